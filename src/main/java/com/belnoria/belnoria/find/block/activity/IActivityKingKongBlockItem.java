/*
 * Single-block item that supplies king-kong menu entries; its index is fixed at 50 unless an
 * implementer overrides getIovIndex.
 */
package com.belnoria.belnoria.find.block.activity;

import com.belnoria.belnoria.base.block.base.IIovSingleBlockItem;
import com.belnoria.belnoria.find.entity.ActivityKingKongEntity;

import java.util.List;

public interface IActivityKingKongBlockItem extends IIovSingleBlockItem {

    List<ActivityKingKongEntity> getMenuData();

    @Override
    default int getIovIndex() {
        return 50;
    }

}
