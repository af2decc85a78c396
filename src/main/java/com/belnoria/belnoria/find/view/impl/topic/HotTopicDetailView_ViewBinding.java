/*
 * Connects a HotTopicDetailView to its inflated layout, and unbind reverses the connection. The
 * constructor finds each required view by id, stores it in the target's fields and wires the add
 * button to onBtn. The binding keeps the target and the button so that unbind can clear the fields
 * and the click listener. A second unbind throws, because the target is already null.
 */
package com.belnoria.belnoria.find.view.impl.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class HotTopicDetailView_ViewBinding implements Unbinder {
  private HotTopicDetailView target;

  /**
   * Kept separately so unbind can remove the click listener after the target's fields are nulled.
   */
  private View btnAddDynamicView;

  public HotTopicDetailView_ViewBinding(HotTopicDetailView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so layout changes must keep these ids and types.
    target.mIvTopicImage = Utils.findRequiredViewAsType(source, R.id.iv_topic_detail_img, "field 'mIvTopicImage'", ImageView.class);
    target.mTvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_name, "field 'mTvTopicName'", TextView.class);
    target.mTvTopicInfo = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_info, "field 'mTvTopicInfo'", TextView.class);
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title_text, "field 'mTvHeadTitle'", TextView.class);
    target.mIvBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'mIvBackIcon'", ImageView.class);
    target.mIvShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_share, "field 'mIvShareIcon'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'mToolbar'", Toolbar.class);
    // The add button is both stored and wired. The debouncing listener forwards clicks to onBtn
    // and drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btn_add_dynamic_relation_topic, "field 'mBtnAddDynamicView' and method 'onBtn'");
    target.mBtnAddDynamicView = view;
    btnAddDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'appBarLayout'", AppBarLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.view_tab_layout_details, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_topic_relation_relation, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HotTopicDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    // Nulling these fields is what makes the detail view's null checks on refresh, appBarLayout
    // and the toolbar views skip their work after unbinding.
    target.mIvTopicImage = null;
    target.mTvTopicName = null;
    target.mTvTopicInfo = null;
    target.mTvHeadTitle = null;
    target.mIvBackIcon = null;
    target.mIvShareIcon = null;
    target.mToolbar = null;
    target.mBtnAddDynamicView = null;
    target.appBarLayout = null;
    target.refresh = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    btnAddDynamicView.setOnClickListener(null);
    btnAddDynamicView = null;
  }
}
