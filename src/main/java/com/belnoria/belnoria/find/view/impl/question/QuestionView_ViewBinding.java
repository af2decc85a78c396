/*
 * Binds a QuestionView's content layout and tag list to its fields and routes publish clicks to
 * onPublish through a listener that drops rapid repeat clicks. The publish view has no field on
 * the target, so this binding keeps it itself. unbind clears the fields, detaches that listener
 * and then lets the base binding release its views; a second unbind throws.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.find.R;

public class QuestionView_ViewBinding extends BaseRefreshView_ViewBinding {
  private QuestionView target;

  private View publishView;

  public QuestionView_ViewBinding(QuestionView target, View source) {
    // The base binding runs first, so its views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.rvAnswerTag = Utils.findRequiredViewAsType(source, R.id.rv_answer_tag, "field 'rvAnswerTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_publish, "method 'onPublish'");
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
    QuestionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClContent = null;
    target.rvAnswerTag = null;

    publishView.setOnClickListener(null);
    publishView = null;

    super.unbind();
  }
}
