/*
 * Activity shell that pairs ComBaseActivity with CloseAccountView and supplies a fixed title
 * string; everything else keeps the base class behaviour.
 */
package com.belnoria.belnoria.account.activity;

import com.belnoria.belnoria.account.view.impl.CloseAccountView;
import com.belnoria.belnoria.base.base.ComBaseActivity;

public class CloseAccountActivity extends ComBaseActivity<CloseAccountView> {

    @Override
    protected Class<CloseAccountView> createView() {
        return CloseAccountView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "注销账号";
    }
}
