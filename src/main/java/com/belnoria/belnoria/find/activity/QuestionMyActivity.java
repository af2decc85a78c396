/*
 * Hosts QuestionMyView in ComBaseActivity, given through createView, with the title 我的问题 (my
 * questions).
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.question.QuestionMyView;

public class QuestionMyActivity extends ComBaseActivity<QuestionMyView> {
    @Override
    protected Class<QuestionMyView> createView() {
        return QuestionMyView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的问题";
    }
}
