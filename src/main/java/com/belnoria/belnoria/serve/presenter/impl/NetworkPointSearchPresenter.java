package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.view.impl.NetworkPointSearchView;

/**
 * @description:监控-网点搜索
 */
public class NetworkPointSearchPresenter extends ComIovPresenter<NetworkPointSearchView> {


}
