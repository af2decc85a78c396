/*
 * Holds int codes for partnership review status, -1 to 2, and for partner user types 10, 20 and
 * 30.
 */
package com.belnoria.belnoria.mine.constant;

public class PartnershipConstant {

    /**
     * 审核状态
     */
    public static final int EXAMINE_STATUS_NO_REGISTER = -1;  // 未注册
    public static final int EXAMINE_STATUS_REVIEWED = 0;  // 审核中
    public static final int EXAMINE_STATUS_PASSED = 1;    // 审核通过
    public static final int EXAMINE_STATUS_NO_PASSED = 2; // 审核未通过




    /**
     * The three partner user type codes are 10, 20 and 30, and none of them overlaps a review
     * status code.
     */
    public static final int PARTNER_USER_TYPE_VEHICLE_OWNER = 10;
    public static final int PARTNER_USER_TYPE_EMPLOYEES = 20;
    public static final int PARTNER_USER_TYPE_EXPERIENCE = 30;

}
