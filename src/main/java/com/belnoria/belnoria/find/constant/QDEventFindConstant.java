package com.belnoria.belnoria.find.constant;

/**
 * 发现模块埋点公共常量
 */
public class QDEventFindConstant {
    /**
     * 发现页导航切换
     */
    public static final String APP_FXAP_EXPLR_TOPNAVI_SWH = "app_fxap_explr_topnavi_swh";
    /**
     * 快捷入口点击
     */
    public static final String APP_FXAP_EXPLR_SHORTCUT_CLK = "app_fxap_explr_shortcut_clk";
    /**
     * 精选用户发帖曝光
     */
    public static final String APP_FXAP_EXPLR_FEEDS_IMP = "app_fxap_explr_feeds_imp";
    /**
     * 精选用户发帖点击收藏、关注、点赞、无图点击图文详情、视频播放
     */
    public static final String APP_FXAP_EXPLR_FEEDS_INTRCT = "app_fxap_explr_feeds_intrct";
    /**
     * 精选发帖提交结果
     */
    public static final String APP_FXAP_EXPLR_FEEDS_SBM_RSLT = "app_fxap_explr_feeds_sbm_rslt";
    /**
     * 精选发帖按钮点击
     */
    public static final String APP_FXAP_EXPLR_PLUS_FUNC_CLK = "app_fxap_explr_plus_func_clk";
    /**
     * 话题广场（包括话题地图）曝光
     */
    public static final String APP_FXAP_EXPLR_TOPIC_IMP = "app_fxap_explr_topic_imp";
    /**
     * 话题广场（包括话题地图）点击
     */
    public static final String APP_FXAP_EXPLR_TOPIC_CLK = "app_fxap_explr_topic_clk";
    /**
     * 话题广场（包括话题地图）查看更多曝光
     */
    public static final String APP_FXAP_EXPLR_TPICLST_IMP = "app_fxap_explr_tpiclst_imp";
    /**
     * 话题列表或地图点击
     */
    public static final String APP_FXAP_EXPLR_RCMD_TPIC_MRCLK = "app_fxap_explr_rcmd_tpic_mrclk";
    /**
     * 话题互动
     */
    public static final String APP_FXAP_EXPLR_TPIC_INTRCT = "app_fxap_explr_tpic_intrct";
    /**
     * 话题发帖提交结果
     */
    public static final String APP_FXAP_EXPLR_TPIC_SBM_RSLT = "app_fxap_explr_tpic_sbm_rslt";
    /**
     * 话题内页曝光
     */
    public static final String APP_FXAP_EXPLR_TPICPAGE_IMP = "app_fxap_explr_tpicpage_imp";
    /**
     * 话题内页点击编辑、上下高光操作，点赞、关注互动操作，跳转动态详情，参与活动
     */
    public static final String APP_FXAP_EXPLR_TPICPAGE_INTRCT = "app_fxap_explr_tpicpage_intrct";
    /**
     * 推荐话题曝光
     */
    public static final String APP_FXAP_EXPLR_RCMD_IMP = "app_fxap_explr_rcmd_imp";
    /**
     * 推荐话题点击关注、取关、去参与、进详情页操作
     */
    public static final String APP_FXAP_EXPLR_RCMD_INTRCT = "app_fxap_explr_rcmd_intrct";
    /**
     * 口碑榜单曝光
     */
    public static final String APP_FXAP_EXPLR_REPUTE_IMP = "app_fxap_explr_repute_imp";
    /**
     * 口碑榜单切换操作
     */
    public static final String APP_FXAP_EXPLR_REPUTE_SWH = "app_fxap_explr_repute_swh";
    /**
     * 口碑榜单选择车型
     */
    public static final String APP_FXAP_EXPLR_REPUTE_SELCTCAR = "app_fxap_explr_repute_selctcar";
    /**
     * 口碑榜单点击至发帖页面（包括评价页面）
     */
    public static final String APP_FXAP_EXPLR_REPUTE_SBM_RSLT = "app_fxap_explr_repute_sbm_rslt";
    /**
     * 问答内页曝光
     */
    public static final String APP_FXAP_EXPLR_QA_IMP = "app_fxap_explr_qa_imp";
    /**
     * 问答分类曝光
     */
    public static final String APP_FXAP_EXPLR_QA_CTGY_IMP = "app_fxap_explr_qa_ctgy_imp";
    /**
     * 问答分类点击
     */
    public static final String APP_FXAP_EXPLR_QA_CTGY_CLK = "app_fxap_explr_qa_ctgy_clk";
    /**
     * 问答内页点击提问
     */
    public static final String APP_FXAP_EXPLR_QA_ASK_CLK = "app_fxap_explr_qa_ask_clk";
    /**
     * 问答提问提交结果
     */
    public static final String APP_FXAP_EXPLR_QA_ASK_SBM_RSLT = "app_fxap_explr_qa_ask_sbm_rslt";
    /**
     * 问答内页互动操作
     */
    public static final String APP_FXAP_EXPLR_QA_INTRCT = "app_fxap_explr_qa_intrct";
    /**
     * 俱乐部曝光
     */
    public static final String APP_FXAP_EXPLR_CLUB_IMP = "app_fxap_explr_club_imp";
    /**
     * 俱乐部互动（包括：切换俱乐部、俱乐部feed点击至帖子详情、参与活动、关注俱乐部）
     */
    public static final String APP_FXAP_EXPLR_CLUB_INTRCT = "app_fxap_explr_club_intrct";
    /**
     * 俱乐部活动曝光
     */
    public static final String APP_FXAP_EXPLR_CLUB_ACT_IMP = "app_fxap_explr_club_act_imp";
    /**
     * 俱乐部活动点击参与活动
     */
    public static final String APP_FXAP_EXPLR_CLUB_ACT_PRTCPT = "app_fxap_explr_club_act_prtcpt";
    /**
     * 曝光俱乐部feeds
     */
    public static final String APP_FXAP_EXPLR_CLUB_FEEDS_IMP = "app_fxap_explr_club_feeds_imp";
    /**
     * 点击feeds栏（涉及点赞、关注、进帖子详情等操作）
     */
    public static final String APP_FXAP_EXPLR_CLUB_FDS_INTRCT = "app_fxap_explr_club_fds_intrct";
    /**
     * 俱乐部联系结果
     */
    public static final String APP_FXAP_EXPLR_CLUB_CTACT_RSLT = "app_fxap_explr_club_ctact_rslt";
    /**
     * 资讯曝光
     */
    public static final String APP_FXAP_EXPLR_INFO_IMP = "app_fxap_explr_info_imp";
    /**
     * 点击官方创作者、栏目标签、文章标题跳详情
     */
    public static final String APP_FXAP_EXPLR_INFO_INTRCT = "app_fxap_explr_info_intrct";
    /**
     * 直播视频曝光
     */
    public static final String APP_FXAP_EXPLR_LIVE_VID_IMP = "app_fxap_explr_live_vid_imp";
    /**
     * 直播视频互动（观看、点赞、评论、收藏、关注等）
     */
    public static final String APP_FXAP_EXPLR_LIVE_VID_INTRCT = "app_fxap_explr_live_vid_intrct";
    /**
     * 直播视频切换
     */
    public static final String APP_FXAP_EXPLR_LIVE_VID_SWITCH = "app_fxap_explr_live_vid_switch";
    /**
     * 合作伙伴结果
     */
    public static final String APP_FXAP_EXPLR_PRTNER_MN_RSLT = "app_fxap_explr_prtner_mn_rslt";
    /**
     * 合作伙伴分享结果
     */
    public static final String APP_FXAP_EXPLR_PRTNER_SHR_RSLT = "app_fxap_explr_prtner_shr_rslt";
    /**
     * 点击模块“入驻合作伙伴”
     */
    public static final String APP_FXAP_EXPLR_PRTNERPLN_CLK = "app_fxap_explr_prtnerpln_clk";
    /**
     * 提交入驻申请结果
     */
    public static final String APP_FXAP_EXPLR_RGTPRTNER_RSLT = "app_fxap_explr_rgtprtner_rslt";
    /**
     * 点击发现页搜索框
     */
    public static final String APP_FXAP_EXPLR_SRCH_CLK = "app_fxap_explr_srch_clk";
    /**
     * 搜索结果
     */
    public static final String APP_FXAP_EXPLR_SRCH_RSLT = "app_fxap_explr_srch_rslt";
    /**
     * 搜索切换
     */
    public static final String APP_FXAP_EXPLR_SRCH_SWH = "app_fxap_explr_srch_swh";
    /**
     * 活动组件曝光
     */
    public static final String APP_FXAP_EXPLR_ACT_ACT_IMP = "app_fxap_explr_act_act_imp";
    /**
     * 活动组件点击
     */
    public static final String APP_FXAP_EXPLR_ACT_ACT_PRTCPT = "app_fxap_explr_act_act_prtcpt";
    /**
     * 点击发起活动
     */
    public static final String APP_FXAP_EXPLR_ACT_CREATE_CLK = "app_fxap_explr_act_create_clk";
    /**
     * 活动发布结果
     */
    public static final String APP_FXAP_EXPLR_ACT_CREATE_RSLT = "app_fxap_explr_act_create_rslt";
    /**
     * 点击分享活动
     */
    public static final String APP_FXAP_EXPLR_ACT_SHARE = "app_fxap_explr_act_share";
    /**
     * 活动分享结果
     */
    public static final String APP_FXAP_EXPLR_ACT_SHARE_RSLT = "app_fxap_explr_act_share_rslt";
    /**
     * 分享弹层曝光
     */
    public static final String APP_FXAP_EXPLR_ACT_SHRP_IMP = "app_fxap_explr_act_shrp_imp";
    /**
     * 分享弹层互动
     */
    public static final String APP_FXAP_EXPLR_ACT_SHRP_INTRCT = "app_fxap_explr_act_shrp_intrct";
    /**
     * 口碑互动
     */
    public static final String APP_FXAP_EXPLR_REPUTE_INTRCT = "app_fxap_explr_repute_intrct";
}
