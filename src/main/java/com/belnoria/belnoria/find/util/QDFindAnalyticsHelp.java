/*
 * Builds parameter maps for discovery-page tracking events and posts them through QDAnalyticsUtils
 * with build, addEventParams and postTrack. It covers feed posts, recommended activities,
 * activities, clubs, Q&A items and reviews. Each kind has a base builder that copies entity fields
 * into a new HashMap, plus a position overload that calls it and adds a position key. Some kinds
 * also have a post method that adds event-specific keys and sends the map. When no event name is
 * given, the feed methods pick one from the simple class name of ActivityStackManager's top
 * activity, and they post nothing for any other screen.
 */
package com.belnoria.belnoria.find.util;

import android.text.TextUtils;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.constant.QDEventFindParamConstant;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.QuestionBean;
import com.belnoria.belnoria.find.entity.ReputationBean;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;

import java.util.HashMap;
import java.util.stream.Collectors;

/**
 * @describe: 发现头条埋点参数整合工具类
 */

public class QDFindAnalyticsHelp {

    //动态
    public static void postDynamicCli(DynamicEntity mDynamicEntity, int position, String actioName, String eventParams) {
        // An empty or null interaction label falls back to the default view-details text before it
        // is written as interaction_name.
        if (TextUtils.isEmpty(eventParams)) {
            eventParams = "查看详情";
        }
        // With no event name given, the top screen chooses one: MainActivity, ClubDetailActivity
        // and HotTopicDetailActivity each map to their own interaction event, and any other screen
        // leaves the name empty.
        if (TextUtils.isEmpty(actioName)) {
            String topActivityName = ActivityStackManager.getInstance().getTopActivity().getClass().getSimpleName();
            switch (topActivityName) {
                case "MainActivity":
                    actioName = "app_fxap_explr_feeds_intrct";
                    break;
                case "ClubDetailActivity":
                    actioName = "app_fxap_explr_club_fds_intrct";
                    break;
                case "HotTopicDetailActivity":
                    actioName = "app_fxap_explr_tpicpage_intrct";
                    break;
            }
        }
        // A name that is still empty means an unlisted screen, so no event is posted.
        if (TextUtils.isEmpty(actioName)) {
            return;
        }
        HashMap<String, Object> params = getDynamicTrackParam(mDynamicEntity, position);
        params.put("interaction_name", eventParams);
        // The recommend event overwrites the content_pos that getDynamicTrackParam set to position
        // plus 1 with position minus 2, so position 5 is sent as 3 instead of 6.
        if (TextUtils.equals(actioName, "app_fxap_explr_rcmd_intrct")) {
            params.put("content_pos", position - 2);
        }
        QDAnalyticsUtils.build(actioName)
                .addEventParams(params)
                .postTrack();
    }

    //热点推荐
    public static void postRecommendActivityCli(ActivityEntity mActivityEntity, int position, String eventParams) {
        if (TextUtils.isEmpty(eventParams)) {
            eventParams = "查看详情";
        }
        // content_pos comes from getRecommendActivityTrackParam as position minus 2, so position 2
        // becomes 0. The event name is fixed here, unlike in postDynamicCli.
        HashMap<String, Object> params = getRecommendActivityTrackParam(mActivityEntity, position);
        params.put("interaction_name", eventParams);
        String actionName = "app_fxap_explr_rcmd_intrct";
        QDAnalyticsUtils.build(actionName)
                .addEventParams(params)
                .postTrack();
    }

    //动态曝光埋点
    public static void postDynamicImp(DynamicEntity mDynamicEntity, int position) {
        // A null entity returns before the top activity is read. Otherwise this overload delegates
        // to the three-argument one with the event chosen from the screen name, and returns
        // quietly for screens outside the three listed.
        if (mDynamicEntity == null) {
            return;
        }
        String actioName = "";
        String topActivityName = ActivityStackManager.getInstance().getTopActivity().getClass().getSimpleName();
        switch (topActivityName) {
            case "MainActivity":
                actioName = "app_fxap_explr_feeds_imp";
                break;
            case "ClubDetailActivity":
                actioName = "app_fxap_explr_club_feeds_imp";
                break;
            case "HotTopicDetailActivity":
                actioName = "app_fxap_explr_tpicpage_imp";
                break;
        }
        if (TextUtils.isEmpty(actioName)) {
            return;
        }
        postDynamicImp(mDynamicEntity, position, actioName);
    }

