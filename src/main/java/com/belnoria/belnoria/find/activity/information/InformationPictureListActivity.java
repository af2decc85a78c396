/*
 * Binds ComBaseActivity to InformationPictureListView with a fixed Chinese title; unlike
 * InformationPictureActivity it adds no toolbar menu icon.
 */
package com.belnoria.belnoria.find.activity.information;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.information.InformationPictureListView;

public class InformationPictureListActivity extends ComBaseActivity<InformationPictureListView> {
    @Override
    protected Class<InformationPictureListView> createView() {
        return InformationPictureListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "创意图";
    }
}
