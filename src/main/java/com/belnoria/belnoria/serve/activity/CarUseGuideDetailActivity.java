/*
 * Binds CarUseGuideDetailView to an activity; its toolbar title is the same string
 * CarUseGuideActivity returns, so the guide and its detail screen share one heading.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.CarUseGuideDetailView;

public class CarUseGuideDetailActivity extends ComBaseActivity<CarUseGuideDetailView> {
    @Override
    protected Class<CarUseGuideDetailView> createView() {
        return CarUseGuideDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "用车指南";
    }
}
