/*
 * Shows one detail item. onComplete reads the id extra from the launching intent, sets up a
 * horizontal product list, shows the loading view and asks GrassGoodDetailPresenter to load that
 * id. setGrassDetail then fills the account, title, time, web content and product list from the
 * GrassBean it is given.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.LiveListAdapter;
import com.belnoria.belnoria.mall.entity.GrassBean;
import com.belnoria.belnoria.mall.presenter.impl.GrassGoodDetailPresenter;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

import java.util.ArrayList;

//种草详情
public class GrassGoodDetailView extends ComBaseIovView<GrassGoodDetailPresenter> {
    /**
     * These fields are package-private so the binding class in this package can assign them.
     */
    @BindView(R2.id.accountView)
    AccountView mAccountView;//账号
    @BindView(R2.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R2.id.tv_time)
    TextView mTvTime;//时间
    @BindView(R2.id.webView)
    BaseWebView mWebView;//详情
    @BindView(R2.id.rv)
    RecyclerView rv;//商品

    private String mId;
    LiveListAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.view_live_good_detail;
    }

    @Override
    public void onComplete() {
        // getStringExtra returns null when the intent carries no id, and that null is passed to
        // the presenter unchanged.
        mId = getmIntent().getStringExtra("id");
        // Runs before the request so the adapter exists before setGrassDetail calls
        // adapter.setData.
        initView();
        showLoadingView();
        mPresenter.getGrassDetail(mId);
    }

    private void initView() {
        //横向滚动列表
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new LiveListAdapter(getActivity());
        rv.setAdapter(adapter);
        adapter.setUseEmpty(false);
        adapter.isRecommend();
    }

    @Override
    public Class<GrassGoodDetailPresenter> onCreatePresenter() {
        return GrassGoodDetailPresenter.class;
    }

    public void setGrassDetail(GrassBean grassBean) {
        // A null bean leaves every view as it was.
        if (grassBean == null) {
            return;
        }
        mAccountView.setAccountInfo(grassBean.getCustomerUser());
        mTvTitle.setText(grassBean.getTitle());
        // Formats the creation time to minute precision on a 24-hour clock.
        mTvTime.setText(DateTimeUtils.getDateTime(grassBean.getCreateTime(),"yyyy-MM-dd HH:mm"));
        mWebView.loadDataContent(grassBean.getContent());
        // Copies the products into a raw ArrayList for setData; the ArrayList copy constructor
        // throws NullPointerException if getProduct returns null.
        ArrayList iovListDataSource = new ArrayList<>(grassBean.getProduct());
        adapter.setData(iovListDataSource);
    }
}
