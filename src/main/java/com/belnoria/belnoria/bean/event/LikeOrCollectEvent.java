/*
 * Event holding one boolean, isCollect, which is set at construction and can be changed through
 * setCollect.
 */
package com.belnoria.belnoria.bean.event;

public class LikeOrCollectEvent {

    private boolean isCollect;

    public LikeOrCollectEvent(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
