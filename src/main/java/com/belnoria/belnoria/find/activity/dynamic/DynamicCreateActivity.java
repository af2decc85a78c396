/*
 * Binds ComBaseActivity to DynamicCreateView through createView, while the title hook returns null
 * rather than a string; no other base hooks are overridden.
 */
package com.belnoria.belnoria.find.activity.dynamic;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.dynamic.DynamicCreateView;

public class DynamicCreateActivity extends ComBaseActivity<DynamicCreateView> {
    @Override
    protected Class<DynamicCreateView> createView() {
        return DynamicCreateView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }
}
