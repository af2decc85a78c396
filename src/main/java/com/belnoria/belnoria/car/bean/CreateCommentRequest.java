/*
 * Serializable request body for submitting a comment. It carries a list of per-type scores as
 * CommentOption entries, free-text remarks, the service adviser's and station's names, and pgdn.
 * No field is validated here.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.List;

public class CreateCommentRequest implements Serializable {

    /**
     * The list is stored and returned by reference, so later changes to the caller's list show
     * through. It is null until set.
     */
    private List<CommentOption> commentOptionList;
    private String pgdn;
    private String remarks;
    private String serviceAdviserName;
    private String serviceStationName;

    public List<CommentOption> getCommentOptionList() {
        return commentOptionList;
    }

    public String getPgdn() {
        return pgdn;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getServiceAdviserName() {
        return serviceAdviserName;
    }

    public String getServiceStationName() {
        return serviceStationName;
    }

    public void setCommentOptionList(List<CommentOption> value) {
        this.commentOptionList = value;
    }

    public void setPgdn(String value) {
        this.pgdn = value;
    }

    public void setRemarks(String value) {
        this.remarks = value;
    }

    public void setServiceAdviserName(String value) {
        this.serviceAdviserName = value;
    }

    public void setServiceStationName(String value) {
        this.serviceStationName = value;
    }

    /**
     * The nested class is static, so options can be built and serialized without an outer request
     * instance. Each option pairs a comment type id with a score, and both are primitive long
     * defaulting to 0.
     */
    public static class CommentOption implements Serializable {
        private long commentTypeId;
        private long score;

        public long getCommentTypeId() {
            return commentTypeId;
        }

        public long getScore() {
            return score;
        }

        public void setCommentTypeId(long value) {
            this.commentTypeId = value;
        }

        public void setScore(long value) {
            this.score = value;
        }
    }
}
