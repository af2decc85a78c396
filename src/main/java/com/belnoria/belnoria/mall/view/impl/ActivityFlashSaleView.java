/*
 * Refreshable list of flash-sale goods that pages through the presenter and opens a goods detail
 * page when an item is tapped. It passes along the source and id it was launched with.
 */
package com.belnoria.belnoria.mall.view.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.adapter.ActivityFlashSaleAdapter;
import com.belnoria.belnoria.mall.presenter.impl.ActivityFlashSalePresenter;

public class ActivityFlashSaleView extends BaseRefreshView<ActivityFlashSaleAdapter, ActivityFlashSalePresenter> {
    private String mFrom;
    private String mId;

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Without a bundle both fields stay null, and they are still passed on to the presenter
        // and to the detail route.
        if (getmBundle() != null) {
            mId = getmBundle().getString("id");
            mFrom = getmBundle().getString("sc_from");
        }
        mAdapter.setOnItemClickListener((bean, position) -> ARouter.getInstance().build("/mall/goods_detail")
                .withString("id", bean.getId())
                .withString("sc_from", mFrom)
                .withString("subcategory_title", mId)
                .navigation());
    }

    @Override
    public Class<ActivityFlashSalePresenter> onCreatePresenter() {
        return ActivityFlashSalePresenter.class;
    }

    @Override
    protected void getData(int pager) {
        // Each page request carries the launch source and id read in initAfterComplete.
        mPresenter.getGoodMallList(mFrom, pager, mId);
    }
}
