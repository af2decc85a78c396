package com.belnoria.belnoria.find.view;

import com.belnoria.belnoria.base.block.base.IIovBlockItem;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.find.entity.RecommendKingKongEntity;
import com.belnoria.belnoria.find.entity.TopicBean;

import java.util.List;

/**
 * 类描述： 推荐页面
 */
public interface IRecommendView {
    /**
     * 展示推荐Banner
     */
    void showBannerView(List<BannerEntity> bannerEntities);
    /**
     * 展示热门话题
     */
    void showTopicView(List<TopicBean> hotLiveEntities);
    /**
     * 展示推荐
     */
    void showRecommendView(List<? extends IIovBlockItem> feedEntities);
    /**
     * 展示推荐分类
     */
    void showKingKongView(List<RecommendKingKongEntity> entityNewList);


}
