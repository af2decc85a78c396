/*
 * Wraps the network calls of the find feature behind one shared instance that owns a FindService
 * built by ServiceGenerator against ApiConst's common URL. Nearly every method forwards its
 * arguments to the same-named service method and returns that Observable, so callers subscribe and
 * handle threading and errors themselves. A few methods shape the request first. The reward call
 * packs two fields into a map, and the club join call turns a one-entry map into a JSON body. The
 * dynamic save call picks add or update, and the five recommendation calls write a content type
 * and login-based identity entries into the caller's map before sending it.
 */
package com.belnoria.belnoria.find.repo;

import android.text.TextUtils;

import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.car.CarPraiseModelBean;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.belnoria.belnoria.find.entity.AnswerBean;
import com.belnoria.belnoria.find.entity.AnswerCreateRequest;
import com.belnoria.belnoria.find.entity.AnswerReplyRequest;
import com.belnoria.belnoria.find.entity.AtDynamicEntity;
import com.belnoria.belnoria.find.entity.CarChargerTypeBean;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.DynamicLongTextRequest;
import com.belnoria.belnoria.find.entity.DynamicRequest;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.belnoria.belnoria.find.entity.HobbiesBean;
import com.belnoria.belnoria.find.entity.IssueEntity;
import com.belnoria.belnoria.find.entity.MasterAccountBean;
import com.belnoria.belnoria.find.entity.MyReputationBean;
import com.belnoria.belnoria.find.entity.MyVoteProductionEntity;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.entity.PraiseCreateRequest;
import com.belnoria.belnoria.find.entity.QdRecommendResponse;
import com.belnoria.belnoria.find.entity.QdSaInfoBean;
import com.belnoria.belnoria.find.entity.QuestionBean;
import com.belnoria.belnoria.find.entity.QuestionCreateRequest;
import com.belnoria.belnoria.find.entity.QuestionDetailBean;
import com.belnoria.belnoria.find.entity.QuestionTagEntity;
import com.belnoria.belnoria.find.entity.QuestionTypeBean;
import com.belnoria.belnoria.find.entity.QuestionnaireSurveyEntity;
import com.belnoria.belnoria.find.entity.ReportCreateRequest;
import com.belnoria.belnoria.find.entity.ReportTypeEntity;
import com.belnoria.belnoria.find.entity.ReputationBean;
import com.belnoria.belnoria.find.entity.ReputationDetailBean;
import com.belnoria.belnoria.find.entity.SearchAllBean;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.entity.UserPageItemBean;
import com.belnoria.belnoria.find.entity.VehicleReputationBean;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.entity.club.ClubCreateRequest;
import com.belnoria.belnoria.find.entity.club.ClubDetailBean;
import com.belnoria.belnoria.find.entity.club.ClubUserIdRequest;
import com.belnoria.belnoria.find.entity.club.MemberClubApplyBean;
import com.belnoria.belnoria.find.entity.club.MemberClubBean;
import com.belnoria.belnoria.find.service.FindService;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.service.ServiceGenerator;
import com.tencent.cloud.iov.util.GsonHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.QueryMap;

/**
 * Only one instance exists per process, created lazily by getInstance. The private constructor
 * stops other code from making more, so every caller shares the single mService.
 */