    //动态曝光埋点
    public static void postDynamicImp(DynamicEntity mDynamicEntity, int position, String actionName) {
        // Both guards make a null entity or an empty event name a silent no-op, so callers that
        // already know their exposure event can call this overload directly.
        if (mDynamicEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(actionName)) {
            return;
        }
        QDAnalyticsUtils.build(actionName).
                addEventParams(getDynamicTrackParam(mDynamicEntity, position))
                .postTrack();
    }

    //获取动态埋点参数
    public static HashMap<String, Object> getDynamicTrackParam(DynamicEntity mDynamicEntity, int position) {
        HashMap<String, Object> params = getDynamicTrackParam(mDynamicEntity);
        // Positions arrive 0-based and are sent 1-based: position 0 becomes content_pos 1.
        params.put("content_pos", position + 1);
        return params;
    }


    //获取热点推荐埋点参数
    public static HashMap<String, Object> getRecommendActivityTrackParam(ActivityEntity mActivityEntity, int position) {
        HashMap<String, Object> params = getRecommendActivityTrackParam(mActivityEntity);
        // The offset here is minus 2 rather than plus 1, so position 3 gives content_pos 1.
        params.put("content_pos", position -2);
        return params;
    }

    //获取动态埋点参数
    public static HashMap<String, Object> getDynamicTrackParam(DynamicEntity mDynamicEntity) {
        // Each call returns a fresh map, so callers can add keys without touching maps built for
        // other events.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content_ids", mDynamicEntity.getId());
        params.put("content_name", mDynamicEntity.getTitle());
        // Integer division by 1000 in long arithmetic drops the remainder, so 1234567 becomes
        // 1234.
        params.put("content_publish_time", mDynamicEntity.getCreateTime() / 1000L);
        params.put("content_publish_location", mDynamicEntity.getPositionName());
        params.put("content_favorites", mDynamicEntity.getCollectionNumber());
        params.put("content_likes", mDynamicEntity.getLikeNumber());
        params.put("content_reads", mDynamicEntity.getBrowseNumber());
        params.put("content_comments", mDynamicEntity.getCommentNumber());
        params.put("content_shares", mDynamicEntity.getShareNumber());
        // Flags are sent as the Chinese yes and no words rather than true or false. follow_status
        // below uses the same words, with 0 meaning no and any other value meaning yes.
        params.put("is_content_pinned", mDynamicEntity.isTop() ? "是" : "否");
        params.put("is_content_essence", mDynamicEntity.isHighLight() ? "是" : "否");
        // Topic names are joined with commas in list order. The key is left out when the list is
        // null, and an empty list, or names that join to an empty string, sends the none word
        // instead.
        if (mDynamicEntity.getRelationTopic() != null) {
            String topics = mDynamicEntity.getRelationTopic().stream()
                    .map(BaseCommunityEntity::getName)
                    .collect(Collectors.joining(","));
            params.put("content_topic", TextUtils.isEmpty(topics) ? "无" : topics);
        }
        // All five author keys are left out together when account info is null, so whatever reads
        // the event must handle maps without them.
        if (mDynamicEntity.getAccountInfo() != null) {
            params.put("author_id", mDynamicEntity.getAccountInfo().getId());
            params.put("author_nickname", mDynamicEntity.getAccountInfo().getNickname());
            params.put("author_badge_count", mDynamicEntity.getAccountInfo().getOwnMeldalQuantity());
            params.put("author_level", mDynamicEntity.getAccountInfo().getRankName());
            params.put("follow_status", mDynamicEntity.getAccountInfo().getFollow() == 0 ? "否" : "是");
        }
        return params;
    }


