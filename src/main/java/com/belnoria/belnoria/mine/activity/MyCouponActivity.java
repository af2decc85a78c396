/*
 * Hosts the my-coupons screen with MyCouponView as its view class and a fixed title, plus a
 * toolbar menu entry that jumps to the coupon center.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MyCouponView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

/**
 * @describe 我的卡券
 */
public class MyCouponActivity extends ComBaseActivity<MyCouponView> {

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        if (iovToolbar != null) {
            // Runs after super.initTitle; together with the coupon center's own menu entry, this
            // lets the two screens link to each other by route path.
            iovToolbar.setMenu("卡券中心", (v) -> RouterUtils.navigation("/mine/coupon_center"));
        }
    }

    @Override
    protected Class<MyCouponView> createView() {
        return MyCouponView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的卡券";
    }
}
