/*
 * Describes a selection change among car purchase options: an int type, a list position and
 * whether the item is now selected, all of them mutable.
 */
package com.belnoria.belnoria.car.event;

public class BuyCarChooseDispositionEvent {

    private int type;

    private int position;
    // 是否选中
    private boolean isSelect;

    /**
     * Type and position both default to 0 here, so a no-argument event refers to position 0 of
     * type 0 until the setters run.
     */
    public BuyCarChooseDispositionEvent() {
        isSelect = false;
    }

    public BuyCarChooseDispositionEvent(int type, int position, boolean isSelect) {
        this.type = type;
        this.position = position;
        this.isSelect = isSelect;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
