/*
 * Connects the views of the service home layout to the fields of a ServeMainView, and sends clicks
 * on five views to its handler methods. The constructor finds each required view in source by id.
 * It casts the view when the target has a typed field for it, and wraps each click target in a
 * DebouncingOnClickListener that calls the matching handler. The five click views are also kept in
 * private fields so that unbind can detach their listeners. unbind clears the target's fields and
 * those listeners. It may run only once: a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.serve.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * @description :服务首页
 */
public class ServeMainView_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind; a null value here means the bindings were already
   * cleared.
   */
  private ServeMainView target;

  /**
   * This field and the four below it keep the views that received click listeners, so that unbind
   * can remove those listeners later.
   */
  private View searchView;

  private View customerView;

  private View hoverView;

  private View moreView;

  private View addView;

  public ServeMainView_ViewBinding(ServeMainView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the result. The quoted text names the field
    // in the error that is raised when the view is missing or has the wrong type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'appBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'mToolbar'", Toolbar.class);
    // iv_search is both a field and a click target. It is found once as a plain View, then cast
    // for the field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'OnClickSearch'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    // The debouncing listener ignores a click that comes too soon after another bound click. It
    // then forwards the clicked view to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer, "field 'mIvCustomer' and method 'OnClickCustomer'");
    target.mIvCustomer = Utils.castView(view, R.id.iv_customer, "field 'mIvCustomer'", ImageView.class);
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCustomer(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.server_banner, "field 'mBanner'", VideoOrPicBanner.class);
    target.mTvCarOwner = Utils.findRequiredViewAsType(source, R.id.tv_car_owner, "field 'mTvCarOwner'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView_car_owner = Utils.findRequiredViewAsType(source, R.id.recyclerView_car_owner, "field 'recyclerView_car_owner'", RecyclerView.class);
    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewBottom'", RecyclerView.class);
    // onClickQuestion takes no argument, so the clicked view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.iv_hover_icon, "field 'mIvHoverIcon' and method 'onClickQuestion'");
    target.mIvHoverIcon = Utils.castView(view, R.id.iv_hover_icon, "field 'mIvHoverIcon'", ImageView.class);
    hoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestion();
      }
    });
    // tv_more and iv_add have no field in the target. Only their click handlers are bound, so
    // these views are referenced only here, in moreView and addView.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'OnClickMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onMenuClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServeMainView target = this.target;
    // Makes a repeated unbind fail loudly instead of detaching listeners from views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were assigned to target fields are nulled here. Click-only views are handled
    // below through the binding's own fields.
    target.appBarLayout = null;
    target.mToolbar = null;
    target.mIvSearch = null;
    target.mIvCustomer = null;
    target.mBanner = null;
    target.mTvCarOwner = null;
    target.scrollView = null;
    target.recyclerView_car_owner = null;
    target.recyclerViewBottom = null;
    target.mIvHoverIcon = null;

    // Removing each listener breaks the link from the view to the target, which the anonymous
    // listener holds through the captured target.
    searchView.setOnClickListener(null);
    searchView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    hoverView.setOnClickListener(null);
    hoverView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
