/*
 * Feeds a banner carousel in which each page is a five-column grid of goods categories taken from
 * one CategoryBannerEntity's data list. Each page holder owns a GoodsCategoryAdapter. Binding
 * hands that adapter the page's list and a click handler. The handler routes to the subcategory
 * screen, the group-buy screen or the category goods screen, then posts an analytics event for the
 * first and last of these routes.
 */
package com.belnoria.belnoria.mall.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.GoodsCategoryLevelEnum;
import com.belnoria.belnoria.mall.entity.CategoryBannerEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CategoryBannerAdapter extends BannerAdapter<CategoryBannerEntity, CategoryBannerAdapter.ViewHolder> {

    public CategoryBannerAdapter(List<CategoryBannerEntity> categoryEntityList) {
        super(categoryEntityList);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_category, parent, false));
    }

    @Override
    public void onBindView(ViewHolder holder, CategoryBannerEntity data, int position, int size) {

        holder.mCategoryAdapter.setData(data.getDataList());
        // The listener is replaced on every bind, so it always acts on the items of the page this
        // holder currently shows.
        holder.mCategoryAdapter.setOnItemClickListener((item, itemPosition) -> {
            //跳转到二级分类
            if (TextUtils.isEmpty(item.getId()) && TextUtils.equals("更多分类", item.getName())) {
                RouterUtils.navigation("/mall/goods_subcategory", "id", item.getId(), "sc_from", item.getName(),"type_key", GoodsCategoryLevelEnum.lv2.getTitlel());
            } else {
                // A level "2" item of category type 1 opens the group-buy screen and returns
                // early, so no analytics event is posted for it.
                if (TextUtils.equals("2", item.getCategoryLevel()) && item.getCategoryType() == 1) {
                    RouterUtils.navigation("/mall/activity_group_buy");
                    return;
                }
                ARouter.getInstance().build("/mall/category_goods").withString("subcategory_title", item.getId()).withString("sc_from", item.getName()).withString("type_key", GoodsCategoryLevelEnum.lv3.getTitlel()).navigation();
            }
              // Reached after either of the other two routes. It records the clicked item's level
              // and name.
              QDAnalyticsUtils.build("app_fxap_pc_visclk")
                .addEventParams("prod_nav_lvl",item.getCategoryLevel())
                .addEventParams("prod_nav_name",item.getName()).postTrack();
        });
        // Setting the adapter on each bind makes the grid show the list handed over above.
        holder.mRvContent.setAdapter(holder.mCategoryAdapter);
    }

    static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.rv_content)
        RecyclerView mRvContent;

        GoodsCategoryAdapter mCategoryAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            // The grid adapter and the five-column layout manager both take the top activity from
            // ActivityStackManager as their context, not the parent view's context. mRvContent
            // must already be bound when super returns, since it is used on the next line.
            mCategoryAdapter = new GoodsCategoryAdapter(ActivityStackManager.getInstance().getTopActivity());
            mRvContent.setLayoutManager(new GridLayoutManager(ActivityStackManager.getInstance().getTopActivity(), 5));
        }
    }
}
