/*
 * Holds one message summary: a count, timestamp, extras, ids, text and an int type. The type can
 * be fixed at construction, and setCount takes a nullable Integer so that a missing count becomes
 * 0.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class MyMessageBean implements Serializable{
    private int count;
    private long createTime;
    /**
     * Declared as Object, so callers must check and cast whatever was stored here.
     */
    private Object extras;
    private Long id;
    private int  readState;
    private Long receiveId;
    private String text;


    private String title;

    private int type;

    /**
     * Sets only type; every other field keeps its default, such as count 0 and id null.
     */
    public MyMessageBean(int type) {
        this.type = type;
    }

    public MyMessageBean() {
    }

    /**
     * Unboxes safely: null stores 0 and any other value is stored as it is, so setCount(null)
     * followed by getCount() returns 0.
     */
    public void setCount(Integer integer) {
        if (integer==null) {
            this.count = 0;
        }else {
            this.count = integer;
        }
    }

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Object getExtras() {
        return extras;
    }

    public Long getId() {
        return id;
    }

    public int getReadState() {
        return readState;
    }

    public Long getReceiveId() {
        return receiveId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setReceiveId(Long receiveId) {
        this.receiveId = receiveId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
