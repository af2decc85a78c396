/*
 * Names ServiceOneView as the view class for ComBaseActivity and uses the title 服务记录, the same
 * string that ServiceRecordActivity shows.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.ServiceOneView;

public class ServiceOneActivity extends ComBaseActivity<ServiceOneView> {
    @Override
    protected Class<ServiceOneView> createView() {
        return ServiceOneView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "服务记录";
    }
}
