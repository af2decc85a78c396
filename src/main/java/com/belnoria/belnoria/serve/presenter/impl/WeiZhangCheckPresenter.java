package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.serve.view.impl.WeiZhangCheckView;
import com.tencent.cloud.iov.base.BaseIovPresenter;

/**
 * 违章查询
 */
public class WeiZhangCheckPresenter extends BaseIovPresenter<WeiZhangCheckView> {
}
