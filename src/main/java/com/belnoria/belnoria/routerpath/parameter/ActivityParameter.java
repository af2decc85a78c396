/*
 * Holds activity key names as compile-time string constants, so code using them copies each
 * literal and must be rebuilt if a value changes.
 */
package com.belnoria.belnoria.routerpath.parameter;

/**
 * 活动参数
 */
public class ActivityParameter {

    //活动类型
    public static final String ACTIVITY_TYPE_KEY = "activity_type_key";
    //活动ID
    public static final String ACTIVITY_ID_KEY = "activity_id_key";
    //活动类型是否结束
    public static final String ACTIVITY_TYPE_IS_END = "activity_type_is_end";
    //活动是否回答帮助
    public static final String ACTIVITY_TYPE_ANSWER_STR = "activity_type_answer";
    //活动关联人员ID
    public static final String ACTIVITY_RELATION_KEY = "activity_relation_key";

    /**
     * Key for the help user ID, distinct from every other key in this class.
     */
    public static final String ACTIVITY_TYPE_HELP_USER_ID = "activity_type_help_user_id";
}
