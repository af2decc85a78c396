/*
 * Connects FillUserAddressDialog to its layout. It looks up the three input fields and three
 * clickable views in a source view, assigns the fields on the dialog and routes clicks to the
 * dialog's handler methods. unbind reverses all of this and may run only once.
 */
package com.belnoria.belnoria.find.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class FillUserAddressDialog_ViewBinding implements Unbinder {
  private FillUserAddressDialog target;

  private View view3e6;

  private View view542;

  private View view579;

  public FillUserAddressDialog_ViewBinding(FillUserAddressDialog target) {
    // Uses the dialog window's decor view as the root, so the layout must already be in the window
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FillUserAddressDialog_ViewBinding(final FillUserAddressDialog target, View source) {
    this.target = target;

    View view;
    target.mEtAddressName = Utils.findRequiredViewAsType(source, R.id.et_fill_address_name, "field 'mEtAddressName'", EditText.class);
    target.mEtAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_fill_address_phone, "field 'mEtAddressPhone'", EditText.class);
    target.mEtAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_fill_address_info, "field 'mEtAddressInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_fill_address_close, "method 'onClickClose'");
    view3e6 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fill_address_more, "method 'onClickAddressMore'");
    view542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddressMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fill_address_submit, "method 'onClickAddressSubmit'");
    view579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddressSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    FillUserAddressDialog target = this.target;
    // A second call throws because target was cleared on the first call. The click views are kept
    // in fields only so that their listeners can be removed here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddressName = null;
    target.mEtAddressPhone = null;
    target.mEtAddressInfo = null;

    view3e6.setOnClickListener(null);
    view3e6 = null;
    view542.setOnClickListener(null);
    view542 = null;
    view579.setOnClickListener(null);
    view579 = null;
  }
}
