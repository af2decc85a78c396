/*
 * Pairs a fixed activity type with an activity list that stays null until setActivityData stores
 * it; getActivityData returns that same reference.
 */
package com.belnoria.belnoria.find.block.activity;

import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;

import java.util.List;

/**
 * 描述：活动icon入口
 */
public class ActivityMenuBlockItem implements IActivityMenuBlockItem {

    private ActivityTypeEnum mType;
    private List<ActivityEntity> mEntities;

    public ActivityMenuBlockItem(ActivityTypeEnum type){
        mType = type;
    }

    @Override
    public int getIovIndex() {
        // The index falls as the code rises: a type with code 2 yields 3, and code 5 yields 0.
        return 5 - mType.getCode();
    }

    @Override
    public List<ActivityEntity> getActivityData() {
        return mEntities;
    }

    @Override
    public ActivityTypeEnum getType() {
        return mType;
    }

    public void setActivityData(List<ActivityEntity> activityData) {
        mEntities = activityData;
    }

}
