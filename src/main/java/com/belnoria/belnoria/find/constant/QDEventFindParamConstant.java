/*
 * String keys in snake_case that name the parameters of tracked events: who the author is, where
 * an item sits on a page, counts and flags for content, videos, Q&A, activities and clubs,
 * word-of-mouth ratings, page and server response details, and dealer contacts. The class holds
 * only static String fields and no logic, so callers read the values directly by constant name.
 */
package com.belnoria.belnoria.find.constant;

/**
 * Each value reads as its constant name in lower case, including spellings such as
 * "is_view_throught" and "server_reponse_time". Renaming a constant leaves the emitted key
 * unchanged, while editing a value changes the key string itself. The word-of-mouth keys come in
 * pairs, a *_RATE score with a matching *_DESC text for the same aspect.
 */
public class QDEventFindParamConstant {
    /**
     * 俱乐部创建者id
     */
    public static String CLUB_CREATOR_ID = "club_creator_id";

    /**
     * 用户 id
     */
    public static final String AUTHOR_ID = "author_id";

    /**
     * 是不是目标用户
     */
    public static final String IS_TARGET_AUTHOR = "is_target_author";

    /**
     * 用户昵称
     */
    public static final String AUTHOR_NICKNAME = "author_nickname";

    /**
     * 用户积分等级
     */
    public static final String AUTHOR_LEVEL = "author_level";
    /**
     * 用户徽章数量
     */
    public static final String AUTHOR_BADGE_COUNT = "author_badge_count";

    /**
     * 用户车辆地区
     */
    public static final String AUTHOR_CAR_LOCATION = "author_car_location";

    /**
     * 用户车辆购买月份
     */
    public static final String AUTHOR_CAR_BUYTIME = "author_car_buytime";
    /**
     * 购车经销商名称
     */
    public static final String AUTHOR_CAR_DEALER = "author_car_dealer";


    /**
     * 俱乐部位置
     */
    public static final String CLUB_POS = "club_pos";

    /**
     * 活动位置
     */
    public static final String ACT_POS = "act_pos";
    /**
     * 话题位置
     */
    public static final String TOPIC_POS = "topic_pos";

    /**
     * 资讯位置
     */
    public static final String INFO_POS = "info_pos";

    /**
     * 资讯车型
     */
    public static final String INFO_CATEGORY = "info_category";

    /**
     * 问答位置
     */
    public static final String QA_POS = "qa_pos";
    /**
     * 问答车型
     */
    public static final String QA_CATEGORY = "qa_category";
    /**
     * 问答类型
     */
    public static final String QA_TYPE = "qa_type";
    /**
     * 问答类型位置
     */
    public static final String QA_CATEGORY_POS = "qa_category_pos";

    /**
     * 内容类型
     */
    public static final String CONTENT_TYPE = "content_type";

    /**
     * 内容来源位置
     */
    public static final String CONTENT_POS = "content_pos";

    /**
     * 视频来源位置
     */
    public static final String VIDEO_POS = "video_pos";

    /**
     * 俱乐部名称
     */
    public static final String CLUB_NAME = "club_name";

    /**
     * 俱乐部描述
     */
    public static final String CLUB_DESCRIPTION = "club_description";

    /**
     * 俱乐部关注状态
     */
    public static final String CLUB_FOLLOW_STATUS = "club_follow_status";

    /**
     * 活动名称
     */
    public static final String ACT_TITLE = "act_title";
    /**
     * 活动类型
     */
    public static final String ACT_TYPE = "act_type";

    /**
     * 活动状态（未开始/进行中/已结束）
     */
    public static final String ACT_STATUS = "act_status";

    /**
     * 俱乐部活动数
     */
    public static final String CLUB_ACTIVITY_COUNT = "club_activity_count";

    /**
     * 话题名称
     */
    public static final String TOPIC_TITLE = "topic_title";

    /**
     * 话题状态（未开始/进行中/已结束）
     */
    public static final String TOPIC_STATUS = "topic_status";

