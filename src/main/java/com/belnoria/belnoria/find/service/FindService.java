/*
 * Declares, for Retrofit, the HTTP calls the app makes for community content: posts and long
 * articles, questions and answers, news, reviews, questionnaires and votes, clubs and their
 * members, recommendations, reports and search. Retrofit generates the implementation, and each
 * method maps to one request whose verb, path and headers come from its annotations. Each method
 * returns an RxJava Observable that emits the parsed reply. Arguments reach the server as @Path
 * segments, as @Query or @QueryMap URL parameters, or as @Body objects turned into the request
 * body. The interface holds no state and enforces no call order, and several methods name the same
 * endpoint but parse its reply into different types.
 */
package com.belnoria.belnoria.find.service;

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
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every method declares the header Add-Cookie:true on itself rather than once for the interface,
 * so a new method sends it only if it repeats the annotation. The generic argument of
 * BaseResponse, BaseListResponse or BaseCoListResponse tells the converter what to build, so the
 * method called, not the path, decides the parsed shape:
 * customer/app-question/exterior/question/list is read as IssueEntity, QuestionTagEntity or
 * QuestionBean. Paths without a leading slash are appended to the base URL's path, while paths
 * starting with a slash replace it. With a base path of /api/, customer/x resolves to
 * /api/customer/x, but /customer/x resolves to /customer/x.
 */
public interface FindService {
    /**
     * 发送长文(post)
     */
    @POST("customer/app-dynamic/exterior/dynamic/addArticle")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> postDynamicLongText(@Body DynamicLongTextRequest dynamicLongTextRequest);

    /**
     * 编辑长文
     */

    @POST("customer/app-dynamic/exterior/dynamic/updateArticle")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> updateDynamicLongText(@Body DynamicLongTextRequest dynamicLongTextRequest);

    /**
     * 新增动态(post)
     */
    @POST("customer/app-dynamic/exterior/dynamic/add")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> onAddDynamic(@Body DynamicRequest dynamicRequest);

    /**
     * 编辑修改动态
     */
    @POST("customer/app-dynamic/exterior/dynamic/update")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> onUpdateDynamic(@Body DynamicRequest dynamicRequest);

    /**
     * 获取 草稿 动态
     */
    @GET("customer/app-dynamic/exterior/dynamic/draftDetail")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<DynamicEntity>> getDraftDynamic(@Query("postType") Integer postType);

