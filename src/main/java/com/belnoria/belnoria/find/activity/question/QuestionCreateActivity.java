/*
 * Binds ComBaseActivity to QuestionCreateView and gives the screen a fixed Chinese title; no
 * toolbar menu or overlay hooks are overridden.
 */
package com.belnoria.belnoria.find.activity.question;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.question.QuestionCreateView;

public class QuestionCreateActivity extends ComBaseActivity<QuestionCreateView> {
    @Override
    protected Class<QuestionCreateView> createView() {
        return QuestionCreateView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "发布问题";
    }
}
