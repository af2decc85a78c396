/*
 * Wraps the version update data so it can be passed along as one event object, readable and
 * replaceable through its accessor pair.
 */
package com.belnoria.belnoria.base.event;

import com.belnoria.belnoria.bean.app.VersionUpdateBean;

public class AppUpdateEvent {

    private VersionUpdateBean data;

    public AppUpdateEvent(VersionUpdateBean data) {
        this.data = data;
    }

    public VersionUpdateBean getData() {
        return data;
    }

    public void setData(VersionUpdateBean data) {
        this.data = data;
    }
}
