/*
 * Serializable result of one inspection run: creation time, id, item count, error count and the
 * list of InspectionInfoBean items.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.List;

public class InspectionResultBean implements Serializable {

    private long createTime;
    /**
     * errorNum and itemNum are stored values, not counts computed from inspectionInfo, so they can
     * disagree with the list's size or its false flags.
     */
    private int errorNum;
    private String id;
    private List<InspectionInfoBean> inspectionInfo;
    private int itemNum;

    public long getCreateTime() {
        return createTime;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list by reference, or null if it was never set.
     */
    public List<InspectionInfoBean> getInspectionInfo() {
        return inspectionInfo;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectionInfo(List<InspectionInfoBean> inspectionInfo) {
        this.inspectionInfo = inspectionInfo;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }
}
