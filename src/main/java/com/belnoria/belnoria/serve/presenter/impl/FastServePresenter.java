package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.view.impl.FastServeView;

/**
 * @description:便捷服务
 */
public class FastServePresenter extends ComIovPresenter<FastServeView> {
}
