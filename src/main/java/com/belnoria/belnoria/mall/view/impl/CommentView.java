package com.belnoria.belnoria.mall.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.adapter.CommentAdapter;
import com.belnoria.belnoria.mall.entity.GoodMallDetailBean;
import com.belnoria.belnoria.mall.presenter.impl.CommentPresenter;
import com.belnoria.belnoria.mall.view.ICommentView;

/**
 * 商品评价：商品详情页传入的商品（details_key）的评价列表，分页加载
 */
public class CommentView extends BaseRefreshView<CommentAdapter, CommentPresenter> implements ICommentView {

    private GoodMallDetailBean mDetailBean;
    private Integer mCartCount;

    @Override
    public Class<CommentPresenter> onCreatePresenter() {
        return CommentPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mDetailBean = (GoodMallDetailBean) getmIntent().getSerializableExtra("details_key");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setDetail(true);
    }

    @Override
    protected void getData(int pageNum) {
        mPresenter.getCommentList(mDetailBean.getId(), pageNum);
    }

    /**
     * 收藏状态（收藏失败时由 presenter 恢复）
     */
    public void setCollection(boolean collection) {
        mDetailBean.setCollectStatus(collection ? 1 : 0);
    }

    @Override
    public void onCartCount(Integer cartCount) {
        mCartCount = cartCount == null ? 0 : cartCount;
    }
}
