/*
 * Hosts CommentHomeView inside the shared base activity under a fixed title for the full comment
 * list; the base class supplies the rest.
 */
package com.belnoria.belnoria.base.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.view.impl.CommentHomeView;

/**
 *  全部评论 Activity
 */
public class CommentHomeActivity extends ComBaseActivity<CommentHomeView> {

    @Override
    protected Class<CommentHomeView> createView() {
        return CommentHomeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "全部评论";
    }
}
