/*
 * Favourites screen shell on ComBaseActivity using CollectionView with a fixed title, letting the
 * view add to the toolbar.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.CollectionView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class CollectionActivity extends ComBaseActivity<CollectionView> {

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        // Runs after super.initTitle, so the view works on a toolbar the base has already set up;
        // mBaseIovView must be non-null here.
        mBaseIovView.initTitle(iovToolbar);
    }

    @Override
    protected Class<CollectionView> createView() {
        return CollectionView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的收藏";
    }
}
