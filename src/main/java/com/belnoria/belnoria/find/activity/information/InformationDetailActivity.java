/*
 * Binds ComBaseActivity to InformationDetailView and overrides the title and layout hooks with the
 * same values InformationBrandActivity uses.
 */
package com.belnoria.belnoria.find.activity.information;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.information.InformationDetailView;

public class InformationDetailActivity extends ComBaseActivity<InformationDetailView> {
    @Override
    protected Class<InformationDetailView> createView() {
        return InformationDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        // Returns null, and isNeedActivityTitle below returns false.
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
