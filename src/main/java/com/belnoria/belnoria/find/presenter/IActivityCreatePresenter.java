/*
 * Declares sending an ActivityRequest with a submit flag, and uploading images from a string list
 * at a position.
 */
package com.belnoria.belnoria.find.presenter;

import com.belnoria.belnoria.find.entity.ActivityRequest;

import java.util.List;

public interface IActivityCreatePresenter {

    void onSendRequest(ActivityRequest request, boolean submit);

    void uploadImage(List<String> imgPart, int position, ActivityRequest request, boolean submit);

}
