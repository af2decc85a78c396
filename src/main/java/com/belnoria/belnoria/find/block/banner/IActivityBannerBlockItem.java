/*
 * Single-block banner contract; its index defaults to 99, and bindBannerData supplies the list the
 * banner layout displays.
 */
package com.belnoria.belnoria.find.block.banner;

import com.belnoria.belnoria.base.block.base.IIovSingleBlockItem;
import com.belnoria.belnoria.base.entity.BannerEntity;

import java.util.List;

public interface IActivityBannerBlockItem extends IIovSingleBlockItem {

    @Override
    default int getIovIndex() {
        return 99;
    }

    List<BannerEntity> bindBannerData();

}
