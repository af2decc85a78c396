/*
 * Vehicle health-check screen ("爱车体检"). Its toolbar gets a text menu leading to the check history
 * only when the launching intent carries no report id.
 */
package com.belnoria.belnoria.car.activity.car;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.VehicleInspectionView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class VehicleInspectionActivity extends ComBaseActivity<VehicleInspectionView> {

    @Override
    protected void initTitle(IovToolbar mIovToolbar) {
        super.initTitle(mIovToolbar);
        // The "id" string extra decides the menu: a null or empty id adds the history entry, and a
        // non-empty id leaves the toolbar without it.
        String reportId = getIntent().getStringExtra("id");
        if (null != mIovToolbar && TextUtils.isEmpty(reportId)) {
            mIovToolbar.setMenu("体检历史", view -> {
                // Navigation goes by router path through RouterUtils rather than by an activity
                // class reference.
                RouterUtils.navigation("/vehicle/path_history_inspection_activity");
            });
        }
    }

    @Override
    protected Class<VehicleInspectionView> createView() {
        return VehicleInspectionView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "爱车体检";
    }
}
