/*
 * Binds MyCommentView to ComIovPresenter and adds no behaviour of its own.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.view.impl.MyCommentView;

public class MyCommentPresenter extends ComIovPresenter<MyCommentView> {
}
