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
import com.belnoria.belnoria.car.adapter.CertificateChooseAdapter;
import com.belnoria.belnoria.car.bean.CertificateTypeBean;
import com.belnoria.belnoria.car.presenter.impl.CertificateChoosePresenter;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件类型选择. The chosen CertificateTypeBean goes back to the caller under "details_key"; its
 * type is the code the order detail page shows by name (1 身份证 … 9 居住证).
 */
public class CertificateChooseView extends ComBaseIovView<CertificateChoosePresenter> {

    @BindView(R2.id.tv_car_model_content_title)
    TextView tv_car_model_content_title;

    @BindView(R2.id.recycler_car_model_content_view)
    RecyclerView mRvModelContent;
    CertificateChooseAdapter mChooseAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_model_choose_view;
    }

    @Override
    public void onComplete() {
        tv_car_model_content_title.setText("请选择证件类型");
        initWindow();
        mRvModelContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mChooseAdapter = new CertificateChooseAdapter(getActivity());
        mRvModelContent.setAdapter(mChooseAdapter);
        mChooseAdapter.setOnItemClickListener(new OnItemClickListener<CertificateTypeBean>() {
            @Override
            public void onItemClick(CertificateTypeBean itemData, int position) {
                Intent result = new Intent();
                result.putExtra("details_key", itemData);
                getActivity().setResult(Activity.RESULT_OK, result);
                finish();
            }
        });

        List<CertificateTypeBean> types = new ArrayList<>();
        types.add(new CertificateTypeBean(1, "居民身份证"));
        types.add(new CertificateTypeBean(2, "军官证"));
        types.add(new CertificateTypeBean(3, "护照"));
        types.add(new CertificateTypeBean(4, "暂住证"));
        types.add(new CertificateTypeBean(6, "企业代码"));
        types.add(new CertificateTypeBean(7, "台胞证"));
        types.add(new CertificateTypeBean(8, "港澳通行证"));
        types.add(new CertificateTypeBean(9, "居住证"));
        types.add(new CertificateTypeBean(5, "其它"));
        mChooseAdapter.setData(types);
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
    public Class<CertificateChoosePresenter> onCreatePresenter() {
        return CertificateChoosePresenter.class;
    }
}
