/*
 * Hosts the invitation-registration screen with InvitationRegisterView, no text title, a drawable
 * window background, and a toolbar menu entry that opens the partnership rules page in the shared
 * web view.
 */
package com.belnoria.belnoria.mine.activity;

import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.view.impl.InvitationRegisterView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class InvitationRegisterActivity extends ComBaseActivity<InvitationRegisterView> {

    @Override
    protected Class<InvitationRegisterView> createView() {
        return InvitationRegisterView.class;
    }

    @Override
    protected String getActivityTitle() {
        // Returns null instead of a title string, so this screen shows no title text while the
        // toolbar still receives the rules menu below.
        return null;
    }

    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_login);
    }

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        if (iovToolbar != null) {
            // The URL joins API_H5_NORMAL_AGREEMENT, the PartnershipPlan code and the literal
            // suffix &hiddenTitle=1, so the base constant must end where a code can follow;
            // back_title is passed as a separate string extra.
            iovToolbar.setMenu("规则介绍", (v) -> ARouter.getInstance()
                    .build("/common/web_view")
                    .withString("url", ApiH5Const.API_H5_NORMAL_AGREEMENT + AgreementEnum.PartnershipPlan.getCode() + "&hiddenTitle=1")
                    .withString("back_title", "合伙人规则").navigation());
        }
    }

}
