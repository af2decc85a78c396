/*
 * Builds the form for requesting an invoice for one order. The invoice type and title type decide
 * which sections show, which fields carry a required marker and which inputs are checked on
 * submit. State lives in mInvoiceType, mInvoiceTitleType and the single request mParam, which the
 * two pickers, the address result and the submit handler all write into. onComplete must run
 * before any handler, since it creates mParam and reads the order number from the launching
 * intent. Submitting checks fields in a fixed order, stops at the first failure with a toast, and
 * only then hands mParam to the presenter.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.model.SinglePicker;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.base.widget.picker.IovSinglePickerHelper;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.OrderInvoiceAddRequest;
import com.belnoria.belnoria.mall.presenter.impl.OrderInvoicePresenter;
import com.belnoria.belnoria.mall.view.IOrderInvoiceView;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.uikit.widget.dialog.SinglePickerHelper;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;

public class OrderInvoiceView extends ComBaseIovView<OrderInvoicePresenter> implements IOrderInvoiceView {

    @BindView(R2.id.tv_invoice_type)
    TextView mTvInvoiceType;
    @BindView(R2.id.rl_invoice_type)
    RelativeLayout mRlInvoiceType;
    @BindView(R2.id.tv_head_type)
    TextView mTvHeadType;
    @BindView(R2.id.rl_head_type)
    RelativeLayout mRlHeadType;
    @BindView(R2.id.et_invoice_title)
    MultipleFormTextView mEtInvoiceTitle;
    @BindView(R2.id.et_email)
    EditText mEtEmail;
    @BindView(R2.id.cl_email)
    ConstraintLayout mClEmail;
    @BindView(R2.id.et_taxpayer_registration_number)
    MultipleFormTextView mEtTaxpayerRegistrationNumber;
    @BindView(R2.id.et_deposit_bank)
    MultipleFormTextView mEtDepositBank;
    @BindView(R2.id.et_bank_account)
    MultipleFormTextView mEtBankAccount;
    @BindView(R2.id.et_phone)
    MultipleFormTextView mEtPhone;
    @BindView(R2.id.et_enterprise_address)
    MultipleFormTextView mEtEnterpriseAddress;
    @BindView(R2.id.ll_paper_type)
    LinearLayout mLlPaperType;
    /**
     * Also the click target for choosing a delivery address; shown only for invoice type 1.
     */
    @BindView(R2.id.cl_address)
    ViewGroup mClAddress;
    @BindView(R2.id.tv_submit)
    ShapeTextView mTvSubmit;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.tv_empty)
    TextView mTvEmpty;
    /**
     * Toggled against mTvEmpty in changeAddress, so exactly one of the two is visible.
     */
    @BindView(R2.id.gp_address)
    Group mGpAddress;
    @BindView(R2.id.tv_city)
    TextView mTvCity;
    @BindView(R2.id.tv_street)
    TextView mTvStreet;

    /**
     * Read from the intent extra "orderSn"; getStringExtra gives null when the extra is absent,
     * and that null is copied into the request unchanged.
     */
    private String mOrderSn;
    /**
     * Created in onComplete, so every handler below depends on onComplete having run first.
     * Nothing in this class clears its fields, so a value written once, such as a bank name, stays
     * until it is overwritten.
     */
    private OrderInvoiceAddRequest mParam;
    /**
     * Starts at 0; the type picker offers only keys 0 and 2, while changeInvoiceState also handles
     * 1.
     */
    private int mInvoiceType = 0; // 0：电子普票；1：纸质专票；2：电子专票
    private int mInvoiceTitleType = 0; // 0：个人；1：企业

    /**
     * Both pickers are created on the first tap and reused afterwards, so their lists and
     * listeners are built once.
     */
    private IovSinglePickerHelper mInvoicePicker;
    private IovSinglePickerHelper mInvoiceTitlePicker;

    /**
     * Set to true by the first returned address and never reset here.
     */
    private boolean mHasSelectAddress = false;

    @Override
    public int getLayoutResId() {
        return R.layout.view_order_invoice;
    }

    @Override
    public void onComplete() {
        mOrderSn = getmIntent().getStringExtra("orderSn");
        mParam = new OrderInvoiceAddRequest();
        mParam.setOrderSn(mOrderSn);
        // Must follow the creation of mParam, because changeInvoiceState writes into it.
        initView();
    }

    private void initView() {
        changeInvoiceState();
        changeAddress();
    }

    private void changeAddress() {
        mGpAddress.setVisibility(mHasSelectAddress ? View.VISIBLE : View.GONE);
        mTvEmpty.setVisibility(mHasSelectAddress ? View.GONE : View.VISIBLE);
    }

    /**
     * Types 1 and 2 force the title type to enterprise (1), lock the title row and drop its arrow;
     * type 0 unlocks the row and restores the arrow but leaves mInvoiceTitleType and the
     * paper-type section as they were. Example: switching from 2 to 0 keeps title type 1, so
     * submit still takes the enterprise branch until the title picker chooses 0.
     */
    private void changeInvoiceState() {
        if (mInvoiceType == 1) {
            mClEmail.setVisibility(View.GONE);
            mClAddress.setVisibility(View.VISIBLE);
            mLlPaperType.setVisibility(View.VISIBLE);
            mTvInvoiceType.setText("纸质专票");
            mRlHeadType.setClickable(false);
            mTvHeadType.setText("企业");
            mInvoiceTitleType = 1;
            mParam.setInvoiceTitleType(1);
            mTvHeadType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            // Only the paper type marks the bank, account, phone and address fields as required,
            // matching the extra checks in onSubmitClick.
            changeInputMust(true);
            mEtInvoiceTitle.setHint("填写您的姓名或单位名称");
        } else if (mInvoiceType == 2) {
            mClEmail.setVisibility(View.VISIBLE);
            mClAddress.setVisibility(View.GONE);
            mLlPaperType.setVisibility(View.VISIBLE);
            mTvInvoiceType.setText("电子专票");
            mRlHeadType.setClickable(false);
            mTvHeadType.setText("企业");
            mInvoiceTitleType = 1;
            mParam.setInvoiceTitleType(1);
            mTvHeadType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            changeInputMust(false);
            mEtInvoiceTitle.setHint("填写您的单位名称");
        } else {
            mClEmail.setVisibility(View.VISIBLE);
            mClAddress.setVisibility(View.GONE);
            mTvInvoiceType.setText("电子普票");
            mRlHeadType.setClickable(true);
            mTvHeadType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next, 0);
            changeInputMust(false);
            mEtInvoiceTitle.setHint("填写您的姓名或单位名称");
        }

        // Set after the branches so the request carries the current type whichever branch ran.
        mParam.setInvoiceType(mInvoiceType);
    }

    /**
     * isShow adds or removes the required marker on the four enterprise-only fields.
     */
    private void changeInputMust(boolean isShow) {
        setTextInputMust(mEtDepositBank, isShow);
        setTextInputMust(mEtBankAccount, isShow);
        setTextInputMust(mEtPhone, isShow);
        setTextInputMust(mEtEnterpriseAddress, isShow);
    }

    private void setTextInputMust(MultipleFormTextView textView, boolean isShow) {
        if (isShow) {
            Drawable drawable = getActivity().getResources().getDrawable(com.belnoria.belnoria.base.R.drawable.ic_required);
            // setCompoundDrawables needs explicit bounds, so the marker is sized to a 7dp square
            // here, unlike the intrinsic-bounds call used for the arrow.
            drawable.setBounds(0, 0, DensityUtils.dp2PxInt(getActivity(), 7.0F),
                    DensityUtils.dp2PxInt(getActivity(), 7.0F));
            textView.getTvTitle().setCompoundDrawables(null, null, drawable, null);
        } else {
            // Passing null for all four sides also removes any left, top or bottom drawable on the
            // title.
            textView.getTvTitle().setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public Class<OrderInvoicePresenter> onCreatePresenter() {
        return OrderInvoicePresenter.class;
    }

    /**
     * Every check returns at the first empty or invalid value after a short toast, so the
     * presenter is called only when all checks pass. Title and tax number are required for every
     * type; TextUtils.isEmpty treats null and "" alike.
     */
    @OnClick(R2.id.tv_submit)
    public void onSubmitClick() {
        // 发票抬头
        String invoiceTitle = mEtInvoiceTitle.getText().toString();
        if (TextUtils.isEmpty(invoiceTitle)) {
            ToastUtils.showShort("请填写您的姓名或单位名称");
            return;
        }
        mParam.setInvoiceTitle(invoiceTitle);
        // 纳税人识别号
        String taxpayerRegistrationNumber = mEtTaxpayerRegistrationNumber.getText().toString();
        if (TextUtils.isEmpty(taxpayerRegistrationNumber)) {
            ToastUtils.showShort("请填写纳税人识别号/身份证号");
            return;
        }
        mParam.setTaxNumber(taxpayerRegistrationNumber);

        // The four enterprise fields are copied into mParam before any check, so they are stored
        // even when a later check returns early.
        if (mInvoiceTitleType == 1) { // 企业
            // 开户银行
            String bank = mEtDepositBank.getText().toString();
            mParam.setBankName(bank);
            // 银行账号
            String bankAccount = mEtBankAccount.getText().toString();
            mParam.setBankAccount(bankAccount);
            // 电话号码
            String phone = mEtPhone.getText().toString();
            mParam.setPhone(phone);
            // 企业地址
            String enterpriseAddress = mEtEnterpriseAddress.getText().toString();
            mParam.setEnterpriseAddress(enterpriseAddress);

            // Only paper invoices need bank details, a phone that passes isTelephone, the
            // enterprise address and a delivery address. The address id is set only in
            // onActivityResult, so it stays empty until an address is picked.
            if (mInvoiceType == 1) { // 1：纸质专票；
                if (TextUtils.isEmpty(bank)) {
                    ToastUtils.showShort("请填写银行名称");
                    return;
                }
                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtils.showShort("请填写银行账号");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请填写电话号码");
                    return;
                }
                if (!PatternMatchingUtils.isTelephone(phone)) {
                    ToastUtils.showShort("请填写正确电话号码");
                    return;
                }
                if (TextUtils.isEmpty(enterpriseAddress)) {
                    ToastUtils.showShort("请填写企业地址");
                    return;
                }
                if (TextUtils.isEmpty(mParam.getCustomerAddressId())) {
                    ToastUtils.showShort("请填写发票收货地址");
                    return;
                }
            } else { // 2：电子专票；0：电子普票；
                // 邮箱
                String email = mEtEmail.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showShort("请填写邮箱");
                    return;
                }
                if (!PatternMatchingUtils.isEmail(email)) {
                    ToastUtils.showShort("请填写正确邮箱");
                    return;
                }
                mParam.setEmail(email);
            }
        } else { // 个人
            // 邮箱
            String email = mEtEmail.getText().toString();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort("请填写邮箱");
                return;
            }
            if (!PatternMatchingUtils.isEmail(email)) {
                ToastUtils.showShort("请填写正确邮箱");
                return;
            }
            mParam.setEmail(email);
        }

        // Reached only when every check above has passed.
        mPresenter.addOrderInvoice(mParam);
    }

    @OnClick(R2.id.rl_invoice_type)
    public void onInvoiceTypeClick() {
        if (mInvoicePicker == null) {
            mInvoicePicker = new IovSinglePickerHelper(getActivity());
            mInvoicePicker.setTitle("");
            mInvoicePicker.setConfirmListener(new SinglePickerHelper.ConfirmListener<SinglePicker>() {
                @Override
                public void onConfirm(SinglePicker item) {
                    mInvoicePicker.dismiss();
                    // Integer.valueOf parses the picker key, here "0" or "2", which becomes the
                    // invoice type before the form is synced again.
                    mInvoiceType = Integer.valueOf(item.getSingleKey());
                    changeInvoiceState();
                }
            });

            ArrayList<SinglePicker> dataList = new ArrayList<>();
            dataList.add(new SinglePicker("电子普票", "0"));
            dataList.add(new SinglePicker("电子专票", "2"));
            mInvoicePicker.setData(dataList);
        }
        mInvoicePicker.show();
    }

    @OnClick(R2.id.rl_head_type)
    public void onHeadTypeClick() {
        if (mInvoiceTitlePicker == null) {
            mInvoiceTitlePicker = new IovSinglePickerHelper(getActivity());
            mInvoiceTitlePicker.setTitle("");
            mInvoiceTitlePicker.setConfirmListener(new SinglePickerHelper.ConfirmListener<SinglePicker>() {
                @Override
                public void onConfirm(SinglePicker item) {
                    mInvoiceTitlePicker.dismiss();
                    // Parses key "0" or "1"; the label, request, paper-type section and hint are
                    // all updated from this one value.
                    mInvoiceTitleType = Integer.valueOf(item.getSingleKey());
                    mTvHeadType.setText(mInvoiceTitleType == 0 ? "个人" : "企业");
                    mParam.setInvoiceTitleType(mInvoiceTitleType);
                    mLlPaperType.setVisibility(mInvoiceTitleType == 0 ? View.GONE : View.VISIBLE);
                    // The hint depends on both types: for type 2 it asks for a name (personal) or
                    // unit name (enterprise); otherwise it shows the combined prompt.
                    mEtInvoiceTitle.setHint(mInvoiceType == 2 ? (mInvoiceTitleType == 0 ? "填写您的姓名" : "填写您的单位名称") : "填写您的姓名或单位名称");
                }
            });

            ArrayList<SinglePicker> dataList = new ArrayList<>();
            dataList.add(new SinglePicker("个人", "0"));
            dataList.add(new SinglePicker("企业", "1"));
            mInvoiceTitlePicker.setData(dataList);
        }
        mInvoiceTitlePicker.show();
    }

    @OnClick(R2.id.cl_address)
    public void onAddressClick() {
        // Opens the address list in selection mode; the choice comes back through onActivityResult
        // under REQUEST_SELECT_RECEIVE_ADDRESS.
        ARouter.getInstance()
                .build("/mine/path_mine_address_activity")
                .withBoolean("is_select_address", true)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results with no data are ignored; resultCode itself is not
        // checked.
        if (RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS == requestCode && data != null) {
            MineAddressBean addressBean = (MineAddressBean) data.getSerializableExtra("details_key");
            if (addressBean == null) return;

            // Only the address id goes into the request; the texts below are for display.
            mParam.setCustomerAddressId(addressBean.getId());
            // The four region names are joined with no separator.
            mTvCity.setText(addressBean.getProvinceName() + addressBean.getCityName()
                    + addressBean.getDistrictName() + addressBean.getVillageName());
            mTvStreet.setText(addressBean.getAddress());
            mTvTips.setText(addressBean.getConsigneeName() + " " + addressBean.getConsigneeMobile());

            // Shows the address group in place of the empty prompt from now on.
            mHasSelectAddress = true;
            changeAddress();
        }
    }
}
