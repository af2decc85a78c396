/*
 * Event detail screen shell on ComBaseActivity using LiveZoneDetailView with a fixed title, adding
 * a share icon to the toolbar's menu slot.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.view.impl.LiveZoneDetailView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class LiveZoneDetailActivity extends ComBaseActivity<LiveZoneDetailView> {
    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        // Runs after the base setup; iovToolbar is used directly, so this override needs a
        // non-null toolbar.
        iovToolbar.setMenuIcon(R.drawable.ic_icon_share,v ->{
            //分享

        } );
    }

    @Override
    protected Class<LiveZoneDetailView> createView() {
        return LiveZoneDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "活动详情";
    }
}
