/*
 * Paged reputation list whose data source is chosen by an integer type from the arguments bundle:
 * -2 loads the user's collections, -1 the user's likes, and any other value the general list for
 * that type and a series code. The type and tab title are passed to the adapter after setup, and
 * onRefreshSeries swaps the series and reloads.
 */
package com.belnoria.belnoria.find.view.impl.praise;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.adapter.PraiseListAdapter;
import com.belnoria.belnoria.find.presenter.impl.praise.PraiseListPresenter;

/**
 * 口碑列表
 */
public class PraiseListView extends BaseRefreshView<PraiseListAdapter, PraiseListPresenter> {


    private int scoreType;
    private String seriesCode;
    private String tabTitle;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Without a bundle the type stays 0, so the general list is requested with a null series
        // code.
        if (this.getmBundle() != null) {
            scoreType = getmBundle().getInt("type_key", 0);
            seriesCode = getmBundle().getString("details_key");
            tabTitle = getmBundle().getString("selected_key");
        }
    }


    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setScoreType(scoreType);
        mAdapter.setTabTitle(tabTitle);
    }

    @Override
    protected boolean isEnableRefresh() {
        // Pull-to-refresh is enabled only for the two personal lists, types -2 and -1.
        return scoreType < 0;
    }

    @Override
    protected void getData(int page) {
        switch (scoreType){
            case -2://我的收藏列表
                mPresenter.getReputationCollectionList(page);
                break;
            case -1://我的点赞列表
                mPresenter.getReputationLikedList(page);
                break;
            default:
                mPresenter.getReputationList(page,scoreType,seriesCode);
                break;
        }


    }

    /**
     * The series is stored before onRefresh so the reload's getData call uses the new code.
     */
    public void onRefreshSeries(String seriesCode) {
        this.seriesCode = seriesCode;
        onRefresh();
    }

    @Override
    public Class<PraiseListPresenter> onCreatePresenter() {
        return PraiseListPresenter.class;
    }
}
