package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.view.impl.InspectionGoodsView;

/**
 * @description:门店验车
 */
public class InspectionGoodsPresenter extends ComIovPresenter<InspectionGoodsView> {
}
