/*
 * Names ServiceRecordView as the view class for ComBaseActivity with the title 服务记录; the title
 * matches ServiceOneActivity, but the view class differs.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.ServiceRecordView;

public class ServiceRecordActivity extends ComBaseActivity<ServiceRecordView> {
    @Override
    protected Class<ServiceRecordView> createView() {
        return ServiceRecordView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "服务记录";
    }
}
