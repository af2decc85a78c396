/*
 * Binds the three entry rows of a MyMessageView by id and stores each in its field. Each row gets
 * a debouncing click listener that forwards the clicked view to target.onClick. Each row is also
 * kept in a private field so unbind can later detach its listener. unbind clears the target's
 * fields and the listeners, and throws if called a second time.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class MyMessageView_ViewBinding implements Unbinder {
  private MyMessageView target;

  /**
   * This field and the two below exist only so unbind can remove each row's click listener.
   */
  private View view2331;

  private View view2238;

  private View view2244;

  public MyMessageView_ViewBinding(MyMessageView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is missing, and
    // castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_message_favor, "field 'mFavorContent' and method 'onClick'");
    target.mFavorContent = Utils.castView(view, R.id.ll_message_favor, "field 'mFavorContent'", LinearLayout.class);
    view2331 = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap
    // opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_comment, "field 'mCommentContent' and method 'onClick'");
    target.mCommentContent = Utils.castView(view, R.id.ll_message_comment, "field 'mCommentContent'", LinearLayout.class);
    view2238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third row follows the same lookup, cast and listener steps as the first two, and all
    // three route to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_message_at_me, "field 'mAtMeContent' and method 'onClick'");
    target.mAtMeContent = Utils.castView(view, R.id.ll_message_at_me, "field 'mAtMeContent'", LinearLayout.class);
    view2244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMessageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a repeat unbind hits the throw above.
    this.target = null;

    target.mFavorContent = null;
    target.mCommentContent = null;
    target.mAtMeContent = null;

    // Detaching the listeners drops the rows' references back to the view, and nulling the fields
    // lets the row views go.
    view2331.setOnClickListener(null);
    view2331 = null;
    view2238.setOnClickListener(null);
    view2238 = null;
    view2244.setOnClickListener(null);
    view2244 = null;
  }
}
