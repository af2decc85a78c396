/*
 * Binds LookPdfView to an activity; it only gives the base class that view type and a fixed
 * toolbar title.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.LookPdfView;

public class LookPdfActivity extends ComBaseActivity<LookPdfView> {
    @Override
    protected Class<LookPdfView> createView() {
        return LookPdfView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "查看三包凭证";
    }
}
