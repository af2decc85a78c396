/*
 * Wraps a banner list for the banner block; bindBannerData returns the list given to the
 * constructor, or the newer one after setEntities, as the same reference.
 */
package com.belnoria.belnoria.find.block.banner;

import com.belnoria.belnoria.base.entity.BannerEntity;

import java.util.List;

public class ActivityBannerBlockItem implements IActivityBannerBlockItem {


    private List<BannerEntity> mEntities;

    public ActivityBannerBlockItem(List<BannerEntity> entities) {
        mEntities = entities;
    }

    @Override
    public List<BannerEntity> bindBannerData() {
        return mEntities;
    }

    public void setEntities(List<BannerEntity> entities) {
        mEntities = entities;
    }
}
