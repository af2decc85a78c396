/*
 * Holds the content for one share action: description, picture, video, cover, a copy-command URL,
 * a jump code and value, mini-program parameters, title, username and share id. All twelve fields
 * are Strings with plain accessors and no checks, so absent values are null. Unlike most beans in
 * this package it does not implement Serializable. Java serialization therefore rejects it,
 * whether written alone or as a field of a serialized object.
 */
package com.belnoria.belnoria.bean.app;

public class ShareInfoEntity {

    private String contentDes;
    /**
     * This field is read together with contentJumpValue. Both are stored as given, and nothing
     * here checks that one is set when the other is.
     */
    private String contentJumpCode;
    private String contentJumpValue;
    private String contentPic;
    private String contentVideo;
    private String copyCommandUrl;
    private String coverPicture;
    /**
     * These parameters are kept as a single String, and this class does not parse or check their
     * contents.
     */
    private String miniProgramParams;
    private String shareAction;
    private String shareId;
    private String title;
    private String username;

    public String getContentDes() {
        return contentDes;
    }

    public String getContentJumpCode() {
        return contentJumpCode;
    }

    public String getContentJumpValue() {
        return contentJumpValue;
    }

    public String getContentPic() {
        return contentPic;
    }

    public String getContentVideo() {
        return contentVideo;
    }

    public String getCopyCommandUrl() {
        return copyCommandUrl;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getMiniProgramParams() {
        return miniProgramParams;
    }

    public String getShareAction() {
        return shareAction;
    }

    public String getShareId() {
        return shareId;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public void setContentDes(String contentDes) {
        this.contentDes = contentDes;
    }

    public void setContentJumpCode(String contentJumpCode) {
        this.contentJumpCode = contentJumpCode;
    }

    public void setContentJumpValue(String contentJumpValue) {
        this.contentJumpValue = contentJumpValue;
    }

    public void setContentPic(String contentPic) {
        this.contentPic = contentPic;
    }

    public void setContentVideo(String contentVideo) {
        this.contentVideo = contentVideo;
    }

    public void setCopyCommandUrl(String copyCommandUrl) {
        this.copyCommandUrl = copyCommandUrl;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setMiniProgramParams(String miniProgramParams) {
        this.miniProgramParams = miniProgramParams;
    }

    public void setShareAction(String shareAction) {
        this.shareAction = shareAction;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
