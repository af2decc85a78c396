/*
 * Serializable summary of a set of driving trips: total distance, total time, a time value and the
 * list of individual trips as DrivingTrackItemBean entries.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.List;

public class DrivingTrackBean implements Serializable {

    /**
     * The total distance is kept as a string, so no number parsing or unit handling happens here.
     */
    private String allDistance;
    private long allTime;
    private List<DrivingTrackItemBean> behaviors;
    private long time;
    public String getAllDistance() {
        return allDistance;
    }

    public long getAllTime() {
        return allTime;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<DrivingTrackItemBean> getBehaviors() {
        return behaviors;
    }

    public long getTime() {
        return time;
    }

    public void setAllDistance(String allDistance) {
        this.allDistance = allDistance;
    }

    public void setAllTime(long allTime) {
        this.allTime = allTime;
    }

    public void setBehaviors(List<DrivingTrackItemBean> behaviors) {
        this.behaviors = behaviors;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
