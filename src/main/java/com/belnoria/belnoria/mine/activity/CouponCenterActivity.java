/*
 * Hosts the coupon center screen with CouponCenterView as its view class and a fixed title, and
 * adds a toolbar menu entry that jumps to the user's own coupons.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.CouponCenterView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

/**
 * @describe 卡券中心
 */
public class CouponCenterActivity extends ComBaseActivity<CouponCenterView> {

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        if (iovToolbar != null) {
            // Runs after super.initTitle so the base toolbar setup comes first; the click
            // navigates by route path to the my-coupon screen.
            iovToolbar.setMenu("我的卡券", (v) -> RouterUtils.navigation("/mine/my_coupon"));
        }
    }

    @Override
    protected Class<CouponCenterView> createView() {
        return CouponCenterView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "卡券中心";
    }
}
