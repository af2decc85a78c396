/*
 * Serializable name/value row whose value is either a Boolean flag or a time String. Which one is
 * set depends on the two-argument constructor used, and the other value field stays null.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class AuthUserItemBean implements Serializable {
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null value throws.
     */
    private Boolean has;
    private String name;
    private String time;

    public AuthUserItemBean() {
    }

    public AuthUserItemBean(String name, Boolean has) {
        this.name = name;
        this.has = has;
    }

    public AuthUserItemBean(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public Boolean getHas() {
        return this.has;
    }

    public String getName() {
        return this.name;
    }

    public String getTime() {
        return this.time;
    }

    public void setHas(Boolean has) {
        this.has = has;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
