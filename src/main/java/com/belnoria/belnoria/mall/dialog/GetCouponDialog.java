/*
 * Bottom-anchored dialog that lists coupons in a RecyclerView wrapped in a SmartRefreshLayout. The
 * constructor wires the views and then loads data. Pull-to-refresh and load-more both route back
 * to initData. That method rebuilds the whole list and closes both refresh indicators.
 */
package com.belnoria.belnoria.mall.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.CouponAdapter;
import com.belnoria.belnoria.mall.entity.CouponEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.ui.widget.VerticalSpaceItemDecoration;

import java.util.ArrayList;

//领取优惠券
public class GetCouponDialog extends BaseDialog implements OnRefreshLoadMoreListener {

    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R2.id.srl)
    SmartRefreshLayout mSrl;

    private ArrayList<CouponEntity> mCouponEntities;

    private CouponAdapter mCouponAdapter;
    /**
     * Starts at 1. onRefresh resets it to 1 and onLoadMore increments it.
     */
    private int pageIndex = 1;

    public GetCouponDialog(@NonNull Context context) {
        // Passes 400dp converted to pixels, along with two zeros, to BaseDialog. initView
        // dereferences mSrl and mRvContent, so the bound views must exist before it runs.
        super(context, 0, 0, DensityUtils.dip2px(context, 400.0F));
        initView();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_get_coupon_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    private void initView() {
        mSrl.setOnRefreshLoadMoreListener(this);
        mCouponAdapter = new CouponAdapter(getContext());
        mRvContent.setAdapter(mCouponAdapter);
        mRvContent.addItemDecoration(new VerticalSpaceItemDecoration(getContext(), 20));
    }

    /**
     * Builds a new list of 20 empty CouponEntity objects on every call, so a refresh or load-more
     * replaces the adapter's data rather than adding to it.
     */
    private void initData() {
        mCouponEntities = new ArrayList<>();

        for (int i = 0; i < 20; i++) {
            CouponEntity entity = new CouponEntity();
            mCouponEntities.add(entity);
        }

        // Set before the data is handed over, so every completed load leaves load-more reporting
        // no further pages.
        mSrl.setNoMoreData(true);

        mCouponAdapter.setData(mCouponEntities);
        // Both are finished because either gesture may have triggered this call, and each
        // indicator must be stopped.
        mSrl.finishRefresh();
        mSrl.finishLoadMore();
    }

    @OnClick(R2.id.iv_close)
    public void onCloseClick() {
        dismiss();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Clears the flag before reloading. initData then sets it back to true, so after a refresh
        // load-more is again reported as exhausted.
        mSrl.setNoMoreData(false);
        initData();
    }
}
