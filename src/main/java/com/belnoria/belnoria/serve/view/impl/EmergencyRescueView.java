/*
 * Shows the rescue service phone number, dials it or a fallback number, and opens the rescue
 * application screen, closing itself when that screen reports success. onComplete caches the
 * number in phone, which onClickCallPhone later reads.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.presenter.impl.EmergencyRescuePresenter;

public class EmergencyRescueView extends ComBaseIovView<EmergencyRescuePresenter> {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    private String phone;

    @Override
    public int getLayoutResId() {
        return R.layout.view_emergency_rescue;
    }

    @Override
    public Class<EmergencyRescuePresenter> onCreatePresenter() {
        return EmergencyRescuePresenter.class;
    }

    @Override
    public void onComplete() {
        // If the number is empty, mTvPhone keeps its layout text and phone stays empty, so the
        // call button falls back.
        phone = CallTelUtil.getServicePhone();
        if (!TextUtils.isEmpty(phone))
        {
            mTvPhone.setText(phone);
        }
    }

    @OnClick(R.id.tv_apply)
    public void onClickView(View view) {
        // Started for a result with request code 1 through ARouter, so the outcome arrives in
        // onActivityResult below.
        ARouter.getInstance().build("/serve/emergency_rescue_apply").navigation(getActivity(), 1);
    }

    @OnClick(R.id.stv_call)
    public void onClickCallPhone(View view){
        //直接拨打电话
        if (!TextUtils.isEmpty(phone)){
            CallTelUtil.callTel(getActivity(),phone);
        }else {
            //如果没有数据 默认为400电话
            CallTelUtil.call400Tel(getActivity());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any child returning RESULT_OK closes this screen whatever
        // the request code.
        if (resultCode == Activity.RESULT_OK){
            finish();
        }
    }
}