    /*******************************************************发现 开始*********************************************************/
    /**
     * 首页-动态列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-dynamic/exterior/dynamic/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<DynamicEntity>> dynamicList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 首页-问答列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-question/exterior/question/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<IssueEntity>> answerList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 问答标签列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-question/exterior/question/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<QuestionTagEntity>> answerTagList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 我的页面-获取我点赞的动态列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-dynamic/exterior/dynamic/my-like/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<DynamicEntity>> getDynamicLikeList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 我的页面-获取我收藏的动态列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-dynamic/exterior/dynamic/my-collection/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<DynamicEntity>> getDynamicCollectionList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 我的页面-获取我的动态列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-dynamic/exterior/dynamic/my-create/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<DynamicEntity>> getDynamicMineList(@QueryMap HashMap<String, Object> paramsMap);


    /**
     * 获取 相关俱乐部 动态或者问答  列表
     *
     * @param queryMap
     * @return
     */
    @GET("customer/app-dynamic/exterior/dynamic/selectDynamicByClub")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<DynamicEntity>> getDynamicRelationClubList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取动态详情
     *
     * @param id
     * @return
     */
    @GET("customer/app-dynamic/exterior/dynamic/detail/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<DynamicEntity>> getDynamicDetail(@Path("id") String id);

    /**
     * 动态分享
     *
     * @param paramsMap
     * @return
     */
    @POST("customer/app-dynamic/exterior/interact/share")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> shareDynamic(@Body HashMap<String, Object> paramsMap);

    /**
     * 动态打赏
     *
     * @param paramsMap
     * @return
     */
    @POST("customer/app-dynamic/exterior/dynamic/reward")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<String>> sendDynamicReward(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 删除动态
     *
     * @param id
     * @return
     */
    @GET("customer/app-dynamic/exterior/dynamic/delete/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> deleteDynamic(@Path("id") String id);

    /**
     * 获取动态@列表
     */
    @GET("customer/app-dynamic//exterior/dynamic/list/callMe")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<AtDynamicEntity>> getDynamicAtList(@QueryMap HashMap<String, Object> queryMap);

    /**
     * 获取某个话题下的动态列表
     */

    @GET("customer/app-dynamic/exterior/dynamic/selectDynamicByTopic")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<DynamicEntity>> dynamicListByTopic(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 获取某个用户id下发的动态列表
     */
    @Deprecated
    @GET("customer/app-dynamic/exterior/dynamic/selectDynamicByUserId")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<DynamicEntity>> dynamicListByUserId(@QueryMap HashMap<String, Object> paramsMap);
    /*******************************************************发现 结束*********************************************************/

    /*******************************************************热议开始*********************************************************/

    /**
     * 热议-提问-问题列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-question/exterior/question/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<QuestionBean>> getQuestionList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 热议-我的问题
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-question/exterior/question/my/quertionAnswerList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<QuestionBean>> getQuestionMyList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 热议-提问-创建问题
     *
     * @param questionCreateRequest
     * @return
     */
    @POST("customer/app-question/exterior/question/add")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> onAddQuestion(@Body QuestionCreateRequest questionCreateRequest);

    /**
     * 编辑修改问答
     */
    @POST("customer/app-question/exterior/question/update")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> onUpdateQuestion(@Body QuestionCreateRequest questionCreateRequest);

    /**
     * 热议-提问-获取问题类别
     *
     * @return
     */
    @GET("customer/app-question/exterior/questionType/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseListResponse<QuestionTypeBean>> getQuestionTypeList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 热议-问答详情
     *
     * @return
     */
    @GET("customer/app-question/exterior/question/detail/{questionId}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<QuestionDetailBean>> getQuestionDetail(@Path("questionId") String questionId);

    /**
     * 热议-添加回答
     *
     * @return
     */
    @POST("customer/app-question/exterior/answer/add")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> onAddAnswer(@Body AnswerCreateRequest answerCreateRequest);

    /**
     * 热议-回复回答
     *
     * @return
     */
    @POST("customer/app-question/exterior/answer/reply")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> onAddAnswerReply(@Body AnswerReplyRequest answerReplyRequest);

    /**
     * 我的页面-获取我点赞的问答列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-question/exterior/interact/myLikeList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<QuestionBean>> getQuestionLikeList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 我的页面-获取我收藏的问答列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-question/exterior/interact/myCollectionList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<QuestionBean>> getQuestionCollectionList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 问答-回复详情
     *
     * @return
     */
    @GET("customer/app-question/exterior/answer/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<AnswerBean>> getAnswerList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 热议-热门话题列表
     *
     * @return
     */
    @GET("customer/app-dynamic/exterior/topic/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<TopicBean>> getTopicList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 热议-热门话题详情
     *
     * @return
     */
    @GET("customer/app-dynamic/exterior/topic/detail/{topicId}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<TopicBean>> getTopicDetail(@Path("topicId") String topicId);
    /*******************************************************热议结束*********************************************************/

    /*******************************************************资讯开始*********************************************************/
    /**
     * 新闻列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-news/exterior/news/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<NewsEntity>> getNewsList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 新闻热门列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-news/exterior/news/hot/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<NewsEntity>> getNewsHotList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 获取资讯详情
     *
     * @param id
     * @return
     */
    @GET("customer/app-news/exterior/news/detail/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<NewsEntity>> getNewsDetail(@Path("id") String id);

    /**
     * 获取新闻分类图文列表
     *
     * @return
     */
    @GET("customer/app-news/exterior/news/category/getGraphicInformationList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseListResponse<GraphicInformationBean>> getGraphicInformationList();

    /**
     * 获取新闻图文信息下品牌
     *
     * @return
     */
    @GET("customer/app-news/exterior/news/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<GraphicInformationBean>> getInformationBrand(@Query("categoryId") String categoryId);

    /**
     * 获取新闻分类图集列表
     *
     * @return
     */
    @GET("customer/app-news/exterior/news/category/getAlbumInformationList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseListResponse<AlbumInformationBean>> getAlbumInformationList();

    /**
     * 获取新闻分类图集详情
     *
     * @return
     */
    @GET("customer/app-news/exterior/news/category/getPhotoAlbumNewsCategoryDetail/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<AlbumInformationBean>> getAlbumInformationBean(@Path("id") String id);

    /**
     * 问答-采纳答案
     */

    @POST("customer/app-question/exterior/answer/adopt/{answerId}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<String>> adopt(@Path("answerId") String answerId);

    /**
     * 删除回答
     */
    @GET("customer/app-question/exterior/answer/deleteAnswer/{answerId}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> deleteAnswer(@Path("answerId") String answerId);

    /**
     * 删除提问
     */
    @GET("customer/app-question/exterior/question/delete/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> deleteQuestion(@Path("id") String id);

    /**
     * 根据名称获取车辆充电类型
     *
     * @return
     */
    @GET("customer/app-reputation/exterior/reputation/selectByName")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<CarChargerTypeBean>> getCarChargeTypeByName(@Query("name") String name);


    /**
     * 添加租车点评
     *
     * @param rentCarRequest
     * @return
     */
    @POST("customer/app-reputation/exterior/reputation/add")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> onAddReputation(@Body PraiseCreateRequest rentCarRequest);

    /**
     * 获取租车点评列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-reputation/exterior/reputation/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<ReputationBean>> getReputationList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 获取租车点评收藏列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-reputation/exterior/reputation/collectionList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<ReputationBean>> getReputationCollectionList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 获取租车点评点赞列表
     *
     * @param paramsMap
     * @return
     */
    @GET("customer/app-reputation/exterior/reputation/likedList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<ReputationBean>> getReputationLikedList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 获取租车点评详情
     *
     * @return
     */
    @GET("customer/app-reputation/exterior/reputation/detail/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<ReputationDetailBean>> getReputationDetail(@Path("id") String id);

    /**
     * 删除租车点评
     */
    @GET("customer/app-reputation/exterior/reputation/remove/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> deleteReputation(@Path("id") String id);

    /**
     * 提交问卷答案
     *
     * @return
     */
    @POST("customer/app-activity/exterior/tQuestionnaire/answerQuestions")
    @Headers({"Add-Cookie:true", "Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> postQuestionnaireSurvey(@Body HashMap<String, Object> paramsMap);

    /**
     * 获取问卷详情
     *
     * @return
     */
    @POST("customer/app-activity/exterior/tQuestionnaire/detail")
    @Headers({"Add-Cookie:true", "Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<QuestionnaireSurveyEntity>> getQuestionnaireSurvey(@Body HashMap<String, Object> paramsMap);

    /**
     * 获取我的投票选项
     *
     * @return
     */
    @GET("customer/app-activity/exterior/vote/getMyVoteOption")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<MyVoteProductionEntity>> getMyVoteOption(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 获取车辆点评
     *
     * @return
     */
    @GET("customer/app-reputation/exterior/reputation/getVehicleReputation")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<VehicleReputationBean>> getVehicleReputation(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 获取车辆点评列表
     *
     * @return
     */
    @GET("customer/app-reputation/exterior/reputation/getVehicleReputationList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseListResponse<MyReputationBean>> getVehicleReputationList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 获取车的属性列表
     *
     * @return
     */
    @GET("/customer/app-scrm/exterior/series/v1/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<CarModelBean>> getVehicleModelList(@QueryMap HashMap<String, Object> paramsMap);


    /*******************************************************我的俱乐部started*********************************************************/
    /**
     * 我的俱乐部-我加入的俱乐部-列表
     */
    @GET("customer/app-club/exterior/club/join/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<ClubBean>> getMineJoinClubList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 我的俱乐部-我加入的俱乐部-退出
     */
    @GET("customer/app-club//exterior/club/exit/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> onExitClub(@Path("id") String id);

    /**
     * 我的俱乐部-我创建的俱乐部-列表
     */
    @GET("customer/app-club/exterior/club/all/myCreateList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<ClubBean>> getMineCreateClubList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 我的俱乐部-我创建的俱乐部-删除
     */
    @GET("customer/app-club/exterior/club/delete/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> deleteMineClub(@Path("id") String id);

    /**
     * 全部俱乐部列表
     */
    @GET("customer/app-club/exterior/club/all/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<ClubBean>> getClubAllList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 俱乐部列表(likeList)
     */
    @POST("customer/app-club/exterior/club/all/likeList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<ClubBean>> getLikeClubList(@Body HashMap<String, Object> paramsMap);

    /**
     * 查询俱乐部详情
     */
    @GET("customer/app-club/exterior/club/detail/{id}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<ClubDetailBean>> getClubDetail(@Path("id") String id);

    /**
     * 俱乐部加入请求
     */
    @POST("customer/app-club/exterior/member/club/join/{id}")
    @Headers({"Add-Cookie:true", "Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<Integer>> onJoinClubRequest(@Path("id") String id, @Body RequestBody paramBody);

    /**
     * 创建俱乐部
     */
    @POST("customer/app-club/exterior/club/add")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> onAddClub(@Body ClubCreateRequest clubCreateRequest);

    /**
     * 查询加入的俱乐部列表
     */
    @GET("customer/app-club/exterior/member/club/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<MemberClubBean>> getMemberClubList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 加入申请记录
     */
    @GET("customer/app-club/exterior/member/club/apply")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<MemberClubApplyBean>> getMemberClubApplyList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 批量通过
     */
    @POST("customer/app-club/exterior/member/club/batchPass")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> batchPass(@Body ClubUserIdRequest clubPassUserIdRequest);

    /**
     * 批量删除
     */
    @POST("customer/app-club/exterior/member/club/batchDelete")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> batchDelete(@Body ClubUserIdRequest clubPassUserIdRequest);

    /**
     * 审批拒绝
     */
    @POST("customer/app-club/exterior/member/club/reject")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> clubReject(@Body ClubUserIdRequest clubPassUserIdRequest);

    /**
     * 增加校验接口
     * @param securityCode
     * @return
     */
    @GET("customer/app-service/voucher/checkSecurityCode")
    @Headers({"Add-Cookie:true","Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<Boolean>> checkSecurityCode(@Query("securityCode") String securityCode);

    /*******************************************************我的俱乐部end*********************************************************/
    /**
     * 查询主题列表
     */
    @POST("/customer/app-vip-user/exterior/qidiansync/getRecommendList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<QdRecommendResponse<TopicBean>>> getRecommendTopic(@Body HashMap<String, Object> stringObjectHashMap);
    /**
     * 查询推荐动态列表
     */
    @POST("/customer/app-vip-user/exterior/qidiansync/getRecommendList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<QdRecommendResponse>> getRecommendDynamic(@Body HashMap<String, Object> stringObjectHashMap);
    /**
     * 查询车圈列表
     */
    @POST("/customer/app-vip-user/exterior/qidiansync/getRecommendList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<QdRecommendResponse<DynamicEntity>>> getRecommendLive(@Body HashMap<String, Object> stringObjectHashMap);
    /**
     * 查询资讯列表
     */
    @POST("/customer/app-vip-user/exterior/qidiansync/getRecommendList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<QdRecommendResponse<NewsEntity>>> getRecommendNews(@Body HashMap<String, Object> stringObjectHashMap);
    /**
     * 查询热议列表
     */
    @POST("/customer/app-vip-user/exterior/qidiansync/getRecommendList")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<QdRecommendResponse<QuestionBean>>> getRecommendQuestion(@Body HashMap<String, Object> stringObjectHashMap);

    /**
     * 查询推荐用户列表
     */
    @GET("/customer/app-vip-user/exterior/user/getRecommendedExperts")
    @Headers({"Add-Cookie:true"})
    Observable<BaseListResponse<MasterAccountBean>> getRecommendUser();
    /**
     * 获取兴趣爱好列表
     */
    @GET("customer/app-club/exterior/club/getInterest")
    @Headers({"Add-Cookie:true"})
    Observable<BaseListResponse<HobbiesBean>> getHobbiesList();


    /**
     * 获取举报类型列表
     */
    @Headers({"Add-Cookie:true", "Content-Type: application/json;charset=UTF-8"})
    @POST("customer/app-dynamic//exterior/report/get-report-type-list")
    Observable<BaseListResponse<ReportTypeEntity>> getReportTypeData();

    @Headers({"Add-Cookie:true", "Content-Type: application/json;charset=UTF-8"})
    @POST("customer/app-dynamic//exterior/report/dynamic-report")
    Observable<BaseResponse> sendReportRequest(@Body ReportCreateRequest body);

    /**
     * Sends a GET with no arguments, so every call requests the same URL; any distinction between
     * users can come only from the rest of the request, such as its headers. The reply is declared
     * as raw BaseResponse, so no payload type reaches the converter, and callers can rely only on
     * the fields that BaseResponse itself declares. The method name and the path
     * userLastAccessActivity read differently, so search by path when matching this call to server
     * logs.
     */
    @GET("customer/app-activity/exterior/activity/userLastAccessActivity")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse> uncheckedActivities();

    /**
     * 关注列表
     */
    @GET("/customer/app-vip-user/exterior/vipUser/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<AccountInfo>> getUserList(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 全局搜索
     */
    @GET("customer/app-search/exterior/indexSearch/dynamic/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<SearchAllBean>> getSearchAllList(@Query("key") String key,@Query("searchType") String searchType);

    /**
     * Searches users by POSTing the caller's map as the body, converted by the configured
     * converter; Retrofit adds no keys of its own. getUserList also returns AccountInfo in a
     * BaseCoListResponse, but it sends its map as URL parameters to the absolute path
     * /customer/app-vip-user/exterior/vipUser/list. There a null map value makes Retrofit throw,
     * while here the null is passed to the converter. getSearchAllList searches every kind in one
     * GET taking key and searchType. This method and the five after it each search a single kind
     * and return a list.
     */
    @POST("customer/app-search/exterior/searchUser")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<AccountInfo>> getUserSearchList(@Body HashMap<String, Object> paramsMap);

    /**
     * Searches posts with the same body-map POST as the other search calls and returns
     * DynamicEntity items. That is the element type also returned by dynamicList,
     * dynamicListByTopic, the my-like, my-collection and my-create lists, and
     * getDynamicRelationClubList, so search hits and feed items parse into the same class. Unlike
     * its neighbours, the name has no get prefix, so look it up by path. Search words and any
     * paging fields are whatever the caller puts in the map, and none are checked here.
     */
    @POST("customer/app-search/exterior/searchDynamic")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<DynamicEntity>> dynamicSearchList(@Body HashMap<String, Object> paramsMap);

    @POST("customer/app-search/exterior/searchQuestion")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<QuestionBean>> getQuestionSearchList(@Body HashMap<String, Object> paramsMap);

    /**
     * Searches news with a POST body map and returns NewsEntity items. getNewsList, getNewsHotList
     * and getNewsDetail produce the same type, and getRecommendNews returns it nested inside
     * QdRecommendResponse. Those news calls use GET on customer/app-news, while search goes
     * through customer/app-search, so the two sources can differ in filters and ordering even for
     * the same words. The reply's list wrapper is BaseCoListResponse, as for getNewsList, so code
     * that unwraps one can unwrap the other.
     */
    @POST("customer/app-search/exterior/searchNews")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<NewsEntity>> getNewsSearchList(@Body HashMap<String, Object> paramsMap);

    /**
     * Searches topics with a POST body map and returns TopicBean items directly in a
     * BaseCoListResponse. getTopicList returns the same wrapper, and getTopicDetail returns a
     * single TopicBean in a BaseResponse. getRecommendTopic nests its TopicBean items one level
     * deeper, in a QdRecommendResponse inside a BaseResponse. Code that shows topics from both
     * search and recommendations has to unwrap the two replies differently before it reaches the
     * same element class.
     */
    @POST("customer/app-search/exterior/searchTopic")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<TopicBean>> getTopicSearchList(@Body HashMap<String, Object> paramsMap);

    /**
     * Searches clubs with a POST body map and returns ClubBean items. getMineJoinClubList,
     * getMineCreateClubList, getClubAllList and getLikeClubList return the same type.
     * getLikeClubList has the same call shape, a POST body map returning
     * BaseCoListResponse<ClubBean>, but it goes to customer/app-club rather than
     * customer/app-search. Because the two calls differ only in path, swapping one for the other
     * compiles without error, so check the path when wiring a screen.
     */
    @POST("customer/app-search/exterior/searchClub")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<ClubBean>> getClubSearchList(@Body HashMap<String, Object> paramsMap);

    /**
     * 获取某个用户下的动态、问答、资讯列表
     */
    @GET("customer/app-search/exterior/userDynamic/list")
    @Headers({"Add-Cookie:true"})
    Observable<BaseCoListResponse<UserPageItemBean>> getUserPageListById(@QueryMap HashMap<String, Object> paramsMap);

    /**
     * 车系列表
     */
    @Headers({"Add-Cookie:true"})
    @POST("/customer/vehicle-center/vehicle_center/car_main_data_tree/select_list")
    Observable<BaseListResponse<CarPraiseModelBean>> getCarList(@Body HashMap<String,Object>paramHashMap);


    /**
     * 获取拉黑状态
     */
    @POST("/customer/app-vip-user/exterior/user/blockStatus/{masterId}")
    @Headers({"Add-Cookie:true"})
    Observable<BaseResponse<Integer>> getBlockStatus(@Path("masterId") String masterId);

}
