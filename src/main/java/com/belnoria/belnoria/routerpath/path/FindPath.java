/*
 * Defines the route strings for the discovery module: user home pages, topics, questions, posts
 * and long articles, word-of-mouth reviews, reports and rewards, the information library, the car
 * club screens with their activities and votes, and live streams. Every value is "/find/" followed
 * by a suffix. So the club and activity pages declared here sit under "/find/" rather than under
 * the "/carclub/" or "/activity/" prefixes that BasePath also offers. For instance,
 * FIND_PATH_ACTIVITY_MINE is "/find/activity_mine", a different string from any ActivityPath
 * route.
 */
package com.belnoria.belnoria.routerpath.path;

/**
 * Holds only static constants. Suffixes do not always echo the constant name:
 * FIND_PATH_MINE_QUESTION resolves to "/find/create_mine_question" and FIND_PATH_DYNAMIC_AT_LIST
 * to "/find/find_path_at_me". When matching a route string seen at run time, search by value, not
 * by name.
 */
public class FindPath extends BasePath {

    /**
     * Set to "/find/" from BasePath. Several suffixes here also appear in other route classes, and
     * this prefix is what keeps them apart. FIND_PATH_SEARCH gives "/find/search" while MallPath's
     * search route gives "/mall/search", so the two strings differ even though their suffixes
     * match.
     */
    private static final String FIND_PREFIX = PATH_BASE_FIND;

    //账号主页界面
    public static final String FIND_PATH_ACCOUNT_PAGE = FIND_PREFIX+"account_home_page";

    //车友会关联列表界面
    public static final String FIND_PATH_CLUB_RELATION_LIST = FIND_PREFIX+"club_relation_list";

    //话题界面
    public static final String FIND_PATH_TOPIC_LIST = FIND_PREFIX+"hot_topic_list";

    //话题详情界面
    public static final String FIND_PATH_TOPIC_DETAIL = FIND_PREFIX+"hot_topic_detail";

    //创建问题界面
    public static final String FIND_PATH_CREATE_QUESTION = FIND_PREFIX+"create_question";

    //话题相关联的界面
    public static final String FIND_PATH_RELATION_TOPIC_LIST = FIND_PREFIX+"relation_topic_list";

    //我的发布
    public static final String FIND_MY_PUBLISH = FIND_PREFIX+"my_publish";

    //我的问题
    public static final String FIND_PATH_MINE_QUESTION = FIND_PREFIX+"create_mine_question";

    //问题列表
    public static final String FIND_PATH_QUESTION_LIST = FIND_PREFIX+"question_list";

    //发现搜索相关界面
    public static final String FIND_PATH_SEARCH = FIND_PREFIX+"search";

    //评论举报
    public static final String FIND_PATH_REPORT = FIND_PREFIX+"report";

    //奖励列表
    public static final String FIND_PATH_MINE_REWARD_LIST = FIND_PREFIX+"mine_reward_list";

    //关注 赞列表
    public static final String FIND_PATH_AND = FIND_PREFIX+"collection_and_liked";

    //口碑创建
    public static final String FIND_PATH_WORD_OF_MOUTH_CREATE = FIND_PREFIX+"word_of_mouth_create";
    //口碑界面
    public static final String FIND_PATH_WORD_OF_MOUTH_DETAILS = FIND_PREFIX+"word_of_mouth_details";

    //动态 创建
    public static final String FIND_PATH_DYNAMIC_CREATE = FIND_PREFIX+"dynamic_create";
    //动态详情
    public static final String FIND_PATH_DYNAMIC_DETAIL = FIND_PREFIX+"dynamic_detail";
    //长文创建
    public static final String FIND_PATH_LONG_TEXT_CREATE = FIND_PREFIX+"find_path_long_text_create";

    //ISSUE详情
    public static final String FIND_PATH_ISSUE_DETAIL = FIND_PREFIX+"issue_detail";
    //ISSUE详情加载失败
    public static final String FIND_PATH_ISSUE_DETAIL_FAILED = FIND_PREFIX+"issue_detail_failed";
    // 产品验证界面
    public static final String FIND_PATH_PRODUCT_VERIFY = FIND_PREFIX + "product_verify";


       /**
     * 资讯库-品牌
     */
    public static final  String FIND_PATH_INFORMATION_BRAND = FIND_PREFIX + "information_brand";
    /**
     * 资讯库-关于
     */
    public static final  String FIND_PATH_INFORMATION_ABOUT = FIND_PREFIX + "information_about";

    /**
     * 资讯库-图集(列表)
     */
    public static final  String FIND_PATH_INFORMATION_PICTURE = FIND_PREFIX + "information_picture";

    /**
     * 资讯库-图集-图集列表
     */
    public static final  String FIND_PATH_INFORMATION_PICTURE_LIST = FIND_PREFIX + "information_picture_list";

    /**
     * 资讯库-图集-图集具体信息
     */
    public static final  String FIND_PATH_INFORMATION_PICTURE_INFO = FIND_PREFIX + "information_picture_info";

    /**
     * 资讯库-详情
     */
    public static final  String FIND_PATH_INFORMATION_DETAIL = FIND_PREFIX + "information_detail";


       /**
     * 车友会-我的活动
     */
    public static final String FIND_PATH_ACTIVITY_MINE = FIND_PREFIX + "activity_mine";

       /**
     * 车友会-投票活动界面
     */
    public static final String FIND_PATH_ACTIVITY_VOTE = FIND_PREFIX + "activity_vote";


       /**
     * 车友会-创建投票活动界面
     */
    public static final String FIND_PATH_ACTIVITY_VOTE_CREATE = FIND_PREFIX + "activity_vote_create";

    /**
     * 车友会-投票活动详情界面
     */
    public static final String FIND_PATH_ACTIVITY_VOTE_DETAIL = FIND_PREFIX + "activity_vote_detail";

    /**
     * 车友会-【发动态】-选择兴趣
     */
    public static final String FIND_PATH_CLUB_LIKE_CHOOSE = FIND_PREFIX + "club_like_choose";

    /**
     * 车友会-【我的车友】
     */
    public static final String FIND_PATH_CLUB_MINE_LIST = FIND_PREFIX + "club_mine_list";

    /**
     * 车友会-【官方车友会】
     */
    public static final String FIND_PATH_CLUB_OFFICIAL_LIST = FIND_PREFIX + "club_official_list";





    /**
     * 车友会-【车友会】
     */
    public static final String FIND_PATH_CLUB_DETAIL = FIND_PREFIX + "club_detail";

    /**
     * 车友会-【车友会】-更多
     */
    public static final String FIND_PATH_CLUB_DETAIL_MORE = FIND_PREFIX + "club_detail_more";
    /**
     * 车友会-【车友会】- 创建车友会
     */
    public static final String FIND_PATH_CLUB_CREATE = FIND_PREFIX+"club_create";
    /**
     * 车友会-【车友会】-成员管理
     */
    public static final String FIND_PATH_CLUB_MEMBER = FIND_PREFIX+"club_member";

    /**
     * 车友会-【车友会】-审核会员
     */
    public static final String FIND_PATH_CLUB_MEMBER_AUDIT = FIND_PREFIX+"club_member_audit";


    /**
     * 车友会-动态@我的内容列表
     */
    public static final String FIND_PATH_DYNAMIC_AT_LIST = FIND_PREFIX + "find_path_at_me";


    /**
     * 发现页面直播
     */
    public static final String FIND_LIVE = FIND_PREFIX + "live";

}
