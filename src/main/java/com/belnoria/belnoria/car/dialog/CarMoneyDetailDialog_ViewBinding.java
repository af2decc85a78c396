package com.belnoria.belnoria.car.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belnoria.car.R;

public class CarMoneyDetailDialog_ViewBinding implements Unbinder {
  private CarMoneyDetailDialog target;

  private View view_close;

  public CarMoneyDetailDialog_ViewBinding(CarMoneyDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarMoneyDetailDialog_ViewBinding(final CarMoneyDetailDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_total_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_total_money_1, "field 'tv_total_money_1'", TextView.class);
    target.tv_total_money_2 = Utils.findRequiredViewAsType(source, R.id.tv_total_money_2, "field 'tv_total_money_2'", TextView.class);
    target.mTvReducedPrice = Utils.findRequiredViewAsType(source, R.id.tv_reduced_price, "field 'mTvReducedPrice'", TextView.class);
    target.ll_reduced_price = Utils.findRequiredViewAsType(source, R.id.ll_reduced_price, "field 'll_reduced_price'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarMoneyDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
    target.tv_total_money_1 = null;
    target.tv_total_money_2 = null;
    target.mTvReducedPrice = null;
    target.ll_reduced_price = null;

    view_close.setOnClickListener(null);
    view_close = null;
  }
}
