/*
 * Ambient-light screen in situation editing. It hosts a SituAmbientLightView, and its toolbar save
 * icon calls saveAmbient on that view. Unlike its sibling screens, the icon does not call a jump
 * method. A back press is turned into navigation to "/vehicle/situation_add".
 */
package com.belnoria.belnoria.car.activity.situation;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.situation.SituAmbientLightView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class SituAmbientLightActivity extends ComBaseActivity<SituAmbientLightView> {

    /**
     * Holds the toolbar given to initTitle.
     */
    private IovToolbar tempToolbar;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.situation_ambient_light_title);
    }

    @Override
    protected Class<SituAmbientLightView> createView() {
        return SituAmbientLightView.class;
    }

    @Override
    protected void initTitle(IovToolbar mIovToolbar) {
        super.initTitle(mIovToolbar);
        if (mIovToolbar != null) {
            tempToolbar = mIovToolbar;
            mIovToolbar.setMenuTitleBold();
            tempToolbar.setMenuIcon(R.drawable.ic_situation_window_save, view -> {
                // Taps made before the hosted view exists do nothing.
                if (mBaseIovView != null) {
                    mBaseIovView.saveAmbient();
                }
            });


        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling is skipped because super is not called.
        RouterUtils.navigation("/vehicle/situation_add");
    }
}
