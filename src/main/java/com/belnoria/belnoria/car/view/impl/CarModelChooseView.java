/*
 * Shows a full-width, bottom-anchored list of car models and returns the one picked to the
 * launching activity. onComplete sizes the window, installs the adapter and its item handler, and
 * then asks the presenter for models. It asks for the models of the sales network passed in the
 * intent, or for the general list when none is passed. setVehicleModel pushes a loaded list into
 * the adapter. Picking an item sets RESULT_OK with the chosen CarModelBean under "details_key" and
 * finishes.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.CarModelChooseAdapter;
import com.belnoria.belnoria.car.presenter.impl.CarModelChoosePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.List;

public class CarModelChooseView extends ComBaseIovView<CarModelChoosePresenter> {

    @BindView(5776)
    RecyclerView mRvModelContent;
    CarModelChooseAdapter<CarModelBean> mChooseAdapter;

    /**
     * Null when the launching intent has no "details_key" extra, and that null selects
     * getVehicleModelList below.
     */
    SalesNetBean distributorEntity;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_model_choose_view;
    }

    @Override
    public void onComplete() {
        initWindow();
        // The same "details_key" name carries the incoming SalesNetBean and the outgoing
        // CarModelBean, so the caller reads back a different type than it sent.
        distributorEntity = (SalesNetBean) getmIntent().getSerializableExtra("details_key");
        mRvModelContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mChooseAdapter = new CarModelChooseAdapter<>(getActivity());
        mRvModelContent.setAdapter(mChooseAdapter);
        mChooseAdapter.setOnItemClickListener(new OnItemClickListener<CarModelBean>() {
            @Override
            public void onItemClick(CarModelBean itemData, int position) {
                Intent nowData = new Intent();
                nowData.putExtra("details_key", itemData);
                //获取activity
                getActivity().setResult(Activity.RESULT_OK, nowData);
                finish();
            }
        });
        // Adapter and listener are set before either request, so the list can be filled whenever
        // setVehicleModel is called.
        if (distributorEntity != null) {
            mPresenter.getModelListBySalesNet(distributorEntity.getCityId(), distributorEntity.getSalesNetId());
        } else {
            mPresenter.getVehicleModelList();
        }

    }

    /**
     * The attributes are edited in place and then reapplied with setAttributes, giving a
     * screen-wide, parent-high window pinned to the bottom.
     */
    private void initWindow() {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * The binding class attaches this to both view_car_model_content_back and iv_car_modle_close;
     * it finishes without setting a result.
     */
    @OnClick({6659, 5355})
    public void onClickBack() {
        finish();
    }

    @Override
    public Class<CarModelChoosePresenter> onCreatePresenter() {
        return CarModelChoosePresenter.class;
    }

    /**
     * mChooseAdapter is only assigned in onComplete, so calling this earlier throws
     * NullPointerException.
     */
    public void setVehicleModel(List<CarModelBean> beanList) {
        mChooseAdapter.setData(beanList);
    }
}
