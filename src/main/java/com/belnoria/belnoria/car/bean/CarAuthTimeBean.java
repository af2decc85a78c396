/*
 * Serializable selectable item pairing a display name, set through the inherited chaining setName,
 * with an int time value.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class CarAuthTimeBean extends CarAuthItemBean implements Serializable{


    private int time;


    public CarAuthTimeBean(int time, String timeName) {
        setName(timeName);
        this.time = time;
    }

    public CarAuthTimeBean() {
    }

    public int getTime() {

        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
