/*
 * Presenter for the TachographView screen, with no behaviour beyond ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.drivingDrecorder;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.drivingDrecorder.TachographView;

public class TachographPresenter extends ComIovPresenter<TachographView> {

}
