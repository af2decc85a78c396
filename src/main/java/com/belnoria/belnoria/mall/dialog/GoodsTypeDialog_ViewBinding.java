/*
 * Connects a GoodsTypeDialog to the views in its layout and detaches them again. The constructor
 * finds each required view by id under a root view, casts it to the declared type and stores it in
 * the dialog's field. The cancel, minus, plus, add-to-cart and buy views also get click listeners
 * that call the matching dialog method. unbind() reverses this once: it clears the dialog's
 * fields, removes the five click listeners and drops its own references.
 */
package com.belnoria.belnoria.mall.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.MallSelectLabel;
import com.belnoria.belnoria.mall.widget.NumberEditText;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeRelativeLayout;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class GoodsTypeDialog_ViewBinding implements Unbinder {

  private GoodsTypeDialog target;

  /**
   * Clickable views are held here as well as in the dialog's fields, so unbind() can still remove
   * their listeners after it has nulled those fields. tvSubView, tvAddView, tvAddCartView and
   * tvBuyView follow the same rule.
   */
  private View tvCancelView;

  private View tvSubView;

  private View tvAddView;

  private View tvAddCartView;

  private View tvBuyView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog must already have a
   * window with its content view set, or the id lookups below fail.
   */
  public GoodsTypeDialog_ViewBinding(GoodsTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTypeDialog_ViewBinding(final GoodsTypeDialog target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception that Butter Knife's Utils throws when
    // the id is missing or the view is not of the requested class.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mClMixPrice = Utils.findRequiredViewAsType(source, R.id.cl_mix_price, "field 'mClMixPrice'", ConstraintLayout.class);
    target.mTvMixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mix_integral, "field 'mTvMixIntegral'", TextView.class);
    target.mTvMixCash = Utils.findRequiredViewAsType(source, R.id.tv_mix_cash, "field 'mTvMixCash'", TextView.class);
    // Clickable views take two steps: first find the view untyped for the listener, then cast it
    // for the field. mTvCancel is cast to ImageView, so the layout's tv_cancel must be an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onCancelClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", ImageView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls onCancelClick once
    // even if several click events arrive close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The requested class is MallSelectLabel, not RecyclerView, so the view at rv_categories must
    // be that widget or binding throws.
    target.mRvCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'mRvCategories'", MallSelectLabel.class);
    target.mTvCategories = Utils.findRequiredViewAsType(source, R.id.tv_categories, "field 'mTvCategories'", TextView.class);
    target.mRvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'mRvSpec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'mTvSub' and method 'onSubClick'");
    target.mTvSub = Utils.castView(view, R.id.tv_sub, "field 'mTvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubClick();
      }
    });
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", NumberEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onAddClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'mTvAddCart' and method 'onAddCartClick'");
    target.mTvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'mTvAddCart'", ShapeButton.class);
    tvAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onBuyClick'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", ShapeButton.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    // mTvNoStock, mTvCountTitle, mRvCount and mClReplaceTip are bound without listeners; the
    // dialog itself decides how they are shown.
    target.mTvNoStock = Utils.findRequiredViewAsType(source, R.id.tv_no_stock, "field 'mTvNoStock'", ShapeButton.class);
    target.mTvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'mTvCountTitle'", TextView.class);
    target.mRvCount = Utils.findRequiredViewAsType(source, R.id.rv_count, "field 'mRvCount'", ShapeRelativeLayout.class);
    target.mClReplaceTip = Utils.findRequiredViewAsType(source, R.id.cl_replace_tip, "field 'mClReplaceTip'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GoodsTypeDialog target = this.target;
    // A second call to unbind() fails fast here instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the null check above catches any later call.
    this.target = null;

    target.mIvPic = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mClMixPrice = null;
    target.mTvMixIntegral = null;
    target.mTvMixCash = null;
    target.mTvCancel = null;
    target.mRvCategories = null;
    target.mTvCategories = null;
    target.mRvSpec = null;
    target.mTvSub = null;
    target.mEtCount = null;
    target.mTvAdd = null;
    target.mTvAddCart = null;
    target.mTvBuy = null;
    target.mTvNoStock = null;
    target.mTvCountTitle = null;
    target.mRvCount = null;
    target.mClReplaceTip = null;

    // Removing each listener matters because it is an anonymous class that still holds the dialog
    // through the captured final target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvAddCartView.setOnClickListener(null);
    tvAddCartView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
