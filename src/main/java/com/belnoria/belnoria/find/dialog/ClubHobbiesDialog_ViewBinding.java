/*
 * Connects a ClubHobbiesDialog to its layout. The constructor finds the hobbies list and stores it
 * in the dialog's mRvHobbiesContent field. It then wires three buttons: the close icon and the
 * cancel text both call onClickClose, and the submit text calls onClickSubmit. Views are looked up
 * under a given root view, or under the dialog window's decor view when only the dialog is passed.
 * unbind undoes this and may run only once.
 */
package com.belnoria.belnoria.find.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ClubHobbiesDialog_ViewBinding implements Unbinder {
  private ClubHobbiesDialog target;

  private View view2bd9;
  private View view2c53;
  private View view2c40;

  @UiThread
  public ClubHobbiesDialog_ViewBinding(ClubHobbiesDialog target) {
    // The window's decor view is the search root, so the dialog's content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubHobbiesDialog_ViewBinding(final ClubHobbiesDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is not in the layout, and the
    // quoted field or method name goes into the error message.
    target.mRvHobbiesContent = Utils.findRequiredViewAsType(source, R.id.rv_club_hobbies_content, "field 'mRvHobbiesContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_club_hobbies_close, "method 'onClickClose'");
    view2bd9 = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap calls
    // onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_hobbies_cancel, "method 'onClickClose'");
    view2c53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_club_hobbies_submit, "method 'onClickSubmit'");
    view2c40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubHobbiesDialog target = this.target;
    // A second call finds target already null and throws, rather than clearing fields that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHobbiesContent = null;

    view2bd9.setOnClickListener(null);
    view2bd9 = null;
    view2c53.setOnClickListener(null);
    view2c53 = null;
    view2c40.setOnClickListener(null);
    view2c40 = null;
  }
}
