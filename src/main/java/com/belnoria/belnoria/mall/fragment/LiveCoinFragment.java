/*
 * Builds a fragment around LiveCoinView. newInstance records the parent mall tab's id and position
 * in the arguments.
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mall.view.impl.LiveCoinView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class LiveCoinFragment extends BaseIovFragment<LiveCoinView> {

    /**
     * The parent position is stored as an int and the id as a string, under the mall_tab_parent_*
     * keys.
     */
    public static LiveCoinFragment newInstance(String parentId, int parentPosition){
        LiveCoinFragment fragment = new LiveCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mall_tab_parent_id",parentId);
        bundle.putInt("mall_tab_parent_position",parentPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<LiveCoinView> createView() {
        return LiveCoinView.class;
    }
}
