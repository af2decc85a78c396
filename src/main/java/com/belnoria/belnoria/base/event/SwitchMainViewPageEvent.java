/*
 * Carries a first-level and a second-level page index as strings in public fields.
 */
package com.belnoria.belnoria.base.event;

public class SwitchMainViewPageEvent {
    public String  level1Index; //级别
    public String  level2Index; //级别下面tab的位置

    /**
     * Leaves level2Index null.
     */
    public SwitchMainViewPageEvent(String index) {
        this.level1Index = index;
    }

    public SwitchMainViewPageEvent(String level1Index, String level2Index) {
        this.level1Index = level1Index;
        this.level2Index = level2Index;
    }
}
