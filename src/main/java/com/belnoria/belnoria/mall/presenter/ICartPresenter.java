package com.belnoria.belnoria.mall.presenter;

import com.belnoria.belnoria.mall.entity.ShoppCartEntity;

import java.util.List;

/**
 * Cart operations; deletion takes a list so several items go in one call.
 */
public interface ICartPresenter {
    /**
     * 获取购物车列表数据
     */
    void getCartList(int pageIndex);


    /**
     * 删除购物车商品
     *
     * @param entity 商品数据
     */
    void onDeleteProduct(List<ShoppCartEntity> entity);


    /**
     * 更新购物车商品数量
     *
     * @param entity 商品数据
     */
    void onUpdateProduct(ShoppCartEntity entity, long count);
}
