/*
 * Presenter bound to the charging-station view with only an empty constructor; all its behaviour
 * comes from ComIovPresenter.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.view.impl.RechargeStationView;

/**
 * <p>Description  : RechargeStationPresenter.</p>
 */
public class RechargeStationPresenter extends ComIovPresenter<RechargeStationView> {

    public RechargeStationPresenter() {
    }



}