    /**
     * 俱乐部地区
     */
    public static final String CLUB_REGION = "club_region";

    /**
     * 俱乐部 类型（公开群/私密群）
     */
    public static final String CLUB_TYPE = "club_type";

    /**
     * 进入方式（分享链接/搜索）
     */
    public static final String ENTRANCE_NAME = "entrance_name";

    /**
     * 资讯名称
     */
    public static final String INFO_NAME = "info_name";

    /**
     * 浏览量
     */
    public static final String INFO_VIEWS = "info_views";

    /**
     * 分享数
     */
    public static final String INFO_SHARES = "info_shares";

    /**
     * 点赞数
     */
    public static final String INFO_LIKES = "info_likes";

    /**
     * 评论数
     */
    public static final String INFO_COMMENTS = "info_comments";

    /**
     * 资讯描述
     */
    public static final String INFO_DESCRIPTION = "info_description";

    /**
     * 问答名称
     */
    public static final String QA_NAME = "qa_name";

    /**
     * 回答数
     */
    public static final String QA_COMMENTS = "qa_comments";

    /**
     * 问答浏览量
     */
    public static final String QA_VIEWS = "qa_views";

    /**
     * 问答标签（车型）
     */
    public static final String QA_CARTYPE = "qa_cartype";

    /**
     * 问答描述
     */
    public static final String QA_DESCRIPTION = "qa_description";

    /**
     * 问答点赞
     */
    public static final String QA_LIKES = "qa_likes";


    /**
     * 内容名称
     */
    public static final String CONTENT_NAME = "content_name";

    /**
     * 内容发布时间
     */
    public static final String CONTENT_PUBLISH_TIME = "content_publish_time";

    /**
     * 内容发布位置
     */
    public static final String CONTENT_PUBLISH_LOCATION = "content_publish_location";

    /**
     * 内容车型
     */
    public static final String CONTENT_CARTYPE = "content_cartype";

    /**
     * 浏览量
     */
    public static final String CONTENT_READS = "content_reads";

    /**
     * 内容收藏量
     */
    public static final String CONTENT_FAVORITES = "content_favorites";

    /**
     * 内容点赞数
     */
    public static final String CONTENT_LIKES = "content_likes";

    /**
     * 内容评论数
     */
    public static final String CONTENT_COMMENTS = "content_comments";

    /**
     * 内容分享量
     */
    public static final String CONTENT_SHARES = "content_shares";

    /**
     * 是否小编置顶
     */
    public static final String IS_CONTENT_PINNED = "is_content_pinned";

    /**
     * 是否小编精选
     */
    public static final String IS_CONTENT_PICKED = "is_content_picked";

    /**
     * 是否小编精华
     */
    public static final String IS_CONTENT_ESSENCE = "is_content_essence";

    /**
     * 关联话题
     */
    public static final String CONTENT_TOPIC = "content_topic";


    /**
     * 视频名称
     */
    public static final String VIDEO_TITLE = "video_title";

    /**
     * 播放时长
     */
    public static final String VIEW_DURATION = "view_duration";

    /**
     * 是否观看完成
     */
    public static final String IS_VIEW_THROUGHT = "is_view_throught";

    /**
     * 视频总时长
     */
    public static final String VIDEO_TOTAL_RUNNING_TIME = "video_total_running_time";

    /**
     * 视频车型
     */
    public static final String VIDEO_TAGS = "video_tags";

    /**
     * 点赞数
     */
    public static final String VIDEO_LIKES = "video_likes";

    /**
     * 视频浏览量
     */
    public static final String VIDEO_READS = "video_reads";


    /**
     * 收藏量
     */
    public static final String VIDEO_FAVORITES = "video_favorites";


    /**
     * 评论量
     */
    public static final String VIDEO_COMMENTS = "video_comments";


    /**
     * 分享量
     */
    public static final String VIDEO_SHARES = "video_shares";


    /**
     * 视频发布时间
     */
    public static final String VIDEO_PUBLISH_TIME = "video_publish_time";

