/*
 * Shows a three-column grid list whose data comes from InformationAboutPresenter, with load-more
 * paging turned off.
 */
package com.belnoria.belnoria.find.view.impl.information;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.adapter.InformationAboutAdapter;
import com.belnoria.belnoria.find.presenter.impl.information.InformationAboutPresenter;

public class InformationAboutView extends BaseRefreshView<InformationAboutAdapter, InformationAboutPresenter> {



    @Override
    public Class<InformationAboutPresenter> onCreatePresenter() {
        return InformationAboutPresenter.class;
    }


    @Override
    protected void getData(int page) {
        // The page number is ignored, and each refresh asks the presenter for the whole graphic
        // information list.
        mPresenter.getGraphicInformationList();
    }

    @Override
    protected boolean isEnableLoadMore() {
        // Returning false turns off load-more, so only page-independent refreshes call getData.
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 3);
    }


}
