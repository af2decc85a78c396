/*
 * Edits the insurance company's phone number, reusing the nickname layout switched to phone input
 * with a matching hint. The value travels in and out through the "parameter_car_insurance_phone"
 * extra of the launching Intent, which is returned with RESULT_OK on save. No presenter is
 * created.
 */
package com.belnoria.belnoria.car.view.car;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.tencent.cloud.iov.base.BaseIovView;

/**
 * 修改保险公司电话
 */
public class SettingInsurancePhoneView extends BaseIovView {

    @BindView(R2.id.et_name)
    EditText mEtName;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting_name;
    }

    @Override
    public void onComplete() {
        // The input type only selects the phone keyboard; the text is not checked, so whatever
        // trimmed string is entered is returned.
        mEtName.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtName.setHint("请输入保险公司电话号码");
        String name = getmIntent().getStringExtra("parameter_car_insurance_phone");
        mEtName.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

    @OnClick(R2.id.sb_save)
    public void OnClickSave() {
        String s = mEtName.getText().toString().trim();
        getmIntent().putExtra("parameter_car_insurance_phone", s);
        getActivity().setResult(Activity.RESULT_OK, getmIntent());
        finish();
    }
}
