/*
 * Hosts ApplyThreePackageView as an activity and sends the toolbar's up button to that view's
 * cancel dialog instead of leaving it to the base class.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.ApplyThreePackageView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class ApplyThreePackagesActivity extends ComBaseActivity<ApplyThreePackageView> {

    @Override
    protected void initTitle(IovToolbar toobar) {
        super.initTitle(toobar);
        if (toobar != null) {
            // Pressing up only asks the view to show its cancel dialog; nothing in this listener
            // finishes the activity, and the tap is ignored while no view is attached.
            toobar.setHomeAsUpListener(view ->{
                if (mBaseIovView != null) {
                    mBaseIovView.showCancelDialog();
                }
            } );
        }
    }

    @Override
    protected Class<ApplyThreePackageView> createView() {
        return ApplyThreePackageView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "三包凭证申请";
    }
}
