/*
 * Lets the user pick a refund reason from a fixed list shown in a full-width window anchored to
 * the bottom. Tapping a reason puts it in the result intent under details_key with RESULT_OK, then
 * finishes. The back view and the close icon finish without setting a result.
 */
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
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.ReasonChooseAdapter;
import com.belnoria.belnoria.car.bean.ReasonTypeBean;
import com.belnoria.belnoria.car.presenter.impl.ReasonChoosePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款原因选择
 */
public class ReasonChooseView extends ComBaseIovView<ReasonChoosePresenter> {

    @BindView(R2.id.tv_car_model_content_title)
    TextView tv_car_model_content_title;

    @BindView(R2.id.recycler_car_model_content_view)
    RecyclerView mRvModelContent;
    ReasonChooseAdapter mChooseAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_model_choose_view;
    }

    @Override
    public void onComplete() {

        tv_car_model_content_title.setText("请选择退款原因");
        initWindow();
        mRvModelContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mChooseAdapter = new ReasonChooseAdapter(getActivity());
        mRvModelContent.setAdapter(mChooseAdapter);

        mChooseAdapter.setOnItemClickListener(new OnItemClickListener<ReasonTypeBean>() {
            @Override
            public void onItemClick(ReasonTypeBean itemData,int position) {
                Intent result = new Intent();
                // putExtra compiles only for a Parcelable or Serializable value, so ReasonTypeBean
                // is one of these.
                result.putExtra("details_key",itemData);
                getActivity().setResult(Activity.RESULT_OK,result);
                finish();
            }
        });



        // Nine reasons in display order, with the catch-all last. The list is built here rather
        // than loaded, and the presenter is not asked for it.
        List<ReasonTypeBean> carModelBeen = new ArrayList<>();
        carModelBeen.add(new ReasonTypeBean("质量问题"));
        carModelBeen.add(new ReasonTypeBean("服务问题"));
        carModelBeen.add(new ReasonTypeBean("活动/优惠未生效"));
        carModelBeen.add(new ReasonTypeBean("地址/电话等信息填写错误"));
        carModelBeen.add(new ReasonTypeBean("改变购买计划"));
        carModelBeen.add(new ReasonTypeBean("不符合新能源车购买政策"));
        carModelBeen.add(new ReasonTypeBean("价格较贵"));
        carModelBeen.add(new ReasonTypeBean("无法安装充电桩"));
        carModelBeen.add(new ReasonTypeBean("其他"));
        mChooseAdapter.setData(carModelBeen);

    }

    /**
     * Sets the window to the screen width and full height with bottom gravity. onComplete calls it
     * right after setting the title, before the list is filled.
     */
    private void initWindow(){
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Both the backdrop view and the close icon end here. Since no result is set, the caller sees
     * the activity's default, RESULT_CANCELED.
     */
    @OnClick({R2.id.view_car_model_content_back,R2.id.iv_car_modle_close})
    public void onClickBack(){
        finish();
    }


    @Override
    public Class<ReasonChoosePresenter> onCreatePresenter() {
        return ReasonChoosePresenter.class;
    }
}
