/*
 * Shows the activity_park_help layout with no presenter, since onCreatePresenter returns null, and
 * does nothing on onComplete.
 */
package com.belnoria.belnoria.car.view.parking;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.car.R;

public class ParkHelpView extends ComBaseIovView {

    @Override
    public void onComplete() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_park_help;
    }


    @Override
    public Class onCreatePresenter() {
        return null;
    }

}
