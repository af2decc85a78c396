/*
 * Collects a comment submission, a list of option entries, an order number, remark text and two
 * names, behind plain getters and setters with no validation or defaults.
 */
package com.belnoria.belnoria.mine.bean;

import java.util.List;

public class CreateCommentRequest {


    /**
     * Null until setCommentOptionList runs; the getter returns this same list object, not a copy.
     */
    private List<CommentTypeBean> commentOptionList;//系统评价
    private String pgdn;//订单编号
    private String remarks;//评价内容
    private String serviceAdviserName;//服务顾问名称
    private String serviceStationName;//服务站名称

    public List<CommentTypeBean> getCommentOptionList() {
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

    public void setCommentOptionList(List<CommentTypeBean> commentOptionList) {
        this.commentOptionList = commentOptionList;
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
     * Non-static inner class, so each instance needs an enclosing CreateCommentRequest and is
     * created as request.new CommentOption().
     */
    public class CommentOption {
        /**
         * Both values are primitive longs and read 0 when never set.
         */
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
