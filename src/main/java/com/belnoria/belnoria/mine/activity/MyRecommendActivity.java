/*
 * Hosts the my-recommendations screen with MyRecommendView, a fixed title, and a shape drawable as
 * the window background, plus a toolbar menu entry that opens the partnership rules page in the
 * shared web view.
 */
package com.belnoria.belnoria.mine.activity;

import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.view.impl.MyRecommendView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

/**
 * @describe 我的推荐
 */
public class MyRecommendActivity extends ComBaseActivity<MyRecommendView> {

    @Override
    protected Class<MyRecommendView> createView() {
        return MyRecommendView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的推荐";
    }

    @Override
    protected Drawable getWindowBackground() {
        // The background is a module drawable resource rather than the base default, so the view's
        // layout is drawn over this shape.
        return ResourcesUtils.getDrawable(R.drawable.shape_fragment_mine_bg);
    }

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        if (iovToolbar != null) {
            // Builds the same rules URL as the other partnership screens: the agreement base, then
            // the PartnershipPlan code, then &hiddenTitle=1; changing the format here without
            // changing those screens makes the entries diverge.
            iovToolbar.setMenu("规则介绍", (v) -> ARouter.getInstance()
                    .build("/common/web_view")
                    .withString("url", ApiH5Const.API_H5_NORMAL_AGREEMENT + AgreementEnum.PartnershipPlan.getCode() + "&hiddenTitle=1")
                    .withString("back_title", "合伙人规则").navigation());
        }
    }

}
