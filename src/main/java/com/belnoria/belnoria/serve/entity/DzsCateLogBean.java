/*
 * Models a catalog node that can nest. Besides catalog fields such as the level, the three level
 * values, name, order, template id and ebook id, each node holds a list of child nodes of the same
 * type, so a whole tree can hang from one root. Two public flags and the child list sit outside
 * the accessors and are read and written directly.
 */
package com.belnoria.belnoria.serve.entity;

import java.util.ArrayList;
import java.util.List;

public class DzsCateLogBean {

    /**
     * Public, and no accessor here touches it. A new instance starts as false, and only outside
     * code changes it.
     */
    public boolean isRequest;
    /**
     * Works like isRequest: public, false on construction, and set only from outside the class.
     */
    public boolean isTure;
    private String catalogLevel;
    private String catalogLv1;
    private String catalogLv2;
    private String catalogLv3;
    private String catalogName;
    /**
     * The order is a String, so sorting on it compares text and "10" sorts before "9". Parse it
     * first to sort by number.
     */
    private String catalogOrder;
    private String catalogTemplateId;
    private String createTime;
    private String createUserNo;
    private String ebookContents;
    private String ebookId;
    /**
     * Stored as text, not as a boolean, so checks on it are string comparisons, and it is null
     * when unset.
     */
    private String enabled;
    private String id;
    private String orgSequence;
    private String updateTime;
    private String updateUserNo;
    private String version;
    /**
     * Created empty for each node, so a new node has zero children rather than null. Because the
     * field is public and non-final, callers may replace the list, and two nodes share a list only
     * if the same list is assigned to both.
     */
    public List<DzsCateLogBean> childData = new ArrayList<>();

    public String getCatalogLevel() {
        return catalogLevel;
    }

    public void setCatalogLevel(String catalogLevel) {
        this.catalogLevel = catalogLevel;
    }

    public String getCatalogLv1() {
        return catalogLv1;
    }

    public void setCatalogLv1(String catalogLv1) {
        this.catalogLv1 = catalogLv1;
    }

    public String getCatalogLv2() {
        return catalogLv2;
    }

    public void setCatalogLv2(String catalogLv2) {
        this.catalogLv2 = catalogLv2;
    }

    public String getCatalogLv3() {
        return catalogLv3;
    }

    public void setCatalogLv3(String catalogLv3) {
        this.catalogLv3 = catalogLv3;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalogOrder() {
        return catalogOrder;
    }

    public void setCatalogOrder(String catalogOrder) {
        this.catalogOrder = catalogOrder;
    }

    public String getCatalogTemplateId() {
        return catalogTemplateId;
    }

    public void setCatalogTemplateId(String catalogTemplateId) {
        this.catalogTemplateId = catalogTemplateId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserNo() {
        return createUserNo;
    }

    public void setCreateUserNo(String createUserNo) {
        this.createUserNo = createUserNo;
    }

    public String getEbookContents() {
        return ebookContents;
    }

    public void setEbookContents(String ebookContents) {
        this.ebookContents = ebookContents;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getOrgSequence() {
        return orgSequence;
    }

    public void setOrgSequence(String orgSequence) {
        this.orgSequence = orgSequence;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserNo() {
        return updateUserNo;
    }

    public void setUpdateUserNo(String updateUserNo) {
        this.updateUserNo = updateUserNo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
