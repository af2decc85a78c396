/*
 * Binds CarUseGuideDetailView to BaseIovPresenter and adds no members of its own.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.serve.view.impl.CarUseGuideDetailView;
import com.tencent.cloud.iov.base.BaseIovPresenter;

public class CarUserGuideDetailPresenter extends BaseIovPresenter<CarUseGuideDetailView> {

}
