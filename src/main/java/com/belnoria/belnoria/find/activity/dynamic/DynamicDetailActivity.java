/*
 * Binds ComBaseActivity to DynamicDetailView and, besides the title, overrides three boolean
 * layout hooks inherited from the base class.
 */
package com.belnoria.belnoria.find.activity.dynamic;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.dynamic.DynamicDetailView;

public class DynamicDetailActivity extends ComBaseActivity<DynamicDetailView> {
    @Override
    protected Class<DynamicDetailView> createView() {
        return DynamicDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        // Returns an empty string rather than the null used by several sibling screens, while
        // isNeedActivityTitle below returns false.
        return "";
    }

    /**
     * Both overlay hooks return true and isNeedActivityTitle returns false, the same three answers
     * the other overlay screens give.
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
