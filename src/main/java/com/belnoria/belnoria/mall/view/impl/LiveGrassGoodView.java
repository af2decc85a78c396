/*
 * Shows a paged two-column grid of goods for one navigation id. The id is read from the intent or
 * the bundle before setup completes, and each page request passes that id and the page number to
 * the presenter. When neither source supplies an id, -1 is sent.
 */
package com.belnoria.belnoria.mall.view.impl;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.adapter.LiveGrassGoodAdapter;
import com.belnoria.belnoria.mall.presenter.impl.LiveGrassGoodPresenter;
import com.tencent.cloud.uikit.ui.widget.SpaceGridDecoration;

public class LiveGrassGoodView extends BaseRefreshView<LiveGrassGoodAdapter, LiveGrassGoodPresenter> {

    /**
     * Stays -1 unless an "id" extra or bundle value is found.
     */
    private int navigationId = -1;

    @Override
    public Class<LiveGrassGoodPresenter> onCreatePresenter() {
        return LiveGrassGoodPresenter.class;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();

        // The intent wins. The bundle is read only when there is no intent, so an intent without
        // "id" leaves -1 even if the bundle has one.
        if (getmIntent() != null) {
            navigationId = getmIntent().getIntExtra("id", -1);
        } else if (getmBundle() != null) {
            navigationId = getmBundle().getInt("id", -1);
        }
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Turns off the adapter's empty view for this list.
        mAdapter.setUseEmpty(false);
    }

    @Override
    protected void getData(int page) {
        // The page number comes straight from the base class's refresh or load-more handling.
        mPresenter.getGrassGoodList(navigationId, page);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceGridDecoration(getActivity(), 9, 20, 2);
    }


}
