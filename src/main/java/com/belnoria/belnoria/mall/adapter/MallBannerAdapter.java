/*
 * Feeds the mall's top carousel: each MallBannerEntity becomes a page inflated from
 * view_item_banner that shows its cut image. A click first posts analytics for the banner and then
 * navigates. Entities whose type is not -1 go to JumpUtils.bannerJump. Type -1 opens the goods
 * detail route with the entity's product id.
 */
package com.belnoria.belnoria.mall.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.entity.MallBannerEntity;
import com.belnoria.belnoria.mall.util.QdUtil;
import com.tencent.cloud.iov.click.SingleClick;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;

public class MallBannerAdapter extends BannerAdapter<MallBannerEntity, MallBannerAdapter.MallBannerViewHolder> {

    public MallBannerAdapter(List<MallBannerEntity> datas) {
        super(datas);
        setOnBannerListener(new OnBannerListener<MallBannerEntity>() {
            @SingleClick
            @Override
            public void OnBannerClick(MallBannerEntity entity, int position) {
                // Analytics is posted before navigation in both branches. A type -1 banner without
                // a product id returns before posting, so such a click leaves no event and no
                // navigation.
                if (entity.getType() != -1) {
                    bannerClickPost(entity, position);
                    JumpUtils.bannerJump(entity);
                } else {
                    if (TextUtils.isEmpty(entity.getProductId())) return;
                    bannerClickPost(entity, position);
                    ARouter.getInstance().build("/mall/goods_detail")
                            .withString("id", entity.getProductId())
                            .navigation();
                }

            }
        });
    }

    /**
     * Builds one parameter map and posts it under two event constants, one track call each, so a
     * single click produces both events. The page index of the clicked banner is stored as
     * carousel_pic_pos. The interaction name is always empty. A null entity posts nothing.
     */
    public void bannerClickPost(MallBannerEntity entity, int position) {
        if (entity == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("current_tab_name", "商城");
        map.put("page_name", QdUtil.MALL_NAVI_NAME);
        map.put("carousel_pic_pos", position);
        map.put("interaction_name", "");
        map.put("carousel_name", "顶部轮播位");
        QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_IMP)
                .addEventParams(map)
                .postTrack();
        QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_INTRCT)
                .addEventParams(map)
                .postTrack();
    }

    @Override
    public MallBannerAdapter.MallBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page is inflated with attachToRoot false, because the carousel adds the returned
        // view to its parent itself.
        return new MallBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_banner, parent, false));
    }

    /**
     * Only the image is set from getCutImg through IovImageUtils; position and size do not affect
     * the page. Clicks are handled by the listener set in the constructor, not per holder.
     */
    @Override
    public void onBindView(MallBannerAdapter.MallBannerViewHolder holder, MallBannerEntity data, int position, int size) {
        //图片加载自己实现
        IovImageUtils.bindImageView(holder.iv.getContext(), holder.iv, data.getCutImg());
    }

    /**
     * Inner holder that finds its single ImageView by R.id.iv once, when the page view is created.
     */
    class MallBannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public MallBannerViewHolder(@NonNull View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
        }
    }
}
