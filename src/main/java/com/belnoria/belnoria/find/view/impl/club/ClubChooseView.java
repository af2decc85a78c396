/*
 * Lets the user pick club filters and returns them to the calling screen: one city, any car models
 * and any interests. onComplete sets up two three-column grids and asks the presenter for the
 * user's location, the car list and the interest list. The presenter then pushes data back through
 * setNowCity, setCarList and setHobbiesDataList. The chosen city lives only in the text of
 * mTvCityChoose, with the placeholder "选择城市" meaning none. onClickSubmit reads it back from there,
 * packs the selections into a ClubChooseBean, sets it as the RESULT_OK result and closes the
 * screen.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComChooseAdapter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.com.IComChooseBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.HobbiesBean;
import com.belnoria.belnoria.find.entity.club.ClubChooseBean;
import com.belnoria.belnoria.find.presenter.impl.club.ClubChoosePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClubChooseView extends ComBaseIovView<ClubChoosePresenter> {
    @BindView(R2.id.tv_club_now_city_info)
    TextView mTvNowCity;
    @BindView(R2.id.rv_club_car_choose_content)
    RecyclerView mRvCarList;
    @BindView(R2.id.rv_club_hobbies_choose_content)
    RecyclerView mRvHobbiesList;

    ComChooseAdapter mCarAdapter;//车型数据列表
    ComChooseAdapter mHobbiesAdapter;//爱好数据列表
    @BindView(R2.id.tv_club_city_choose_item) TextView mTvCityChoose;
    /**
     * Tracks whether mTvCityChoose holds a real city name rather than the placeholder; only
     * setCityChoose changes it.
     */
    private boolean isChooseCity = false;
    /**
     * Last city reported through setNowCity, so a tap on the current-city label can apply it
     * without asking again.
     */
    private String mMineCity;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_club_choose_view;
    }

    @Override
    public void onComplete() {
        // The adapters must exist before the presenter's list callbacks arrive, because setCarList
        // and setHobbiesDataList call them directly.
        initRv();
        mPresenter.getMineLocation(true);
        mPresenter.getCarList();
        mPresenter.getHobbiesList();
    }

    private void initRv() {
        mRvHobbiesList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mHobbiesAdapter = new ComChooseAdapter(getActivity());
        mRvHobbiesList.setAdapter(mHobbiesAdapter);
        mHobbiesAdapter.setOnItemClickListener(new OnItemClickListener<IComChooseBean>() {
            @Override
            public void onItemClick(IComChooseBean bean, int position) {
                mHobbiesAdapter.onClickHobbies(bean);
            }
        });

        mCarAdapter = new ComChooseAdapter(getActivity());
        mRvCarList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvCarList.setAdapter(mCarAdapter);
        // Both grids share the same tap handling: the tapped item goes to that grid's adapter
        // through onClickHobbies.
        mCarAdapter.setOnItemClickListener((bean, position) -> mCarAdapter.onClickHobbies(bean));
    }

    @Override
    public Class<ClubChoosePresenter> onCreatePresenter() {
        return ClubChoosePresenter.class;
    }

    public void setHobbiesDataList(List<HobbiesBean> list) {
        // A null list becomes an empty one, and the adapter gets its own copy rather than the
        // caller's list.
        List<HobbiesBean> dataList = list == null ? new ArrayList<>() : list;
        mHobbiesAdapter.setData(new ArrayList<>(dataList));
    }

    public void setCarList(List<CarModelBean> list) {
        List<CarModelBean> dataList = list == null ? new ArrayList<>() : list;
        mCarAdapter.setData(new ArrayList<>(dataList));
    }

    @OnClick(R2.id.btn_club_choose_cancel)
    public void onClickCancel() {
        getActivity().finish();
    }

    @OnClick(R2.id.btn_club_choose_reset)
    public void onClickReset() {
        // Clears both grids' selections and goes back to the no-city state, which hides the city
        // item.
        mHobbiesAdapter.clearSelectList();
        mCarAdapter.clearSelectList();
        setCityChoose("");
    }

    @OnClick(R2.id.tv_club_city_choose_item)
    public void onClickCityChoose() {
        // A tap on a chosen city clears it; otherwise the tap opens the region picker.
        if (isChooseCity) {
            setCityChoose("");
        } else {
            onClickPick();
        }
    }

    @OnClick(R2.id.tv_club_city_choose_item_btn)
    public void onClickPick() {
        // Region type 1 is requested here; the picked city comes back in onActivityResult under
        // REQUEST_SELECT_CITY_CODE.
        ARouter.getInstance()
                .build("/common/select_region")
                .withInt("region_type_key", 1)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    public void setCityChoose(String cityName) {
        // An empty or null name gives the no-city state: the item is hidden and shows "选择城市". For
        // example, "Shenzhen" shows the item with that text, while "" hides it.
        isChooseCity = !TextUtils.isEmpty(cityName);
        mTvCityChoose.setVisibility(isChooseCity ? View.VISIBLE : View.GONE);
        mTvCityChoose.setText(isChooseCity ? cityName : "选择城市");
    }

    @OnClick(R2.id.btn_club_choose_submit)
    public void onClickSubmit() {
        ClubChooseBean bean = new ClubChooseBean();
        String city = mTvCityChoose.getText().toString().trim();
        // The placeholder is turned back into "", so submitting with no city sends an empty city
        // name.
        bean.setCityName(TextUtils.equals(city, "选择城市") ? "" : city);
        bean.setHobbiesList(mHobbiesAdapter.getSelectList());
        bean.setCarList(mCarAdapter.getSelectList());

        Intent intent = new Intent();
        intent.putExtra("details_key", bean);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a missing result Intent leaves the current city as it is.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }

        if (requestCode == RequestRelationConstant.REQUEST_SELECT_CITY_CODE) {
            SelectCityEntity cityEntity = (SelectCityEntity) data.getSerializableExtra("region_city_key");
            if (cityEntity == null) {
                return;
            }
            setCityChoose(cityEntity.getAreaName());
        }
    }

    @OnClick(R2.id.tv_club_now_city_info)
    public void onClickNowCity() {
        // With no known city yet, the tap asks for the location again instead of clearing the
        // choice.
        if (!TextUtils.isEmpty(mMineCity)) {
            setCityChoose(mMineCity);
        } else {
            mPresenter.getMineLocation(true);
        }
    }

    public void setNowCity(String cityName, boolean choose) {
        // The city is cached before the view check, so a later tap can use it even when the label
        // is gone.
        mMineCity = cityName;

        // The label is null once the binding has been cleared, so updates that arrive after that
        // only store the city.
        if (mTvNowCity == null) return;
        if (!TextUtils.isEmpty(mMineCity)) {
            mTvNowCity.setText(mMineCity);
            // Only callers passing choose = true also make this city the selected filter.
            if (choose) {
                setCityChoose(mMineCity);
            }
        } else {
            // An empty location shows "未知" and leaves any selected city alone.
            mTvNowCity.setText("未知");
        }
    }
}
