/*
 * Holds the confirm order entity for the overview block, along with the privacy agreement choice
 * and the split line flag. Both flags are false until set.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import com.belnoria.belnoria.mall.entity.ConfirmOrderEntity;

public class OrderOverviewBlockItem implements IOrderOverviewBlockItem{

    private boolean isShowSplitLine = false;
    private ConfirmOrderEntity mOrderEntity;
    private boolean mAgreePrivacy;

    public OrderOverviewBlockItem(ConfirmOrderEntity orderEntity) {
        mOrderEntity = orderEntity;
    }

    @Override
    public ConfirmOrderEntity getOrderEntity() {
        // A null entity yields a new empty ConfirmOrderEntity on every call. Callers never get
        // null, but changes made to that instance are not kept.
        if (mOrderEntity == null){
            return new ConfirmOrderEntity();
        }
        return mOrderEntity;
    }

    @Override
    public void setAgreePrivacy(boolean privacy) {
        mAgreePrivacy = privacy;
    }

    @Override
    public boolean getAgreePrivacy() {
        return mAgreePrivacy;
    }

    @Override
    public boolean isShowSplitLine() {
        return isShowSplitLine;
    }

    public void setShowSplitLine(boolean showSplitLine) {
        isShowSplitLine = showSplitLine;
    }
}
