package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.view.impl.ServiceOneView;

/**
 * 一键求助
 */
public class ServiceOnePresenter extends ComIovPresenter<ServiceOneView> {
}
