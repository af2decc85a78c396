package com.belnoria.belnoria.mall.view.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.adapter.CollectionAdapter;
import com.belnoria.belnoria.mall.entity.ShoppCartEntity;
import com.belnoria.belnoria.mall.presenter.impl.CollectionPresenter;
import com.belnoria.belnoria.mall.view.ICollectionView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：点击进入商品详情；右上角“管理”进入编辑模式，勾选后“删除”
 */
public class CollectionView extends BaseRefreshView<CollectionAdapter, CollectionPresenter> implements ICollectionView {

    private IovToolbar mToolbar;

    @Override
    public Class<CollectionPresenter> onCreatePresenter() {
        return CollectionPresenter.class;
    }

    @Override
    public void initTitle(IovToolbar toolbar) {
        mToolbar = toolbar;
        toolbar.setMenu("管理", v -> {
            if (mAdapter.ismIsDelete()) {
                deleteSelected();
            } else {
                setDeleteMode(true);
            }
        });
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setOnItemClickListener((data, position) -> {
            if (mAdapter.ismIsDelete()) {
                return;
            }
            ARouter.getInstance().build("/mall/goods_detail")
                    .withString("id", data.getProductId())
                    .navigation();
        });
    }

    private void setDeleteMode(boolean delete) {
        mAdapter.setMode(delete);
        mToolbar.setMenuText(delete ? "删除" : "管理");
    }

    private void deleteSelected() {
        List<String> ids = new ArrayList<>();
        for (ShoppCartEntity entity : mAdapter.getSelectedData()) {
            ids.add(entity.getId());
        }
        setDeleteMode(false);
        if (!ids.isEmpty()) {
            mPresenter.onDeleteCollection(ids);
        }
    }

    @Override
    protected void getData(int pageNum) {
        mPresenter.getCollectionList(pageNum);
    }
}
