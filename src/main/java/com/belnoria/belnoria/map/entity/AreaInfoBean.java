/*
 * Describes one reference place near a looked-up point, with an id, title, position, distance and
 * direction description, as a serializable bean filled through setters.
 */
package com.belnoria.belnoria.map.entity;

import com.belnoria.belnoria.bean.map.LocationBean;

import java.io.Serializable;

public class AreaInfoBean implements Serializable {

    private String id;
    private String title;
    /**
     * Java serialization of this bean also writes location, so it succeeds only if that object is
     * serializable or null.
     */
    private LocationBean location;
    /**
     * Stays 0 when unset, so a missing distance reads the same as a distance of zero.
     */
    private double _distance;
    private String _dir_desc;

    public String getId() {
        return id;
    }

    public LocationBean getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String get_dir_desc() {
        return _dir_desc;
    }

    public double get_distance() {
        return _distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_dir_desc(String _dir_desc) {
        this._dir_desc = _dir_desc;
    }

    public void set_distance(double _distance) {
        this._distance = _distance;
    }
}
