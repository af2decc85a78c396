/*
 * Names ServiceAdviserInfoView as the view class for ComBaseActivity and supplies the fixed title
 * 邀你体验风行汽车; nothing else is overridden.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.ServiceAdviserInfoView;

public class ServiceAdviserInfoActivity extends ComBaseActivity<ServiceAdviserInfoView> {
    @Override
    protected Class<ServiceAdviserInfoView> createView() {
        return ServiceAdviserInfoView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "邀你体验风行汽车";
    }
}
