package com.belnoria.belnoria.base.event;

/**
 * 图片下载结果：url 为下载地址，path 为本地文件路径，失败时为空串
 */
public class ImagePickEvent {
    private String url;
    private String path;

    public ImagePickEvent(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
