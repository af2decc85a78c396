/*
 * Hosts MallRecommendView. newInstance records the parent tab's id, position and name, plus the
 * banner list as JSON. Teardown is handed straight to the base class.
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.belnoria.belnoria.mall.entity.MallBannerEntity;
import com.belnoria.belnoria.mall.view.impl.MallRecommendView;
import com.tencent.cloud.iov.base.BaseIovFragment;

import java.util.List;

public class MallRecommendFragment extends BaseIovFragment<MallRecommendView> {

    @Override
    protected Class<MallRecommendView> createView() {
        return MallRecommendView.class;
    }

    @Override
    public void onDestroyBaseView() {
        super.onDestroyBaseView();
    }

    public static MallRecommendFragment newInstance(String parentId,int parentPosition,String parentName,List<MallBannerEntity> mList) {
        MallRecommendFragment fragment = new MallRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mall_tab_parent_id",parentId);
        bundle.putInt("mall_tab_parent_position",parentPosition);
        bundle.putString("mall_tab_parent_name",parentName);
        // The list is encoded with GsonUtils, so the reader must decode JSON into MallBannerEntity
        // items.
        bundle.putString("mall_banner", GsonUtils.toJson(mList));
        fragment.setArguments(bundle);
        return fragment;
    }
}
