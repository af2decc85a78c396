/*
 * Hosts the likes-and-favourites message screen by giving the base activity MsgLikeCollectView as
 * its view class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MsgLikeCollectView;

public class MessageLikeCollectActivity extends ComBaseActivity<MsgLikeCollectView> {

    @Override
    protected Class<MsgLikeCollectView> createView() {
        return MsgLikeCollectView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "获赞与收藏";
    }
}
