/*
 * Presenter contract with one method, which receives a return logistics request for submission.
 */
package com.belnoria.belnoria.mall.presenter;

import com.belnoria.belnoria.mall.entity.ReturnLogisticsRequest;

public interface IReturnsLogisticsPresenter {
    void onSubmitLogistics(ReturnLogisticsRequest logisticsRequest);
}
