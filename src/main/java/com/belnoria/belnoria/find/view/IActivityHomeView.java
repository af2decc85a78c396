package com.belnoria.belnoria.find.view;

import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityHomeEntity;
import com.belnoria.belnoria.find.entity.ActivityKingKongEntity;

import java.util.List;

/**
 * 类描述： 活动主页面
 */
public interface IActivityHomeView {
    /**
     * 展示活动Banner
     */
    void showBannerView(List<BannerEntity> bannerEntities);

    /**
     * 展示活动推荐
     *
     */
    void showMenuView(ActivityTypeEnum typeEnum, final List<ActivityEntity> list);

    /**
     * 展示活动分类
     */
    void showKingKongView(List<ActivityKingKongEntity> entityNewList);

    /**
     * 展示活动首页数据
     */
    void showHomeView(ActivityHomeEntity homeEntity);

    /**
     * 加载城市信息
     */
    void startLocation();
}
