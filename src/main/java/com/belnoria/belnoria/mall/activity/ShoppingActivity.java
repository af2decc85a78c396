/*
 * Shopping-cart screen shell on ComBaseActivity using ShoppingView with a fixed title, letting the
 * view add to the toolbar.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.ShoppingView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class ShoppingActivity extends ComBaseActivity<ShoppingView> {

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        // Runs after super.initTitle, so the view's toolbar changes come last; mBaseIovView must
        // be non-null by this call.
        mBaseIovView.initTitle(iovToolbar);
    }

    @Override
    protected Class<ShoppingView> createView() {
        return ShoppingView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "购物车";
    }
}
