package com.belnoria.belnoria.routerpath.parameter;

/**
 * 车友会
 */
public class ClubParameter {

    //车友会  所有
    public static final String CLUB_LIST_FROM_ALL = "club_list_from_all";
    //车友会  已创建
    public static final String CLUB_LIST_FROM_CREATE = "club_list_from_create";
    //车友会  我加入的
    public static final String CLUB_LIST_FROM_JOIN = "club_list_from_join";
    //车友会  官方
    public static final String CLUB_LIST_FROM_OFFICIAL = "club_list_from_official";
    //车友会  共同车主
    public static final String CLUB_LIST_FROM_RELATION = "club_list_from_relation";

    //车友会  单独车友会类型  缺省值
    public static final String CLUB_LIST_SINGLE_OPTION = "club_list_single_option";

    //车友会  成员管理  是否是创建者
    public static final String CLUB_MEMBER_MANAGER_IS_CREATOR = "club_member_manager_is_creator";

    //车友会  车友会来源  搜索
    public static final String CLUB_FROM_SEARCH = "CLUB_FROM_SEARCH";
}
