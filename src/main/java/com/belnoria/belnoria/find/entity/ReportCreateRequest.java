/*
 * Carries the fields of a report against a dynamic item, optionally narrowed to one comment, along
 * with a description, picture URLs, a report type and a resource type.
 */
package com.belnoria.belnoria.find.entity;

import java.util.List;

public class ReportCreateRequest {

    /**
     * commentId : 评论id
     * describe : 描述
     * dynamicId : 动态id
     * pictures : 图片url
     * reportId : 举报类型
     * resourceType : 举报资源类型
     */

    private String commentId;
    private String describe;
    private String dynamicId;
    private List<String> pictures;
    private String reportId;
    private String resourceType;

    /**
     * The only constructor takes dynamicId, so every instance starts with it set. All other fields
     * stay null until their setters run, and setDynamicId can still replace the id later, null
     * included.
     */
    public ReportCreateRequest(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getReportId() {
        return reportId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
