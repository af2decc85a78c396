/*
 * Fills the view fields of MallActivityGoodsView from its inflated layout and routes clicks on the
 * more link to onMoreClick, passing the clicked view. unbind is reached through the mUnbinder kept
 * by the base class. It sets those fields to null, removes the listener and throws if it is called
 * again.
 */
package com.belnoria.belnoria.mall.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class MallActivityGoodsView_ViewBinding implements Unbinder {
  private MallActivityGoodsView target;

  private View mActivityMoreView;

  @UiThread
  public MallActivityGoodsView_ViewBinding(MallActivityGoodsView target) {
    // Searches the view's own children, which is what ButterKnife.bind(this) in init asks for.
    this(target, target);
  }

  @UiThread
  public MallActivityGoodsView_ViewBinding(final MallActivityGoodsView target, View source) {
    this.target = target;

    View view;
    // The divider is looked up as a plain View, so no type check is made on it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'mTvTimeTip'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", ShapeTextView.class);
    target.mLlDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'mLlDay'", LinearLayout.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", ShapeTextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", ShapeTextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", ShapeTextView.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    // The more link is looked up once and then serves both as the field and as the click source.
    // The description names both, so a missing id reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_activity_more, "field 'mtvActivityMore' and method 'onMoreClick'");
    target.mtvActivityMore = Utils.castView(view, R.id.tv_activity_more, "field 'mtvActivityMore'", TextView.class);
    mActivityMoreView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not open the
    // target page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick(p0);
      }
    });
    // Required like the others, so a layout without this id throws before the binding completes.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivityGoodsView target = this.target;
    // A second unbind, for example from a repeated destroy event, fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine = null;
    target.mTvTitle = null;
    target.mTvTimeTip = null;
    target.mTvDay = null;
    target.mLlDay = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mLlTime = null;
    target.mtvActivityMore = null;
    target.mRvContent = null;

    // The listener holds the target, so clearing it lets the more link drop its reference to the
    // host view.
    mActivityMoreView.setOnClickListener(null);
    mActivityMoreView = null;
  }
}
