/*
 * Binds ComBaseActivity to QuestionDetailView and returns null from the title hook, adding no
 * toolbar menu, unlike QuestionDetailFailedActivity.
 */
package com.belnoria.belnoria.find.activity.question;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.question.QuestionDetailView;

public class QuestionDetailActivity extends ComBaseActivity<QuestionDetailView> {
    @Override
    protected Class<QuestionDetailView> createView() {
        return QuestionDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }
}
