/*
 * Loads each section of the recommend page and hands the results to the attached view, with every
 * network call going through a repository Rx stream that delivers on the main thread. The sections
 * are a banner, three fixed shortcut tiles, up to three topics, a paged mixed feed, a news
 * strategy id and a hover icon. A failed response or an error usually gives the view null or a
 * placeholder block instead of data. Successful topic, feed and news responses store their
 * strategy id in static fields of QDEventConstant, which is state shared beyond this presenter.
 * Feed items arrive as untyped content details; convertData turns each one into a concrete entity
 * chosen by its extendType. postTack and postTackIml then post impression events for what was
 * shown.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.block.base.IIovBlockItem;
import com.belnoria.belnoria.base.block.bean.EmptyBlankBlock;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.TempCommunityEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsHelp;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.entity.QdRecommendItemBean;
import com.belnoria.belnoria.find.entity.QdRecommendResponse;
import com.belnoria.belnoria.find.entity.RecommendKingKongEntity;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.presenter.IRecommendPresenter;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.RecommendView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

public class RecommendPresenter extends ComIovPresenter<RecommendView> implements IRecommendPresenter {
    @Override
    public void getBanner() {
        // Unlike the other requests, this one sets its schedulers directly: the fetch runs on the
        // io scheduler and the callbacks run on the Android main thread, so the view may be
        // touched inside them.
        ComRepository.getInstance().getBannerData(BannerRouteEnum.RecommendHome)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> value) {
                        super.onNext(value);
                        // A null response or a non-success code both clear the banner by passing
                        // null to the view.
                        if (value != null && isSuccess(value)) {
                            // Every banner is stamped with the RecommendHome route before the list
                            // reaches the view and the impression helper, so both see the route
                            // already set.
                            value.getData().forEach(bannerEntity -> bannerEntity.setRouteEnum(BannerRouteEnum.RecommendHome));
                            mBaseIovView.showBannerView(value.getData());
                            QDAnalyticsHelp.bannerImpPost(value.getData());
                        } else {
                            mBaseIovView.showBannerView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A stream error clears the banner in the same way as a failed response.
                        mBaseIovView.showBannerView(null);
                    }
                });
    }

    @Override
    public void getKingKongData() {
        // Builds the shortcut tiles locally from drawable resources, with no network call; the
        // order of the adds is the order the view gets them in.
        List<RecommendKingKongEntity> kongEntities = new ArrayList<>();
        RecommendKingKongEntity entity1 = new RecommendKingKongEntity();
        entity1.setCover(R.mipmap.ic_tj_look_car_v9);
        kongEntities.add(entity1);
        RecommendKingKongEntity entity2 = new RecommendKingKongEntity();
        entity2.setCover(R.mipmap.ic_tj_test_drive_v9);
        kongEntities.add(entity2);
        RecommendKingKongEntity entity3 = new RecommendKingKongEntity();
        entity3.setCover(R.mipmap.ic_tj_partner_v9);
        kongEntities.add(entity3);
        mBaseIovView.showKingKongView(kongEntities);
    }

    @Override
    public void getTopicData() {
        // Asks for page 1 with 3 as the second argument, which matches the limit(3) applied to the
        // result below.
        HashMap<String, Object> objectMap = getPageMap(1, 3);
        FindRepository.getInstance().getRecommendTopic(objectMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<QdRecommendResponse<TopicBean>>>() {
                    @Override
                    public void onNext(BaseResponse<QdRecommendResponse<TopicBean>> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            // 请求成功，保存 strategId
                            QDEventConstant.RECOMMEND_SECTION_ID_TOPIC = baseResponse.getData().getStrategyId();

                            List<QdRecommendItemBean<TopicBean>> itemListBeans = baseResponse.getData().getItemList();
                            if (itemListBeans != null && !itemListBeans.isEmpty()) {
                                // Items whose content detail is null are dropped before the limit.
                                // For example, five items with the second one null yield the
                                // first, third and fourth details.
                                List<TopicBean> list = itemListBeans.stream()
                                        .filter(topicBeanQdRecommendItemBean -> topicBeanQdRecommendItemBean.getContentDetail() != null)
                                        .map(QdRecommendItemBean::getContentDetail)
                                        .limit(3)
                                        .collect(Collectors.toList());
                                // The filtered list can be empty and is still passed on. When the
                                // server item list itself is null or empty, no topic view call
                                // happens on the success path.
                                mBaseIovView.showTopicView(list);

                                for (int i = 0; i < list.size(); i++) {
                                    TopicBean topicBean = list.get(i);
                                    // topic_pos is 1-based: the item at index 0 is posted with
                                    // position 1.
                                    QDAnalyticsUtils.build("app_fxap_explr_topic_imp")
                                            .addEventParams("topic_title", topicBean.getName())
                                            .addEventParams("topic_text", "")
                                            .addEventParams("topic_url", "")
                                            .addEventParams("topic_pos", i + 1)
                                            .postTrack();
                                }
                            }

                            // 埋点
                            postTack(baseResponse.getData());
                        } else {
                            // A failed or data-less response clears the topic section with null.
                            mBaseIovView.showTopicView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mBaseIovView.showTopicView(null);
                    }

                });
    }

    @Override
    public void getRecommendData(int pageIndex) {
        // pageIndex is passed through to the request and is also used later to decide which empty
        // state to show.
        HashMap<String, Object> objectMap = getPageMap(pageIndex, 20);
        FindRepository.getInstance().getRecommendDynamic(objectMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<QdRecommendResponse>>() {
                    @Override
                    public void onNext(BaseResponse<QdRecommendResponse> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            // 请求成功，保存 strategId
                            QDEventConstant.RECOMMEND_SECTION_ID_DYNAMIC = baseResponse.getData().getStrategyId();

                            List<QdRecommendItemBean> itemListBeans = baseResponse.getData().getItemList();
                            if (itemListBeans != null && !itemListBeans.isEmpty()) {
                                // Collects converted entities in server order. An item is skipped
                                // when its detail is null, its extendType is 0 or unlisted, or its
                                // conversion returns null.
                                List<IIovBlockItem> list = new ArrayList<>();
                                for (int i = 0; i < itemListBeans.size(); i++) {
                                    QdRecommendItemBean itemBean = itemListBeans.get(i);
                                    if (itemBean.getContentDetail() != null) {
                                        // 先抽取type
                                        TempCommunityEntity tempCommunity = convertData(itemBean.getContentDetail(), TempCommunityEntity.class);
                                        if (tempCommunity != null && tempCommunity.getExtendType() != 0) {
                                            // extendType 7 maps to ActivityEntity, 2 to
                                            // NewsEntity, and 1 or 5 to DynamicEntity; any other
                                            // value falls through the switch and the item is
                                            // dropped.
                                            switch (tempCommunity.getExtendType()) {
                                                case 7:
                                                    ActivityEntity activityEntity = convertData(itemBean.getContentDetail(), ActivityEntity.class);
                                                    if (activityEntity == null) {
                                                        break;
                                                    }
                                                    list.add(activityEntity);
                                                    break;
                                                case 2:
                                                    NewsEntity newsEntity = convertData(itemBean.getContentDetail(), NewsEntity.class);
                                                    if (newsEntity == null) {
                                                        break;
                                                    }
                                                    list.add(newsEntity);
                                                    break;
                                                case 1:
                                                case 5:
                                                    DynamicEntity dynamicEntity = convertData(itemBean.getContentDetail(), DynamicEntity.class);
                                                    if (dynamicEntity == null) {
                                                        break;
                                                    }
                                                    // Related topic ids may arrive as decimal strings.
                                                    // For example, "123.0" parses to 123.0 and is
                                                    // rewritten as "123", while "0" stays unchanged
                                                    // because zero is skipped.
                                                    if (dynamicEntity.getRelationTopic() != null && !dynamicEntity.getRelationTopic().isEmpty()) {
                                                        dynamicEntity.getRelationTopic().forEach(relationTopicBean -> {
                                                            String id = relationTopicBean.getId();
                                                            try {
                                                                Double single = Double.valueOf(id);
                                                                if (single != null && single != 0) {
                                                                    relationTopicBean.setId(String.valueOf(single.longValue()));
                                                                }
                                                            } catch (Exception e) {
                                                                LogUtils.e(e.toString());
                                                            }
                                                        });
                                                    }
                                                    list.add(dynamicEntity);
                                                    break;
                                            }
                                        }
                                    }
                                }

                                // Only a non-empty converted list is shown and tracked; if every
                                // item was filtered out, the page counts as empty.
                                if (!list.isEmpty()) {
                                    mBaseIovView.showRecommendView(list);
                                    postTackIml(list);
                                } else {
                                    // Every way of ending without content (a filtered-out list, an
                                    // empty item list, a failed response or an error) goes through
                                    // setRecommendEmptyView with the same pageIndex.
                                    setRecommendEmptyView(pageIndex);
                                }

                            } else {
                                setRecommendEmptyView(pageIndex);
                            }

                            // 埋点
                            postTack(baseResponse.getData());

                        } else {
                            setRecommendEmptyView(pageIndex);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        setRecommendEmptyView(pageIndex);
                    }
                });
    }

    @Override
    public void getRecommendNews() {
        // Requests page 1 with 1 as the second argument. The result only records the news strategy
        // id; the view is never updated, and an error is handled only by the base observer.
        HashMap<String, Object> objectMap = getPageMap(1, 1);
        FindRepository.getInstance().getRecommendNews(objectMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<QdRecommendResponse<NewsEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<QdRecommendResponse<NewsEntity>> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            // 请求成功，保存 strategId
                            QDEventConstant.RECOMMEND_SECTION_ID_INFORMATION = baseResponse.getData().getStrategyId();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                });
    }

    /**
     * The first page shows a single EmptyBlankBlock so the feed has a placeholder. Later pages
     * pass null instead, for example when page 3 comes back empty.
     */
    private void setRecommendEmptyView(int pageIndex) {
        if (pageIndex == 1) {
            List<IIovBlockItem> list = new ArrayList<>();
            list.add(new EmptyBlankBlock());
            mBaseIovView.showRecommendView(list);
        } else {
            mBaseIovView.showRecommendView(null);
        }
    }

    /**
     * Only DynamicEntity items are tracked. Their position is their index in the mixed list and is
     * written back onto the entity, so for a list of an activity followed by a dynamic, the
     * dynamic gets position 1 and content_pos 2.
     */
    private void postTackIml(@NotNull List<? extends IIovBlockItem> itemListBeans) {
        if (itemListBeans != null) {
            for (int i = 0; i < itemListBeans.size(); i++) {
                if (itemListBeans.get(i) instanceof DynamicEntity) {
                    DynamicEntity dynamicEntity = (DynamicEntity) itemListBeans.get(i);
                        dynamicEntity.setPosition(i);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("content_ids", dynamicEntity.getId());
                        params.put("content_name", dynamicEntity.getTitle());
                        params.put("content_pos", dynamicEntity.getPosition() + 1);
                        // The creation time is divided by 1000 using long arithmetic, so 5000
                        // becomes 5.
                        params.put("content_publish_time", dynamicEntity.getCreateTime() / 1000L);
                        params.put("content_publish_location", dynamicEntity.getPositionName());
                        params.put("content_favorites", dynamicEntity.getCollectionNumber());
                        params.put("content_likes", dynamicEntity.getLikeNumber());
                        params.put("content_reads", dynamicEntity.getBrowseNumber());
                        params.put("content_comments", dynamicEntity.getCommentNumber());
                        params.put("content_shares", dynamicEntity.getShareNumber());
                        // Pinned and essence flags are posted as yes or no label strings, not as
                        // booleans.
                        params.put("is_content_pinned", dynamicEntity.isTop() ? "是" : "否");
                        params.put("is_content_essence", dynamicEntity.isHighLight() ? "是" : "否");

                        // Author fields are added only when account info is present; otherwise the
                        // event carries content fields alone.
                        if (dynamicEntity.getAccountInfo() != null) {
                            params.put("author_id", dynamicEntity.getAccountInfo().getId());
                            params.put("author_nickname", dynamicEntity.getAccountInfo().getNickname());
                            params.put("author_badge_count", dynamicEntity.getAccountInfo().getOwnMeldalQuantity());
                            params.put("author_level", dynamicEntity.getAccountInfo().getRankName());
                            params.put("follow_status", dynamicEntity.getAccountInfo().getFollow());
                        }

                        QDAnalyticsUtils.build("app_fxap_explr_rcmd_imp")
                                .addEventParams(params)
                                .postTrack();
                    }
            }
        }
    }

    // 推荐内容曝光埋点
    private <T> void postTack(@NotNull QdRecommendResponse<T> data) {
        // Builds one parameter bean per item, using section id from positionId, the response
        // strategy id and request id, and the item's weight and sort. All the beans are collected
        // before any exposure event is posted. Each bean is also attached to its content detail,
        // but only when that detail is a TopicBean or a DynamicEntity instance.
        if (data != null && data.getItemList() != null && !data.getItemList().isEmpty()) {
            data.getItemList().stream()
                    .map(itemBean -> {
                        QDEventParamsBean qdEventParamsBean = new QDEventParamsBean();
                        qdEventParamsBean.setContent_id(itemBean.getId());
                        qdEventParamsBean.setSection_id(data.getPositionId());
                        qdEventParamsBean.setRecommendation("企点推荐");
                        qdEventParamsBean.setStrategy_id(data.getStrategyId());
                        qdEventParamsBean.setWeight(itemBean.getWeight());
                        qdEventParamsBean.setModule_sort(itemBean.getSort());
                        qdEventParamsBean.setRequest_id(data.getRequestId());

                        if (itemBean.getContentDetail() instanceof TopicBean) {
                            ((TopicBean) itemBean.getContentDetail()).setQdEventParamsBean(qdEventParamsBean);
                        } else if (itemBean.getContentDetail() instanceof DynamicEntity) {
                            ((DynamicEntity) itemBean.getContentDetail()).setQdEventParamsBean(qdEventParamsBean);
                        }

                        return qdEventParamsBean;
                    })
                    .collect(Collectors.toList())
                    .forEach(qdEventParamsBean -> QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_EXPOSURE)
                            .addQDEventParams(qdEventParamsBean)
                            .postTrack());
        }
    }

    /**
     * Converts by serializing obj to JSON and parsing it as clz. Callers null-check the result
     * before using it.
     */
    private <T> T convertData(Object obj, Class<T> clz) {
        String obj2Json = GsonHelper.jsonString(obj);
        return GsonHelper.jsonToBean(obj2Json, clz);
    }

    public void getHoverIcon() {
        // Requests the hover icon with argument 0. Only a success response updates the view; a
        // failure or an error leaves any current icon as it is.
        ComRepository.getInstance().getHoverIcon(0)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<BannerEntity>>() {
                    @Override
                    public void onNext(BaseResponse<BannerEntity> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            mBaseIovView.setHoverIcon(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
