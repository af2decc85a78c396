package com.belnoria.belnoria.base.event;

/**
 * 二维码下载结果：url 为下载地址，path 为本地文件路径，失败时为空串
 */
public class QrCodeDownloadEvent {
    private String url;
    private String path;

    public QrCodeDownloadEvent(String url, String path) {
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
