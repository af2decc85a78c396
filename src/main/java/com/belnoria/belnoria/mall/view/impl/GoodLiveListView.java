package com.belnoria.belnoria.mall.view.impl;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.adapter.LiveListAdapter;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.presenter.impl.GoodLiveListPresenter;

/**
 * 商品列表页（LiveListFragment）：sc_from 决定来源（活动专区、金币商城、搜索、分类），
 * id 为该来源的活动/分类 id；排序事件和搜索事件触发重新加载
 */
public class GoodLiveListView extends BaseRefreshView<LiveListAdapter, GoodLiveListPresenter> {

    private String mFrom;
    private String mId;
    private String mOrderBy;
    private String mCouponId;

    @Override
    public Class<GoodLiveListPresenter> onCreatePresenter() {
        return GoodLiveListPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        Bundle bundle = getFragment().getArguments();
        mFrom = bundle.getString("sc_from");
        mId = bundle.getString("id");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        Bundle bundle = getFragment().getArguments();
        mAdapter.setFrom(mFrom);
        mAdapter.setId(mId);
        mAdapter.setTitle(bundle.getString("category_title"));
        mAdapter.setPosition(bundle.getInt("title_position"));
        mAdapter.setSubTitle(bundle.getString("subcategory_title"));
        mAdapter.setSubPosition(bundle.getInt("subcategory_position"));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // 分类标题占满一行，商品两列
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows past the data (the empty view, the footer) take the whole row too.
                return position >= mAdapter.getData().size()
                        || mAdapter.getData().get(position) instanceof GoodsCategoryEntity ? 2 : 1;
            }
        });
        return manager;
    }

    @Override
    protected void getData(int pageNum) {
        mPresenter.getGoodMallList(mFrom, pageNum, mId, mOrderBy, mCouponId);
    }

    /**
     * 搜索：只有搜索列表（sc_from 为 4）响应
     */
    public void mallSearch(String content, String couponId) {
        if (!TextUtils.equals("4", mFrom)) {
            return;
        }
        mOrderBy = content;
        mCouponId = couponId;
        onRefresh();
    }

    /**
     * 排序：只响应同一来源的事件
     */
    public void onGoodLiveEvent(String sortType, String from) {
        if (!TextUtils.equals(from, mFrom)) {
            return;
        }
        mOrderBy = sortType;
        onRefresh();
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        mRvContent.setNestedScrollingEnabled(enabled);
    }
}
