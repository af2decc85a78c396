/*
 * Uses the same bottom-anchored list layout as CarModelChooseView, but with VehicleBean items, and
 * returns the picked vehicle with RESULT_OK under "details_key". onComplete reads an int
 * "type_key" (0 when absent) and an optional "dialog_title", and sets the title from them. It then
 * passes the type to the adapter and always requests the list with getVehicleModelList.
 * setVehicleModel later fills the adapter with the loaded list.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.CarModelMineChooseAdapter;
import com.belnoria.belnoria.car.presenter.impl.CarModelMineChoosePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.List;

public class CarModelMineChooseView extends ComBaseIovView<CarModelMineChoosePresenter> {

    @BindView(5776)
    RecyclerView mRvModelContent;
    @BindView(6235)
    TextView mTvTitle;
    CarModelMineChooseAdapter mChooseAdapter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_model_choose_view;
    }

    @Override
    public void onComplete() {
        int type = getmIntent().getIntExtra("type_key", 0);
        String title = getmIntent().getStringExtra("dialog_title");
        initWindow();
        // Title precedence: type 1 sets a fixed title, and then any non-empty dialog_title
        // overrides it. For example, type 1 with no title shows the fixed text, type 1 with "X"
        // shows "X", and type 0 with no title keeps the layout's own text.
        if (type == 1) {
            mTvTitle.setText("选择车辆");
        }
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        mRvModelContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The type also goes to the adapter; this class uses it itself only to choose the title.
        mChooseAdapter = new CarModelMineChooseAdapter(getActivity(), type);
        mRvModelContent.setAdapter(mChooseAdapter);
        mChooseAdapter.setOnItemClickListener(new OnItemClickListener<VehicleBean>() {
            @Override
            public void onItemClick(VehicleBean itemData, int position) {
                Intent nowData = new Intent();
                nowData.putExtra("details_key", itemData);
                //获取activity
                getActivity().setResult(Activity.RESULT_OK, nowData);
                finish();
            }
        });
        // No sales network extra is read here, so this request does not change with the intent.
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

    /**
     * Closes without calling setResult, so no VehicleBean is returned by this path.
     */
    @OnClick({6659, 5355})
    public void onClickBack() {
        finish();
    }

    @Override
    public Class<CarModelMineChoosePresenter> onCreatePresenter() {
        return CarModelMineChoosePresenter.class;
    }

    /**
     * mChooseAdapter is null until onComplete runs, so calling this earlier throws
     * NullPointerException.
     */
    public void setVehicleModel(List<VehicleBean> beanList) {
        mChooseAdapter.setData(beanList);
    }


}
