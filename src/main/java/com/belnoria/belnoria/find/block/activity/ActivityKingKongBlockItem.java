/*
 * Holds the list of menu entities for the menu grid block and returns it unchanged from
 * getMenuData. setEntities replaces the list reference.
 */
package com.belnoria.belnoria.find.block.activity;

import com.belnoria.belnoria.find.entity.ActivityKingKongEntity;

import java.util.List;

public class ActivityKingKongBlockItem implements IActivityKingKongBlockItem {

    private List<ActivityKingKongEntity> mEntities;
    public ActivityKingKongBlockItem(List<ActivityKingKongEntity> activityKingKongEntities){
        mEntities = activityKingKongEntities;
    }

    @Override
    public List<ActivityKingKongEntity> getMenuData() {
        return mEntities;
    }

    public void setEntities(List<ActivityKingKongEntity> entities) {
        mEntities = entities;
    }
}
