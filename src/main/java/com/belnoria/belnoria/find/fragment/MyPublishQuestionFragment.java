/*
 * Fragment that only supplies QuestionMyView to BaseIovFragment as its view class. It has no other
 * members.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.find.view.impl.question.QuestionMyView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class MyPublishQuestionFragment extends BaseIovFragment<QuestionMyView> {
    @Override
    protected Class<QuestionMyView> createView() {
        return QuestionMyView.class;
    }
}
