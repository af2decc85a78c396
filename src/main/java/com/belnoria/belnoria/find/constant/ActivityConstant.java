/*
 * Holds the int and string codes the activity feature uses for sign-in, enrollment, activity,
 * processing, publish, reward and activity-type states, plus three enums that turn raw codes back
 * into typed values with display text. Each enum lookup is a linear scan of values() that returns
 * the first matching constant, or null when nothing matches, so callers must handle null.
 * BottomBtnStatus differs from the others: one button code, 4, is shared by several constants, and
 * the activity type stored as child picks among them.
 */
package com.belnoria.belnoria.find.constant;

import android.text.TextUtils;

public class ActivityConstant {
    /**
     * 活动标签跳转链接使用的key
     */
    public static final String LIKE_PAGE_FROM = "like_page_from";
    /**
     * 我的页面跳转标签页面使用的key
     */
    public static final String MINE_PAGE_FROM = "mine_page_from";
    /**
     * 签到状态：0-不需要签到
     */
    public static final int NO_SIGN_IN = 0;
    /**
     * 签到状态：1-需要签到
     */
    public static final int NEED_SIGN_IN = 1;
    /**
     * 报名状态：0-可报名
     */
    public static final int ACTIVITY_LIST_ENROLL_STATUS_SIGN_UP = 0;
    /**
     * 报名状态：1-可签到
     */
    public static final int ACTIVITY_LIST_ENROLL_STATUS_SIGN_IN = 1;
    /**
     * 报名状态：2-已报名
     */
    public static final int ACTIVITY_LIST_ENROLL_STATUS_SIGNED_UP = 2;
    /**
     * 报名状态：3-已结束
     */
    public static final int ACTIVITY_LIST_ENROLL_STATUS_END = 3;
    /**
     * 活动状态:0-未开始
     */
    public static final int ACTIVITY_STATUS_NOT_START = 0;
    /**
     * 活动状态:1-进行中
     */
    public static final int ACTIVITY_STATUS_PROGRESSING  = 1;
    /**
     * 活动状态:2-报名中
     */
    public static final int ACTIVITY_STATUS_ENROLLING  = 2;
    /**
     * 活动状态:3-签到中
     */
    public static final int ACTIVITY_STATUS_SIGNING  = 3;
    /**
     * 活动状态:4-结束
     */
    public static final int ACTIVITY_STATUS_END  = 4;

    /**
     * 处理状态：1-等待中
     */
    public static final int ACTIVITY_PROCESS_STATUS_WAIT = 1;
    /**
     * 处理状态：2-成功
     */
    public static final int ACTIVITY_PROCESS_STATUS_SUCCESS = 2;
    /**
     * 处理状态：3-失败
     */
    public static final int ACTIVITY_PROCESS_STATUS_FAIL = 3;

    /**
     * 发布状态：0-已移除
     */
    public static final int ACTIVITY_PUBLISH_STATUS_REMOVE = 0;
    /**
     * 发布状态：1-已上线
     */
    public static final int ACTIVITY_PUBLISH_STATUS_ONLINE = 1;
    /**
     * 发布状态：2-未上线
     */
    public static final int ACTIVITY_PUBLISH_STATUS_NO_ONLINE = 2;

    /**
     * 奖励类型：1-抽奖
     */
    public static final int ACTIVITY_REWARD_TYPE_LOTTERY = 1;
    /**
     * 奖励类型：2-虚拟奖励
     */
    public static final int ACTIVITY_REWARD_TYPE_VIRTUAL = 2;
    /**
     * 奖励类型：3-实物奖励
     */
    public static final int ACTIVITY_REWARD_TYPE_ENTITY = 3;


    /**
     * 活动类型：0-线下活动
     */
    public static final int ACTIVITY_TYPE_OFFLINE = 0;

    /**
     * 活动类型：1-投票活动
     */
    public static final int ACTIVITY_TYPE_VOTE = 1;

    /**
     * 活动类型：2-裂变活动
     */
    public static final int ACTIVITY_TYPE_FEN = 2;

    /**
     * 活动类型：3-抽奖活动
     */
    public static final int ACTIVITY_TYPE_LOTTERY = 3;

    /**
     * 活动类型：4-答题闯关
     */
    public static final int ACTIVITY_TYPE_ANSWER = 4;

    /**
     * 活动类型：5-求助好友
     */
    public static final int ACTIVITY_TYPE_FRIEND_HELP = 5;

    /**
     * 活动类型：6-领取福利
     */
    public static final int ACTIVITY_GET_COUPON = 6;

    /**
     * 活动类型：7-推荐好友
     */
    public static final int ACTIVITY_FREE_MAINTENANCE = 7;

    /**
     * 活动类型：8-跳转链接
     */
    public static final int ACTIVITY_TYPE_JUMP_LINK = 8;

    /**
     * Audience scopes keyed by the string codes "0" to "2", each paired with Chinese display text
     * returned by getTips.
     */
    public enum OwnerTypeEnum {
        All("0", "全部用户"),
        VehicleOwner("1", "车主用户"),
        FansOwner("2", "认证会员");

