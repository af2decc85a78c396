/*
 * Holds one mutable press-type setting, which starts at 0.
 */
package com.quariria.key.park.internal.rpa.config;

public class QuaririaParkConfig {
    private int pressType = 0;

    public int getPressType() {
        return pressType;
    }

    /**
     * Stores any int as given, with no range check.
     */
    public void setPressType(int pressType) {
        this.pressType = pressType;
    }
}
