package com.hikvision.dashcamsdkpre.model;

import java.util.List;

/**
 * Extends BaseModel with a string type, a string param and a list of MediaModel entries. fileList
 * stays null until it is set, and the setter stores the given list reference.
 */
public class NotificationModel extends BaseModel {
    private String type;
    private String param;
    private List<MediaModel> fileList;

    public List<MediaModel> getFileList() {
        return fileList;
    }

    public String getParam() {
        return param;
    }

    public String getType() {
        return type;
    }

    public void setFileList(List<MediaModel> fileList) {
        this.fileList = fileList;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setType(String type) {
        this.type = type;
    }
}
