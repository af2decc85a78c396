/*
 * Holds one group-buy entry: a customer id, nickname and head image, the activity id, a deadline,
 * and the group size and join limit, all as plain accessors. It does not implement Serializable,
 * so an instance cannot go through Java object serialization as is.
 */
package com.belnoria.belnoria.mall.entity;

public class GroupBuyOrderEntity {

    private String customerId;
    /**
     * The deadline is kept as a String, so no date parsing or comparison happens in this class.
     */
    private String deadLine;
    private String groupActivityId;
    /**
     * groupSize and joinLimit are plain ints with no check between them; nothing here stops
     * joinLimit from exceeding groupSize or either from being negative.
     */
    private int groupSize;
    private String headImage;
    private String id;
    private int joinLimit;
    private String nickname;

    public String getCustomerId() {
        return customerId;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public int getJoinLimit() {
        return joinLimit;
    }

    public String getNickname() {
        return nickname;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJoinLimit(int joinLimit) {
        this.joinLimit = joinLimit;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
