/*
 * Callbacks a view implements to show a list of pass-exam entities and to handle a confirm at a
 * given position.
 */
package com.belnoria.belnoria.find.view;

import com.belnoria.belnoria.find.entity.ActivityPassExamEntity;

import java.util.List;

@Deprecated
public interface IActivityPassExamView {

    void showPassExamData(List<ActivityPassExamEntity> examEntities);

    void doConfirmView(int confirmViewPosition);
}
