/*
 * Declares a presenter for SituAirConditionView that adds no members to ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.situation;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.situation.SituAirConditionView;

public class SituAirConditionPresenter extends ComIovPresenter<SituAirConditionView> {


}
