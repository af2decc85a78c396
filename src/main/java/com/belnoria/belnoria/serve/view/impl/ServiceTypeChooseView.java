/*
 * Shows a maintenance type picker as a window anchored to the bottom of the screen. The window
 * takes the full screen width and the height set by MATCH_PARENT. onComplete sets the title, sizes
 * the window, attaches an adapter and fills it with six fixed ServiceTypeBean entries. Tapping an
 * entry returns it to the caller as RESULT_OK under the "details_key" extra and closes the screen.
 * The back and close views finish without setting a result.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.adapter.ServiceTypeChooseAdapter;
import com.belnoria.belnoria.serve.entity.ServiceTypeBean;
import com.belnoria.belnoria.serve.presenter.impl.ServiceTypeChoosePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 服务类型选择
 */
public class ServiceTypeChooseView extends ComBaseIovView<ServiceTypeChoosePresenter> {

    /**
     * Filled by ServiceTypeChooseView_ViewBinding, which also wires the two back views to
     * onClickBack.
     */
    @BindView(R.id.recycler_car_model_content_view)
    RecyclerView mRvModelContent;
    @BindView(R.id.tv_car_model_content_title)
    TextView tv_car_model_content_title;

    ServiceTypeChooseAdapter mChooseAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_type_choose_view;
    }

    @Override
    public void onComplete() {
        tv_car_model_content_title.setText("选择维保类型");
        initWindow();
        mRvModelContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mChooseAdapter = new ServiceTypeChooseAdapter(getActivity());
        mRvModelContent.setAdapter(mChooseAdapter);
        mChooseAdapter.setOnItemClickListener(new OnItemClickListener<ServiceTypeBean>() {
            @Override
            public void onItemClick(ServiceTypeBean data, int position) {
                Intent intent = new Intent();
                intent.putExtra("details_key", data);
                getActivity().setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // The list order is the display order. The numbers given with each label do not follow
        // that order, so an entry's position in the list is not its number.
        List<ServiceTypeBean> list = new ArrayList<>();
        list.add(new ServiceTypeBean("保养", 1));
        list.add(new ServiceTypeBean("一般维修", 0));
        list.add(new ServiceTypeBean("上门取送车", 4));
        list.add(new ServiceTypeBean("星夜服务", 5));
        list.add(new ServiceTypeBean("服务活动", 2));
        list.add(new ServiceTypeBean("其他", 3));
        mChooseAdapter.setData(list);
    }

    private void initWindow() {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ScreenUtils.getScreenWidth();
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window spans the screen width and MATCH_PARENT height, with gravity at the bottom.
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @Override
    public Class<ServiceTypeChoosePresenter> onCreatePresenter() {
        return ServiceTypeChoosePresenter.class;
    }

    /**
     * Both the back view and the close icon finish without calling setResult, so the caller
     * receives Activity.RESULT_CANCELED.
     */
    @OnClick(value = {R.id.view_car_model_content_back, R.id.iv_car_modle_close})
    public void onClickBack() {
        finish();
    }

}
