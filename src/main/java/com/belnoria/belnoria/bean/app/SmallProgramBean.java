package com.belnoria.belnoria.bean.app;

/**
 * H5 调用打开微信小程序的参数
 */
public class SmallProgramBean {

    private String userName;    //小程序原始ID
    private String path;    //页面路径
    private int type;    //小程序版本类型

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }
}