    //获取热点推荐埋点参数
    public static HashMap<String, Object> getRecommendActivityTrackParam(ActivityEntity mActivityEntity) {
        // Follows the feed builder but takes the name, start time and sign-in address from the
        // activity, and adds no pinned, essence or topic keys.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content_ids", mActivityEntity.getId());
        params.put("content_name", mActivityEntity.getActivityName());
        params.put("content_publish_time", mActivityEntity.getStartTime() / 1000L);
        params.put("content_publish_location", mActivityEntity.getSignAddress());
        params.put("content_favorites", mActivityEntity.getCollectionNumber());
        params.put("content_likes", mActivityEntity.getLikeNumber());
        params.put("content_reads", mActivityEntity.getBrowseNumber());
        params.put("content_comments", mActivityEntity.getCommentNumber());
        params.put("content_shares", mActivityEntity.getShareNumber());
        if (mActivityEntity.getAccountInfo() != null) {
            params.put("author_id", mActivityEntity.getAccountInfo().getId());
            params.put("author_nickname", mActivityEntity.getAccountInfo().getNickname());
            params.put("author_badge_count", mActivityEntity.getAccountInfo().getOwnMeldalQuantity());
            params.put("author_level", mActivityEntity.getAccountInfo().getRankName());
            params.put("follow_status", mActivityEntity.getAccountInfo().getFollow() == 0 ? "否" : "是");
        }
        return params;
    }

    //活动页埋点(加上活动类型)
    public static void postActivityImp(ActivityEntity mActivityEntity, int position, ActivityTypeEnum activityTypeEnum) {
        HashMap<String, Object> params = getActivityTrackParam(mActivityEntity, position);
        // An explicit type wins; a null one falls back to the entity's own type.
        if (activityTypeEnum == null) {
            activityTypeEnum = mActivityEntity.getActivityTypeEnum();
        }
        String actionName = "app_fxap_explr_act_act_imp";
        // Only the Club type switches to the club activity event. Every other type, and a type
        // that is still null, keeps the default activity event, and act_type is added only when a
        // type is known.
        if (activityTypeEnum == ActivityTypeEnum.Club) {
            actionName = "app_fxap_explr_club_act_imp";
        }
        if (activityTypeEnum != null) {
            params.put("act_type", activityTypeEnum.getTips());
        }

        QDAnalyticsUtils.build(actionName).
                addEventParams(params)
                .postTrack();
    }

    //活动页埋点参数
    public static HashMap<String, Object> getActivityTrackParam(ActivityEntity mActivityEntity, int position) {
        HashMap<String, Object> params = getActivityTrackParam(mActivityEntity);
        // act_pos is 1-based, so position 4 is sent as 5.
        params.put("act_pos", position + 1);
        return params;
    }

    //活动页埋点参数
    public static HashMap<String, Object> getActivityTrackParam(ActivityEntity mActivityEntity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act_title", mActivityEntity.getActivityName());
        params.put("act_views", mActivityEntity.getBrowseNumber());
        params.put("act_likes", mActivityEntity.getLikeNumber());
        params.put("act_participate_count", mActivityEntity.getJoinNumber());
        return params;
    }


    //俱乐部曝光埋点
    public static void postClubTrackImp(String type, ClubBean mClubEntity, int position) {
        // The type string becomes club_type and the position becomes club_pos through the
        // three-argument overload.
        HashMap<String, Object> params = getClubTrackParam(mClubEntity, type, position);
        QDAnalyticsUtils.build("app_fxap_explr_club_imp")
                .addEventParams(params)
                .postTrack();
    }

    /**
     * Putting the bean first is what separates this position overload from the two-argument base
     * builder with the same name.
     */
    public static HashMap<String, Object> getClubTrackParam(ClubBean mClubEntity, String type, int position) {
        HashMap<String, Object> params = getClubTrackParam(type, mClubEntity);
        params.put("club_pos", position + 1);
        return params;
    }

