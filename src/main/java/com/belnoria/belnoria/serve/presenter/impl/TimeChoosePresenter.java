/*
 * Presenter for time selection; it adds nothing to the base presenter.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.view.impl.TimeChooseView;

public class TimeChoosePresenter extends ComIovPresenter<TimeChooseView> {
}
