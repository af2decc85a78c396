/*
 * Situation list screen hosting a SituationMainView, with a top-right add icon whose tap behavior
 * depends on an enable flag. initTitle stores the toolbar and starts the icon disabled, and later
 * calls to updateAddMenuEnable switch it.
 */
package com.belnoria.belnoria.car.activity.situation;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.situation.SituationMainView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class CarSituationActivity extends ComBaseActivity<SituationMainView> {

    private IovToolbar tempToolbar;

    @Override
    protected Class<SituationMainView> createView() {
        return SituationMainView.class;
    }

    @Override
    protected void initTitle(IovToolbar mIovToolbar) {
        super.initTitle(mIovToolbar);
        if (mIovToolbar != null) {
            tempToolbar = mIovToolbar;
            // Starts disabled, so taps show the limit tip until updateAddMenuEnable(true) is
            // called.
            updateAddMenuEnable(false);
        }
    }

    /**
     * 更新右上角按钮状态
     *
     * @param enable 是否可用
     */
    public void updateAddMenuEnable(boolean enable) {
        if (tempToolbar == null) {
            return;
        }
        if (enable) {
            // When enabled, a tap opens the add screen through the hosted view, skipped while that
            // view is null.
            tempToolbar.setMenuIcon(R.mipmap.iv_add, view -> {
                if (mBaseIovView != null) {
                    mBaseIovView.jump2AddSituationActivity();
                }
            });
            return;
        }
        // The tip is formatted once per call from car_situs_add_limit_tip with 20 and captured by
        // the listener below.
        final String tips = String.format(getString(R.string.car_situs_add_limit_tip), 20);
        tempToolbar.setMenuIcon(R.mipmap.iv_add, view -> ToastUtils.showShort(tips));
    }

    @Override
    protected String getActivityTitle() {
        // Title is a literal here, not a string resource.
        return "情景模式";
    }

}
