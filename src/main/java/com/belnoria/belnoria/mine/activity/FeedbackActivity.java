/*
 * Hosts the feedback screen with FeedbackView as its view class and a fixed title, and adds a
 * toolbar menu entry that opens the user's own feedback list.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.FeedbackView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

/**
 * @describe 吐槽
 */
public class FeedbackActivity extends ComBaseActivity<FeedbackView> {

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);
        if (iovToolbar != null) {
            // Runs after super.initTitle so the base toolbar setup comes first; the click
            // navigates by route path to the my-feedback screen.
            iovToolbar.setMenu("我的吐槽", (v) -> RouterUtils.navigation("/mine/my_feedback"));
        }
    }

    @Override
    protected Class<FeedbackView> createView() {
        return FeedbackView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我要吐槽";
    }
}
