package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.GiftsOrderView;

public class GiftsOrderBlockItemLayout extends BaseIovBlockLayout<IGiftsOrderBlockItem> {

    @Override
    protected void bindView(IGiftsOrderBlockItem item, int position) {
        ((GiftsOrderView) getRootContainer()).setGoodsEntity(item.getGoodsEntity());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_gifts;
    }
}