    /**
     * 视频发布地点
     */
    public static final String VIDEO_PUBLISH_LOCATION = "video_publish_location";

    /**
     * 组件名称
     */
    public static final String CURRENT_NAVI_NAME = "current_navi_name";

    /**
     * 跳转名称
     */
    public static final String RET_INFO = "ret_info";

    /**
     * 功能组件位置
     */
    public static final String FUNCTION_POS = "function_pos";

    /**
     * 功能名称
     */
    public static final String FUNCTION_NAME = "function_name";

    /**
     * 是否关注
     */
    public static final String FOLLOW_STATUS = "follow_status";

    /**
     * 互动对象
     */
    public static final String INTERACT_TARGET = "interact_target";

    /**
     * 互动名称
     */
    public static final String INTERACTION_NAME = "interaction_name";

    /**
     * 分享类型
     */
    public static final String SHARE_TYPE = "share_type";

    /**
     * 分享名称
     */
    public static final String SHARE_NAME = "share_name";

    /**
     * 参与人数
     */
    public static final String TOPIC_PARTICIPANT_NUMBER = "topic_participant_number";

    /**
     * 俱乐部成员数
     */
    public static final String CLUB_MEMBER_COUNT = "club_member_count";

    /**
     * 搜索关键词
     */
    public static final String SEARCH_KEYWORDS = "search_keywords";

    /**
     * 内容id列表
     */
    public static final String CONTENT_IDS = "content_ids";

    /**
     * 关键词
     */
    public static final String SEARCH_TEXT = "search_text";

    /**
     * 话题周期
     */
    public static final String TOPIC_PERIOD = "topic_period";

    /**
     * 相关内容数量
     */
    public static final String TOPIC_CONTENT_QTY = "topic_content_qty";

    /**
     * 活动点赞量
     */
    public static final String ACT_LIKES = "act_likes";

    /**
     * 活动评论量
     */
    public static final String ACT_COMMENTS = "act_comments";

    /**
     * 活动参与人数
     */
    public static final String ACT_PARTICIPATE_COUNT = "act_participate_count";

    /**
     * 活动浏览量
     */
    public static final String ACT_VIEWS = "act_views";

    /**
     * 搜索结果
     */
    public static final String RET_RECORD_COUNT = "ret_record_count";

    /**
     * 询价表单信息
     */
    public static final String FORM_INFO = "form_info";

    /**
     * 查看表单经销商城市
     */
    public static final String DEALER_CITY = "dealer_city";

    /**
     * 更多文案
     */
    public static final String MORE_TEXT = "more_text";

    /**
     * 意向车系
     */
    public static final String INTENT_CAR_MODEL = "intent_car_model";

    /**
     * 意向经销商
     */
    public static final String INTENT_DEALER = "intent_dealer";

    /**
     * 其他车系推荐
     */
    public static final String RECOMMEND_CAR_MODEL = "recommend_car_model";

    /**
     * 推荐人姓名
     */
    public static final String RECOMMENDED_NAME = "recommended_name";

    /**
     * 推荐人手机
     */
    public static final String RECOMMENDED_PHONE = "recommended_phone";

    /**
     * 提交结果
     */
    public static final String SUBMIT_RESULT = "submit_result";

    /**
     * 口碑车型
     */
    public static final String WOM_CAR_TYPE = "wom_car_type";

    /**
     * 口碑最满意的点
     */
    public static final String WOM_MOST_SATISFIED = "wom_most_satisfied";

    /**
     * 口碑最亟需改进的点
     */
    public static final String WOM_EXPECTED_IMPROVEMENT = "wom_expected_improvement";

    /**
     * 口碑功能优享体验满意评分
     */
    public static final String WOM_CONFIG_RATE = "wom_config_rate";

    /**
     * 口碑功能优享体验满意描述
     */
    public static final String WOM_CONFIG_DESC = "wom_config_desc";

    /**
     * 口碑空间舒适性满意评分
     */
    public static final String WOM_SPACE_RATE = "wom_space_rate";

    /**
     * 口碑空间舒适性满意描述
     */
    public static final String WOM_SPACE_DESC = "wom_space_desc";

