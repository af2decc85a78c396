/*
 * Hosts ActivityDetailView inside BaseIovActivity with a fixed title. Once the base class has set
 * up the toolbar, it hands the toolbar to the view so the view can work with it directly.
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.find.view.impl.ActivityDetailView;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class ActivityDetailActivity extends BaseIovActivity<ActivityDetailView> {


  @Override
  protected Class<ActivityDetailView> createView() {
    return ActivityDetailView.class;
  }

  @Override
  protected void initTitle(IovToolbar toolbar) {
    super.initTitle(toolbar);
    // The toolbar is handed over only when the view field is already set; when it is null the view
    // never receives it.
    if (mBaseIovView != null) {
      mBaseIovView.setToolbar(toolbar);
    }
  }

  @Override
  protected String getActivityTitle() {
    return "活动详情";
  }
}
