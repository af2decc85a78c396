/*
 * Connects a ClubDetailView to the views under a root view and forwards clicks on some of them to
 * the view's handler methods; unbind undoes both. The constructor looks up every view by id
 * through ButterKnife's required lookups, which throw if an id is absent or the view has the wrong
 * type; the quoted description strings only name the field or method in that error. Each view that
 * gets a click listener is also kept in a private field, so unbind can detach it. unbind may run
 * once per binding, because a second call finds target already null and throws.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.banner.SmartBanner;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.ActivityMemberView;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.cloud.uikit.widget.DragImage;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class ClubDetailView_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value is what marks the bindings as cleared.
   */
  private ClubDetailView target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the time, praise,
   * start, end and more views have no matching field on the target at all.
   */
  private View clubStatusView;

  private View membersView;

  private View publishView;

  private View timeView;

  private View praiseView;

  private View startView;

  private View endView;

  private View moreView;

  /**
   * The source must be a root that contains every id used below, or the first missing one throws
   * and stops binding.
   */
  public ClubDetailView_ViewBinding(final ClubDetailView target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs both a field and a listener, or a
    // listener only.
    View view;
    // findRequiredViewAsType finds and casts in one call, for views that are only stored and never
    // clicked.
    target.mClubBanner = Utils.findRequiredViewAsType(source, R.id.banner_club_detail_head, "field 'mClubBanner'", SmartBanner.class);
    target.mIvClubIcon = Utils.findRequiredViewAsType(source, R.id.iv_club_detail_image, "field 'mIvClubIcon'", ImageView.class);
    target.mTvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_detail_title, "field 'mTvClubName'", TextView.class);
    target.mTvClubSign = Utils.findRequiredViewAsType(source, R.id.tv_club_detail_info, "field 'mTvClubSign'", TextView.class);
    // Views that are both a field and a click target are found once and then cast, so the stored
    // field and the listener sit on the same instance.
    view = Utils.findRequiredView(source, R.id.tv_club_detail_status, "field 'mTvClubStatus' and method 'clubJoinStatus'");
    target.mTvClubStatus = Utils.castView(view, R.id.tv_club_detail_status, "field 'mTvClubStatus'", TextView.class);
    clubStatusView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so the
    // join-status handler is not run twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clubJoinStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_members, "field 'mTvClubMember' and method 'onClickMembers'");
    target.mTvClubMember = Utils.castView(view, R.id.tv_members, "field 'mTvClubMember'", TextView.class);
    membersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMembers();
      }
    });
    target.mTvClubContent = Utils.findRequiredViewAsType(source, R.id.tv_club_detail_content, "field 'mTvClubContent'", TextView.class);
    target.mRvMember = Utils.findRequiredViewAsType(source, R.id.rv_club_detail_user_image, "field 'mRvMember'", ActivityMemberView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.view_tab_layout_details, "field 'mTabLayout'", CommonTabLayout.class);
    target.mVpRelation = Utils.findRequiredViewAsType(source, R.id.vp_club_detail_relation, "field 'mVpRelation'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'mToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'appBarLayout'", AppBarLayout.class);
    target.mTvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title_text, "field 'mTvHeadTitle'", TextView.class);
    target.mIvBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'mIvBackIcon'", ImageView.class);
    target.mIvShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_share, "field 'mIvShareIcon'", ImageView.class);
    target.rgDynamic = Utils.findRequiredViewAsType(source, R.id.rg_dynamic, "field 'rgDynamic'", RadioGroup.class);
    target.rgActivity = Utils.findRequiredViewAsType(source, R.id.rg_activity, "field 'rgActivity'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.img_publish, "field 'mImgPublish' and method 'onPublish'");
    target.mImgPublish = Utils.castView(view, R.id.img_publish, "field 'mImgPublish'", DragImage.class);
    publishView = view;
    // Unlike the status and members handlers, onPublish receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish(p0);
      }
    });
    // The time and praise buttons share onOrderBy and bind no field, so the handler has to tell
    // them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.rb_time, "method 'onOrderBy'");
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderBy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_praise, "method 'onOrderBy'");
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderBy(p0);
      }
    });
    // The start and end buttons share onOrderByActivity the same way, so that handler also reads
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rb_start, "method 'onOrderByActivity'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderByActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_end, "method 'onOrderByActivity'");
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderByActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_detail_more, "method 'onClickClubMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClubMore();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated call fail at the check
    // rather than touch fields already cleared.
    ClubDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the target's references to the views it no longer owns once
    // unbound.
    target.mClubBanner = null;
    target.mIvClubIcon = null;
    target.mTvClubName = null;
    target.mTvClubSign = null;
    target.mTvClubStatus = null;
    target.mTvClubMember = null;
    target.mTvClubContent = null;
    target.mRvMember = null;
    target.mTabLayout = null;
    target.mVpRelation = null;
    target.mToolbar = null;
    target.appBarLayout = null;
    target.mTvHeadTitle = null;
    target.mIvBackIcon = null;
    target.mIvShareIcon = null;
    target.rgDynamic = null;
    target.rgActivity = null;
    target.mImgPublish = null;

    // Each listener is an anonymous class that captures target, so detaching it stops the views
    // from holding the target after unbind.
    clubStatusView.setOnClickListener(null);
    clubStatusView = null;
    membersView.setOnClickListener(null);
    membersView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    startView.setOnClickListener(null);
    startView = null;
    endView.setOnClickListener(null);
    endView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
