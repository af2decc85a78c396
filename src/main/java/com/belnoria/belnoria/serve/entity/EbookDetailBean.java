/*
 * Holds one piece of current content, the ids and catalog names of the entries before and after
 * it, and flags saying whether each of those neighbours exists.
 */
package com.belnoria.belnoria.serve.entity;

import java.io.Serializable;

/**
 * 电子书详情
 */
public class EbookDetailBean implements Serializable {

    private String currentContent;
    /**
     * hasNext and hasPrev are strings, not booleans, so a check on them compares text, and a null
     * value means the flag was never set.
     */
    private String hasNext;
    private String hasPrev;
    private String nextCatalogName;
    /**
     * nextId and nextCatalogName describe the same neighbour but are set separately, so nothing
     * here keeps them consistent with hasNext. prevId and prevCatalogName work the same way.
     */
    private String nextId;
    private String prevCatalogName;
    private String prevId;

    public String getCurrentContent() {
        return currentContent;
    }

    public void setCurrentContent(String currentContent) {
        this.currentContent = currentContent;
    }

    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public String getHasPrev() {
        return hasPrev;
    }

    public void setHasPrev(String hasPrev) {
        this.hasPrev = hasPrev;
    }

    public String getNextCatalogName() {
        return nextCatalogName;
    }

    public void setNextCatalogName(String nextCatalogName) {
        this.nextCatalogName = nextCatalogName;
    }

    public String getNextId() {
        return nextId;
    }

    public void setNextId(String nextId) {
        this.nextId = nextId;
    }

    public String getPrevCatalogName() {
        return prevCatalogName;
    }

    public void setPrevCatalogName(String prevCatalogName) {
        this.prevCatalogName = prevCatalogName;
    }

    public String getPrevId() {
        return prevId;
    }

    public void setPrevId(String prevId) {
        this.prevId = prevId;
    }
}
