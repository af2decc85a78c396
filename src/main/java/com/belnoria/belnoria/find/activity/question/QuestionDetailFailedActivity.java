/*
 * Shows QuestionDetailFailedView under a fixed Chinese title and puts a more icon on the toolbar
 * whose tap calls the view's showFuncationDialog.
 */
package com.belnoria.belnoria.find.activity.question;

import android.view.View;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.view.impl.question.QuestionDetailFailedView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class QuestionDetailFailedActivity extends ComBaseActivity<QuestionDetailFailedView> {
    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        // The base setup runs first, then the menu icon is added only when a toolbar was passed
        // in, so a null toolbar leaves the screen without this menu.
        super.initTitle(iovToolbar);
        if (iovToolbar != null) {
            // On click the view's function dialog is opened.
            iovToolbar.setMenuIcon(R.drawable.find_ic_more, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBaseIovView.showFuncationDialog();
                }
            });
        }
    }

    @Override
    protected Class<QuestionDetailFailedView> createView() {
        return QuestionDetailFailedView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "问题详情";
    }
}
