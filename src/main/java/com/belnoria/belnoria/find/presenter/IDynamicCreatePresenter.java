/*
 * Declares sending a DynamicRequest, and uploading images for it from a string list at a position.
 */
package com.belnoria.belnoria.find.presenter;

import com.belnoria.belnoria.find.entity.DynamicRequest;

import java.util.List;

public interface IDynamicCreatePresenter {

    void onSendDynamic(DynamicRequest request);

    void uploadImage(DynamicRequest request, List<String> imgPart, int position);

}
