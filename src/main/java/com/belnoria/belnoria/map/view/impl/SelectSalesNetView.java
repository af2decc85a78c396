/*
 * Lets the user pick a sales network entry for a city, searching by free text and device location.
 * The starting city comes from the map_select_city_key extra or is left empty, in which case the
 * label shows a fixed fallback name. The region picker can replace the city later. Editor actions,
 * each text change, a fresh location fix and a new city all call onRefresh. getData sends the area
 * id, the trimmed keyword and the latest location to the presenter.
 */
package com.belnoria.belnoria.map.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.adapter.SelectSalesNetAdapter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.presenter.impl.SelectSalesNetPresenter;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.map.geolocation.TencentLocation;

public class SelectSalesNetView extends
    BaseRefreshView<SelectSalesNetAdapter, SelectSalesNetPresenter> {

    /**
     * Search input from this view's own layout; each change in it calls onRefresh through
     * onTextChangedTitle.
     */
    @BindView(R.id.et_content)
    EditText mEtContent;

    private TextView mTvCity;

    private SelectCityEntity mCurrentCity;

    //当前定位
    private TencentLocation mLocation;

    @Override
    public int getLayoutResId() {
        // Layout that supplies et_content; both come from the base module's R.
        return R.layout.activity_select_distributor;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mCurrentCity = (SelectCityEntity) getmIntent()
            .getSerializableExtra("map_select_city_key");
        // An empty entity keeps later reads of its name and id from dereferencing null when the
        // extra is missing.
        if (mCurrentCity == null) {
            mCurrentCity = new SelectCityEntity();
        }
        initCityTitle();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        initEtSearch();

        // Returns the tapped bean together with the current city to the caller and closes the
        // screen.
        mAdapter.setOnItemClickListener((bean, position) -> {
            KeyboardUtils.hideSoftInput(getActivity());
            Intent intent = new Intent();
            intent.putExtra("distributor_select_key", bean);
            intent.putExtra("map_select_city_key", mCurrentCity);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
        // Location starts on every open, and this view makes no permission check first.
        startLocation();
    }

    private void initCityTitle() {
        IovToolbar iovToolbar = SystemUiUtils.showActionBar(getActivity(), "选择经销商");

        iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        mTvCity = new TextView(getActivity());
        mTvCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvCity.setTextColor(ResourcesUtils.getColor(R.color.black));
        mTvCity.setCompoundDrawablePadding(DensityUtils.dip2px(getActivity(), 4));
        mTvCity.setGravity(Gravity.CENTER);
        mTvCity.setMaxEms(6);
        mTvCity.setEllipsize(TextUtils.TruncateAt.END);
        String name = "";
        // A city without a name shows the fixed fallback label instead of a blank one.
        if (!TextUtils.isEmpty(mCurrentCity.getAreaName())) {
            name = mCurrentCity.getAreaName();
        } else {
            name = "全国";
        }
        mTvCity.setText(name);
        mTvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_city_down, 0);
        mTvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                    .build("/common/select_region")
                    .withInt("region_type_key",
                        1)
                    .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
            }
        });

        iovToolbar.addMenu(mTvCity);
    }

    private void initEtSearch() {
        mEtContent.setOnEditorActionListener((v, actionId, event) -> {
            // The search or done keys, or a hardware Enter press, refresh and hide the keyboard;
            // returning true consumes the action, and any other action falls through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                onRefresh();
                KeyboardUtils.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        TencentLocation lastPosition = TencentLocationHelper.getInstance().getLastPosition();
        // A cached position is reused with no refresh here; only a fresh fix calls onRefresh once
        // it arrives.
        if (lastPosition != null) {
            mLocation = lastPosition;
        } else {
            TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
                @Override
                public void onLocationSuccessful(TencentLocation location) {
                    super.onLocationSuccessful(location);
                    if (location == null) {
                        return;
                    }
                    mLocation = location;
                    onRefresh();
                }
            }, getActivity(), true);
        }
    }

    @OnTextChanged(R.id.et_content)
    public void onTextChangedTitle() {
        // Runs on every edit, so each keystroke calls onRefresh instead of waiting for the search
        // key.
        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
            SelectCityEntity cityEntity = (SelectCityEntity) data
                .getSerializableExtra("region_city_key");
            if (cityEntity == null) {
                return;
            }
            // Replaces the city and its label, then refreshes with the new area id.
            mCurrentCity = cityEntity;
            mTvCity.setText(cityEntity.getAreaName());
            onRefresh();
        }
    }

    @Override
    protected void getData(int currentPage) {
        // currentPage is not used; the query is built from the area id, the trimmed field text and
        // mLocation, which may still be null if no fix has arrived.
        String keyWord = mEtContent.getText().toString().trim();
        mPresenter.getDistributor(mCurrentCity.getAreaId(), keyWord, mLocation);
    }

    @Override
    public Class<SelectSalesNetPresenter> onCreatePresenter() {
        return SelectSalesNetPresenter.class;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Draws a one-pixel line along the bottom edge of each attached child; the Paint is built
        // once and only its colour is set on each draw.
        return new RecyclerView.ItemDecoration() {
            private Paint paint;

            {
                paint = new Paint();
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent,
                RecyclerView.State state) {
                super.onDraw(c, parent, state);
                paint.setColor(ResourcesUtils.getColor(R.color.black_40));
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);
                    c.drawRect(view.getLeft(), view.getBottom() - 1, view.getRight(),
                        view.getBottom(), paint);
                }
            }
        };
    }
}