    //俱乐部埋点参数
    public static HashMap<String, Object> getClubTrackParam(String type, ClubBean mClubEntity) {
        HashMap<String, Object> params = new HashMap<>();
        // A null or empty type is sent as the unknown word. The creator id is keyed by the shared
        // constant rather than by a literal.
        params.put("club_type", TextUtils.isEmpty(type) ? "未知" : type);
        params.put("club_name", mClubEntity.getName());
        params.put("club_region", mClubEntity.getProvinceCityArea());
        params.put("club_description", mClubEntity.getIntroduction());
        params.put(QDEventFindParamConstant.CLUB_CREATOR_ID, mClubEntity.getCreateId());
        params.put("club_member_count", mClubEntity.getMemberNumber());
        params.put("club_activity_count", mClubEntity.getActivityNumber());
        return params;
    }

    //车友精华埋点参数
    public static HashMap<String, Object> getQuestTrackParam(QuestionBean questionBean, int position) {
        HashMap<String, Object> params = getQuestTrackParam(questionBean);
        params.put("qa_pos", position + 1);
        return params;
    }

    //车友精华埋点参数
    public static HashMap<String, Object> getQuestTrackParam(QuestionBean questionBean) {
        HashMap<String, Object> params = new HashMap<>();
        // qa_name and qa_description both carry the question content.
        params.put("qa_category", questionBean.getQuestionTypeName());
        params.put("qa_name", questionBean.getContent());
        params.put("qa_description", questionBean.getContent());
        params.put("qa_views", questionBean.getBrowseNumber());
        params.put("qa_likes", questionBean.getLikeNumber());
        params.put("qa_comments", questionBean.getCommentNumber());
        return params;
    }

    //口碑－互动点击互动名称
    public static HashMap<String, Object> getPraiseIntrctTrackParam(ReputationBean reputationBean, int position, String interactionName) {
        // Adds both the interaction label and a 1-based wom_content_pos to the base review map, so
        // position 0 gives 1.
        HashMap<String, Object> params = getPraiseTrackParam(reputationBean);
        params.put("interaction_name", interactionName);
        params.put("wom_content_pos", position + 1);
        return params;
    }

    //口碑
    public static HashMap<String, Object> getPraiseTrackParam(ReputationBean reputationBean, int position) {
        HashMap<String, Object> params = getPraiseTrackParam(reputationBean);
        params.put("wom_content_pos", position + 1);
        return params;
    }

    //口碑埋点参数
    public static HashMap<String, Object> getPraiseTrackParam(ReputationBean reputationBean) {
        // Unlike the feed and activity builders, this one reads account info without a null check,
        // so the bean must carry it. The update time is divided by 1000 as in the other builders.
        HashMap<String, Object> params = new HashMap<>();
        params.put("wom_car_type", reputationBean.getVehicleSeriesName());
        params.put("wom_car_overall_score", reputationBean.getSynthesizeScore());
        params.put("current_evaluate_dim", reputationBean.getEvaluateDim());
        params.put("wom_car_dim_score", reputationBean.getScore());
        params.put("wom_description", reputationBean.getMostSatisfied());
        params.put("wom_content_publish_time", reputationBean.getUpdateTime() / 1000L);
        params.put("wom_content_likes", reputationBean.getLikeNumber());
        params.put("wom_content_comments", reputationBean.getCommentNumber());
        params.put("author_id", reputationBean.getCreateId());
        params.put("author_nickname", reputationBean.getAccountInfo().getNickname());
        params.put("author_level", reputationBean.getAccountInfo().getRankName());
        // Province, city and district names are joined with no separator into a single location
        // string.
        String carLocation = reputationBean.getBuyCarProvinceName() +
                reputationBean.getBuyCarCityName() + reputationBean.getBuyCarDistrictName();
        params.put("author_car_location", carLocation);
        return params;
    }
}
