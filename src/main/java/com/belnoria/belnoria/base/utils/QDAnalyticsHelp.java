/*
 * Builds the carousel analytics events for a list of banners and sends them through the
 * QDAnalyticsUtils builder. Exposure reporting walks the whole list and posts one event for each
 * usable banner. A click posts two events built from one shared parameter map.
 */
package com.belnoria.belnoria.base.utils;

import android.text.TextUtils;

import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.entity.BannerEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:腾讯数据组件埋点辅助类
 */
public class QDAnalyticsHelp {

    public static void bannerImpPost(List<BannerEntity> bannerEntities) {
        if (bannerEntities != null) {
            // One map is reused across iterations. Each event copies it into its own builder, and
            // every pass overwrites the same four keys, so no value carries over from the previous
            // banner.
            Map<String, Object> params = new HashMap<>();
            // 轮播图曝光  发送
            for (int i = 0; i < bannerEntities.size(); i++) {
                BannerEntity entity = bannerEntities.get(i);
                if (entity != null && entity.getRouteEnum() != null) {
                    //轮播图片位置
                    params.put("carousel_pic_pos", (i + 1));
                    //轮播位置名称
                    params.put("carousel_name", "顶部轮播位");
                    //当前tab名称
                    params.put("current_tab_name", entity.getRouteEnum().getTabName());
                    params.put("page_name", entity.getRouteEnum().getPageName());
                    //发送数据
                    QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_IMP)
                            .addEventParams(params)
                            .postTrack();
                }
            }
        }
    }

    public static void bannerClickPost(BannerEntity entity, int index) {
        if (entity != null && entity.getRouteEnum() != null) {
            Map<String, Object> params = new HashMap<>();
            // 轮播图曝光 发送
            params.put("current_tab_name", entity.getRouteEnum().getTabName());
            params.put("page_name", entity.getRouteEnum().getPageName());
            // The index is sent as given, without the +1 that bannerImpPost adds, so the caller
            // decides its base.
            params.put("carousel_pic_pos", index);
            params.put("interaction_name", "");
            params.put("carousel_name", TextUtils.isEmpty(entity.getName()) ? "无" : entity.getName());
            QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_IMP)
                    .addEventParams(params)
                    .postTrack();

            //轮播互动事件
            QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_INTRCT)
                    .addEventParams(params)
                    .postTrack();
        }
    }

}
