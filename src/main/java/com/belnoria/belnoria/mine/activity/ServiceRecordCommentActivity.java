/*
 * Names ServiceRecordCommentView as the view class for ComBaseActivity and sets the fixed title
 * 服务评论; the two overrides are its whole behaviour.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.ServiceRecordCommentView;

public class ServiceRecordCommentActivity extends ComBaseActivity<ServiceRecordCommentView> {
    @Override
    protected Class<ServiceRecordCommentView> createView() {
        return ServiceRecordCommentView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "服务评论";
    }
}
