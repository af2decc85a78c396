/*
 * Presenter for the emergency rescue screen with no behavior beyond ComIovPresenter.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.view.impl.EmergencyRescueView;

public class EmergencyRescuePresenter extends ComIovPresenter<EmergencyRescueView> {
}
