/*
 * Shows a suggestion list for a keyword and reports the item a user picks to a registered
 * callback; refresh and load-more are both off, so the list reloads only through mallSearch.
 */
package com.belnoria.belnoria.mall.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.adapter.MallSearchContentAdapter;
import com.belnoria.belnoria.mall.listener.MallSearchKeywordCallBack;
import com.belnoria.belnoria.mall.presenter.impl.MallSearchContentPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

public class MallSearchContentView extends BaseRefreshView<MallSearchContentAdapter, MallSearchContentPresenter> {
    /**
     * Keyword sent with every data request; replaced both by mallSearch and by an item click.
     */
    private String mKeyword;

    private MallSearchKeywordCallBack mKeywordCallBack;

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, int position) {
                mKeyword =data;
                // The callback is optional; without one, a click only updates the stored keyword.
                if (mKeywordCallBack != null) {
                    mKeywordCallBack.onCallBack(mKeyword);
                }
            }
        });
    }


    /**
     * Stores the keyword and gives it to the adapter before onRefresh, so any getData call from
     * then on sends this keyword.
     */
    public void mallSearch(String keyword){
        this.mKeyword=keyword;
        mAdapter.setKeyword(keyword);
        onRefresh();
    }

    @Override
    protected void getData(int page) {
        mPresenter.getData(page, mKeyword);
    }

    @Override
    public Class<MallSearchContentPresenter> onCreatePresenter() {
        return MallSearchContentPresenter.class;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    public void setKeywordCallBack(MallSearchKeywordCallBack keywordCallBack) {
        this.mKeywordCallBack = keywordCallBack;
    }
}
