/*
 * Health-check history screen. It hosts InspectionHistoryView under the title "体检历史" (check
 * history) and overrides nothing else in the base activity.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.InspectionHistoryView;

public class InspectionHistoryActivity extends ComBaseActivity<InspectionHistoryView> {
    @Override
    protected Class<InspectionHistoryView> createView() {
        return InspectionHistoryView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "体检历史";
    }
}
