/*
 * Binds OilStatisticalView to an activity; the class contributes only that view type and a fixed
 * toolbar title to the base class.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.OilStatisticalView;

public class OilStatisticalActivity extends ComBaseActivity<OilStatisticalView> {
    @Override
    protected Class<OilStatisticalView> createView() {
        return OilStatisticalView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "油价趋势";
    }
}
