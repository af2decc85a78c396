/*
 * Fragment that hosts QuestionView. Its factory creates an instance marked in its arguments as
 * opened from the find screen.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.find.view.impl.question.QuestionView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 *  问答主界面Fragment
 */
public class QuestionFragment extends BaseIovFragment<QuestionView> {
    @Override
    protected Class<QuestionView> createView() {
        return QuestionView.class;
    }

    public static QuestionFragment getInstanceFromFind(){
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        // The key string includes a leading space, so readers must use the same exact string.
        bundle.putBoolean(" sc_from_find",true);
        fragment.setArguments(bundle);
        return fragment;
    }
}
