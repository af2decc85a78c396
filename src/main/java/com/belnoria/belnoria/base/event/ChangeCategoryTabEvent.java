/*
 * Carries a tab selection as a first-level index plus a sub position, with a flag marking the
 * parent case.
 */
package com.belnoria.belnoria.base.event;

public class ChangeCategoryTabEvent {

    private int oneLevel;
    private int subPosition;
    private boolean isParent;

    /**
     * isParent keeps its default of false here, so events built this way always describe the
     * non-parent case.
     */
    public ChangeCategoryTabEvent(int oneLevel, int subPosition) {
        this.oneLevel = oneLevel;
        this.subPosition = subPosition;
    }

    /**
     * Sets the parent flag explicitly, alongside the same two indexes.
     */
    public ChangeCategoryTabEvent(boolean isParent,int oneLevel, int subPosition) {
        this.isParent = isParent;
        this.oneLevel = oneLevel;
        this.subPosition = subPosition;
    }


    public int getOneLevel() {
        return oneLevel;
    }

    public int getSubPosition() {
        return subPosition;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setOneLevel(int oneLevel) {
        this.oneLevel = oneLevel;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setSubPosition(int subPosition) {
        this.subPosition = subPosition;
    }
}
