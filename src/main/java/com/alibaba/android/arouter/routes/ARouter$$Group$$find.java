/*
 * Registers every screen of the "find" route group, a set of community screens for clubs,
 * dynamics, questions, topics, information, praise, votes and the user's own lists, in the table
 * passed to loadInto. Each of the 41 calls builds an ACTIVITY RouteMeta whose path equals its map
 * key, with group "find", no parameter-type map, priority -1 and extra Integer.MIN_VALUE. The
 * screen classes come from several subpackages, but every path carries the /find/ prefix, so
 * subpackage and route group do not line up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnoria.belnoria.find.activity.CollectionAndLikedActivity;
import com.belnoria.belnoria.find.activity.LiveActivity;
import com.belnoria.belnoria.find.activity.MineRewardListActivity;
import com.belnoria.belnoria.find.activity.MyPublishActivity;
import com.belnoria.belnoria.find.activity.ProductVerifyActivity;
import com.belnoria.belnoria.find.activity.QuestionMyActivity;
import com.belnoria.belnoria.find.activity.ReportActivity;
import com.belnoria.belnoria.find.activity.SearchActivity;
import com.belnoria.belnoria.find.activity.account.UserPageActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityMineActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityVoteActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityVoteCreateActivity;
import com.belnoria.belnoria.find.activity.activity.ActivityVoteDetailActivity;
import com.belnoria.belnoria.find.activity.club.ClubChooseActivity;
import com.belnoria.belnoria.find.activity.club.ClubCreateActivity;
import com.belnoria.belnoria.find.activity.club.ClubDetailActivity;
import com.belnoria.belnoria.find.activity.club.ClubDetailMoreActivity;
import com.belnoria.belnoria.find.activity.club.ClubMemberActivity;
import com.belnoria.belnoria.find.activity.club.ClubMemberAuditActivity;
import com.belnoria.belnoria.find.activity.club.ClubMineListActivity;
import com.belnoria.belnoria.find.activity.club.ClubOfficialActivity;
import com.belnoria.belnoria.find.activity.club.ClubRelationActivity;
import com.belnoria.belnoria.find.activity.dynamic.DynamicAtListActivity;
import com.belnoria.belnoria.find.activity.dynamic.DynamicCreateActivity;
import com.belnoria.belnoria.find.activity.dynamic.DynamicDetailActivity;
import com.belnoria.belnoria.find.activity.dynamic.LongTextCreateActivity;
import com.belnoria.belnoria.find.activity.information.InformationAboutActivity;
import com.belnoria.belnoria.find.activity.information.InformationBrandActivity;
import com.belnoria.belnoria.find.activity.information.InformationDetailActivity;
import com.belnoria.belnoria.find.activity.information.InformationPictureActivity;
import com.belnoria.belnoria.find.activity.information.InformationPictureInfoActivity;
import com.belnoria.belnoria.find.activity.information.InformationPictureListActivity;
import com.belnoria.belnoria.find.activity.praise.PraiseCreateActivity;
import com.belnoria.belnoria.find.activity.praise.PraiseDetailsActivity;
import com.belnoria.belnoria.find.activity.question.QuestionCreateActivity;
import com.belnoria.belnoria.find.activity.question.QuestionDetailActivity;
import com.belnoria.belnoria.find.activity.question.QuestionDetailFailedActivity;
import com.belnoria.belnoria.find.activity.question.QuestionListActivity;
import com.belnoria.belnoria.find.activity.topic.HotTopicActivity;
import com.belnoria.belnoria.find.activity.topic.HotTopicDetailActivity;
import com.belnoria.belnoria.find.activity.topic.TopicRelationListActivity;

import java.util.Map;

/**
 * Only the path and the screen class vary from entry to entry. The type, group, parameter map and
 * both trailing ints are identical across all 41 routes.
 */
