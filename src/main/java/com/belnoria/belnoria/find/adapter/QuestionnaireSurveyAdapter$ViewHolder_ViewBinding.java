/*
 * Binds the survey question row's title text view and its answer option RecyclerView into
 * QuestionnaireSurveyAdapter.ViewHolder, then sets both to null on unbind. mRvContent must already
 * be assigned by the time the holder's constructor body uses it.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class QuestionnaireSurveyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireSurveyAdapter.ViewHolder target;

  public QuestionnaireSurveyAdapter$ViewHolder_ViewBinding(QuestionnaireSurveyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireSurveyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvContent = null;
  }
}
