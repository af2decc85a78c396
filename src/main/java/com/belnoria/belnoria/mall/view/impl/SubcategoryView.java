/*
 * Grid of categories inside one subcategory page. onComplete reads the level-2 id, the parent
 * name, the category list and the column count from the fragment bundle. It then fills a grid and
 * routes each tap by the item's level and type: to a further subcategory page, group-buy, an
 * online-order web page, or a goods list. Every tap first posts an analytics event.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.GoodsCategoryAdapter;
import com.belnoria.belnoria.mall.constant.GoodsCategoryLevelEnum;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.presenter.impl.SubcategoryPresenter;
import com.tencent.cloud.iov.router.RouterUtils;

import java.io.Serializable;
import java.util.List;

public class SubcategoryView extends ComBaseIovView<SubcategoryPresenter> {
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    private GoodsCategoryAdapter mCategoryAdapter;
    private String lv2Id;
    private String parentName;
    private List<GoodsCategoryEntity> dataList;
    /**
     * Default column count, replaced by the bundle's "com_parameter_span_count" when present.
     */
    private int spanCount = 3;

    @Override
    public int getLayoutResId() {
        return R.layout.view_category;
    }

    @Override
    public void onComplete() {
        lv2Id = getmBundle().getString("subcategory_title");
        parentName = getmBundle().getString("sc_from");
        // Unchecked cast of the serialized category list; a missing key yields null and leaves the
        // grid unfilled.
        dataList = (List<GoodsCategoryEntity>) getmBundle().getSerializable("details_key");
        spanCount = getmBundle().getInt("com_parameter_span_count", 3);
        initData();
    }

    private void initData() {
        mCategoryAdapter = new GoodsCategoryAdapter(getActivity());
        mRvContent.setAdapter(mCategoryAdapter);
        // Nested scrolling is off so the grid scrolls with its parent rather than on its own.
        mRvContent.setNestedScrollingEnabled(false);
        if (dataList != null && !dataList.isEmpty()) {
            // The layout manager and data are set only when the list is non-empty.
            mRvContent.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
            mCategoryAdapter.setData(dataList);
            mCategoryAdapter.setOnItemClickListener((data, position) -> {
                QDAnalyticsUtils.build("app_fxap_pc_visclk")
                        .addEventParams("prod_nav_lvl", data.getCategoryLevel())
                        .addEventParams("prod_nav_name", data.getName())
                        .postTrack();
                // The level is compared as a string, so only "2" takes this branch.
                if (TextUtils.equals("2", data.getCategoryLevel())) {
                    // A "更多分类" entry with an empty id opens another subcategory page at level 2
                    // instead of a goods list.
                    if (TextUtils.isEmpty(data.getId()) && TextUtils.equals("更多分类", data.getName())) {
                        RouterUtils.navigation("/mall/goods_subcategory",
                                "id", data.getId(),
                                "sc_from", data.getName(),
                                "type_key", GoodsCategoryLevelEnum.lv2.getTitlel());
                    } else {
                        // Type 1 opens group-buy. Type 2 opens the online-order web page only for
                        // logged-in users; otherwise the tap does nothing after the analytics
                        // event.
                        if (data.getCategoryType() == 1) {
                            RouterUtils.navigation("/mall/activity_group_buy");
                        } else if (data.getCategoryType() == 2) {
                            if (!LoginManager.getInstance().isLogin()) return;
                            RouterUtils.navigation("/common/web_view","url", ApiH5Const.API_H5_ONLINE_ORDER);

                        } else {
                            // Other level-2 items open the goods list with their own id as the
                            // title key and level 3 as the type.
                            ARouter.getInstance().build("/mall/category_goods")
                                    .withString("subcategory_title", data.getId())
                                    .withString("sc_from", data.getName())
                                    .withString("type_key", GoodsCategoryLevelEnum.lv3.getTitlel())
                                    .navigation();
                        }
                    }
                } else {
                    // Items at other levels pass their own id plus this page's level-2 id, parent
                    // name and the whole list on to the goods page.
                    ARouter.getInstance().build("/mall/category_goods")
                            .withString("id", data.getId())
                            .withString("subcategory_title", lv2Id)
                            .withString("sc_from", parentName)
                            .withString("type_key", data.getCategoryLevel())
                            .withSerializable("details_key", (Serializable) dataList)
                            .navigation();
                }
            });
        }
    }

    @Override
    public Class<SubcategoryPresenter> onCreatePresenter() {
        return SubcategoryPresenter.class;
    }


}
