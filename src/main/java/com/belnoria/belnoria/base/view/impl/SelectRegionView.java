/*
 * Same wheel region picker as SelectRegionForJDView, but for SelectCityEntity and behind
 * ISelectRegionView. onComplete reads the title and link type, builds the picker inside
 * mFlContainer and passes mLinkType to the presenter's data request. showRegionView stores the
 * lists, configures one, two or three wheels and shows the picker. On confirm, the selection
 * callback returns only the levels the link type shows, with RESULT_OK.
 */
package com.belnoria.belnoria.base.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.presenter.impl.SelectRegionPresenter;
import com.belnoria.belnoria.base.view.ISelectRegionView;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;
import com.tencent.cloud.uikit.widget.pickerview.builder.OptionsPickerBuilder;
import com.tencent.cloud.uikit.widget.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class SelectRegionView extends ComBaseIovView<SelectRegionPresenter> implements ISelectRegionView {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.btn_confirm)
    PositiveButton mBtnConfirm;
    @BindView(R2.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R2.id.mask)
    View mMask;

    //联动类型：1-两级联动；2-单级联动；除此之外，其他-三级联动
    private int mLinkType;
    private OptionsPickerView<SelectCityEntity> mPickerView;

    /**
     * Parallel lists: mCities.get(i) are the cities of province i, and mAreas.get(i).get(j) are
     * the areas of its city j. showRegionView swaps in the loaded lists.
     */
    private List<SelectCityEntity> mProvinces = new ArrayList<>();
    private List<List<SelectCityEntity>> mCities = new ArrayList<>();
    private List<List<List<SelectCityEntity>>> mAreas = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_region;
    }

    @Override
    public void onComplete() {
        String title = getmIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        mLinkType = getmIntent().getIntExtra("region_type_key", 0);

        mPickerView = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            SelectCityEntity province;
            SelectCityEntity city;
            SelectCityEntity area;
            // The extras follow mLinkType. With mLinkType 1 and indices 4, 2 and 0, the result
            // holds province 4 and its third city under "region_province_key" and
            // "region_city_key", with no area key. With 2 only the province is returned, and any
            // other value adds "region_area_key".
            Intent intent = new Intent();
            if (2 == mLinkType) {//单级连动
                province = mProvinces.get(options1);
                intent.putExtra("region_province_key", province);
            } else if (1 == mLinkType) {//两级连动
                province = mProvinces.get(options1);
                city = mCities.get(options1).get(options2);
                intent.putExtra("region_province_key", province);
                intent.putExtra("region_city_key", city);
            } else {//三级连动
                province = mProvinces.get(options1);
                city = mCities.get(options1).get(options2);
                area = mAreas.get(options1).get(options2).get(options3);
                intent.putExtra("region_province_key", province);
                intent.putExtra("region_city_key", city);
                intent.putExtra("region_area_key", area);
            }
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        })
                .setLayoutRes(R.layout.layout_select_region_picker, v -> {
                })
                .setItemVisibleCount(5)
                .setDecorView(mFlContainer)
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.BLACK)
                .setContentTextSize(14)
                .setCyclic(false, false, false)
                .setOutSideCancelable(false)
                .setDividerColor(Color.TRANSPARENT)
                .setLineSpacingMultiplier(3.86f)
                .build();
        // Neither the back key nor outside taps close the picker, so the screen ends through the
        // close icon or a confirmed choice.
        mPickerView.setKeyBackCancelable(false);

        mPresenter.getRegionData(mLinkType);
    }

    @Override
    public Class<SelectRegionPresenter> onCreatePresenter() {
        return SelectRegionPresenter.class;
    }

    @OnClick(R2.id.img_close)
    public void onCloseClick() {
        // Finishing without setResult gives the caller RESULT_CANCELED and no extras.
        finish();
    }

    @OnClick(R2.id.btn_confirm)
    public void onConfirmClick() {
        if (mPickerView != null) {
            // returnData runs the selection callback with the current wheel positions.
            mPickerView.returnData();
        }
    }

    @Override
    public void onPause() {
        // Calling overridePendingTransition(0, 0) before super.onPause turns off the transition
        // animation as the screen goes away.
        getActivity().overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void showRegionView(List<SelectCityEntity> provinces,
                               List<List<SelectCityEntity>> citys,
                               List<List<List<SelectCityEntity>>> areas) {
        // A null province list returns before anything is stored or shown, so the picker stays
        // hidden and the confirm button unchanged.
        if (provinces == null) {
            return;
        }
        mProvinces = provinces;
        mCities = citys;
        mAreas = areas;
        // mLinkType picks the wheels: 2 shows provinces only, 1 adds cities, and any other value,
        // including the default 0, shows all three.
        switch (mLinkType) {
            case 2://单级联动
                mPickerView.setPicker(provinces);
                break;
            case 1: {//两级联动
                mPickerView.setPicker(provinces, citys);
                break;
            }
            default: {//三级联动
                mPickerView.setPicker(provinces, citys, areas);
                break;
            }
        }
        // Showing the picker also reveals the mask and enables the confirm button once data is in
        // place.
        mPickerView.show(false);
        mMask.setVisibility(View.VISIBLE);
        mBtnConfirm.setEnabled(true);
    }
}
