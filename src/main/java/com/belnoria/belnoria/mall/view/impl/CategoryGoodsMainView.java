/*
 * Hosts a paged goods list for one category. Each sub-category becomes a tab and a
 * CategoryGoodsFragment page; the sub-categories come from the intent or are fetched through the
 * presenter by lv2Id. A bar above the pages offers a sort menu and a price menu in popups that are
 * built on first use. Their choices are gathered in paramsMap together with the current page index
 * and published through an activity-scoped PriceConditionViewModel, which the pages observe in
 * order to reload. Neither menu opens until setPriceRange has supplied a non-empty list of price
 * ranges.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.PriceConditionViewModel;
import com.belnoria.belnoria.mall.entity.PriceFilterConditionEntity;
import com.belnoria.belnoria.mall.fragment.CategoryGoodsFragment;
import com.belnoria.belnoria.mall.presenter.impl.CategoryGoodsMainPresenter;
import com.donkingliang.labels.LabelsView;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeRadioGroup;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;
import com.tencent.cloud.uikit.widget.shape.view.ShapeEditText;
import com.tencent.cloud.uikit.widget.shape.view.ShapeRadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分类商品主页
 */
public class CategoryGoodsMainView extends ComBaseIovView<CategoryGoodsMainPresenter> {

    @BindView(R2.id.tab)
    DslTabLayout tab;
    @BindView(R2.id.vp)
    ViewPager2 vp;

    List<Fragment> fragments = new ArrayList<>();
    @BindView(R2.id.rg_tab)
    ShapeRadioGroup mRgTab;
    @BindView(R2.id.rb_recommend)
    ShapeRadioButton mRbRecommend;
    @BindView(R2.id.rb_price)
    ShapeRadioButton mRbPrice;
    @BindView(R2.id.group_normal)
    Group mGroupNormal;
    /**
     * 推荐菜单
     */
    private QMUIPopup mRecommendConditionPopup;
    /**
     * 价格菜单
     */
    private QMUIPopup mPriceConditionPopup;

    /**
     * Index of the tab whose category id equals lv3Id; it stays 0 when none matches, so the first
     * tab opens.
     */
    private int mCurrentPosition;
    PriceFilterConditionEntity mEntity;
    List<GoodsCategoryEntity> mList;
    List<PriceFilterConditionEntity> mConditionEntityList;
    private String lv2Id, lv3Id;
    private int categoryLevel;

    /**
     * Both popups write into this one map, so a sort choice keeps any price range already set, and
     * a price choice keeps the sort.
     */
    private HashMap<String, Object> paramsMap; // 价格、排序

