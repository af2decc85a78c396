/*
 * Sends clicks on the et_content view to CommentHomeView.onCommentClick through a debouncing
 * listener, and removes that listener in unbind.
 */
package com.belnoria.belnoria.base.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class CommentHomeView_ViewBinding implements Unbinder {
  private CommentHomeView target;

  private View etContentView;

  public CommentHomeView_ViewBinding(final CommentHomeView target, View view) {
    this.target = target;

    View view1;
    view1 = Utils.findRequiredView(view, R.id.et_content, "method 'onCommentClick'");
    etContentView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentHomeView target = this.target;
    // A second call to unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener releases the anonymous class that holds a reference to the view.
    etContentView.setOnClickListener(null);
    etContentView = null;
  }
}