    /**
     * 口碑驾乘体验满意评分
     */
    public static final String WOM_EXPERIENCE_RATE = "wom_experience_rate";

    /**
     * 口碑驾乘体验满意描述
     */
    public static final String WOM_EXPERIENCE_DESC = "wom_experience_desc";

    /**
     * 口碑售后服务满意评分
     */
    public static final String WOM_SERVICE_RATE = "wom_service_rate";

    /**
     * 口碑售后服务满意描述
     */
    public static final String WOM_SERVICE_DESC = "wom_service_desc";

    /**
     * 口碑内容位置
     */
    public static final String WOM_CONTENT_POS = "wom_content_pos";

    /**
     * 口碑内饰满意描述
     */
    public static final String WOM_INTERIOR_DESC = "wom_interior_desc";

    /**
     * 口碑内饰满意评分
     */
    public static final String WOM_INTERIOR_RATE = "wom_interior_rate";

    /**
     * 口碑油耗满意描述
     */
    public static final String WOM_FULE_CONS_DESC = "wom_fule_cons_desc";

    /**
     * 口碑文字描述
     */
    public static final String WOM_DESCRIPTION = "wom_description";

    /**
     * 口碑油耗满意评分
     */
    public static final String WOM_FULE_CONS_RATE = "wom_fule_cons_rate";

    /**
     * 口碑点赞量
     */
    public static final String WOM_CONTENT_LIKES = "wom_content_likes";

    /**
     * 口碑评论量
     */
    public static final String WOM_CONTENT_COMMENTS = "wom_content_comments";

    /**
     * 发布时间
     */
    public static final String WOM_CONTENT_PUBLISH_TIME = "wom_content_publish_time";

    /**
     * 口碑外观满意描述
     */
    public static final String WOM_EXTERIOR_DESC = "wom_exterior_desc";

    /**
     * 口碑外观满意评分
     */
    public static final String WOM_EXTERIOR_RATE = "wom_exterior_rate";

    /**
     * 口碑车型维度评分
     */
    public static final String WOM_CAR_DIM_SCORE = "wom_car_dim_score";

    /**
     * 口碑车型总评分
     */
    public static final String WOM_CAR_OVERALL_SCORE = "wom_car_overall_score";

    /**
     * 异常页页面标记量
     */
    public static final String SERVER_SCOPE = "server_scope";

    /**
     * 异常页跳转后页面标记量
     */
    public static final String TO_SERVER_SCOPE = "to_server_scope";

    /**
     * 当前页面标记量
     */
    public static final String CURRENT_SERVER_SCOPE = "current_server_scope";

    /**
     * 服务器错误描述
     */
    public static final String SERVER_RESPONSE = "server_response";

    /**
     * 服务器错误代码
     */
    public static final String SERVER_RESPONSE_CODE = "server_response_code";

    /**
     * 是否跳转到相同评价口径对比页面
     */
    public static final String IS_SAME_EVALUATE_DIM = "is_same_evaluate_dim";

    /**
     * 是否跳转到相同导航连接
     */
    public static final String IS_SAME_NAVI = "is_same_navi";

    /**
     * 跳转评价口径
     */
    public static final String TO_EVALUATE_DIM = "to_evaluate_dim";

    /**
     * 当前口径名称
     */
    public static final String CURRENT_EVALUATE_DIM = "current_evaluate_dim";

    /**
     * 视频id
     */
    public static final String VIDEOS_ID = "videos_id";

    /**
     * 跳转页面名称
     */
    public static final String TO_NAVI_NAME = "to_navi_name";

    /**
     * 接口反应时间
     */
    public static final String SERVER_REPONSE_TIME = "server_reponse_time";

    /**
     * 经销商名称
     */
    public static final String PARTNER_NAME = "partner_name";

    /**
     * 经销商电话
     */
    public static final String PARTNER_PHONE = "partner_phone";

    /**
     * 电话类型
     */
    public static final String PARTNER_TYPE = "partner_type";
}
