/*
 * Binds a QuestionListView's publish view to its mViewPublish field and its onPublish handler,
 * through a click listener that drops rapid repeat clicks. unbind clears the field and the
 * listener, fails if called twice, and then defers to the base binding.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;

public class QuestionListView_ViewBinding extends BaseRefreshView_ViewBinding {
  private QuestionListView target;

  private View publishView;

  public QuestionListView_ViewBinding(QuestionListView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_publish, "field 'mViewPublish' and method 'onPublish'");
    target.mViewPublish = view;
    // Held separately so unbind can remove the listener after the target field is nulled.
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublish(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPublish = null;

    publishView.setOnClickListener(null);
    publishView = null;

    super.unbind();
  }
}
