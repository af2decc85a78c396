package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;

/**
 *昵称设置
 */
public class SetUserNicknamePresenter extends ComIovPresenter<SetUserNicknameView> {
}
