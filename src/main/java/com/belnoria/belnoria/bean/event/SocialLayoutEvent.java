/*
 * Event tied to one entity id that records a kind from the nested enum, an int state and a count.
 * Only the id is set at construction; the other fields come from setters.
 */
package com.belnoria.belnoria.bean.event;

public class SocialLayoutEvent {

    private String entityId;
    private SocialLayoutEnum mTypeEnum;
    private int state;
    /**
     * Starts at -1, so a reader can tell an unset count from a real value of 0.
     */
    private int count = -1;

    public SocialLayoutEvent(String id) {
        entityId = id;
    }

    public int getCount() {
        return count;
    }

    public String getEntityId() {
        return entityId;
    }

    public int getState() {
        return state;
    }

    public SocialLayoutEnum getTypeEnum() {
        return mTypeEnum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTypeEnum(SocialLayoutEnum type) {
        this.mTypeEnum = type;
    }

    /**
     * Each constant carries an int code from 1 to 6 in declaration order; for example, Like has
     * code 4.
     */
    public enum SocialLayoutEnum {
        Read(1),
        Collect(2),
        Comment(3),
        Like(4),
        Share(5),
        ActivityJoin(6);//活动参加

        private int code;

        SocialLayoutEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * The code is mutable, and each enum constant is a single shared instance, so changing it
         * here changes it for every holder of that constant.
         */
        public void setCode(int code) {
            this.code = code;
        }
    }
}
