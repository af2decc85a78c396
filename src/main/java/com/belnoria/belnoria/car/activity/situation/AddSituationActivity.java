/*
 * Screen for adding a situation. It hosts a SituationAddView and puts a "保存" (save) menu in the
 * toolbar that calls saveConfig on that view. initTitle must run before updateSaveMenuStatus does
 * anything, because it stores the toolbar that the update method restyles.
 */
package com.belnoria.belnoria.car.activity.situation;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.situation.SituationAddView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class AddSituationActivity extends ComBaseActivity<SituationAddView> {

    /**
     * Toolbar handed to initTitle; while it is null, updateSaveMenuStatus returns without effect.
     */
    private IovToolbar tempToolbar;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.car_add_situation_title);
    }

    @Override
    protected Class<SituationAddView> createView() {
        return SituationAddView.class;
    }

    @Override
    protected void initTitle(IovToolbar mIovToolbar) {
        super.initTitle(mIovToolbar);
        if (mIovToolbar != null) {
            tempToolbar = mIovToolbar;
            mIovToolbar.setMenuTitleBold();
            mIovToolbar.setMenu("保存", view -> {
                // Taps before the hosted view exists are ignored rather than dereferencing null.
                if (mBaseIovView != null) {
                    mBaseIovView.saveConfig();
                }
            });
        }
    }

    /**
     * 更新保存按钮状态
     *
     * @param enable 是否可用
     * @param tips   禁用提示内容
     */
    public void updateSaveMenuStatus(boolean enable, final String tips) {
        if (tempToolbar == null) {
            return;
        }
        // Disabled greys the menu text and enabled makes it black; the click listener is
        // re-registered on every call, so the latest enable flag and tips decide what a tap does.
        tempToolbar.setMenuTextColor(enable ? R.color.black : R.color.clr_CCCCCC);
        tempToolbar.setMenuTextClickListener(view -> {
            if (enable) {
                mBaseIovView.saveConfig();
            } else {
                // When disabled, a tap shows tips as a short toast and does not save.
                ToastUtils.showShort(tips);
            }
        });
    }
}
