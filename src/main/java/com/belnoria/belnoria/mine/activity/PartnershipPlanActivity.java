/*
 * Hosts the partnership plan screen with PartnershipPlanView, a fixed title and a mipmap window
 * background, and fills the toolbar with a rules menu entry and a share icon whose click is handed
 * back to the view.
 */
package com.belnoria.belnoria.mine.activity;

import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.view.impl.PartnershipPlanView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

/**
 * @describe 风行合伙人计划
 */
public class PartnershipPlanActivity extends ComBaseActivity<PartnershipPlanView> {

    @Override
    protected Class<PartnershipPlanView> createView() {
        return PartnershipPlanView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "合伙人计划";
    }

    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_login);
    }

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        if (iovToolbar != null) {
            // The rules URL is the agreement base, the PartnershipPlan code and the literal
            // &hiddenTitle=1, opened through the /common/web_view route with a back_title extra.
            iovToolbar.setMenu("规则介绍", (v) -> ARouter.getInstance()
                    .build("/common/web_view")
                    .withString("url", ApiH5Const.API_H5_NORMAL_AGREEMENT + AgreementEnum.PartnershipPlan.getCode() + "&hiddenTitle=1")
                    .withString("back_title", "合伙人规则").navigation());

            // The share icon is attached to the right of the same menu text view that carries the
            // rules entry, so it is set only after setMenu has run.
            iovToolbar.setMenuTextViewRightIcon(ResourcesUtils.getDrawable(R.drawable.ic_icon_share));
            // The click only calls the view's getPartnerShareCover, so the sharing work lives in
            // PartnershipPlanView and needs mBaseIovView to be set before the icon is tapped.
            iovToolbar.setMenuTextViewRightIconClickListener((v) ->  {mBaseIovView.getPartnerShareCover(); });
        }
    }
}
