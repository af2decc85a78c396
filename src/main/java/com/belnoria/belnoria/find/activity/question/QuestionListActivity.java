/*
 * Binds ComBaseActivity to QuestionListView and takes its title from the launching intent rather
 * than from a constant.
 */
package com.belnoria.belnoria.find.activity.question;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.question.QuestionListView;

public class QuestionListActivity extends ComBaseActivity<QuestionListView> {
    @Override
    protected String getActivityTitle() {
        // Reads the string extra stored under "details_key"; if the starting intent lacks it, the
        // title is null.
        return getIntent().getStringExtra("details_key");
    }

    @Override
    protected Class<QuestionListView> createView() {
        return QuestionListView.class;
    }
}
