/*
 * Binds the dialog's single QuestionnaireSurveyView into mClQsv, taken from the window or a given
 * root. unbind clears it again. The view with id cl_qsv must exist, or binding throws, and unbind
 * works only once.
 */
package com.belnoria.belnoria.find.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.QuestionnaireSurveyView;

public class QuestionnaireSurveyDialog_ViewBinding implements Unbinder {
  private QuestionnaireSurveyDialog target;

  @UiThread
  public QuestionnaireSurveyDialog_ViewBinding(QuestionnaireSurveyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireSurveyDialog_ViewBinding(QuestionnaireSurveyDialog target, View source) {
    this.target = target;

    target.mClQsv = Utils.findRequiredViewAsType(source, R.id.cl_qsv, "field 'mClQsv'", QuestionnaireSurveyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireSurveyDialog target = this.target;
    // The target is nulled as a cleared marker, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClQsv = null;
  }
}
