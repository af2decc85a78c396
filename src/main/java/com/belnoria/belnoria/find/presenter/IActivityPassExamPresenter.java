/*
 * Deprecated presenter contract that loads exam questions by type and submits the answers for that
 * type.
 */
package com.belnoria.belnoria.find.presenter;

import com.belnoria.belnoria.find.entity.ActivityPassExamEntity;

import java.util.List;

@Deprecated
public interface IActivityPassExamPresenter {

    void getExamData(String type);


    void submitExamData(String type, List<ActivityPassExamEntity> answer);
}
