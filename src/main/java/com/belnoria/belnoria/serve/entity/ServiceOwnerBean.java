/*
 * Describes one entry by a title, an int image value, an int path code and three flags: login
 * needed, car needed and shown by default. All six are fixed in the constructor and can be changed
 * through setters.
 */
package com.belnoria.belnoria.serve.entity;

public class ServiceOwnerBean {

    /**
     * This is the only constructor, so every instance needs all six values. pathCode comes before
     * img and both are int, so swapping them still compiles without complaint.
     */
    public ServiceOwnerBean(String title,int pathCode,int img,boolean isNeedLogin,boolean isNeedCar,boolean defaultShow){

        this.img = img;
        this.title = title;
        this.pathCode = pathCode;
        this.isNeedLogin = isNeedLogin;
        this.isNeedCar = isNeedCar;
        this.defaultShow = defaultShow;
    }

    //图标
    private int img;

    //标题
    private String title;

    //跳转路径
    private int pathCode;

    //是否需要登陆
    private boolean isNeedLogin;

    //车主方位是否需要登陆的车
    private boolean isNeedCar;

    //默认显示状态
    private boolean defaultShow;

    public int getImg() {
        return img;
    }

    public int getPathCode() {
        return pathCode;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDefaultShow() {
        return defaultShow;
    }

    public boolean isNeedCar() {
        return isNeedCar;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setDefaultShow(boolean defaultShow) {
        this.defaultShow = defaultShow;
    }

    public void setImg(int img) {
        this.img = img;
    }

    /**
     * Writes the isNeedCar field. The setter drops the is prefix, while the getter is named
     * isNeedCar.
     */
    public void setNeedCar(boolean needCar) {
        isNeedCar = needCar;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public void setPathCode(int pathCode) {
        this.pathCode = pathCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
