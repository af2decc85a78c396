/*
 * Binds MyPublishView to BaseIovPresenter without adding any members, so all behaviour is
 * inherited.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.find.view.impl.MyPublishView;
import com.tencent.cloud.iov.base.BaseIovPresenter;

public class MyPublishPresenter extends BaseIovPresenter<MyPublishView> {


}
