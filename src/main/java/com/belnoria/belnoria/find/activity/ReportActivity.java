/*
 * Hosts ReportView and picks its title from the launching intent: reporting a comment or reporting
 * a post.
 */
package com.belnoria.belnoria.find.activity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.ReportView;

public class ReportActivity extends ComBaseActivity<ReportView> {
    @Override
    protected String getActivityTitle() {
        String comment_entity_id = getIntent().getStringExtra("comment_entity_id_key");
        // A non-empty comment_entity_id_key extra gives 举报评论 (report comment). A missing or empty
        // extra gives 举报动态 (report post).
        if (!TextUtils.isEmpty(comment_entity_id)) {
            return "举报评论";
        } else {
            return "举报动态";
        }
    }

    @Override
    protected Class<ReportView> createView() {
        return ReportView.class;
    }
}
