package com.tencent.cloud.iov.base.picSelector;

import java.io.Serializable;

/**
 * 已选图片
 */
public class SelectedPictureBean implements Serializable {

    /**
     * 图片路径，有压缩图时为压缩图路径
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
