/*
 * Shows a refreshable list that pages through DynamicAtListPresenter and displays items with
 * DynamicAdapter. Each page request from the base class is forwarded to getDynamicAtList. A tapped
 * item opens the dynamic detail route with the entity id, and like or collect clicks are passed on
 * to the adapter.
 */
package com.belnoria.belnoria.find.view.impl.dynamic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.adapter.DynamicAdapter;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.presenter.impl.dynamic.DynamicAtListPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

public class DynamicAtListView extends BaseRefreshView<DynamicAdapter, DynamicAtListPresenter> {


    @Override
    public Class<DynamicAtListPresenter> onCreatePresenter() {
        return DynamicAtListPresenter.class;
    }

    @Override
    protected void getData(int page) {
        // The page number comes from the base refresh logic and is passed on unchanged.
        mPresenter.getDynamicAtList(page);
    }


    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener(new OnItemClickListener<DynamicEntity>() {
            @Override
            public void onItemClick(DynamicEntity entity, int i) {
                ARouter.getInstance().build("/find/dynamic_detail")
                        .withString("id", entity.getId())
                        .navigation();
            }
        });
    }

    /**
     * Public entry for outside callers; the null check covers calls that arrive before the adapter
     * exists.
     */
    public void onClickLikeOrCollect(boolean isCollect) {
        if (mAdapter != null) {
            mAdapter.isCollectClick(isCollect);
        }
    }
}
