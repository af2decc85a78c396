/*
 * Binds ComBaseActivity to InformationPictureInfoView with a null title, leaving the overlay and
 * title-flag hooks at their inherited values, unlike InformationBrandActivity.
 */
package com.belnoria.belnoria.find.activity.information;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.information.InformationPictureInfoView;

public class InformationPictureInfoActivity extends ComBaseActivity<InformationPictureInfoView> {
    @Override
    protected Class<InformationPictureInfoView> createView() {
        return InformationPictureInfoView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }
}
