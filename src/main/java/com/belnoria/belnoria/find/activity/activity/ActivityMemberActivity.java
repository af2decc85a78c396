/*
 * Hosts ActivityMemberView under a title the launching caller can choose.
 */
package com.belnoria.belnoria.find.activity.activity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.activity.ActivityMemberView;

public class ActivityMemberActivity extends ComBaseActivity<ActivityMemberView> {

    @Override
    protected String getActivityTitle() {
        // A title may come in the "type_key" extra; when it is missing (null) or empty,
        // TextUtils.isEmpty sends the title back to "已报名用户" (registered users).
        String type = getIntent().getStringExtra("type_key");
        return TextUtils.isEmpty(type) ? "已报名用户" : type;
    }

    @Override
    protected Class<ActivityMemberView> createView() {
        return ActivityMemberView.class;
    }
}
