/*
 * Wraps LiveView in a fragment. Its factory passes the parent mall tab's id, position and name as
 * arguments, using the same mall_tab_parent_* keys as the other mall tab fragments.
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mall.view.impl.LiveView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class LiveFragment extends BaseIovFragment<LiveView> {

    @Override
    protected Class<LiveView> createView() {
        return LiveView.class;
    }

    public static LiveFragment newInstance(String parentId, int parentPosition,String mallTabParentName) {
        LiveFragment fragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mall_tab_parent_id", parentId);
        bundle.putInt("mall_tab_parent_position", parentPosition);
        bundle.putString("mall_tab_parent_name", mallTabParentName);
        fragment.setArguments(bundle);
        return fragment;
    }

}
