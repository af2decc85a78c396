/*
 * Bundles two single ActivityKingKongEntity summaries, beforePeriod and localCity, with two
 * ActivityEntity lists, hotList and recommendList. Each is exposed through a plain getter and
 * setter.
 */
package com.belnoria.belnoria.find.entity;

import java.util.List;

public class ActivityHomeEntity {

    public ActivityKingKongEntity getBeforePeriod() {
        return beforePeriod;
    }

    public List<ActivityEntity> getHotList() {
        return hotList;
    }

    public ActivityKingKongEntity getLocalCity() {
        return localCity;
    }

    public List<ActivityEntity> getRecommendList() {
        return recommendList;
    }

    public void setBeforePeriod(ActivityKingKongEntity beforePeriod) {
        this.beforePeriod = beforePeriod;
    }

    public void setHotList(List<ActivityEntity> hotList) {
        this.hotList = hotList;
    }

    public void setLocalCity(ActivityKingKongEntity localCity) {
        this.localCity = localCity;
    }

    public void setRecommendList(List<ActivityEntity> recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * No field has a default, so any of the four is null until set. Callers must check before
     * iterating or reading.
     */
    private ActivityKingKongEntity beforePeriod;
    private List<ActivityEntity> hotList;
    private ActivityKingKongEntity localCity;
    private List<ActivityEntity> recommendList;
}
