/*
 * 广场 section of the combined search, showing DynamicEntity items in a DynamicAdapter; its more
 * button posts SearchAllEvent(1). Tapping an item opens the dynamic detail route through ARouter
 * with the item's id.
 */
package com.belnoria.belnoria.find.block.search;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.find.adapter.DynamicAdapter;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.event.SearchAllEvent;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

/**
 * Typed on the interface rather than DynamicSearchAllBean, so any bean listing DynamicEntity binds
 * here, including the items BaseSearchAllBean's factory builds this layout for.
 */
public class DynamicSearchAllLayout extends BaseSearchAllLayout<BaseSearchAllBean<DynamicEntity>> {

    @Override
    protected String getTitle() {
        return "广场";
    }

    @Override
    protected Object getEvent() {
        return new SearchAllEvent(1);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        DynamicAdapter adapter = new DynamicAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener<DynamicEntity>() {
            @Override
            public void onItemClick(DynamicEntity dynamicEntity, int position) {
                ARouter.getInstance()
                        .build("/find/dynamic_detail")
                        .withString("id", dynamicEntity.getId())
                        .navigation();
            }
        });
        return adapter;
    }
}
