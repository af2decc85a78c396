/*
 * Binds the view_information_picture layout to an InformationPictureInfoPresenter and adds no
 * setup of its own.
 */
package com.belnoria.belnoria.find.view.impl.information;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.presenter.impl.information.InformationPictureInfoPresenter;

public class InformationPictureInfoView extends ComBaseIovView<InformationPictureInfoPresenter> {
    @Override
    public int getLayoutResId() {
        return R.layout.view_information_picture;
    }

    @Override
    public Class<InformationPictureInfoPresenter> onCreatePresenter() {
        return InformationPictureInfoPresenter.class;
    }

    /**
     * Nothing runs after the base setup completes.
     */
    @Override
    public void onComplete() {

    }

}
