/*
 * Binds WeiZhangCheckView to an activity; the class gives the base class only that view type and a
 * fixed toolbar title.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.WeiZhangCheckView;

public class WeiZhangCheckActivity extends ComBaseActivity<WeiZhangCheckView> {
    @Override
    protected Class<WeiZhangCheckView> createView() {
        return WeiZhangCheckView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "违章查询";
    }
}
