/*
 * Screen shell that binds AfterServiceListView to ComBaseActivity and supplies a fixed
 * service-order list title, with no behaviour of its own.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.AfterServiceListView;

public class AfterServiceListActivity extends ComBaseActivity<AfterServiceListView> {
    @Override
    protected Class<AfterServiceListView> createView() {
        return AfterServiceListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "服务单列表";
    }
}
