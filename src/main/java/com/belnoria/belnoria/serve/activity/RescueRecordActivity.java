/*
 * Binds RescueRecordView to an activity; the class supplies only the view type through createView
 * and a fixed title.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.RescueRecordView;

public class RescueRecordActivity extends ComBaseActivity<RescueRecordView> {
    @Override
    protected Class<RescueRecordView> createView() {
        return RescueRecordView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "救援记录";
    }
}
