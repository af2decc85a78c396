/*
 * Binds InspectionGoodsView to an activity with a fixed toolbar title; the class adds nothing
 * beyond the view type and that title.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.InspectionGoodsView;

public class InspectionGoodsActivity extends ComBaseActivity<InspectionGoodsView> {
    @Override
    protected Class<InspectionGoodsView> createView() {
        return InspectionGoodsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "正品验证";
    }
}
