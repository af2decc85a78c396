package com.belnoria.belnoria.bean.app;

/**
 * H5 调用分享时传入的分享信息
 */
public class ShareInfoModel {

    private String title;    //标题
    private String description;    //描述
    private String webUrl;    //分享链接
    private String imageUrl;    //分享图片

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
