/*
 * Binds a QuestionDetailView to its layout: the constructor looks up the answer text view and the
 * SocialLayout, stores them in the target's fields and routes answer clicks to onClick. unbind
 * reverses this before letting the base binding clear its own views.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;

public class QuestionDetailView_ViewBinding extends BaseRefreshView_ViewBinding {
  private QuestionDetailView target;

  private View answerView;

  public QuestionDetailView_ViewBinding(QuestionDetailView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onClick'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    // Kept so unbind can detach the click listener after the target field has been cleared.
    answerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SocialLayout.class);
  }

  @Override
  public void unbind() {
    QuestionDetailView target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
    target.sl = null;

    answerView.setOnClickListener(null);
    answerView = null;

    super.unbind();
  }
}
