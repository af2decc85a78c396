package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.view.impl.JdAddressView;

/**
 * 设置地址：地址只在本页编辑后带回调用方，不向服务端保存。
 */
public class JdAddressPresenter extends ComIovPresenter<JdAddressView> {
}
