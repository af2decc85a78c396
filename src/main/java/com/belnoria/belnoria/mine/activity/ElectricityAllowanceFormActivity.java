/*
 * Hosts the two-step allowance form, whose current step is kept in ElectricityAllowanceFormView;
 * the back key reads that step before deciding whether to leave.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.ElectricityAllowanceFormView;

public class ElectricityAllowanceFormActivity extends ComBaseActivity<ElectricityAllowanceFormView> {

    @Override
    protected Class createView() {
        return ElectricityAllowanceFormView.class;
    }

    @Override
    public void onBackPressed() {
        // On the second step, back returns to the first step instead of leaving
        int step = mBaseIovView.getStep();
        // Steps are zero-based, so 1 is the second page; the step is reset before showStepOne
        // redraws, and any value other than 1 falls through to the default back handling.
        if (step == 1) {
            int newStep = 0;
            mBaseIovView.setStep(newStep);
            mBaseIovView.showStepOne();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getActivityTitle() {
        return "风行无忧";
    }
}
