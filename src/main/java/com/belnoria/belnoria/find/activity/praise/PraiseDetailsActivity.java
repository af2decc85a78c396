/*
 * Pairs ComBaseActivity with PraiseDetailView, whose name says Detail while the activity's says
 * Details, and gives the screen a fixed Chinese title.
 */
package com.belnoria.belnoria.find.activity.praise;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.praise.PraiseDetailView;

public class PraiseDetailsActivity extends ComBaseActivity<PraiseDetailView> {
    @Override
    protected Class<PraiseDetailView> createView() {
        return PraiseDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "口碑详情";
    }
}