        private String code;

        private String tips;

        OwnerTypeEnum(String code, String tips) {
            this.code = code;
            this.tips = tips;
        }

        /**
         * 获取type
         */
        public static OwnerTypeEnum getOwner(String type) {
            // TextUtils.isEmpty treats null and "" alike, so both return null without scanning.
            if (TextUtils.isEmpty(type)) {
                return null;
            }
            for (OwnerTypeEnum ote : OwnerTypeEnum.values()) {
                // TextUtils.equals compares by content and tolerates null; an unknown code such as
                // "3" falls through to the null return.
                if (ote != null && TextUtils.equals(ote.getCode(), type)) {
                    return ote;
                }
            }
            return null;
        }

        public String getCode() {
            return code;
        }

        public String getTips() {
            return tips;
        }
    }


    /**
     * Activity kinds with int codes 0 to 7; no constant carries 8, so
     * getType(ACTIVITY_TYPE_JUMP_LINK) returns null.
     */
    public enum ActivityTypeEnum {
        OFFLINE(0, "趣味活动"),
        VOTE(1, "投票活动"),
        FEN(2, "裂变活动"),
        LOTTERY(3, "抽奖活动"),
        ANSWER(4, "答题闯关"),
        HELP(5, "求助好友"),
        COUPON(6, "领取福利"),
        MAINTENANCE(7, "推荐好友");

        private final int code;

        private final String tips;

        ActivityTypeEnum(int code, String tips) {
            this.code = code;
            this.tips = tips;
        }

        /**
         * 获取type
         */
        public static ActivityTypeEnum getType(int type) {
            // Codes are distinct, so at most one constant matches; e.g. getType(3) returns LOTTERY
            // and getType(-1) returns null.
            for (ActivityTypeEnum ate : ActivityTypeEnum.values()) {
                if (ate != null && type == ate.getCode()) {
                    return ate;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }

        public String getTips() {
            return tips;
        }
    }
    public static final int SIGN_UP = 1;// 已报名
    public static final int NO_SIGN_UP = 0;// 未报名

    /**
     * 活动底部按钮状态：code 为按钮状态，child 为活动类型（-1 表示不区分）
     */
    public enum BottomBtnStatus {
        /**
         * Constants built with two arguments get child -1, so their button does not depend on the
         * activity type.
         */
        NoBegan(1, "活动未开始"),
        NoSignUp(2, "立即报名"),
        NoSignIn(3, "现场签到"),
        /**
         * Constants with code 4 form one group told apart by child, which mirrors activity type
         * codes such as 3 for lottery.
         */
        Print(4, 0, "晒图"),
        Vote(4, 1, "去投票"),
        JoinActivity(4, 2, "参与活动"),
        LuckyDraw(4, 3, "立即抽奖"),
        Test(4, 4, "开始答题"),
        FriendHelp(4, 5, "求助好友"),
        COUPON(4, 6, "领取福利"),
        JumpLinks(4, 8, "跳链"),
        NewCarAppreciation1(4, 9, "新车品鉴"),//新车品鉴
        /**
         * Code 11 is outside the child check, so getStatus(11, t) returns this constant for any t.
         */
        NewCarAppreciation2(11, 9, "新车品鉴"),
        End(5, "活动已结束"), //活动已经结束了
        ReceiveRewards(6, "领取奖励"),
        OutSignUp(7, "退出报名"),
        SubmitWork(8, "提交作品"),
        LooKWork(9, "查看作品"),
        /**
         * Code 10 with child 7: getStatus(10, t) returns it for any t, since only code 4 is
         * checked against child.
         */
        MAINTENANCE(10, 7, "推荐好友");


        private int code;
        private int child;
        private String tips;

        BottomBtnStatus(int code, String tips) {
            this(code, -1, tips);
        }

        BottomBtnStatus(int code, int child, String tips) {
            this.code = code;
            this.child = child;
            this.tips = tips;

        }

        /**
         * 根据按钮状态和活动类型获取按钮状态，状态与 Print 相同时还需匹配活动类型
         */
        public static BottomBtnStatus getStatus(int code, int type) {
            // Scans in declaration order: getStatus(4, 3) skips Print, Vote and JoinActivity
            // because their child is 0, 1 and 2, then returns LuckyDraw; getStatus(4, 7) finds no
            // code-4 constant with child 7 and returns null.
            for (BottomBtnStatus ate : BottomBtnStatus.values()) {

                if (code == ate.getCode()) {
                    // Print.getCode() is read on each call, so changing Print's code through
                    // setCode moves which group needs the type match.
                    if (code == Print.getCode() && type != ate.getChild()) {
                        continue;
                    } else {
                        return ate;
                    }

                }
            }
            return null;
        }

        public int getChild() {
            return child;
        }

        public int getCode() {
            return code;
        }

        public String getTips() {
            return tips;
        }

        /**
         * These setters mutate the single shared enum constant, so a change is seen by every
         * caller and alters later getStatus results.
         */
        public void setChild(int child) {
            this.child = child;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

}
