/*
 * Wires ProtocolDialog's views from its window's decor view. The text view goes into
 * mFstvPwrotocol, and both buttons route to onClick through DebouncingOnClickListener. unbind
 * reverses this by clearing the field and both listeners.
 */
package com.brimenia.aifx.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimenia.aifx.R;
import com.tencent.cloud.uikit.widget.FixSpanTextView;

public class ProtocolDialog_ViewBinding implements Unbinder {
  private ProtocolDialog target;

  private View btnDisagreeView;
  private View btnAgreeView;

  public ProtocolDialog_ViewBinding(ProtocolDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolDialog_ViewBinding(final ProtocolDialog target, View source) {
    this.target = target;

    // findRequired* throws if the view is missing from the layout, and its message names the field
    // or method that needed it.
    target.mFstvPwrotocol = Utils.findRequiredViewAsType(source, R.id.fstv_protocol, "field 'mFstvPwrotocol'", FixSpanTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_disagree, "method 'onClick'");
    btnDisagreeView = view;
    // Debouncing drops a click that arrives right after another, so one tap cannot fire onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolDialog target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFstvPwrotocol = null;

    btnDisagreeView.setOnClickListener(null);
    btnDisagreeView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
  }
}
