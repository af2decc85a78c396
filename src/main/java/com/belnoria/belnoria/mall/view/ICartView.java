/*
 * Callbacks a cart screen implements to set its toolbar and to show the cart contents or the
 * entries left after a delete.
 */
package com.belnoria.belnoria.mall.view;

import com.belnoria.belnoria.mall.entity.ShoppCartEntity;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

import java.util.List;

public interface ICartView {

    void initTitle(IovToolbar toolbar);

    void showShoppingCartView(ShoppCartEntity cartEntity);

    void showDeleteCartView(List<ShoppCartEntity> data);
}
