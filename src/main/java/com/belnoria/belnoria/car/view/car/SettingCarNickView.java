/*
 * Edits the car nickname. The current name arrives as the "parameter_car_nickname" extra. On save,
 * the trimmed text is written back under the same key into the launching Intent, which is returned
 * with RESULT_OK before the screen closes. No presenter is used, so onCreatePresenter returns
 * null.
 */
package com.belnoria.belnoria.car.view.car;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.tencent.cloud.iov.base.BaseIovView;

/**
 * 修改车辆昵称
 */
public class SettingCarNickView extends BaseIovView {
    @BindView(R2.id.et_name)
    EditText mEtName;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting_name;
    }

    @Override
    public void onComplete() {
        String name = getmIntent().getStringExtra("parameter_car_nickname");
        // A missing extra shows an empty field rather than leaving the layout's text.
        mEtName.setText(TextUtils.isEmpty(name) ? "" : name);
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

    @OnClick(R2.id.sb_save)
    public void OnClickSave(View view) {
        String s = mEtName.getText().toString().trim();
        // An empty field is still saved, as the empty string.
        getmIntent().putExtra("parameter_car_nickname", s);
        getActivity().setResult(Activity.RESULT_OK, getmIntent());
        finish();
    }
}
