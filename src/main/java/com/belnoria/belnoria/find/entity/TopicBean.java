/*
 * Topic entity that fills in the sharing and community-type hooks of its base class with its own
 * fields. The share title is the inherited name, the share image is the cover picture, and the
 * share description is a fixed text chosen by status. The type and community type are both the
 * constant "4". The other members are plain start and end times, counts, a top flag and an
 * event-parameter bean, stored as set.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;

import java.io.Serializable;

public class TopicBean extends BaseCommunityEntity implements Serializable {
    private long startTime;
    private long endTime;
    private int status;
    private String coverPicture;
    private long relationPersonNumber;
    private long relationContentNumber;
    private int isTop;
    private QDEventParamsBean qdEventParamsBean;

    /**
     * Reads the name kept by the base class, so the share title is null or empty whenever the name
     * is.
     */
    @Override
    public String getShareTitle() {
        return getName();
    }

    @Override
    public String getShareDesc() {
        return getFormatStatus();
    }

    /**
     * Delegates to getCommunityType, so both methods always return the same "4".
     */
    @Override
    public String getType() {
        return getCommunityType();
    }

    @Override
    public String getShareImage() {
        return getCoverPicture();
    }

    @Override
    public String getCommunityType() {
        return "4";
    }

    public String getCoverPicture() {
        return coverPicture;
    }


    public long getEndTime() {
        return endTime;
    }


    /**
     * Each of the status values 1, 2 and 3 selects its own fixed text. Any other value, for
     * example 0 or 4, gives an empty string, and getShareDesc then returns that empty string too.
     */
    public String getFormatStatus() {
        if (status == 1) {
            return "人讨论|未开始";
        } else if (status == 2) {
            return "人火热讨论中";
        } else if (status == 3) {
            return "人讨论|已结束";
        } else {
            return "";
        }
    }

    /**
     * Only an isTop of exactly 1 counts as true; 0, 2 or -1 all return false.
     */
    public boolean getIsTop() {
        return isTop == 1;
    }

    public QDEventParamsBean getQdEventParamsBean() {
        return qdEventParamsBean;
    }

    public long getRelationContentNumber() {
        return relationContentNumber;
    }


    public long getRelationPersonNumber() {
        return relationPersonNumber;
    }


    public long getStartTime() {
        return startTime;
    }


    public int getStatus() {
        return status;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setQdEventParamsBean(QDEventParamsBean qdEventParamsBean) {
        this.qdEventParamsBean = qdEventParamsBean;
    }

    public void setRelationContentNumber(long relationContentNumber) {
        this.relationContentNumber = relationContentNumber;
    }


    public void setRelationPersonNumber(long relationPersonNumber) {
        this.relationPersonNumber = relationPersonNumber;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
