/*
 * Air-conditioning screen in situation editing. It hosts a SituAirConditionView and puts a save
 * icon in the toolbar; tapping the icon calls jumpSituationAddActivity on that view. A back press
 * navigates to the "/vehicle/situation_add" route instead.
 */
package com.belnoria.belnoria.car.activity.situation;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.situation.SituAirConditionView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class SituAirConditionActivity extends ComBaseActivity<SituAirConditionView> {

    /**
     * Holds the toolbar given to initTitle.
     */
    private IovToolbar tempToolbar;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.situation_air_condition_title);
    }

    @Override
    protected Class<SituAirConditionView> createView() {
        return SituAirConditionView.class;
    }

    @Override
    protected void initTitle(IovToolbar mIovToolbar) {
        super.initTitle(mIovToolbar);
        if (mIovToolbar != null) {
            tempToolbar = mIovToolbar;
            mIovToolbar.setMenuTitleBold();

            tempToolbar.setMenuIcon(R.drawable.ic_situation_window_save, view -> {
                // Taps made while the hosted view is null are ignored.
                if (mBaseIovView != null) {
                    mBaseIovView.jumpSituationAddActivity();
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling is skipped and only this route
        // navigation runs.
        RouterUtils.navigation("/vehicle/situation_add");
    }
}
