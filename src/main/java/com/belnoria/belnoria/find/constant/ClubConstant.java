package com.belnoria.belnoria.find.constant;

/**
 * 俱乐部常量
 */

public class ClubConstant {
    /**
     * 不需要审核
     */
    public static final int CLUB_JOIN_EXAMINE_NO = 0;
    /**
     * 需要审核
     */
    public static final int CLUB_JOIN_EXAMINE_YES = 1;
    /**
     * 俱乐部上下架状态-下线
     */
    public static final int CLUB_SHELF_STATUS_OFFLINE = 0;
    /**
     * 俱乐部上下架状态-上线
     */
    public static final int CLUB_SHELF_STATUS_ONLINE = 1;
    /**
     * 机构身份类型-个人
     */
    public static final int CLUB_IDENTITY_TYPE_PERSONAL = 1;
    /**
     * 机构身份类型-经销商
     */
    public static final int CLUB_IDENTITY_TYPE_DEALER = 2;
    /**
     * 选择俱乐部类型
     */
    public static final int CLUB_CHOOSE_TYPE = 9980;
    /**
     * 角色：1-俱乐部创建者
     */
    public static final int CLUB_MEMBER_ROLE_CREATOR = 1;
    /**
     * 角色：2-俱乐部普通成员
     */
    public static final int CLUB_MEMBER_ROLE_ORDINARY = 2;
    /**
     * 俱乐部审核状态：0-待审核
     */
    public static final int CLUB_EXAMINE_STATUS_WAIT = 0;
    /**
     * 俱乐部审核状态：1-审核通过
     */
    public static final int CLUB_EXAMINE_STATUS_PASS = 1;
    /**
     * 俱乐部审核状态：2-审核不通过
     */
    public static final int CLUB_EXAMINE_STATUS_NO_PASS = 2;
    /**
     * 加入状态：0-审核中
     */
    public static final int CLUB_JOIN_STATUS_AUDIT = 0;
    /**
     * 加入状态：1-已加入
     */
    public static final int CLUB_JOIN_STATUS_JOINED = 1;
    /**
     * 加入状态：2-未加入
     */
    public static final int CLUB_JOIN_STATUS_NO_JOIN = 2;
    /**
     * 加入状态：3-未通过
     */
    public static final int CLUB_JOIN_STATUS_NO_PASS = 3;
    /**
     * 经销商名称
     */
    public static final String CLUB_IDENTITY_TYPE_DEALER_NAME = "经销商";
    /**
     * 个人
     */
    public static final String CLUB_IDENTITY_TYPE_PERSONAL_NAME = "个人";
}
