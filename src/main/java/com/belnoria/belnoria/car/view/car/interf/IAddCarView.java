/*
 * Callbacks a view implements to receive the outcomes of card processing, each tagged with a
 * CardUpdateView.CardTypeEnum, and the success or error of a car check, where the error carries
 * the car number and a message.
 */
package com.belnoria.belnoria.car.view.car.interf;

import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import java.util.List;

public interface IAddCarView {
    <M> void distinguishSuccess(BaseResponse<M> response, CardUpdateView.CardTypeEnum type);

    void updateImgSuccess(List<String> imgUrls, String url, CardUpdateView.CardTypeEnum type);

    void distinguishFail(String msg, CardUpdateView.CardTypeEnum type);

    void checkCarSuccess();

    void checkCarError(String carNo, String msg);

}
