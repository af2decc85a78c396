/*
 * Binds ComBaseActivity to InformationAboutView via createView and supplies a fixed Chinese title;
 * no other base-class hooks are overridden.
 */
package com.belnoria.belnoria.find.activity.information;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.information.InformationAboutView;

public class InformationAboutActivity extends ComBaseActivity<InformationAboutView> {
    @Override
    protected Class<InformationAboutView> createView() {
        return InformationAboutView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "关于风行";
    }
}
