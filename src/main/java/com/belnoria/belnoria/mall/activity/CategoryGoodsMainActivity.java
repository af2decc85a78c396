/*
 * Category goods list screen on ComBaseActivity with CategoryGoodsMainView as its view. It reads
 * its title from the caller's intent and falls back to a fixed one. It paints the toolbar and the
 * window background with the same light grey colour resource and adds a search shortcut.
 */
package com.belnoria.belnoria.mall.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.view.impl.CategoryGoodsMainView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class CategoryGoodsMainActivity extends ComBaseActivity<CategoryGoodsMainView> {

    @Override
    protected String getActivityTitle() {
        String sc_from = getIntent().getStringExtra("sc_from");
        // A null or empty sc_from extra gives the fixed title; any other value is shown verbatim
        // as the title.
        if (!TextUtils.isEmpty(sc_from)) {
            return sc_from;
        }
        return "分类商品列表";
    }

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        // The colour and search icon are applied only when a toolbar exists; tapping the icon
        // routes to the /mall/search path.
        if (iovToolbar != null) {
            iovToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_F4F4F4));
            iovToolbar.setMenuIcon(R.mipmap.iv_search, v -> RouterUtils.navigation("/mall/search"));
        }
    }

    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_F4F4F4));
    }

    @Override
    protected Class<CategoryGoodsMainView> createView() {
        return CategoryGoodsMainView.class;
    }
}
