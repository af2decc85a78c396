/*
 * Collects a partnership registration form (name, phone, identity role, city and dealer) and hands
 * a RegisterPartnershipRequest to the presenter. onComplete() creates that shared request, so it
 * must run before any click or activity result writes into it. City and dealer are chosen on other
 * screens opened through ARouter for a result, and onActivityResult copies the returned entities
 * into the request and the labels. onSubmitClick validates the form and then sends the request.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.AgreementUtils;
import com.belnoria.belnoria.base.utils.EditUtil;
import com.belnoria.belnoria.bean.map.ScrmDistributorEntity;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.RegisterPartnershipRequest;
import com.belnoria.belnoria.mine.presenter.impl.RegisterPartnershipPresenter;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;

import java.util.List;
import java.util.stream.Collectors;

public class RegisterPartnershipView extends ComBaseIovView<RegisterPartnershipPresenter> {

    /**
     * These are the same three buttons that onUserTypeClick handles. The choice is tracked with
     * setSelected rather than the checked state, and submit reads it from this list.
     */
    @BindViews({R.id.rb_user_vehicle,R.id.rb_user_employees,R.id.rb_user_experience})
    List<RadioButton> mUserTypeViews;

    @BindView(R.id.et_name) EditText mEtName;
    @BindView(R.id.et_phone) EditText mEtPhone;
    @BindView(R.id.rb_user_vehicle) RadioButton mRbUserVehicle;
    @BindView(R.id.rl_city) RelativeLayout mRlCity;
    @BindView(R.id.tv_city) TextView mTvCity;
    @BindView(R.id.rl_dlr) RelativeLayout mRlDlr;
    @BindView(R.id.tv_dlr) TextView mTvDlr;
    @BindView(R.id.fscb_protocol) FixSpanCheckBox mFixSpanCheckBox; // 用户协议


    /**
     * Built once in onComplete and reused for every submit, so values picked earlier stay until
     * they are overwritten.
     */
    private RegisterPartnershipRequest mRequest;
    /**
     * Last city chosen, either directly or together with a dealer. It is passed to the dealer
     * picker as the starting city and is null until a result sets it.
     */
    private SelectCityEntity mCity;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_partnership;
    }

    @Override
    public void onComplete() {
        mRequest = new RegisterPartnershipRequest();
        // Matches the rb_user_vehicle button selected on the next line, so a user who never
        // touches the role buttons submits role 10.
        mRequest.setIdentityRole(10);
        mRbUserVehicle.setSelected(true); //默认车主

        mEtPhone.setText(AccountInfoUtils.getAccountPhone()); //默认用户手机号
        initAgreement();
        EditUtil.onlyInputChinese(mEtName);
    }

    private void initAgreement() {
        AgreementUtils.showAgreementTips(mFixSpanCheckBox ,ResourcesUtils.getString(R.string.login_agreement));
        mFixSpanCheckBox.setMovementMethodDefault();
    }

    @Override
    public Class<RegisterPartnershipPresenter> onCreatePresenter() {
        return RegisterPartnershipPresenter.class;
    }

    /**
     * 验证是否选中隐私协议
     */
    private boolean verifyPrivacy(){
        return mFixSpanCheckBox != null && mFixSpanCheckBox.isChecked();
    }

    @OnClick({R.id.rb_user_vehicle, R.id.rb_user_employees, R.id.rb_user_experience})
    public void onUserTypeClick(View v) {
        // Clearing all three first leaves exactly one button selected.
        mUserTypeViews.forEach(e -> e.setSelected(false)); //初始化所有的选择状态
        v.setSelected(true);
        // Role codes: rb_user_vehicle gives 10, rb_user_employees gives 20, and any other clicked
        // view (rb_user_experience) gives 30.
        if(R.id.rb_user_vehicle == v.getId()){
            mRequest.setIdentityRole(10);
        }else if(R.id.rb_user_employees == v.getId()){
            mRequest.setIdentityRole(20);
        }else{
            mRequest.setIdentityRole(30);
        }
    }

    @OnClick(R.id.rl_city)
    public void onCityClick() { //选择城市
        // The result comes back to onActivityResult under REQUEST_SELECT_CITY_CODE, with the city
        // in region_city_key.
        ARouter.getInstance()
                .build("/common/select_region")
                .withInt("region_type_key", 1)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    @OnClick(R.id.rl_dlr)
    public void onDlrClick() {
        // The result may carry both the dealer and a different city. A returned city then replaces
        // mCity.
        ARouter.getInstance().build("/map/select_distributor_list")
                .withSerializable("distributor_select_city",mCity)
                .withInt("sc_from", 2)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {

        // Checks run in this order and stop at the first failure with a toast: agreement,
        // non-empty name, non-empty phone, phone format, then a selected role.
        if (!verifyPrivacy()){
            showToast("请阅读并勾选用户协议与隐私协议");
            return;
        }

        final String senderName = mEtName.getText().toString();
        if (TextUtils.isEmpty(senderName)) {
            showToast("请输入您的名字!");
            return;
        }

        final String senderPhone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(senderPhone)) {
            showToast("请输入有效的手机号!");
            return;
        }
        if (!PatternMatchingUtils.isWeakTelephone(senderPhone)) {
            showToast("请填写正确的手机号");
            return;
        }

        // onComplete selects a role and onUserTypeClick always keeps one, so this list normally
        // holds one button.
        final List<RadioButton> senderTypeViews = mUserTypeViews.stream()
                .filter(v -> v != null && v.isSelected())
                .collect(Collectors.toList());
        if (senderTypeViews.isEmpty()) {
            showToast("请选择您的身份!");
            return;
        }
        // The city and dealer fields hold whatever onActivityResult last stored, or stay unset if
        // neither picker returned.
        mRequest.setPartnerUserName(senderName);
        mRequest.setPartnerPhone(senderPhone);
        mPresenter.onRegisterRequest(mRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled picker, or a result without data, changes nothing.
        if (-1 == resultCode && null != data) {
            if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
               //解析
                 SelectCityEntity content =  (SelectCityEntity) data.getSerializableExtra("region_city_key");
                 // mCity is assigned before the null check. An empty city result therefore clears
                 // the starting city for the dealer picker, while the label and the request keep
                 // their old values.
                 mCity =  content;
                 if (null == content) { return; }
                 mTvCity.setText(mCity.getAreaName());
                 mRequest.setCitycode(mCity.getCityCode());
                 mRequest.setCity(mCity.getShortName());
            }else if (RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR == requestCode) {
                ScrmDistributorEntity scrmDistributorEntity =(ScrmDistributorEntity) data.getSerializableExtra("distributor_select_key");
                SelectCityEntity citySelectEntity = (SelectCityEntity) data.getSerializableExtra("distributor_select_city");
                // Without a dealer nothing is applied, not even a returned city.
                if (null == scrmDistributorEntity) { return; }
                mRequest.setTjDealerCode(scrmDistributorEntity.getDistrictCode());
                mRequest.setTjDealer(scrmDistributorEntity.getName());
                mTvDlr.setText(scrmDistributorEntity.getName());
                // A city returned with the dealer overwrites the label and the request's city
                // fields, just as the city branch does.
                if (null != citySelectEntity) {
                    mCity = citySelectEntity;
                    mTvCity.setText(mCity.getAreaName());
                    mRequest.setCitycode(mCity.getCityCode());
                    mRequest.setCity(mCity.getShortName());
                }
            }
        }
    }
}