    /**
     * Scoped to the activity, so the pages hosted in vp get the same instance and see every map
     * published here.
     */
    private PriceConditionViewModel viewModel;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_category_goods;
    }

    @Override
    public void onComplete() {
        // "type_key" must hold a decimal integer string, or parseInt throws before any tab is
        // built.
        lv3Id = getmIntent().getStringExtra("id");
        lv2Id = getmIntent().getStringExtra("subcategory_title");
        categoryLevel = Integer.parseInt(getmIntent().getStringExtra("type_key"));
        mList = (List<GoodsCategoryEntity>) getmIntent().getSerializableExtra("details_key");
        viewModel = new ViewModelProvider(getActivity()).get(PriceConditionViewModel.class);
        // A supplied list builds the tabs at once. Without one, a non-empty lv2Id asks the
        // presenter for level-3 categories; setCategoryData is the method that takes such a list
        // and builds the tabs. With neither, no tabs appear.
        if (mList != null && !mList.isEmpty()) {
            initTab();
        } else if (!TextUtils.isEmpty(lv2Id)) {
            mPresenter.getCategoryLv3(lv2Id);
        }
    }

    private void initTab() {
        if (mList == null || mList.isEmpty()) {
            return;
        }
        // The normal group is shown and price ranges are requested only once there are categories
        // to show.
        mGroupNormal.setVisibility(View.VISIBLE);
        mPresenter.getPriceRange();
        int kuan = DisplayUtils.dp2px(getActivity(), 10);
        int pos = 0;
        for (GoodsCategoryEntity entity : mList) {
            TextView tabTitle = new TextView(getActivity());
            tabTitle.setGravity(Gravity.CENTER);
            tabTitle.setText(entity.getName());
            tabTitle.setPadding(kuan, 0, kuan, 0);
            tab.addView(tabTitle, ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(getActivity(), 38));
            fragments.add(CategoryGoodsFragment.getInstance(categoryLevel, pos, lv2Id, entity.getId()));
            // An entry named "新品首发" with no id marks a new-arrivals page. Its fragment gets isNew
            // = 1 in its arguments, and CategoryGoodsView reads that flag to query by isNew
            // instead of by navigationId.
            if (TextUtils.equals("新品首发", entity.getName()) && entity.getId() == null) {
                fragments.get(pos).getArguments().putInt("isNew", 1);
            }
            // Example: if lv3Id equals the id of the third entry, mCurrentPosition becomes 2. If
            // several entries match, the last one wins.
            if (TextUtils.equals(lv3Id, entity.getId())) {
                mCurrentPosition = pos;
            }
            pos++;
        }
        // The adapter returns the fragments built above by position, so pages, tabs and mList
        // share the same indexes.
        vp.setAdapter(new FragmentStateAdapter(getActivity().getSupportFragmentManager(), getActivity().getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // Ties the tab strip to the pager so the two stay in step.
        ViewPager2Delegate delegate = ViewPager2Delegate.Companion.install(vp, tab, true);

        tab.setupViewPager(delegate);
        // The jump to the preselected page is posted 100 ms later, after the adapter and the tab
        // link above are installed.
        new Handler().postDelayed(() -> vp.setCurrentItem(mCurrentPosition), 100);
        // 禁止滑动
        vp.setUserInputEnabled(false);

        // On each page change, the level-3 category name at the new index is sent to analytics.
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                QDAnalyticsUtils.build("app_fxap_pc_visclk")
                        .addEventParams("prod_nav_lvl", 3)
                        .addEventParams("prod_nav_name", mList.get(position).getName())
                        .postTrack();
            }
        });
    }

    /**
     * Ignores null or empty input and returns without touching mList.
     */
    public void setCategoryData(List<GoodsCategoryEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList = list;
        initTab();
    }

    /**
     * Creating paramsMap here ensures it exists whenever a menu handler gets past its early
     * return, because both handlers stop until mConditionEntityList is set and non-empty.
     */
    public void setPriceRange(List<PriceFilterConditionEntity> list) {
        paramsMap = new HashMap<>();
        mRgTab.setVisibility(View.VISIBLE);
        mConditionEntityList = list;
    }


    @OnClick(R2.id.rb_recommend)
    public void onRecommendClick(View view) {
        if (mConditionEntityList == null || mConditionEntityList.isEmpty()) {
            return;
        }
        // Only one menu is shown at a time.
        if (mPriceConditionPopup != null) {
            mPriceConditionPopup.dismiss();
        }
        // The popup and its listener are built on the first click and then reused, so the checked
        // option is kept between openings.
        if (mRecommendConditionPopup == null) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_goods_recommend_condition_menu, null, false);
            ShapeRadioGroup radioGroup = inflate.findViewById(R.id.rg_recommend);
            ShapeRadioButton rb = inflate.findViewById(R.id.rb_1);
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // Sort codes: rb_1 gives 0, rb_2 gives 1, and any other button gives 2. rb_1 loses
                // its 15 dp start padding when it is the checked one and gets it back otherwise.
                int type = 0; // 排序类型
                if (checkedId == R.id.rb_1) {
                    type = 0;
                    rb.setPadding(0, 0, 0, 0);
                } else if (checkedId == R.id.rb_2) {
                    type = 1;
                    rb.setPadding(DisplayUtils.dp2px(getActivity(), 15), 0, 0, 0);
                } else {
                    type = 2;
                    rb.setPadding(DisplayUtils.dp2px(getActivity(), 15), 0, 0, 0);
                }
                // The checked button gets the check icon and its text is copied onto the bar's
                // sort button; the loop below removes the icon from every other child.
                ShapeRadioButton radioButton = inflate.findViewById(checkedId);
                radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_search_address_sel, 0, 0, 0);
                mRbRecommend.setText(radioButton.getText().toString());
                // The current page index is sent along, so only that page reloads right away and
                // the others reload on their next resume.
                paramsMap.put("orderByType", type);
                paramsMap.put("position", vp.getCurrentItem());
                viewModel.setData(paramsMap);
                mRecommendConditionPopup.dismiss();
                for (int i = 0; i < group.getChildCount(); i++) {
                    int id = group.getChildAt(i).getId();
                    if (id != checkedId) {
                        ShapeRadioButton otherButton = inflate.findViewById(id);
                        otherButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            });
            mRecommendConditionPopup = QMUIPopups.popup(getActivity(), -1)
                    .preferredDirection(1)
                    .view(inflate)
                    .dimAmount(0f)
                    .animStyle(3)
                    .bgColor(Color.WHITE)
                    .shadow(true)
                    .arrow(true);
        }

        mRecommendConditionPopup.show(view);

    }

    @OnClick(R2.id.rb_price)
    public void onPriceClick(View view) {
        if (mConditionEntityList == null || mConditionEntityList.isEmpty()) {
            return;

        }
        if (mRecommendConditionPopup != null) {
            mRecommendConditionPopup.dismiss();
        }
        if (mPriceConditionPopup == null) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_goods_price_condition_menu, null, false);
            LabelsView labels = inflate.findViewById(R.id.labels);
            ShapeEditText etMinPrice = inflate.findViewById(R.id.et_min_price);
            ShapeEditText etMaxPrice = inflate.findViewById(R.id.et_max_price);
            ShapeButton btnReset = inflate.findViewById(R.id.btn_reset);
            ShapeButton btnConfirm = inflate.findViewById(R.id.btn_confirm);
            // Label 0 is always "全部", and label i stands for entry i - 1 of mConditionEntityList;
            // the confirm handler relies on this offset.
            List<String> list = new ArrayList<>();
            list.add("全部");
            for (PriceFilterConditionEntity entity : mConditionEntityList) {
                String format;
                String unit;
                // Unit 1 prints the prices as they are, followed by 万元. Unit 2 and every other
                // unit round to whole numbers, followed by 风行币 or 元. Example: unit 0 with 100.0
                // and 500.0 gives "100 - 500元".
                if (entity.getPriceUnit() == 1) {
                    format = "%s - %s%s";
                    unit = "万元";
                } else if (entity.getPriceUnit() == 2) {
                    format = "%.0f - %.0f%s";
                    unit = "风行币";
                } else {
                    format = "%.0f - %.0f%s";
                    unit = "元";
                }
                list.add(String.format(format, entity.getMinPrice(), entity.getMaxPrice(), unit));
            }
            labels.setLabels(list);
            // The menu first opens with "全部" selected.
            labels.setSelects(0);

            // Picking a label discards any typed range and hides the keyboard, so a label and
            // typed values are never used together.
            labels.setOnLabelClickListener((label, data, position) -> {
                etMinPrice.setText(null); // 清除输入框
                etMaxPrice.setText(null);
                KeyboardUtils.hideSoftInput(inflate);
                labels.setSelects(position);
            });
            // Touching either field clears the label selection, so confirm then uses the typed
            // values. Returning false lets the field still handle the touch and take focus.
            etMinPrice.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) { // 输入框点击时，清空label选中
                    labels.clearAllSelect();
                }
                return false;
            });
            etMaxPrice.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) { // 输入框点击时，清空label选中
                    labels.clearAllSelect();
                }
                return false;
            });

            // Reset starts a fresh map that holds only the page index, so it clears the sort
            // choice as well as the price range, then publishes it so that page reloads.
            btnReset.setOnClickListener(v -> { //  重置
                etMinPrice.setText(null); // 清除输入框
                etMaxPrice.setText(null);
                labels.setSelects(0);
                paramsMap = new HashMap<>();
                paramsMap.put("position", vp.getCurrentItem());
                viewModel.setData(paramsMap);
                mPriceConditionPopup.dismiss();
            });

            btnConfirm.setOnClickListener(v -> { // 确认
                // A selected label decides the range; with no label selected, the typed fields
                // decide it.
                paramsMap.put("position", vp.getCurrentItem());
                if (labels.getSelectLabels() != null && !labels.getSelectLabels().isEmpty()) {
                    // "全部" removes all three price keys. Any other label copies its entry's range
                    // and unit using the offset above; for example, label 2 reads entry 1.
                    if (TextUtils.equals("全部", labels.getSelectLabelDatas().get(0).toString())) {
                        paramsMap.remove("minPrice");
                        paramsMap.remove("maxPrice");
                        paramsMap.remove("priceUnit");
                    } else {
                        mEntity = mConditionEntityList.get(labels.getSelectLabels().get(0) - 1);
                        paramsMap.put("minPrice", mEntity.getMinPrice());
                        paramsMap.put("maxPrice", mEntity.getMaxPrice());
                        paramsMap.put("priceUnit", mEntity.getPriceUnit());
                    }
                } else {
                    mEntity = null;
                    // Both fields are required, and min must not exceed max; equal values are
                    // accepted. A typed range has no unit, so priceUnit is removed.
                    String min = etMinPrice.getText().toString();
                    String max = etMaxPrice.getText().toString();
                    if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
                        showToast("请输入价格");
                        return;
                    }
                    try {
                        double minPrice = Double.parseDouble(etMinPrice.getText().toString());
                        double maxPrice = Double.parseDouble(etMaxPrice.getText().toString());
                        if (minPrice > maxPrice) {
                            showToast("请输入正确的价格");
                            return;
                        }
                        paramsMap.put("minPrice", minPrice);
                        paramsMap.put("maxPrice", maxPrice);
                        paramsMap.remove("priceUnit");
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("请输入正确的价格");
                    }
                }
                viewModel.setData(paramsMap);
                mPriceConditionPopup.dismiss();
            });
            // Built once, like the sort menu, and anchored to the tapped button each time it is
            // shown.
            mPriceConditionPopup = QMUIPopups.popup(getActivity(), -1)
                    .preferredDirection(1)
                    .view(inflate)
                    .dimAmount(0f)
                    .animStyle(3)
                    .bgColor(Color.WHITE)
                    .shadow(true)
                    .arrow(true);
        }
        mPriceConditionPopup.show(view);
    }

    @Override
    public Class<CategoryGoodsMainPresenter> onCreatePresenter() {
        return CategoryGoodsMainPresenter.class;
    }


}
