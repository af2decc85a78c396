/*
 * Shows InformationPictureView under a fixed Chinese title and adds a share icon to the toolbar
 * whose tap forwards to the view's showShareDialog.
 */
package com.belnoria.belnoria.find.activity.information;

import android.view.View;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.view.impl.information.InformationPictureView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class InformationPictureActivity extends ComBaseActivity<InformationPictureView> {
    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        // The base setup runs first, so the menu icon is set on the toolbar after whatever the
        // base class configures; no icon is added when the toolbar is null.
        super.initTitle(iovToolbar);
        if (iovToolbar != null) {
            iovToolbar.setMenuIcon(R.drawable.ic_icon_share, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mBaseIovView is read at tap time rather than at setup, and if it is null the
                    // tap does nothing.
                    if (mBaseIovView != null) {
                        mBaseIovView.showShareDialog();
                    }
                }
            });
        }
    }

    @Override
    protected Class<InformationPictureView> createView() {
        return InformationPictureView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "高清风行时刻";
    }
}
