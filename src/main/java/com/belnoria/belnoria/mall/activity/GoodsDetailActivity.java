package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.GoodsDetailView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends ComBaseActivity<GoodsDetailView> {

    /**
     * Does not call super.initTitle, so only the view configures the toolbar and the null title
     * below is never applied here.
     */
    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        mBaseIovView.setToolbar(iovToolbar);
    }

    /**
     * Together with isStatusBarOverlay, lets GoodsDetailView's content extend under both the
     * action bar and the status bar.
     */
    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected Class<GoodsDetailView> createView() {
        return GoodsDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    /**
     * The view is told after super.onBackPressed has run, so it reacts once the default back
     * handling is done.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mBaseIovView.onBackPressed();
    }
}
