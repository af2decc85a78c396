/*
 * Connects a CategoryGoodsMainView to its inflated layout. The constructor finds six required
 * views by id, casts them and stores them on the target's fields. Taps on the sort and price
 * buttons go through debounced listeners to onRecommendClick and onPriceClick, which receive the
 * tapped view that each popup is anchored to. unbind clears the fields and listeners and throws if
 * it is called a second time.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.angcyo.tablayout.DslTabLayout;
import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeRadioGroup;
import com.tencent.cloud.uikit.widget.shape.view.ShapeRadioButton;

public class CategoryGoodsMainView_ViewBinding implements Unbinder {
  private CategoryGoodsMainView target;

  /**
   * Kept so unbind can remove the sort button's listener; the next field does the same for the
   * price button.
   */
  private View view2131231002;

  private View view2131230980;

  public CategoryGoodsMainView_ViewBinding(CategoryGoodsMainView target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", DslTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager2.class);
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", ShapeRadioGroup.class);
    // A single lookup serves both the field and the click listener, so they always refer to the
    // same button.
    view = Utils.findRequiredView(source, R.id.rb_recommend, "field 'mRbRecommend' and method 'onRecommendClick'");
    target.mRbRecommend = Utils.castView(view, R.id.rb_recommend, "field 'mRbRecommend'", ShapeRadioButton.class);
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because the popup is shown anchored to it.
        target.onRecommendClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'mRbPrice' and method 'onPriceClick'");
    target.mRbPrice = Utils.castView(view, R.id.rb_price, "field 'mRbPrice'", ShapeRadioButton.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceClick(p0);
      }
    });
    target.mGroupNormal = Utils.findRequiredViewAsType(source, R.id.group_normal, "field 'mGroupNormal'", Group.class);
  }

  @Override
  public void unbind() {
    CategoryGoodsMainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
    target.mRgTab = null;
    target.mRbRecommend = null;
    target.mRbPrice = null;
    target.mGroupNormal = null;

    // Listeners are detached through these saved references because the target's fields were
    // already set to null above.
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
  }
}
