/*
 * Confirmation screen shown after a submission. onComplete reads a string type from the Intent,
 * and only when it equals "1" does it replace the title and description with the vehicle-unbind
 * wording; otherwise the layout's own text stays. Tapping the title view closes the screen.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.RealNameSuccessPresenter;
import com.tencent.cloud.iov.base.BaseIovView;

/**
 * 提交成功
 */

public class RealNameSuccessView extends BaseIovView<RealNameSuccessPresenter> {

    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.tv_name)
    TextView mTvName;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_real_name_success;
    }

    @Override
    public void onComplete() {
        String type = getmIntent().getStringExtra(CarModelConst.INTENT_DATA);
        // Calling equals on the literal avoids a NullPointerException when the extra is absent.
        if ("1".equals(type)) {
            mTvName.setText("车辆解绑申请提交成功");
            mTvDesc.setText("我们会在1-2个工作日回复，请耐心等待!");
        }
    }

    @Override
    public Class<RealNameSuccessPresenter> onCreatePresenter() {
        return RealNameSuccessPresenter.class;
    }

    @OnClick(R2.id.ttv_title)
    public void onClick(View view) {
        finish();
    }
}
