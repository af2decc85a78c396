/*
 * Holds one row of a vote list: cover, id, voted flag, name, vote count and picture URLs, stored
 * and returned unchanged through the accessors.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so list rows can be passed whole.
 */
public class ActivityVoteListBean implements Serializable {

    /**
     * coverPicture : string
     * id : string
     * isGiveVote : 0
     * name : string
     * number : 0
     * pictures : ["url"]
     */

    private String coverPicture;
    private String id;
    /**
     * Primitive int, so an unset value reads as 0; ActivityVoteDetailBean holds the same value as
     * a nullable Long.
     */
    private int isGiveVote;
    private String name;
    /**
     * Reads 0 when unset, like isGiveVote.
     */
    private int number;
    private List<String> pictures;

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getId() {
        return id;
    }

    public int getIsGiveVote() {
        return isGiveVote;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns the stored list reference, or null if never set.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGiveVote(int isGiveVote) {
        this.isGiveVote = isGiveVote;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
