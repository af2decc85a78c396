package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.bean.car.CarPraiseModelBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.CarModelChooseAdapter;
import com.belnoria.belnoria.car.presenter.impl.CarPraiseModelPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.List;

/**
 * 口碑车型选择: lists the models the presenter loads (cache first, then network) in a full-height
 * window at the bottom; a tap returns the CarPraiseModelBean under "details_key".
 */
public class CarPraiseModelView extends ComBaseIovView<CarPraiseModelPresenter> {

    @BindView(R2.id.tv_car_model_content_title)
    TextView tv_car_model_content_title;

    @BindView(R2.id.recycler_car_model_content_view)
    RecyclerView mRvModelContent;
    CarModelChooseAdapter<CarPraiseModelBean> mChooseAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_model_choose_view;
    }

    @Override
    public void onComplete() {
        tv_car_model_content_title.setText("请选择车型");
        initWindow();
        mRvModelContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mChooseAdapter = new CarModelChooseAdapter<>(getActivity());
        mRvModelContent.setAdapter(mChooseAdapter);
        mChooseAdapter.setOnItemClickListener(new OnItemClickListener<CarPraiseModelBean>() {
            @Override
            public void onItemClick(CarPraiseModelBean itemData, int position) {
                Intent result = new Intent();
                result.putExtra("details_key", itemData);
                getActivity().setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        mPresenter.getVehicleModelList();
    }

    private void initWindow() {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @OnClick({R2.id.view_car_model_content_back, R2.id.iv_car_modle_close})
    public void onClickBack() {
        finish();
    }

    @Override
    public Class<CarPraiseModelPresenter> onCreatePresenter() {
        return CarPraiseModelPresenter.class;
    }

    /**
     * Must not be called before onComplete(), which creates the adapter.
     */
    public void setVehicleModel(List<CarPraiseModelBean> beanList) {
        mChooseAdapter.setData(beanList);
    }
}
