/*
 * Hosts the my-comments screen by giving the base activity MyCommentView as its view class and a
 * fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MyCommentView;

public class MyCommentActivity extends ComBaseActivity<MyCommentView> {

    @Override
    protected Class<MyCommentView> createView() {
        return MyCommentView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的评论";
    }
}
