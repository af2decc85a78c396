/*
 * Vehicle details screen that adds a "more" menu icon to its toolbar. Tapping the icon asks the
 * hosted CarDetailsView to show its unbind dialog.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.car.CarDetailsView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class CarDetailsActivity extends ComBaseActivity<CarDetailsView> {

    @Override
    protected void initTitle(IovToolbar mIovToolbar) {
        // The base title setup runs before the menu icon is attached.
        super.initTitle(mIovToolbar);
        if (null != mIovToolbar) {
            mIovToolbar.setMenuIcon(R.mipmap.ic_operation_more, v -> {
                // The click is ignored if mBaseIovView is null, so a tap before the view exists
                // cannot throw.
                if (null != mBaseIovView) {
                    mBaseIovView.showUnBindDialog();
                }
            });
        }
    }

    @Override
    protected Class<CarDetailsView> createView() {
        return CarDetailsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车辆详情";
    }
}
