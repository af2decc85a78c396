/*
 * Maps the integer activity state codes 0 to 3 to named states with display titles, and
 * getActivityStatus finds a state by scanning values() for the matching type.
 */
package com.belnoria.belnoria.mall.constant;

public enum ActivityStatusEnum {

    NOT_START("未开始",0),
    IN_PROGRESS("进行中", 1),
    END("已结束", 2),
    ABORT("已终止", 3);

    private String title;
    private int type;

    ActivityStatusEnum(String title,int type){
        this.title = title;
        this.type = type;
    }

    /**
     * Any unmatched state, such as 7 or -1, falls back to NOT_START, so a caller cannot tell it
     * apart from a real 0.
     */
    public static ActivityStatusEnum getActivityStatus(int state){
        for (ActivityStatusEnum value : ActivityStatusEnum.values()) {
            if (value != null && state == value.getType()){
                return value;
            }
        }
        return NOT_START;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
