/*
 * Presenter contract with one step: submitting a product review request that the caller builds.
 */
package com.belnoria.belnoria.mall.presenter;

import com.belnoria.belnoria.mall.entity.OrderCommentRequest;

public interface IOrderCommentPresenter {
    /**
     * 提交商品评价
     *
     * @param entity 商品评价内容
     */
    void onSubmitComment(OrderCommentRequest entity);
}
