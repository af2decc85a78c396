/*
 * Builds an order list fragment for one order type. The OrderTypeEnum is stored as a Serializable
 * argument for the view to read back.
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mall.constant.OrderTypeEnum;
import com.belnoria.belnoria.mall.view.impl.OrderListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class OrderListFragment extends BaseIovFragment<OrderListView> {

    @Override
    protected Class<OrderListView> createView() {
        return OrderListView.class;
    }

    public static OrderListFragment newInstance(OrderTypeEnum orderType){
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // Enums are Serializable. Reading needs getSerializable("type") and a cast back to
        // OrderTypeEnum.
        bundle.putSerializable("type",orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

}
