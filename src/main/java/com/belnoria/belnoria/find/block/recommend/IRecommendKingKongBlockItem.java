/*
 * Contract for a recommend block that supplies a title and a list of shortcut entries, and reports
 * a fixed index of 55 to the block framework.
 */
package com.belnoria.belnoria.find.block.recommend;

import com.belnoria.belnoria.base.block.base.IIovSingleBlockItem;
import com.belnoria.belnoria.find.entity.RecommendKingKongEntity;

import java.util.List;

public interface IRecommendKingKongBlockItem extends IIovSingleBlockItem {
    @Override
    default int getIovIndex() {
        return 55;
    }

    List<RecommendKingKongEntity> getKingKongData();

    String getTitle();
}
