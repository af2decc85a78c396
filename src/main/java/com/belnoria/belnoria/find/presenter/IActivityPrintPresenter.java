/*
 * Declares sending an ActivityPrintRequest, and uploading images for it from a string list at a
 * given position.
 */
package com.belnoria.belnoria.find.presenter;

import com.belnoria.belnoria.find.entity.ActivityPrintRequest;

import java.util.List;

public interface IActivityPrintPresenter {

    void onSendRequest(ActivityPrintRequest request);

    void uploadImage(List<String> imgPart, int position, ActivityPrintRequest request);

}
