/*
 * Runs a two-step form for applying for an electricity subsidy for one vehicle. onComplete reads
 * the list of AllowanceBean entries from the launching intent, shows step one and fills the
 * customer section from the first entry. Tapping the VIN opens a vehicle picker, and
 * onActivityResult matches the picked vehicle's VIN against that list through setUserFormData. The
 * step field drives onClickSubmit: at step 0 it validates the customer fields and switches to the
 * bank section, and at step 1 it validates everything and hands a field map to the presenter.
 * showAuditResult replaces the whole form with a result image.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.AllowanceBean;
import com.belnoria.belnoria.mine.presenter.impl.ElectricityAllowanceFormPresenter;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

public class ElectricityAllowanceFormView extends ComBaseIovView<ElectricityAllowanceFormPresenter> {

    @BindView(R2.id.cl_step)
    ConstraintLayout clStep;
    @BindView(R2.id.tv_one_icon)
    TextView tvOneIcon;
    @BindView(R2.id.tv_one_title)
    TextView tvOneTitle;
    @BindView(R2.id.tv_two_icon)
    TextView tvTwoIcon;
    @BindView(R2.id.tv_two_title)
    TextView tvTwoTitle;
    @BindView(R2.id.tv_form_title)
    TextView tvFormTitle;
    @BindView(R2.id.tv_form_remark)
    TextView tvFormRemark;
    @BindView(R2.id.tv_vin)
    TextView tvVin;
    @BindView(R2.id.et_user_name)
    EditText etUserName;
    @BindView(R2.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R2.id.et_user_id)
    TextView etUserId;
    @BindView(R2.id.tv_buy_car_date)
    TextView tvBuyCarDate;
    @BindView(R2.id.tv_mileage)
    TextView tvMileage;
    @BindView(R2.id.cl_user_info_form)
    ConstraintLayout clUserInfoForm;
    @BindView(R2.id.tv_allowance_number)
    TextView tvAllowanceNumber;
    @BindView(R2.id.et_payee)
    EditText etPayee;
    @BindView(R2.id.et_bank)
    EditText etBank;
    @BindView(R2.id.et_account_bank)
    EditText etAccountBank;
    @BindView(R2.id.et_account_bank_union_pay_num)
    EditText etAccountBankUnionPayNum;
    @BindView(R2.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R2.id.cl_allowance_form)
    ConstraintLayout clAllowanceForm;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.rl_result)
    RelativeLayout rlResult;
    @BindView(R2.id.iv_result)
    ImageView ivResult;
    @BindView(R2.id.tv_result_msg)
    TextView tvResultMsg;

    /**
     * The list entry currently shown. It stays null when the list is null or empty, or when the
     * first entry has an empty or "0" yearly mileage, because previous is null at that point.
     * validateForm then blocks both steps.
     */
    private AllowanceBean mAllowanceBean;

    /**
     * 0 is the customer step, 1 is the bank step and 2 means the submission has been sent.
     * onClickSubmit has no case for 2, so later taps do nothing.
     */
    private int step;

    /**
     * Null when the intent carries no "details_key" extra. ElectricityAllowanceView.toGain sends a
     * List under this key.
     */
    private List<AllowanceBean> mList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_electricity_allowance_form;
    }

    @Override
    public void onComplete() {

        // Unchecked cast. A non-list extra would fail here with a ClassCastException.
        mList = (List<AllowanceBean>) getmIntent().getSerializableExtra("details_key");

        initView();

        // A null vehicle selects the first list entry instead of matching by VIN.
        setUserFormData(null);
    }

    private void initView() {
        showStepOne();
    }

    public void showStepOne() {
        tvOneIcon.setBackgroundResource(R.mipmap.ic_step);
        tvOneIcon.setText("1");
        tvTwoIcon.setBackgroundResource(R.mipmap.ic_step_gray);
        tvFormTitle.setText("客户信息");
        tvFormRemark.setText("请确认是否正确。若有误请点击修改");
        clUserInfoForm.setVisibility(View.VISIBLE);
        clAllowanceForm.setVisibility(View.GONE);
        tvSubmit.setText("下一步 电费补贴申请");
    }

    private void showStepTwo() {
        tvOneIcon.setBackgroundResource(R.mipmap.ic_step_gray);
        // The tick replaces the "1" so that step one shows as done.
        tvOneIcon.setText("√");
        tvTwoIcon.setBackgroundResource(R.mipmap.ic_step);
        tvFormTitle.setText("电费补贴申请");
        tvFormRemark.setText("请手动输入银行信息，并确认是否正确。若有误请点击修改");
        clUserInfoForm.setVisibility(View.GONE);
        clAllowanceForm.setVisibility(View.VISIBLE);
        tvSubmit.setText("提交申请");
    }

    /**
     * Status 0 and 1 load the success image. Status 2 loads the failure image and hides the
     * message. Any other status leaves ivResult as it was, but the result area is still shown.
     */
    public void showAuditResult(int status) {
        clStep.setVisibility(View.GONE);
        clUserInfoForm.setVisibility(View.GONE);
        clAllowanceForm.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);

        switch (status) {
            case 0:
            case 1:
                Glide.with(getActivity()).load(R.mipmap.allowance_check_success).into(ivResult);
                break;
            case 2:
                Glide.with(getActivity()).load(R.mipmap.allowance_check_fail).into(ivResult);
                tvResultMsg.setVisibility(View.GONE);
                break;
        }

        rlResult.setVisibility(View.VISIBLE);
    }

    private void setUserFormData(VehicleBaseBean vehicleBaseBean) {
        if (mList == null || mList.isEmpty()) {
            return;
        }

        AllowanceBean previous = mAllowanceBean;

        if (vehicleBaseBean != null) {
            // TextUtils.equals is null-safe, and two null VINs count as a match. Only the first
            // matching entry is used.
            Optional<AllowanceBean> result = mList.stream().filter(itemBean -> TextUtils.equals(vehicleBaseBean.getVin(), itemBean.getVin())).findFirst();
            if (result.isPresent()) {
                mAllowanceBean = result.get();
            } else {
                // An unlisted vehicle leaves the current selection and the views unchanged.
                showToast("该车未在电费补贴名单中，请换其它车辆");
                return;
            }
        } else {
            mAllowanceBean = mList.get(0);
        }

        // An empty or "0" yearly mileage blocks the application. The views keep their previous
        // content, and mAllowanceBean goes back to the previous entry.
        if (TextUtils.isEmpty(mAllowanceBean.getOneYearMileage()) || TextUtils.equals("0", mAllowanceBean.getOneYearMileage())) {
            mAllowanceBean = previous;
            showToast("您好，您的行驶里程为0，无法进行补贴申请，祝您用车愉快!");
            return;
        }

        tvVin.setText(mAllowanceBean.getVin());

        // Name and phone are written and locked only when the entry has a value. Otherwise the
        // field keeps whatever text and enabled state it already had, which may come from an
        // earlier entry.
        if (!TextUtils.isEmpty(mAllowanceBean.getUserName())) {
            etUserName.setText(mAllowanceBean.getUserName());
            etUserName.setEnabled(false);
        }

        if (!TextUtils.isEmpty(mAllowanceBean.getPhone())) {
            etUserPhone.setText(mAllowanceBean.getPhone());
            etUserPhone.setEnabled(false);
        }

        // The ID number is bound as a TextView, so the user cannot edit it here. It is set even
        // when empty, and validateForm then rejects the empty value.
        etUserId.setText(mAllowanceBean.getIdCard());

        // Converts epoch millis to a year-month-day string using the Chinese date pattern.
        tvBuyCarDate.setText(DateTimeUtils.getDateByMillis(mAllowanceBean.getBuyCarTime(), "yyyy年MM月dd日"));

        tvMileage.setText(String.format("%s km", mAllowanceBean.getOneYearMileage()));

        // Shows two decimals, for example an amount of 12.5 is shown as "12.50".
        tvAllowanceNumber.setText(String.format("%.2f", mAllowanceBean.getElectricitySubsidyAmount()));
    }

    /**
     * Checks the fields in screen order and toasts only the first failure. The VIN and customer
     * checks run at every step; the bank checks run only after step 0.
     */
    private boolean validateForm() {
        if (mAllowanceBean == null || TextUtils.isEmpty(mAllowanceBean.getVin())) {
            showToast("车辆VIN码");
            return false;
        }

        if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            showToast("请输入客户姓名");
            return false;
        }

        if (TextUtils.isEmpty(etUserPhone.getText().toString().trim())) {
            showToast("请输入联系电话");
            return false;
        }
        // The phone and ID checks use PatternMatchingUtils formats, not just non-empty text.
        if (!PatternMatchingUtils.isWeakTelephone(etUserPhone.getText().toString().trim())) {
            showToast("手机号格式不正确");
            return false;
        }

        if (TextUtils.isEmpty(etUserId.getText().toString().trim())) {
            showToast("身份证号码");
            return false;
        }
        if (!PatternMatchingUtils.isIdentityNumber(etUserId.getText().toString().trim())) {
            showToast("身份证号格式不正确");
            return false;
        }

        // At step 0 only the customer section is visible, so the bank fields are not checked yet.
        if (getStep() == 0) {
            return true;
        }

        if (TextUtils.isEmpty(etPayee.getText().toString().trim())) {
            showToast("请输入收款人姓名");
            return false;
        }

        if (TextUtils.isEmpty(etBank.getText().toString().trim())) {
            showToast("请输入银行");
            return false;
        }

        if (TextUtils.isEmpty(etAccountBank.getText().toString().trim())) {
            showToast("请输入开户行支行");
            return false;
        }

        if (TextUtils.isEmpty(etAccountBankUnionPayNum.getText().toString().trim())) {
            showToast("请输入开户银联号");
            return false;
        }

        if (TextUtils.isEmpty(etBankNumber.getText().toString().trim())) {
            showToast("请输入银行卡号");
            return false;
        }


        return true;
    }

    /**
     * Needs a non-null mAllowanceBean; it is called only after validateForm has passed. The
     * purchase time uses the getDateByMillis overload without a pattern, not the on-screen format.
     * The amount is sent unrounded via String.valueOf, while the screen shows two decimals.
     */
    private HashMap<String, String> getFormData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("vin", mAllowanceBean.getVin()); //车辆vin码 ;
        map.put("userName", etUserName.getText().toString().trim());
        map.put("phone", etUserPhone.getText().toString().trim()); //联系电话 ;
        map.put("idCard", etUserId.getText().toString().trim()); //身份证号码
        map.put("buyCarTime", DateTimeUtils.getDateByMillis(mAllowanceBean.getBuyCarTime())); //购车时间 ;
        map.put("oneYearMileage", mAllowanceBean.getOneYearMileage()); //一年里程补贴km数 ;
        map.put("electricitySubsidyAmount", String.valueOf(mAllowanceBean.getElectricitySubsidyAmount())); //总电费补贴金额 ;
        map.put("payeeName", etPayee.getText().toString().trim()); //收款人姓名;
        map.put("bank", etBank.getText().toString().trim()); //银行 ;
        map.put("depositBank", etAccountBank.getText().toString().trim()); //开户银行 ;
        map.put("bankLinkNumber", etAccountBankUnionPayNum.getText().toString().trim()); //银行联行号 ;
        map.put("bankCardNumber", etBankNumber.getText().toString().trim()); //银行卡号;
        map.put("totalMileage", mAllowanceBean.getTotalMileage());

        return map;
    }


    @Override
    public Class onCreatePresenter() {
        return ElectricityAllowanceFormPresenter.class;
    }

    @OnClick(R2.id.tv_submit)
    public void onClickSubmit() {
        switch (step) {
            case 0:
                //进入第二步
                if (!validateForm()) {
                    return;
                }
                // The step advances only after validation passes, so a failed check keeps the user
                // on step one.
                setStep(step + 1);

                showStepTwo();

                break;
            case 1:
                //提交申请
                if (!validateForm()) {
                    return;
                }

                // Moving to step 2 before the request goes out means repeated taps match no case
                // and cannot submit twice.
                setStep(step + 1);

                mPresenter.submit(getFormData());
                break;
        }
    }

    /**
     * Opens the vehicle management route with type_key true, for a result under REQUEST_CAR_MODEL.
     * The picked vehicle comes back through onActivityResult.
     */
    @OnClick(R2.id.tv_vin)
    public void onClickVin() {
        ARouter.getInstance().build("/vehicle/path_car_manage_activity")
                .withBoolean("type_key", true)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_CAR_MODEL);
    }

    /**
     * Ignores cancelled results, results with no data and other request codes. A picked vehicle is
     * read from the "details_key" extra and passed to setUserFormData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (null == data) {
            return;
        }
        if (RequestRelationConstant.REQUEST_CAR_MODEL == requestCode) {
            VehicleBaseBean vehicleBaseBean = (VehicleBaseBean) data.getSerializableExtra("details_key");
            if (null != vehicleBaseBean) {
                setUserFormData(vehicleBaseBean);
            }
        }
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
