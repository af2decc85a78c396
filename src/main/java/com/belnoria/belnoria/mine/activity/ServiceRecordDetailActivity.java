/*
 * Names ServiceRecordDetailView as the view class for ComBaseActivity and sets the fixed title
 * 服务记录详情; nothing else is overridden.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.ServiceRecordDetailView;

public class ServiceRecordDetailActivity extends ComBaseActivity<ServiceRecordDetailView> {
    @Override
    protected Class<ServiceRecordDetailView> createView() {
        return ServiceRecordDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "服务记录详情";
    }
}
