/*
 * Category page with a vertical tab strip. It reads the parent category id and level from the
 * intent and asks the presenter for all categories. setSubcategoryData builds one tab and one
 * SubcategoryFragment per category and shows them in a vertical ViewPager2 with swiping turned
 * off, so the tabs are the only way to switch pages. It opens on the page whose id matches the
 * parent id and logs an analytics event on each page change.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.fragment.SubcategoryFragment;
import com.belnoria.belnoria.mall.presenter.impl.SubcategoryMainPresenter;
import com.tencent.cloud.uikit.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryMainView extends ComBaseIovView<SubcategoryMainPresenter> {
    @BindView(R2.id.tab)
    DslTabLayout tab;
    @BindView(R2.id.vp)
    ViewPager2 vp;
    /**
     * Index i holds the page for dataList index i and for the i-th tab; the pager adapter returns
     * these prebuilt instances.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays 0 when no category id matches parentId, so the first page opens.
     */
    private int mCurrentPosition;
    private String parentId;
    private int categoryLevel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_goods_subcategory;
    }

    @Override
    public void onComplete() {
        parentId = getmIntent().getStringExtra("id");
        // Throws if "type_key" is missing or not numeric.
        categoryLevel = Integer.parseInt(getmIntent().getStringExtra("type_key"));
        mPresenter.getAllGoodsCategory(true);
        vp.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Swiping is disabled, so pages change only through the tab layout.
        vp.setUserInputEnabled(false);
    }

    @Override
    public Class<SubcategoryMainPresenter> onCreatePresenter() {
        return SubcategoryMainPresenter.class;
    }

    public void setSubcategoryData(List<GoodsCategoryEntity> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            int position = 0;
            for (GoodsCategoryEntity entity : dataList) {
                final TextView textView = new TextView(getActivity());
                textView.setGravity(Gravity.CENTER);
                textView.setText(entity.getName());
                // Each tab fills the width (-1) and is 38dp tall.
                tab.addView(textView, -1, DisplayUtils.dp2px(getActivity(), 38f));
                fragments.add(SubcategoryFragment.getInstance(
                        categoryLevel,
                        entity.getChildCategoryVos(),
                        position,
                        entity.getName(),
                        entity.getId()));
                // TextUtils.equals accepts nulls, so a missing id simply matches nothing.
                if (TextUtils.equals(parentId, entity.getId())) {
                    mCurrentPosition = position;
                }
                position++;
            }

            // Each call appends more tabs and fragments, so this method expects a single call per
            // view.
            vp.setAdapter(new FragmentStateAdapter(getActivity().getSupportFragmentManager(), getActivity().getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getItemCount() {
                    return fragments.size();
                }
            });
            // 使用 ViewPager2Delegate 关联 [ViewPager2]
            tab.setupViewPager(ViewPager2Delegate.Companion.install(vp, tab, false));
            // Set after the delegate is installed so the tab strip highlights the starting page.
            vp.setCurrentItem(mCurrentPosition);
            vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The position indexes dataList directly, relying on pages and categories
                    // sharing order; the level is always reported as 2.
                    QDAnalyticsUtils.build("app_fxap_pc_visclk")
                            .addEventParams("prod_nav_lvl", 2)
                            .addEventParams("prod_nav_name", dataList.get(position).getName())
                            .postTrack();
                }
            });
        }
    }
}
