/*
 * Hosts CollectionAndLikedView in ComBaseActivity, passing the view type through createView, with
 * the title 赞过与收藏 (liked and favorited).
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.CollectionAndLikedView;

public class CollectionAndLikedActivity extends ComBaseActivity<CollectionAndLikedView> {
    @Override
    protected Class<CollectionAndLikedView> createView() {
        return CollectionAndLikedView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "赞过与收藏";
    }
}
