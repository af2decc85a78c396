/*
 * Screen shell for a service-order detail page: it names AfterServiceDetailsView as the view for
 * ComBaseActivity and returns a fixed title, adding nothing else.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.AfterServiceDetailsView;

public class AfterServiceDetailsActivity extends ComBaseActivity<AfterServiceDetailsView> {
    @Override
    protected Class<AfterServiceDetailsView> createView() {
        return AfterServiceDetailsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "服务单详情";
    }
}