public class FindRepository {
    /**
     * Marked volatile so the double-checked lock in getInstance hands a fully built instance,
     * including mService, to threads that read it without taking the lock.
     */
    private static volatile FindRepository sInstance = null;
    /**
     * Created once when the singleton is built and never replaced, so ApiConst.getCommonUrl() is
     * read only at that moment.
     */
    private final FindService mService = ServiceGenerator.
            createService(FindService.class, ApiConst.getCommonUrl());

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * class lock, stops two threads that both saw null from each building an instance.
     */
    public static FindRepository getInstance() {
        if (sInstance == null) {
            synchronized (FindRepository.class) {
                if (sInstance == null) {
                    sInstance = new FindRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private so getInstance is the only way to get the repository.
     */
    private FindRepository() {
    }

    /**
     * Takes no arguments and returns a raw BaseResponse, so no payload type is fixed here.
     */
    public Observable<BaseResponse> uncheckedActivities() {
        return mService.uncheckedActivities();
    }

    /**
     * Paged list methods like this one return BaseCoListResponse. The map holds the query
     * parameters and is passed on unchanged, so paging and filter keys are whatever the caller put
     * in it.
     */
    public Observable<BaseCoListResponse<DynamicEntity>> dynamicList(@QueryMap HashMap<String, Object> queryMap) {
        return mService.dynamicList(queryMap);
    }

    /**
     * Same map-in, paged-list-out shape as dynamicList; only the service endpoint differs.
     */
    public Observable<BaseCoListResponse<DynamicEntity>> dynamicSearchList(@QueryMap HashMap<String, Object> queryMap) {
        return mService.dynamicSearchList(queryMap);
    }

    public Observable<BaseCoListResponse<DynamicEntity>> dynamicListByTopic(@QueryMap HashMap<String, Object> queryMap) {
        return mService.dynamicListByTopic(queryMap);
    }

    /**
     * The user to list for is expected inside the map, since no separate id argument is taken.
     */
    public Observable<BaseCoListResponse<DynamicEntity>> dynamicListByUserId(@QueryMap HashMap<String, Object> queryMap) {
        return mService.dynamicListByUserId(queryMap);
    }

    /**
     * 查询动态圈子
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<DynamicEntity>> getDynamicRelationClubList(@QueryMap HashMap<String, Object> queryMap) {
        return mService.getDynamicRelationClubList(queryMap);
    }

    /**
     * 动态列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<DynamicEntity>> getDynamicCollectionList(@QueryMap HashMap<String, Object> queryMap) {
        // Same result type as getDynamicLikeList below; the two differ only in the service
        // endpoint they call.
        return mService.getDynamicCollectionList(queryMap);
    }

    /**
     * 动态列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<DynamicEntity>> getDynamicLikeList(@QueryMap HashMap<String, Object> queryMap) {
        return mService.getDynamicLikeList(queryMap);
    }

    /**
     * 动态详情
     *
     * @param dynamicId
     * @return
     */
    public Observable<BaseResponse<DynamicEntity>> getDynamicDetail(String dynamicId) {
        // The id is not checked here, so an empty or null id reaches the service unchanged.
        return mService.getDynamicDetail(dynamicId);
    }

    /**
     * 打赏动态
     *
     * @param dynamicId    动态ID
     * @param rewardNumber 奖励数量
     * @return
     */
    public Observable<BaseResponse<String>> sendDynamicReward(String dynamicId, long rewardNumber) {
        // Builds the request as a map with exactly two keys. rewardNumber is boxed to a Long, so
        // it stays numeric in the map. Example: dynamicId "42" and rewardNumber 10 give
        // {dynamicId=42, rewardNumber=10}.
        HashMap<String, Object> hs = new HashMap<>();
        hs.put("dynamicId", dynamicId);
        hs.put("rewardNumber", rewardNumber);
        return mService.sendDynamicReward(hs);
    }

    /**
     * 删除动态
     *
     * @param dynamicId
     * @return
     */
    public Observable<BaseResponse> deleteDynamic(String dynamicId) {
        // Returns a raw BaseResponse; the caller only learns success or failure, not a payload.
        return mService.deleteDynamic(dynamicId);
    }

    /**
     * 获取举报的类型
     *
     * @return
     */
    public Observable<BaseListResponse<ReportTypeEntity>> getReportTypeData() {
        // Takes no arguments and returns a plain BaseListResponse, not the paged
        // BaseCoListResponse used by most list methods here.
        return mService.getReportTypeData();
    }

    /**
     * 举报
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse> sendReportRequest(ReportCreateRequest request) {
        // The request object is forwarded whole; none of its fields are checked or filled in here.
        return mService.sendReportRequest(request);
    }

    /**
     * 查询 个人角色下面的 动态数据
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<DynamicEntity>> getDynamicMineList(@QueryMap HashMap<String, Object> queryMap) {
        return mService.getDynamicMineList(queryMap);
    }

    /**
     * Despite the name, this returns IssueEntity items, and answerTagList below returns
     * QuestionTagEntity items; both are paged.
     */
    public Observable<BaseCoListResponse<IssueEntity>> answerList(@QueryMap HashMap<String, Object> queryMap) {
        return mService.answerList(queryMap);
    }

    public Observable<BaseCoListResponse<QuestionTagEntity>> answerTagList(@QueryMap HashMap<String, Object> queryMap) {
        return mService.answerTagList(queryMap);
    }

    /**
     * 话题列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<TopicBean>> getTopicList(HashMap<String, Object> queryMap) {
        // Unlike the dynamic list methods, the topic methods take their map without the @QueryMap
        // marker, but it is still forwarded as is.
        return mService.getTopicList(queryMap);
    }

    public Observable<BaseCoListResponse<TopicBean>> getTopicSearchList(HashMap<String, Object> queryMap) {
        return mService.getTopicSearchList(queryMap);
    }

    public Observable<BaseResponse<TopicBean>> getTopicDetail(String topicId) {
        // Returns a single TopicBean inside BaseResponse rather than a list.
        return mService.getTopicDetail(topicId);
    }

    /**
     * Chooses between creating and updating a dynamic. It creates when the request has no dynamic
     * id (null or empty, as TextUtils.isEmpty treats them) or when putOnStatus equals 2. Otherwise
     * it updates. The request itself must not be null, since its getters are called directly.
     */
    public Observable<BaseResponse> onAddOrUpdateDynamic(DynamicRequest request) {
        // The null check on putOnStatus has to come before the == 2 test, because that test
        // unboxes the Integer and would throw on null. Example: id "" gives add; id "15" with
        // putOnStatus 2 gives add; id "15" with putOnStatus 1 or null gives update.
        if (TextUtils.isEmpty(request.getDynamicId())
                || (request.getPutOnStatus() != null && (request.getPutOnStatus() == 2))) {
            return mService.onAddDynamic(request);
        } else {
            return mService.onUpdateDynamic(request);
        }
    }

    /**
     * 俱乐部 全部列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<ClubBean>> getClubAllList(HashMap<String, Object> queryMap) {
        // The club list methods all take a query map and return paged ClubBean lists; they differ
        // only in the service endpoint.
        return mService.getClubAllList(queryMap);
    }

    /**
     * 俱乐部 查找 列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<ClubBean>> getClubSearchList(HashMap<String, Object> queryMap) {
        return mService.getClubSearchList(queryMap);
    }

    /**
     * 俱乐部 搜素 列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<ClubBean>> getLikeClubList(HashMap<String, Object> queryMap) {
        return mService.getLikeClubList(queryMap);
    }

    /**
     * 俱乐部 我参与的
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<ClubBean>> getMineJoinClubList(HashMap<String, Object> queryMap) {
        // Which user's clubs are returned is decided by the service, since no user id is added
        // here.
        return mService.getMineJoinClubList(queryMap);
    }

    /**
     * 俱乐部 我创建的
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<ClubBean>> getMineCreateClubList(HashMap<String, Object> queryMap) {
        return mService.getMineCreateClubList(queryMap);
    }

    /**
     * 俱乐部 详情
     *
     * @param clubId
     * @return
     */
    public Observable<BaseResponse<ClubDetailBean>> getClubDetail(String clubId) {
        // Returns a ClubDetailBean, a richer type than the ClubBean items in the club lists.
        return mService.getClubDetail(clubId);
    }

    /**
     * 创建 俱乐部
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse> onAddClub(ClubCreateRequest request) {
        // The create request is forwarded whole and the reply is a raw BaseResponse.
        return mService.onAddClub(request);
    }

    /**
     * 申请加入 俱乐部
     *
     * @param clubId      俱乐部ID
     * @param applyReason 申请原因
     * @return
     */
    public Observable<BaseResponse<Integer>> onJoinClubRequest(String clubId, String applyReason) {
        // Only applyReason goes into the body; the club id travels separately as the first service
        // argument. A null applyReason is still put into the map.
        HashMap map = new HashMap<>();
        map.put("applyReason", applyReason);
        // The map is turned into a JSON string by GsonHelper and wrapped in an OkHttp RequestBody,
        // so the service gets a raw body instead of a bean.
        RequestBody formBody = RequestBody.create(MediaType.parse("Content-Type: application/json;charset=UTF-8"),
                GsonHelper.jsonString(map));
        return mService.onJoinClubRequest(clubId, formBody);
    }

    /**
     * 俱乐部成员列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<MemberClubBean>> getMemberClubList(HashMap<String, Object> queryMap) {
        // Members and applicants come back as different item types, MemberClubBean here and
        // MemberClubApplyBean below.
        return mService.getMemberClubList(queryMap);
    }

    /**
     * 俱乐部申请人列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<MemberClubApplyBean>> getMemberClubApplyList(HashMap<String, Object> queryMap) {
        return mService.getMemberClubApplyList(queryMap);
    }

    /**
     * batchPass, batchDelete and clubReject all take the same ClubUserIdRequest and differ only in
     * the endpoint they call.
     */
    public Observable<BaseResponse> batchPass(ClubUserIdRequest request) {
        return mService.batchPass(request);
    }

    public Observable<BaseResponse> batchDelete(ClubUserIdRequest request) {
        return mService.batchDelete(request);
    }

    public Observable<BaseResponse> clubReject(ClubUserIdRequest request) {
        return mService.clubReject(request);
    }

    /**
     * No parameters; this and getGraphicInformationList return plain lists rather than paged ones.
     */
    public Observable<BaseListResponse<AlbumInformationBean>> getAlbumInformationList() {
        return mService.getAlbumInformationList();
    }

    public Observable<BaseListResponse<GraphicInformationBean>> getGraphicInformationList() {
        return mService.getGraphicInformationList();
    }


    //资讯模块
    /**
     * 热门 资讯
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<NewsEntity>> getNewsHotList(HashMap<String, Object> queryMap) {
        // The news list methods share one shape: a query map in, a paged NewsEntity list out.
        return mService.getNewsHotList(queryMap);
    }

    /**
     * 最新 资讯
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<NewsEntity>> getNewsList(HashMap<String, Object> queryMap) {
        return mService.getNewsList(queryMap);
    }

    /**
     * 搜索 资讯
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<NewsEntity>> getNewsSearchList(HashMap<String, Object> queryMap) {
        return mService.getNewsSearchList(queryMap);
    }

    /**
     * 资讯 详情
     *
     * @param newsId
     * @return
     */
    public Observable<BaseResponse<NewsEntity>> getNewsDetail(String newsId) {
        // Returns a single NewsEntity, the same type the news lists hold.
        return mService.getNewsDetail(newsId);
    }


    //问答

    /**
     * 问答列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<QuestionBean>> getQuestionList(HashMap<String, Object> queryMap) {
        // The question list methods all return paged QuestionBean lists and forward their map
        // unchanged.
        return mService.getQuestionList(queryMap);
    }

    public Observable<BaseCoListResponse<QuestionBean>> getQuestionSearchList(HashMap<String, Object> queryMap) {
        return mService.getQuestionSearchList(queryMap);
    }

    public Observable<BaseCoListResponse<QuestionBean>> getQuestionCollectionList(HashMap<String, Object> queryMap) {
        return mService.getQuestionCollectionList(queryMap);
    }

    public Observable<BaseCoListResponse<QuestionBean>> getQuestionLikeList(HashMap<String, Object> queryMap) {
        return mService.getQuestionLikeList(queryMap);
    }

    /**
     * Unlike the other question lists, this returns a plain BaseListResponse of QuestionTypeBean.
     */
    public Observable<BaseListResponse<QuestionTypeBean>> getQuestionTypeList(HashMap<String, Object> queryMap) {
        return mService.getQuestionTypeList(queryMap);
    }

    public Observable<BaseCoListResponse<QuestionBean>> getQuestionMyList(HashMap<String, Object> queryMap) {
        return mService.getQuestionMyList(queryMap);
    }

    /**
     * 问答 详情
     *
     * @param questionId
     * @return
     */
    public Observable<BaseResponse<QuestionDetailBean>> getQuestionDetail(String questionId) {
        // Returns a QuestionDetailBean, a type separate from the QuestionBean list items.
        return mService.getQuestionDetail(questionId);
    }

    /**
     * 回复 列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<AnswerBean>> getAnswerList(HashMap<String, Object> queryMap) {
        // Answers come back as paged AnswerBean items; the question they belong to is expected in
        // the map.
        return mService.getAnswerList(queryMap);
    }

    /**
     * 问答 采纳
     *
     * @param answerId
     * @return
     */
    public Observable<BaseResponse<String>> adopt(String answerId) {
        // Only the answer id is sent; the reply carries a String payload that is passed back
        // untouched.
        return mService.adopt(answerId);
    }

    /**
     * onAddQuestion and onUpdateQuestion take the same request type. Unlike onAddOrUpdateDynamic,
     * the caller chooses which one to call.
     */
    public Observable<BaseResponse> onAddQuestion(QuestionCreateRequest request) {
        return mService.onAddQuestion(request);
    }

    public Observable<BaseResponse> onUpdateQuestion(QuestionCreateRequest request) {
        return mService.onUpdateQuestion(request);
    }

    public Observable<BaseResponse> onAddAnswer(AnswerCreateRequest request) {
        return mService.onAddAnswer(request);
    }

    /**
     * A reply uses its own AnswerReplyRequest type, separate from the AnswerCreateRequest used for
     * a new answer.
     */
    public Observable<BaseResponse> onAddAnswerReply(AnswerReplyRequest request) {
        return mService.onAddAnswerReply(request);
    }

    public Observable<BaseResponse> deleteQuestion(String questionId) {
        return mService.deleteQuestion(questionId);
    }

    /**
     * Both delete calls pass only the id and return a raw BaseResponse.
     */
    public Observable<BaseResponse> deleteAnswer(String answerId) {
        return mService.deleteAnswer(answerId);
    }


    //爱车模块

    /**
     * 我的爱车 口碑
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseResponse<VehicleReputationBean>> getVehicleReputation(HashMap<String, Object> queryMap) {
        // Returns a single VehicleReputationBean rather than a list, even though it takes a query
        // map.
        return mService.getVehicleReputation(queryMap);
    }

    /**
     * 全部口碑
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<ReputationBean>> getReputationList(HashMap<String, Object> queryMap) {
        // The reputation lists return paged ReputationBean items; all, liked and collected differ
        // only in endpoint.
        return mService.getReputationList(queryMap);
    }

    /**
     * 点赞过的口碑
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<ReputationBean>> getReputationLikedList(HashMap<String, Object> queryMap) {
        return mService.getReputationLikedList(queryMap);
    }

    /**
     * 收藏过的口碑
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<ReputationBean>> getReputationCollectionList(HashMap<String, Object> queryMap) {
        return mService.getReputationCollectionList(queryMap);
    }

    /**
     * 我的车辆
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseListResponse<MyReputationBean>> getVehicleReputationList(HashMap<String, Object> queryMap) {
        // Returns a plain list of MyReputationBean rather than a paged list.
        return mService.getVehicleReputationList(queryMap);
    }


    public Observable<BaseResponse> deleteReputation(String id) {
        return mService.deleteReputation(id);
    }

    /**
     * Takes the same kind of id as deleteReputation and returns a ReputationDetailBean.
     */
    public Observable<BaseResponse<ReputationDetailBean>> getReputationDetail(String id) {
        return mService.getReputationDetail(id);
    }

    /**
     * 创建 口碑
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse> onAddReputation(PraiseCreateRequest request) {
        // Despite the method name, the request type is PraiseCreateRequest; it is forwarded whole.
        return mService.onAddReputation(request);
    }

    /**
     * 退出俱乐部
     *
     * @param clubId
     * @return
     */
    public Observable<BaseResponse> onExitClub(String clubId) {
        // Leaving a club passes only the club id; deleteMineClub further down uses a separate
        // endpoint.
        return mService.onExitClub(clubId);
    }

    /**
     * 用户列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<AccountInfo>> getUserList(HashMap<String, Object> queryMap) {
        // Users come back as paged AccountInfo items from both the list and the search call.
        return mService.getUserList(queryMap);
    }

    public Observable<BaseCoListResponse<AccountInfo>> getUserSearchList(HashMap<String, Object> queryMap) {
        return mService.getUserSearchList(queryMap);
    }

    public Observable<BaseResponse<SearchAllBean>> getSearchAllList(String name) {
        // Only the name comes from the caller; the second service argument is always the fixed
        // string "0".
        return mService.getSearchAllList(name, "0");
    }

    /**
     * 专辑 详情
     *
     * @param albumId
     * @return
     */
    public Observable<BaseResponse<AlbumInformationBean>> getAlbumInformationBean(String albumId) {
        // Returns a single AlbumInformationBean, the same type as the album list items.
        return mService.getAlbumInformationBean(albumId);
    }

    /**
     * 图文 详情
     *
     * @param brandId
     * @return
     */
    public Observable<BaseResponse<GraphicInformationBean>> getInformationBrand(String brandId) {
        // The argument is named brandId but is forwarded as the id for a GraphicInformationBean
        // lookup.
        return mService.getInformationBrand(brandId);
    }

    /**
     * 发现推荐列表--动态
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseResponse<QdRecommendResponse>> getRecommendDynamic(HashMap<String, Object> queryMap) {
        // Writes into the caller's own map, replacing any extendType already there. Each
        // recommendation method sets its own value, so a map reused across them carries the last
        // value written.
        queryMap.put("extendType", "6");
        List<QdSaInfoBean> sa = getQdSaInfoBeans();
        // saInfo is added only when someone is logged in, because getQdSaInfoBeans returns an
        // empty list otherwise. An saInfo entry left in the map by an earlier call stays when the
        // list is empty.
        if (sa != null && !sa.isEmpty()) {
            queryMap.put("saInfo", sa);
        }

        return mService.getRecommendDynamic(queryMap);
    }

    /**
     * 发现推荐列表--直播
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseResponse<QdRecommendResponse<DynamicEntity>>> getRecommendLive(HashMap<String, Object> queryMap) {
        // Follows the same steps as getRecommendDynamic with its own extendType value; the
        // response items are typed as DynamicEntity.
        queryMap.put("extendType", "5");
        List<QdSaInfoBean> sa = getQdSaInfoBeans();
        if (sa != null && !sa.isEmpty()) {
            queryMap.put("saInfo", sa);
        }

        return mService.getRecommendLive(queryMap);
    }

    /**
     * 发现推荐列表--话题
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseResponse<QdRecommendResponse<TopicBean>>> getRecommendTopic(HashMap<String, Object> queryMap) {
        // Same map changes as the other recommendation calls, with this method's extendType; the
        // items are typed as TopicBean.
        queryMap.put("extendType", "4");
        List<QdSaInfoBean> sa = getQdSaInfoBeans();
        if (sa != null && !sa.isEmpty()) {
            queryMap.put("saInfo", sa);
        }

        return mService.getRecommendTopic(queryMap);
    }

    /**
     * 发现推荐列表--最新咨询
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseResponse<QdRecommendResponse<NewsEntity>>> getRecommendNews(HashMap<String, Object> queryMap) {
        // Same steps again; only the extendType value, the endpoint and the NewsEntity item type
        // differ.
        queryMap.put("extendType", "2");
        List<QdSaInfoBean> sa = getQdSaInfoBeans();
        if (sa != null && !sa.isEmpty()) {
            queryMap.put("saInfo", sa);
        }

        return mService.getRecommendNews(queryMap);
    }

    /**
     * 发现推荐列表--问答
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseResponse<QdRecommendResponse<QuestionBean>>> getRecommendQuestion(HashMap<String, Object> queryMap) {
        // Same steps again, with QuestionBean items in the response.
        queryMap.put("extendType", "3");
        List<QdSaInfoBean> sa = getQdSaInfoBeans();
        if (sa != null && !sa.isEmpty()) {
            queryMap.put("saInfo", sa);
        }

        return mService.getRecommendQuestion(queryMap);
    }

    /**
     * Builds the identity entries sent with the recommendation requests. When logged out it
     * returns an empty, non-null list. When logged in it returns exactly two entries, phone first
     * and user id second. Values are read from AccountInfoUtils on every call, so a new login is
     * picked up on the next request.
     */
    public List<QdSaInfoBean> getQdSaInfoBeans() {
        List<QdSaInfoBean> sa = new ArrayList<>();
        if (LoginManager.getInstance().isLogin()) {

            //手机号
            sa.add(new QdSaInfoBean(2, AccountInfoUtils.getAccountPhone()));

            //当前登录用户ID
            sa.add(new QdSaInfoBean(10, AccountInfoUtils.getAccountUid()));
        }
        return sa;
    }

    /**
     * 用户主页各种状态
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseCoListResponse<UserPageItemBean>> getUserPageListById(HashMap<String, Object> queryMap) {
       // Returns paged UserPageItemBean items; the target user is expected in the map.
       return mService.getUserPageListById(queryMap);
    }

    /**
     * 车辆列表
     *
     * @param queryMap
     * @return
     */
    public Observable<BaseListResponse<CarPraiseModelBean>> getCarList(HashMap<String, Object> queryMap) {
        // Returns a plain list of CarPraiseModelBean items, not a paged one.
        return mService.getCarList(queryMap);
    }

    /**
     * 获取草稿详情
     *
     * @param draftId
     * @return
     */
    public Observable<BaseResponse<DynamicEntity>> getDraftDynamic(Integer draftId) {
        // draftId is an Integer, unlike the String ids used elsewhere here, and is forwarded
        // unchanged.
        return mService.getDraftDynamic(draftId);
    }

    /**
     * 发布长文动态
     *
     * @param data
     * @return
     */
    public Observable<BaseResponse> postDynamicLongText(DynamicLongTextRequest data) {
        // postDynamicLongText and updateDynamicLongText take the same request type; the caller
        // picks create or update.
        return mService.postDynamicLongText(data);
    }

    /**
     * 修改长文动态
     *
     * @param data
     * @return
     */
    public Observable<BaseResponse> updateDynamicLongText(DynamicLongTextRequest data) {
        return mService.updateDynamicLongText(data);
    }

    /**
     * 获取动态艾特好友信息列表
     *
     * @return
     */
    public Observable<BaseCoListResponse<AtDynamicEntity>> getDynamicAtList(HashMap<String, Object> queryMap) {
        // Mention candidates come back as paged AtDynamicEntity items.
        return mService.getDynamicAtList(queryMap);
    }

    /**
     * 查询指定的投票选项
     *
     * @param data
     * @return
     */
    public Observable<BaseCoListResponse<MyVoteProductionEntity>> getMyVoteOption(HashMap<String, Object> data) {
        // The map is named data but is forwarded the same way as the query maps above.
        return mService.getMyVoteOption(data);
    }

    public Observable<BaseResponse> deleteMineClub(String clubId) {
        return mService.deleteMineClub(clubId);
    }

    /**
     * 车型图片查询
     *
     * @param chargeType
     * @return
     */
    public Observable<BaseResponse<CarChargerTypeBean>> getCarChargeTypeByName(String chargeType) {
        return mService.getCarChargeTypeByName(chargeType);
    }

    public Observable<BaseResponse> shareDynamic(HashMap<String, Object> queryMap) {
        // The map is passed as given and only a raw BaseResponse comes back.
        return mService.shareDynamic(queryMap);
    }

    public Observable<BaseListResponse<MasterAccountBean>> getRecommendUser() {
        // Both recommended users and hobbies take no arguments and return plain lists.
        return mService.getRecommendUser();
    }

    public Observable<BaseListResponse<HobbiesBean>> getHobbiesList() {
        return mService.getHobbiesList();
    }

    /**
     * 车系
     *
     * @return
     */
    public Observable<BaseCoListResponse<CarModelBean>> getVehicleModelList(HashMap<String, Object> queryMap) {
        // Returns paged CarModelBean items, unlike getCarList above, which returns a plain list.
        return mService.getVehicleModelList(queryMap);
    }

    /**
     * 校验安全码
     *
     * @param content
     * @return
     */
    public Observable<BaseResponse<Boolean>> checkSecurityCode(String content) {
        // The content string is forwarded as is; the Boolean in the response carries the check
        // result.
        return mService.checkSecurityCode(content);
    }

    /**
     * 问卷调查
     *
     * @return
     */
    public Observable<BaseResponse<QuestionnaireSurveyEntity>> getQuestionnaireSurvey(HashMap<String, Object> queryMap) {
        // Fetching and submitting the questionnaire both take a map; the fetch returns a
        // QuestionnaireSurveyEntity and the submit a raw BaseResponse.
        return mService.getQuestionnaireSurvey(queryMap);
    }

    /**
     * 提交问卷调查
     *
     * @return
     */
    public Observable<BaseResponse> postQuestionnaireSurvey(HashMap<String, Object> queryMap) {
        return mService.postQuestionnaireSurvey(queryMap);
    }

    /**
     * 获取拉黑状态
     *
     * @param userId
     * @return
     */
    public Observable<BaseResponse<Integer>> getBlockStatus(String userId) {
        // The status comes back as an Integer inside BaseResponse; this method does not interpret
        // it.
        return mService.getBlockStatus(userId);
    }
}
