/*
 * Collects return shipping details for one order and passes a ReturnLogisticsRequest plus the
 * source flag to the presenter. The details are a tracking number, carrier and phone, and for
 * orders whose "sc_from" extra is order_from_jd, a freight amount. The carrier arrives either from
 * a bottom-sheet dialog filled through onShippingCompanyData or as a result delivered to
 * onActivityResult. Both paths store it in mShippingCompany, which onSubmitClick validates.
 * onComplete must run first, since it creates the request and sets its order id.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.ReturnLogisticsRequest;
import com.belnoria.belnoria.mall.entity.ShippingCompanyEntity;
import com.belnoria.belnoria.mall.presenter.impl.ReturnsLogisticsPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.listener.IBottomData;
import com.tencent.cloud.uikit.widget.dialog.ComBottomSheetDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.List;

/**
 * 填写物流信息
 */
public class ReturnsLogisticsView extends ComBaseIovView<ReturnsLogisticsPresenter> {

    @BindView(R2.id.et_tracking_number)
    EditText mEtTrackingNumber;
    @BindView(R2.id.et_logistics_company)
    TextView mEtLogisticsCompany;
    @BindView(R2.id.et_phone)
    EditText mEtPhone;
    @BindView(R2.id.stv_save)
    ShapeTextView mStvSave;
    @BindView(R2.id.cl_freight)
    ConstraintLayout mClFreight;
    @BindView(R2.id.et_freight)
    EditText mEtFreight;
    private ReturnLogisticsRequest mRequest;

    private String mOrderId;
    private ComBottomSheetDialog mShippingCompanyDialog;
    private List<ShippingCompanyEntity> mShippingCompanyData;
    /**
     * Value of the "sc_from" extra; only order_from_jd changes behaviour, showing and requiring
     * the freight field.
     */
    private String mForm;
    /**
     * Last carrier chosen by either path; a later choice replaces an earlier one.
     */
    private ShippingCompanyEntity mShippingCompany;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_returns_logistics;
    }

    @Override
    public void onComplete() {
        mForm = getmIntent().getStringExtra("sc_from");
        mOrderId = getmIntent().getStringExtra("id");
        // Without an order id the screen closes before mRequest is created.
        if (TextUtils.isEmpty(mOrderId)) {
            showToast("订单号不存在,请检查后重试!");
            finish();
            return;
        }
        mRequest = new ReturnLogisticsRequest();
        mRequest.setOrderId(mOrderId);

        if (TextUtils.equals(mForm, "order_from_jd")) {
            mClFreight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Class<ReturnsLogisticsPresenter> onCreatePresenter() {
        return ReturnsLogisticsPresenter.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a data intent is handled; request code 315 reads the carrier under
        // the same key ShippingCompanyView uses for its result, and a missing extra keeps the
        // earlier choice.
        if (Activity.RESULT_OK == resultCode && data != null) {
            // 快递公司选择结果
            if (315 == requestCode) {
                mShippingCompany = (ShippingCompanyEntity) data.getSerializableExtra("shipping_company_result_key");
                if (mShippingCompany == null) return;
                mEtLogisticsCompany.setText(mShippingCompany.getCompanyName());
            }
        }
    }

    @OnClick(R2.id.cl_logistics_company)
    public void onLogisticsCompanyClick() {
        // With no data yet, a tap fetches it and the dialog opens from onShippingCompanyData; once
        // data is held, taps open the dialog directly.
        if (ListUtil.isEmpty(mShippingCompanyData)) {
            mPresenter.getShippingCompanyData();
        } else {
            showShippingCompanyDialog();
        }
    }

    private void showShippingCompanyDialog() {
        // The carrier list is handed to the dialog only when it is built, so later calls to
        // onShippingCompanyData reuse the existing dialog with its first list.
        if (mShippingCompanyDialog == null) {
            mShippingCompanyDialog = new ComBottomSheetDialog(getActivity());
            mShippingCompanyDialog.setData(mShippingCompanyData);
            mShippingCompanyDialog.setTitle("选择快递公司");
            mShippingCompanyDialog.setTextColor(ResourcesUtils.getColor(com.belnoria.belnoria.mine.R.color.clr_262626));
            mShippingCompanyDialog.setBackgroundColorTintListOnly(ResourcesUtils.getColor(com.belnoria.belnoria.mine.R.color.white));
            mShippingCompanyDialog.setOnItemClickListener(new ComBottomSheetDialog.OnItemClickListener() {
                @Override
                public void onItemClick(IBottomData data, int position) {
                    // The cast relies on the dialog's items being the ShippingCompanyEntity list
                    // passed to setData above.
                    mShippingCompany = (ShippingCompanyEntity) data;
                    if (mShippingCompany == null) return;
                    mEtLogisticsCompany.setText(mShippingCompany.getCompanyName());
                }
            });
        }
        mShippingCompanyDialog.show();
    }

    @OnClick(R2.id.stv_save)
    public void onSubmitClick() {
        String number = mEtTrackingNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            showToast("请输入物流单");
            return;
        }
        // A carrier counts as chosen only with both name and code, since both are written into the
        // request.
        if (mShippingCompany == null || TextUtils.isEmpty(mShippingCompany.getCompanyName())
                || TextUtils.isEmpty(mShippingCompany.getCompanyCode())) {
            showToast("请选择物流公司!");
            return;
        }

        // For order_from_jd sources, freight is mandatory and sent as the entered text; for other
        // sources it is neither checked nor set.
        if (TextUtils.equals(mForm, "order_from_jd") &&
                TextUtils.isEmpty(mEtFreight.getText().toString())) {
            showToast("请输入运费金额");
            return;
        }

        if (TextUtils.equals(mForm, "order_from_jd")) {
            mRequest.setFreightMoney(mEtFreight.getText().toString());
        }
        mRequest.setShippingCompName(mShippingCompany.getCompanyName());
        mRequest.setShippingCompCode(mShippingCompany.getCompanyCode());
        mRequest.setShippingSn(number);
        // The phone number is sent as typed, with no check, so it may be empty.
        mRequest.setContactMobile(mEtPhone.getText().toString());
        mPresenter.onSubmitLogistics(mRequest, mForm);
    }

    /**
     * Presenter callback for getShippingCompanyData; it stores the list and opens the dialog right
     * away.
     */
    public void onShippingCompanyData(List<ShippingCompanyEntity> data) {
        mShippingCompanyData = data;
        showShippingCompanyDialog();
    }
}
