/*
 * Hosts ReserveDriverView and routes both the toolbar's up button and the system back key to the
 * view's showCancelDialog, so leaving this screen goes through that dialog.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.ReserveDriverView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class ReserveDriverActivity extends ComBaseActivity<ReserveDriverView> {

    @Override
    protected Class<ReserveDriverView> createView() {
        return ReserveDriverView.class;
    }

    @Override
    protected void initTitle(IovToolbar mIovToolbar) {
        super.initTitle(mIovToolbar);
        // The up listener is only attached when a toolbar was passed; the lambda checks
        // mBaseIovView again at tap time.
        if (mIovToolbar != null) {
            mIovToolbar.setHomeAsUpListener(view -> {
                if (mBaseIovView != null) {
                    mBaseIovView.showCancelDialog();
                }
            });

        }
    }


    @Override
    public void onBackPressed() {
        if (mBaseIovView != null) {
            mBaseIovView.showCancelDialog();
        }

    }

    @Override
    protected String getActivityTitle() {
        return "预约试驾";
    }


}
