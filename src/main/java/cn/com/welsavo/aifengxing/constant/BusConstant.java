/*
 * Integer codes named as event types, held as static final ints with no logic. The values are
 * assigned by hand and are not in declaration order, so a new code has to be checked against every
 * existing one. LOCATION_UPLOAD and LOCATION_CHANGED both equal 1, so a receiver that matches on
 * the value treats them alike, and a switch cannot list both as case labels.
 */
package cn.com.welsavo.aifengxing.constant;

/**
 * The DVR codes are computed at compile time from a base of 4110 + 33 * 1 = 4143.
 * DVR_CLEAR_SDCARD_LIST is 4143, DVR_REFRESH_SDCARD_LIST is 4144, DVR_SDCARD_DETAIL_DELETE is
 * 4146, DVR_GALLERY_DETAIL_DELETE is 4147, DVR_SDCARD_LIST_INSERT is 4148 and
 * DVR_GALLERY_LIST_INSERT is 4149, which keeps them clear of the small codes from 1 to 71. Every
 * field is a compile-time constant, so Java inlines the values into callers, and changing one
 * means recompiling the code that uses it.
 */
public class BusConstant {
    /*
        LOCATION_UPLOAD eventType
     */
    public static final int LOCATION_UPLOAD = 1;
    /*
        LOCATION_CHANGED eventType
     */
    public static final int LOCATION_CHANGED = 1;
    /*
        CAR_INFO_UPDATED eventType
     */
    public static final int CAR_INFO_UPDATED = 2;

    /*
        CAR_LIST_DELETED eventType
     */
    public static final int CAR_LIST_DELETED = 3;
    /*
        CAR_SET_DEFAULT eventType
     */
    public static final int CAR_SET_DEFAULT = 6;


    /*
        HOME_OPEN_MENU eventType
     */
    public static final int HOME_OPEN_MENU = 4;

    /*
        HOME_SWITCH_PAGE eventType
     */
    public static final int HOME_SWITCH_PAGE = 5;
    /*
        CAR_LIST_REFRESH eventType
     */
    public static final int CAR_LIST_REFRESH = 8;

    /*
        REMOTE_STATUS eventType
     */
    public static final int REMOTE_STATUS = 9;

    /*
        BLE_TOOTH_STATUS eventType
     */
    public static final int BLE_TOOTH_STATUS = 11;

    /*
        ACCOUNT_INFO_CHANGED eventType
     */
    public static final int ACCOUNT_INFO_CHANGED = 12;
    /*
        SWITCH_MENU
     */
    public static final int SWITCH_MENU = 13;
    /*
        HU_LOGOUT
     */
    public static final int HU_LOGOUT = 14;
    /*
        PHONE_CALL_STATUS
     */
    public static final int PHONE_CALL_STATUS = 15;
    /*
        COMMENT_PAGE_SUCCEED
     */
    public static final int COMMENT_PAGE_SUCCEED = 16;
    /*
        FIND_PRAISE_CHANGED 点赞修改
     */
    public static final int FIND_PRAISE_CHANGED = 17;
    /*
        FIND_DETAIL_PRAISE_CHANGED 内容详情点赞
     */
    public static final int FIND_DETAIL_PRAISE_CHANGED = 18;
    /*
        FIND_COMMENT_CHANGED 评论修改
     */
    public static final int FIND_COMMENT_CHANGED = 19;
    /*
        MAIN_LOCATION_CHANGED 主页面接收到的位置变更
     */
    public static final int MAIN_LOCATION_CHANGED = 20;

    /*
        JOURNEY_FILE_RECORD_UPDATE 行驶文件订阅更新
     */
    public static final int JOURNEY_FILE_RECORD_UPDATE = 70;
    /*
        JOURNEY_FILE_RECORD_DELETE 行驶文件订阅删除
     */
    public static final int JOURNEY_FILE_RECORD_DELETE = 71;
    /*
        DVR_CLEAR_SDCARD_LIST 清除行车记录仪sd卡列表
     */
    public static final int DVR_CLEAR_SDCARD_LIST = 4110 + 33 * 1;

    /*
        DVR_REFRESH_SDCARD_LIST 刷新行车记录仪sd卡列表
     */
    public static final int DVR_REFRESH_SDCARD_LIST = 4110 + 33 * 1 + 1;

    /*
        DVR_SDCARD_DETAIL_DELETE SD回放删除
     */
    public static final int DVR_SDCARD_DETAIL_DELETE = 4110 + 33 * 1 + 3;

    /*
        DVR_GALLERY_DETAIL_DELETE 己相册删除
     */
    public static final int DVR_GALLERY_DETAIL_DELETE = 4110 + 33 * 1 + 4;

    /*
        DVR_SDCARD_LIST_INSERT 从下插入新数据
     */
    public static final int DVR_SDCARD_LIST_INSERT = 4110 + 33 * 1 + 5;
    /*
        DVR_GALLERY_LIST_INSERT 向已相册中添加数据
     */
    public static final int DVR_GALLERY_LIST_INSERT = 4110 + 33 * 1 + 6;

    /*
        TAB_SHOULD_HIDE 首页中tab该不该显示
     */
    public static final int TAB_SHOULD_HIDE = 26;
}
