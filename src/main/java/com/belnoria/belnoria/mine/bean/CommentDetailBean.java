/*
 * Holds one set of comment details: a list of per-type scores plus text fields for remarks and the
 * adviser and station names, all exposed through plain getters and setters.
 */
package com.belnoria.belnoria.mine.bean;

import java.util.List;

public class CommentDetailBean {

    /**
     * The setter stores and the getter returns the same list reference, so changes a caller makes
     * through that list show up in this object. The field is null until set.
     */
    private List<CommentDetailOption> commentDetailOptions;
    private String pgdn;
    private String remarks;
    private String serviceAdviserName;
    private String serviceStationName;

    public List<CommentDetailOption> getCommentDetailOptions() {
        return commentDetailOptions;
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

    public void setCommentDetailOptions(List<CommentDetailOption> commentDetailOptions) {
        this.commentDetailOptions = commentDetailOptions;
    }

    public void setPgdn(String pgdn) {
        this.pgdn = pgdn;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setServiceAdviserName(String serviceAdviserName) {
        this.serviceAdviserName = serviceAdviserName;
    }

    public void setServiceStationName(String serviceStationName) {
        this.serviceStationName = serviceStationName;
    }


    /**
     * CommentDetailOption is a non-static inner class, so each instance needs an enclosing
     * CommentDetailBean to be constructed, for example outer.new CommentDetailOption(), and it
     * keeps a reference to that enclosing object.
     */
    public class CommentDetailOption {
        private long commentTypeId;
        private long score;

        public long getCommentTypeId() {
            return commentTypeId;
        }

        public long getScore() {
            return score;
        }

        public void setCommentTypeId(long commentTypeId) {
            this.commentTypeId = commentTypeId;
        }

        public void setScore(long score) {
            this.score = score;
        }
    }
}