public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Although its screen lives in an account subpackage, this path is registered under /find/. It
    // therefore belongs to this group rather than the account group and must be opened with the
    // /find/ prefix.
    atlas.put("/find/account_home_page", RouteMeta.build(RouteType.ACTIVITY, UserPageActivity.class, "/find/account_home_page", "find", null, -1, -2147483648));
    // The four activity_* paths open screens in the activity subpackage but stay in the find
    // group. The /activity/... paths in the other group table are different keys and do not
    // collide with these.
    atlas.put("/find/activity_mine", RouteMeta.build(RouteType.ACTIVITY, ActivityMineActivity.class, "/find/activity_mine", "find", null, -1, -2147483648));
    atlas.put("/find/activity_vote", RouteMeta.build(RouteType.ACTIVITY, ActivityVoteActivity.class, "/find/activity_vote", "find", null, -1, -2147483648));
    atlas.put("/find/activity_vote_create", RouteMeta.build(RouteType.ACTIVITY, ActivityVoteCreateActivity.class, "/find/activity_vote_create", "find", null, -1, -2147483648));
    atlas.put("/find/activity_vote_detail", RouteMeta.build(RouteType.ACTIVITY, ActivityVoteDetailActivity.class, "/find/activity_vote_detail", "find", null, -1, -2147483648));
    // The club_* block maps nine paths to screens in the club subpackage. club_like_choose opens
    // ClubChooseActivity and club_official_list opens ClubOfficialActivity, so paths and class
    // names do not match one to one.
    atlas.put("/find/club_create", RouteMeta.build(RouteType.ACTIVITY, ClubCreateActivity.class, "/find/club_create", "find", null, -1, -2147483648));
    atlas.put("/find/club_detail", RouteMeta.build(RouteType.ACTIVITY, ClubDetailActivity.class, "/find/club_detail", "find", null, -1, -2147483648));
    atlas.put("/find/club_detail_more", RouteMeta.build(RouteType.ACTIVITY, ClubDetailMoreActivity.class, "/find/club_detail_more", "find", null, -1, -2147483648));
    atlas.put("/find/club_like_choose", RouteMeta.build(RouteType.ACTIVITY, ClubChooseActivity.class, "/find/club_like_choose", "find", null, -1, -2147483648));
    atlas.put("/find/club_member", RouteMeta.build(RouteType.ACTIVITY, ClubMemberActivity.class, "/find/club_member", "find", null, -1, -2147483648));
    atlas.put("/find/club_member_audit", RouteMeta.build(RouteType.ACTIVITY, ClubMemberAuditActivity.class, "/find/club_member_audit", "find", null, -1, -2147483648));
    atlas.put("/find/club_mine_list", RouteMeta.build(RouteType.ACTIVITY, ClubMineListActivity.class, "/find/club_mine_list", "find", null, -1, -2147483648));
    atlas.put("/find/club_official_list", RouteMeta.build(RouteType.ACTIVITY, ClubOfficialActivity.class, "/find/club_official_list", "find", null, -1, -2147483648));
    atlas.put("/find/club_relation_list", RouteMeta.build(RouteType.ACTIVITY, ClubRelationActivity.class, "/find/club_relation_list", "find", null, -1, -2147483648));
    atlas.put("/find/collection_and_liked", RouteMeta.build(RouteType.ACTIVITY, CollectionAndLikedActivity.class, "/find/collection_and_liked", "find", null, -1, -2147483648));
    // create_mine_question opens QuestionMyActivity, while the next path, create_question, opens
    // QuestionCreateActivity. The two similar paths lead to different screens.
    atlas.put("/find/create_mine_question", RouteMeta.build(RouteType.ACTIVITY, QuestionMyActivity.class, "/find/create_mine_question", "find", null, -1, -2147483648));
    atlas.put("/find/create_question", RouteMeta.build(RouteType.ACTIVITY, QuestionCreateActivity.class, "/find/create_question", "find", null, -1, -2147483648));
    atlas.put("/find/dynamic_create", RouteMeta.build(RouteType.ACTIVITY, DynamicCreateActivity.class, "/find/dynamic_create", "find", null, -1, -2147483648));
    atlas.put("/find/dynamic_detail", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/find/dynamic_detail", "find", null, -1, -2147483648));
    // find_path_at_me and find_path_long_text_create carry a find_path_ prefix inside the path.
    // They open dynamic subpackage screens that are registered alongside dynamic_create and
    // dynamic_detail.
    atlas.put("/find/find_path_at_me", RouteMeta.build(RouteType.ACTIVITY, DynamicAtListActivity.class, "/find/find_path_at_me", "find", null, -1, -2147483648));
    atlas.put("/find/find_path_long_text_create", RouteMeta.build(RouteType.ACTIVITY, LongTextCreateActivity.class, "/find/find_path_long_text_create", "find", null, -1, -2147483648));
    // hot_topic_list opens HotTopicActivity, not a class named after the list. relation_topic_list
    // further down opens TopicRelationListActivity, with the words in a different order from the
    // path.
    atlas.put("/find/hot_topic_detail", RouteMeta.build(RouteType.ACTIVITY, HotTopicDetailActivity.class, "/find/hot_topic_detail", "find", null, -1, -2147483648));
    atlas.put("/find/hot_topic_list", RouteMeta.build(RouteType.ACTIVITY, HotTopicActivity.class, "/find/hot_topic_list", "find", null, -1, -2147483648));
    // The six information_* paths each map to their own class in the information subpackage.
    // picture, picture_info and picture_list open three different screens.
    atlas.put("/find/information_about", RouteMeta.build(RouteType.ACTIVITY, InformationAboutActivity.class, "/find/information_about", "find", null, -1, -2147483648));
    atlas.put("/find/information_brand", RouteMeta.build(RouteType.ACTIVITY, InformationBrandActivity.class, "/find/information_brand", "find", null, -1, -2147483648));
    atlas.put("/find/information_detail", RouteMeta.build(RouteType.ACTIVITY, InformationDetailActivity.class, "/find/information_detail", "find", null, -1, -2147483648));
    atlas.put("/find/information_picture", RouteMeta.build(RouteType.ACTIVITY, InformationPictureActivity.class, "/find/information_picture", "find", null, -1, -2147483648));
    atlas.put("/find/information_picture_info", RouteMeta.build(RouteType.ACTIVITY, InformationPictureInfoActivity.class, "/find/information_picture_info", "find", null, -1, -2147483648));
    atlas.put("/find/information_picture_list", RouteMeta.build(RouteType.ACTIVITY, InformationPictureListActivity.class, "/find/information_picture_list", "find", null, -1, -2147483648));
    // Question detail screens are keyed as issue_detail and issue_detail_failed rather than
    // question_*, so a lookup for either must use the issue_ spelling.
    atlas.put("/find/issue_detail", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/find/issue_detail", "find", null, -1, -2147483648));
    atlas.put("/find/issue_detail_failed", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailFailedActivity.class, "/find/issue_detail_failed", "find", null, -1, -2147483648));
    atlas.put("/find/live", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/find/live", "find", null, -1, -2147483648));
    atlas.put("/find/mine_reward_list", RouteMeta.build(RouteType.ACTIVITY, MineRewardListActivity.class, "/find/mine_reward_list", "find", null, -1, -2147483648));
    atlas.put("/find/my_publish", RouteMeta.build(RouteType.ACTIVITY, MyPublishActivity.class, "/find/my_publish", "find", null, -1, -2147483648));
    atlas.put("/find/product_verify", RouteMeta.build(RouteType.ACTIVITY, ProductVerifyActivity.class, "/find/product_verify", "find", null, -1, -2147483648));
    atlas.put("/find/question_list", RouteMeta.build(RouteType.ACTIVITY, QuestionListActivity.class, "/find/question_list", "find", null, -1, -2147483648));
    atlas.put("/find/relation_topic_list", RouteMeta.build(RouteType.ACTIVITY, TopicRelationListActivity.class, "/find/relation_topic_list", "find", null, -1, -2147483648));
    atlas.put("/find/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/find/report", "find", null, -1, -2147483648));
    // The entries run in path order, which lookups do not depend on. A repeated key would silently
    // replace the earlier RouteMeta through Map.put.
    atlas.put("/find/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/find/search", "find", null, -1, -2147483648));
    // The word_of_mouth_* paths open the Praise* screens, so the path wording and the class names
    // differ for this pair.
    atlas.put("/find/word_of_mouth_create", RouteMeta.build(RouteType.ACTIVITY, PraiseCreateActivity.class, "/find/word_of_mouth_create", "find", null, -1, -2147483648));
    atlas.put("/find/word_of_mouth_details", RouteMeta.build(RouteType.ACTIVITY, PraiseDetailsActivity.class, "/find/word_of_mouth_details", "find", null, -1, -2147483648));
  }
}
