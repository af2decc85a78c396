/*
 * Binds the views of a failed-question detail layout into the fields of QuestionDetailFailedView
 * and routes the modify button's clicks to it. The constructor finds each required view in the
 * source hierarchy, casts it and stores it on the target. Later, unbind nulls those fields and
 * detaches the click listener. It must be constructed before unbind runs, and unbind may run only
 * once: a second call finds target null and throws.
 */
package com.belnoria.belnoria.find.view.impl.question;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.qmuiteam.qmui.layout.QMUIButton;

public class QuestionDetailFailedView_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; it becomes null after unbind, which marks the
   * bindings as cleared.
   */
  private QuestionDetailFailedView target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View viewBtnQuestionDetailsModify;

  public QuestionDetailFailedView_ViewBinding(QuestionDetailFailedView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_question_details_modify, "field 'mBtnQuestionDetailsModify' and method 'onModifyQuestionClick'");
    target.mBtnQuestionDetailsModify = Utils.castView(view, R.id.btn_question_details_modify, "field 'mBtnQuestionDetailsModify'", QMUIButton.class);
    viewBtnQuestionDetailsModify = view;
    // The debouncing listener drops clicks that repeat before it re-enables, so a fast double tap
    // calls onModifyQuestionClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyQuestionClick();
      }
    });
    target.mtvQuestionError = Utils.findRequiredViewAsType(source, R.id.tv_question_error, "field 'mtvQuestionError'", TextView.class);
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvQuestionStatus = Utils.findRequiredViewAsType(source, R.id.tv_question_status, "field 'mTvQuestionStatus'", TextView.class);
    target.mImgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'mImgGrid'", NineGridImageView.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'mLabelView'", DynamicLabelView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
    target.mTvOverStatus = Utils.findRequiredViewAsType(source, R.id.tv_question_detail_over, "field 'mTvOverStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionDetailFailedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvQuestionError = null;
    target.mAccountView = null;
    target.mTvTitle = null;
    target.mTvQuestionStatus = null;
    target.mImgGrid = null;
    target.mLabelView = null;
    target.mTvCoin = null;
    target.mTvDate = null;
    target.mSocialLayout = null;
    target.mTvOverStatus = null;
    target.mBtnQuestionDetailsModify = null;

    // Clearing the listener drops the anonymous listener's hold on the old target.
    viewBtnQuestionDetailsModify.setOnClickListener(null);
    viewBtnQuestionDetailsModify = null;
  }
}
