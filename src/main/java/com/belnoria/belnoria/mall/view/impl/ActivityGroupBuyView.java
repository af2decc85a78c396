/*
 * Refreshable list of group-buy goods; tapping an item opens the goods detail page with its
 * product id and group activity id.
 */
package com.belnoria.belnoria.mall.view.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.adapter.ActivityGroupBuyAdapter;
import com.belnoria.belnoria.mall.presenter.impl.ActivityGroupBuyPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ActivityGroupBuyView extends BaseRefreshView<ActivityGroupBuyAdapter, ActivityGroupBuyPresenter> {

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mRvContent.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_F4F4F4));
        // Both extras come from the tapped item; no launch arguments are read here.
        mAdapter.setOnItemClickListener((item, position) -> ARouter.getInstance().build("/mall/goods_detail")
                .withString("id", item.getProductId())
                .withString("parameter_group_buy_act_id", item.getGroupActivityId())
                .navigation());
    }

    @Override
    public Class<ActivityGroupBuyPresenter> onCreatePresenter() {
        return ActivityGroupBuyPresenter.class;
    }

    @Override
    protected void getData(int pager) {
        // Paging is left entirely to the presenter, which gets only the page number.
        mPresenter.getData(pager);
    }
}
