/*
 * Binds ComBaseActivity to HotTopicDetailView with a null title and the same overlay and
 * title-flag overrides as InformationBrandActivity.
 */
package com.belnoria.belnoria.find.activity.topic;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.topic.HotTopicDetailView;

public class HotTopicDetailActivity extends ComBaseActivity<HotTopicDetailView> {
    @Override
    protected Class<HotTopicDetailView> createView() {
        return HotTopicDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    /**
     * Both overlay hooks return true and isNeedActivityTitle returns false; change the three
     * together to keep this screen matching its siblings.
     */
    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }
}
