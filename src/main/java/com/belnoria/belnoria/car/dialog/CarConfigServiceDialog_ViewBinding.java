package com.belnoria.belnoria.car.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belnoria.car.R;

public class CarConfigServiceDialog_ViewBinding implements Unbinder {
  private CarConfigServiceDialog target;

  private View view_close;

  private View view_tv_sure;

  public CarConfigServiceDialog_ViewBinding(CarConfigServiceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarConfigServiceDialog_ViewBinding(final CarConfigServiceDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClickSure'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view_tv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSure(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarConfigServiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
    target.tv_sure = null;

    view_close.setOnClickListener(null);
    view_close = null;
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;
  }
}
