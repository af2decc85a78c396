/*
 * Fills QuestionnaireSurveyView's title, list, tip and submit-button fields from its own view tree
 * and clears them on unbind. Each field uses a required, typed lookup, so a view that is missing
 * or of the wrong type fails the binding at once.
 */
package com.belnoria.belnoria.find.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class QuestionnaireSurveyView_ViewBinding implements Unbinder {
  private QuestionnaireSurveyView target;

  @UiThread
  public QuestionnaireSurveyView_ViewBinding(QuestionnaireSurveyView target) {
    // The view itself is the lookup source, because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public QuestionnaireSurveyView_ViewBinding(QuestionnaireSurveyView target, View source) {
    this.target = target;

    target.mTvWjTitle = Utils.findRequiredViewAsType(source, R.id.tv_wj_title, "field 'mTvWjTitle'", TextView.class);
    target.mRvWjContent = Utils.findRequiredViewAsType(source, R.id.rv_wj_content, "field 'mRvWjContent'", RecyclerView.class);
    target.mTvWjTip = Utils.findRequiredViewAsType(source, R.id.tv_wj_tip, "field 'mTvWjTip'", TextView.class);
    target.mBtnWjSubmit = Utils.findRequiredViewAsType(source, R.id.btn_wj_submit, "field 'mBtnWjSubmit'", ShapeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target reachable for nulling its fields after this.target is cleared.
    // A second unbind throws.
    QuestionnaireSurveyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWjTitle = null;
    target.mRvWjContent = null;
    target.mTvWjTip = null;
    target.mBtnWjSubmit = null;
  }
}
