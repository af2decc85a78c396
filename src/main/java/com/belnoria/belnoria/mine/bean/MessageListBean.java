/*
 * Holds one message-list entry: sender and receiver ids, the related entity's id, name, type, time
 * and pictures, comment texts, medal and rank details, and read state. Besides plain accessors, it
 * carries a fixed table of labels in the entity field. Primitive fields read 0 until set, while
 * the boxed Long fields read null.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class MessageListBean implements Serializable{

    /**
     * createTime and entityCreateTime are primitive longs, so a missing value shows up as 0 rather
     * than null.
     */
    private long createTime;
    private String entityId;
    private String entityName;
    private int entityType;
    private String extras;
    /**
     * A boxed Long, so null means not set, and assigning getFollow() to a long throws
     * NullPointerException in that case; the same holds for medalId, receiveId, type and
     * designationType.
     */
    private Long follow;
    /**
     * id and sendId are strings while receiveId is a Long, so matching a sender against a receiver
     * needs a conversion.
     */
    private String id;
    private String likedCommentContent;
    private Long medalId;
    private String obtainMedalIcon;
    private int operationType;
    private String rankName;
    /**
     * Read state is a raw int with no boolean helper, so callers compare the number themselves.
     */
    private int readState;
    private Long receiveId;
    private String repliedCommentContent;
    /**
     * replyCommentContent and repliedCommentContent are distinct fields that are easy to confuse;
     * each has its own accessors, and neither falls back to the other.
     */
    private String replyCommentContent;
    private String sendId;
    private String text;
    private String title;
    private Long type;
    private String userIcon;
    private String username;
    private String designation;
    private Long designationType;
    private long entityCreateTime;
    /**
     * The picture list is stored by reference as given and stays null until set.
     */
    private List<String> entityPicture;
    private String rankIcon;

    /**
     * A positional table of twelve labels built with Arrays.asList. Its size is fixed: set works,
     * but add or remove throws UnsupportedOperationException. Positions 0, 4 and 11 are blank;
     * index 1 gives 资讯 and index 9 gives 问答. Each instance builds its own list unless setEntity
     * replaces it.
     */
    private List<String> entity = Arrays.asList("","资讯","动态","活动","","活动动态","俱乐部活动","俱乐部动态","俱乐部活动动态","问答","口碑","");

    public long getCreateTime() {
        return createTime;
    }

    public String getDesignation() {
        return designation;
    }

    public Long getDesignationType() {
        return designationType;
    }

    /**
     * Returns the live list, so a set call on the result changes this instance's table.
     */
    public List<String> getEntity() {
        return entity;
    }

    public long getEntityCreateTime() {
        return entityCreateTime;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public List<String> getEntityPicture() {
        return entityPicture;
    }

    /**
     * A plain int with no bounds check; looking it up in the entity table with get works only for
     * 0 to 11, and any other value throws IndexOutOfBoundsException.
     */
    public int getEntityType() {
        return entityType;
    }

    public String getExtras() {
        return extras;
    }

    public Long getFollow() {
        return follow;
    }

    public String getId() {
        return id;
    }

    public String getLikedCommentContent() {
        return likedCommentContent;
    }

    public Long getMedalId() {
        return medalId;
    }

    public String getObtainMedalIcon() {
        return obtainMedalIcon;
    }

    public int getOperationType() {
        return operationType;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public String getRankName() {
        return rankName;
    }

    public int getReadState() {
        return readState;
    }

    public Long getReceiveId() {
        return receiveId;
    }

    public String getRepliedCommentContent() {
        return repliedCommentContent;
    }

    public String getReplyCommentContent() {
        return replyCommentContent;
    }

    public String getSendId() {
        return sendId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public Long getType() {
        return type;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUsername() {
        return username;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDesignationType(Long designationType) {
        this.designationType = designationType;
    }

    /**
     * Replaces this instance's whole label table; passing null makes later getEntity calls return
     * null.
     */
    public void setEntity(List<String> entity) {
        this.entity = entity;
    }

    public void setEntityCreateTime(long entityCreateTime) {
        this.entityCreateTime = entityCreateTime;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setEntityPicture(List<String> entityPicture) {
        this.entityPicture = entityPicture;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setFollow(Long follow) {
        this.follow = follow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikedCommentContent(String likedCommentContent) {
        this.likedCommentContent = likedCommentContent;
    }

    public void setMedalId(Long medalId) {
        this.medalId = medalId;
    }

    public void setObtainMedalIcon(String obtainMedalIcon) {
        this.obtainMedalIcon = obtainMedalIcon;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setRankIcon(String rankIcon) {
        this.rankIcon = rankIcon;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setReceiveId(Long receiveId) {
        this.receiveId = receiveId;
    }

    public void setRepliedCommentContent(String repliedCommentContent) {
        this.repliedCommentContent = repliedCommentContent;
    }

    public void setReplyCommentContent(String replyCommentContent) {
        this.replyCommentContent = replyCommentContent;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
