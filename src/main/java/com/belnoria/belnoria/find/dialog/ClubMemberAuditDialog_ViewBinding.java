/*
 * Connects a ClubMemberAuditDialog to its layout. It binds the reason EditText and the counter
 * TextView into the dialog's fields. It forwards each text change to onContentChange, and it sends
 * taps on both the cancel and pass buttons to the same onBtn method, which tells them apart by
 * view id. Lookups run under a given root view, or under the window's decor view when only the
 * dialog is given. unbind detaches the watcher and listeners and clears the fields, and it may run
 * only once.
 */
package com.belnoria.belnoria.find.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ClubMemberAuditDialog_ViewBinding implements Unbinder {
  private ClubMemberAuditDialog target;

  private View view2be7;
  /**
   * The watcher is kept so that unbind can remove this exact instance.
   */
  private TextWatcher view2be7TextWatcher;
  private View view2be8;
  private View view2be9;

  @UiThread
  public ClubMemberAuditDialog_ViewBinding(ClubMemberAuditDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubMemberAuditDialog_ViewBinding(final ClubMemberAuditDialog target, View source) {
    this.target = target;

    View view;
    // The same view serves as a field and as a watcher source, so it is looked up once and then
    // cast to EditText.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onContentChange'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    view2be7 = view;
    view2be7TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, so onContentChange runs once per edit. The before and after
        // callbacks do nothing.
        target.onContentChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2be7TextWatcher);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    // Both buttons pass the clicked view to onBtn, and onBtn checks whether its id is btn_pass.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtn'");
    view2be8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onBtn'");
    view2be9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMemberAuditDialog target = this.target;
    // A repeated unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.mTvNumber = null;

    ((TextView) view2be7).removeTextChangedListener(view2be7TextWatcher);
    view2be7TextWatcher = null;
    view2be7 = null;

    view2be8.setOnClickListener(null);
    view2be8 = null;
    view2be9.setOnClickListener(null);
    view2be9 = null;
  }
}
