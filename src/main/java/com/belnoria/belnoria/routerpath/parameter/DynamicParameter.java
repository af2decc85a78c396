/*
 * Defines key names for dynamic pages: origin markers naming which screen opened a dynamic or
 * long-text view, relation keys for topic and club, and two list-type values.
 */
package com.belnoria.belnoria.routerpath.parameter;

/**
 * Holds only constants, and every origin literal here is distinct, so any two can be told apart by
 * string equality.
 */
public class DynamicParameter {

    /**
     * 动态跳转
     */
    public static final String DYNAMIC_FROM_HOME = "dynamic_from_home";

    /**
     * From here on, origin markers spell their entry screen in the literal, e.g. dynamic_from_club
     * for a club, and long-text variants add long_text.
     */
    public static final String DYNAMIC_FROM_MINE_DYNAMIC = "dynamic_from_mine_dynamic";

    public static final String DYNAMIC_FROM_COLLECTION = "dynamic_from_collection";

    public static final String DYNAMIC_FROM_CLUB = "dynamic_from_club";

    public static final String DYNAMIC_FROM_SEARCH = "dynamic_from_search";

    public static final String DYNAMIC_FROM_LIKED = "dynamic_from_liked";

    public static final String DYNAMIC_LONG_TEXT_FROM_LIKED = "dynamic_long_text_from_liked";

    public static final String DYNAMIC_FROM_MINE_LONG_TEXT = "dynamic_from_mine_long_text";

    public static final String DYNAMIC_LONG_TEXT_FROM_COLLECTION = "dynamic_long_text_from_collection";

    /**
     * 动态关联KEY
     */
    public static final String DYNAMIC_RELATION_TOPIC_INFO = "relation_topic_info";

    /**
     * Generic key intent_data, which unlike most neighbours has no dynamic_ prefix.
     */
    public static final String INTENT_DATA = "intent_data";

    public static final String DYNAMIC_FROM_TOPIC = "dynamic_from_topic";

    /**
     * Topic ID key, kept separate from relation_topic_info above.
     */
    public static final String DYNAMIC_RELATION_TOPIC_ID = "dynamic_relation_topic_id";

    /**
     * 车友会ID
     */
    public static final String DYNAMIC_RELATION_CLUB_ID = "dynamic_relation_club_id";

    /**
     * 车友会
     */
    public static final String DYNAMIC_RELATION_CLUB_BY = "dynamic_relation_club_by";

    //跳转新的动态页面
    public static final String DYNAMIC_HOME_LIST_TYPE_NEW = "1";

    //跳转关注的动态页面
    public static final String DYNAMIC_HOME_LIST_TYPE_FOLLOW = "2";

}
