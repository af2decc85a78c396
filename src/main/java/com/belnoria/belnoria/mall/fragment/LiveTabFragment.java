/*
 * Builds a fragment for LiveTabView. The parent tab's id, position and name are passed as
 * arguments. The banner list cannot go into a Bundle directly, so it is turned into a JSON string.
 * The receiving side must parse that string back into MallBannerEntity objects to use the banners.
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.belnoria.belnoria.mall.entity.MallBannerEntity;
import com.belnoria.belnoria.mall.view.impl.LiveTabView;
import com.tencent.cloud.iov.base.BaseIovFragment;

import java.util.List;

public class LiveTabFragment extends BaseIovFragment<LiveTabView> {

    public static LiveTabFragment newInstance(String parentId, int parentPosition, String parentName, List<MallBannerEntity> mList) {
        LiveTabFragment fragment = new LiveTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mall_tab_parent_id", parentId);
        bundle.putInt("mall_tab_parent_position", parentPosition);
        bundle.putString("mall_tab_parent_name", parentName);
        // Stores the banners as Gson JSON text under mall_banner rather than as a serializable
        // list.
        bundle.putString("mall_banner", GsonUtils.toJson(mList));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<LiveTabView> createView() {
        return LiveTabView.class;
    }
}
