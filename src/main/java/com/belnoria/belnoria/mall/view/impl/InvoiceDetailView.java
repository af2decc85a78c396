/*
 * Shows the invoice attached to one order. onComplete reads the order id from the launching
 * intent, asks the presenter to load the invoice, and sets a default row layout. onOrderInvoice
 * then receives the presenter's result, fills the labels and rows, and decides which rows are
 * visible from the invoice type. It also stores the invoice id that onLogisticClick needs. Because
 * of that, the logistics button does nothing until a result has been delivered.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;
import com.belnoria.belnoria.base.entity.LogisticsValueEntity;
import com.belnoria.belnoria.base.widget.SettingView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.OrderInvoiceEntity;
import com.belnoria.belnoria.mall.presenter.impl.InvoiceDetailPresenter;
import com.belnoria.belnoria.mall.view.IInvoiceView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailView extends ComBaseIovView<InvoiceDetailPresenter> implements IInvoiceView {


    /**
     * Views are injected by ButterKnife through the InvoiceDetailView_ViewBinding class, so none
     * of these fields is usable before binding has run.
     */
    @BindView(R2.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R2.id.tv_status_desc)
    TextView mTvStatusDesc;
    @BindView(R2.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R2.id.sv_invoice_type)
    SettingView mSvInvoiceType;
    @BindView(R2.id.sv_head_type)
    SettingView mSvHeadType;
    @BindView(R2.id.sv_invoice_title)
    SettingView mSvInvoiceTitle;
    @BindView(R2.id.sv_email)
    SettingView mSvEmail;
    @BindView(R2.id.sv_taxpayer_registration_number)
    SettingView mSvTaxpayerRegistrationNumber;
    @BindView(R2.id.sv_deposit_bank)
    SettingView mSvDepositBank;
    @BindView(R2.id.sv_bank_account)
    SettingView mSvBankAccount;
    @BindView(R2.id.sv_phone)
    SettingView mSvPhone;
    @BindView(R2.id.sv_enterprise_address)
    SettingView mSvEnterpriseAddress;
    @BindView(R2.id.sv_logistics_number)
    SettingView mSvLogisticsNumber;
    @BindView(R2.id.tv_logistic)
    ShapeTextView mTvLogistic;
    @BindView(R2.id.tv_invoice_status)
    TextView mTvInvoiceStatus;
    private String mOrderId;
    /**
     * Only read by initView, which uses it to choose the layout shown before the real invoice type
     * is known.
     */
    private boolean mElectronicInvoice = false;
    @BindView(R2.id.iv_3)
    ImageView iv3;
    /**
     * Set only when a result arrives, so it stays null before that and onLogisticClick exits
     * early.
     */
    private String mInvoiceId;

    @Override
    public int getLayoutResId() {
        return R.layout.view_invoice_detail;
    }

    @Override
    public void onComplete() {
        // If the intent has no "orderId" extra, null is passed on to the presenter unchanged.
        mOrderId = getmIntent().getStringExtra("orderId");
        mPresenter.getOrderInvoice(mOrderId);
        // Runs right after the request is issued, so this default layout is what the user sees
        // while the call is pending. onOrderInvoice later overwrites the same visibilities.
        initView();
    }

    private void initView(){
        // With the flag at false, the email row is hidden and every bank, tax, address and
        // logistics row is shown, which matches the layout of a non-electronic invoice.
        mSvEmail.setVisibility(mElectronicInvoice?View.VISIBLE:View.GONE);
        mSvTaxpayerRegistrationNumber.setVisibility(mElectronicInvoice?View.GONE:View.VISIBLE);
        mSvDepositBank.setVisibility(mElectronicInvoice?View.GONE:View.VISIBLE);
        mSvBankAccount.setVisibility(mElectronicInvoice?View.GONE:View.VISIBLE);
        mSvPhone.setVisibility(mElectronicInvoice?View.GONE:View.VISIBLE);
        mSvEnterpriseAddress.setVisibility(mElectronicInvoice?View.GONE:View.VISIBLE);
        mSvLogisticsNumber.setVisibility(mElectronicInvoice?View.GONE:View.VISIBLE);
        mTvLogistic.setVisibility(mElectronicInvoice?View.GONE:View.VISIBLE);
    }

    @Override
    public Class<InvoiceDetailPresenter> onCreatePresenter() {
        return InvoiceDetailPresenter.class;
    }

    @OnClick(R2.id.tv_logistic)
    public void onLogisticClick(){
        // TextUtils.isEmpty covers both null and "", so taps before the invoice has loaded are
        // ignored.
        if (TextUtils.isEmpty(mInvoiceId)){
            return;
        }
        // The logistics screen takes a list of typed ids, so a single entry tagged as an invoice
        // is wrapped in a one-element list.
        List<LogisticsValueEntity> entityList=new ArrayList<>();
        entityList.add(new LogisticsValueEntity(LogisticsTypeEnum.Invoice,mInvoiceId));
        // The cast to Serializable holds because ArrayList implements it, so the list can travel
        // in the route's "id" extra.
        ARouter.getInstance()
                // 跳转需要跳转到的路由地址
                .build("/mall/logistics_mall")
                .withSerializable("id",(Serializable) entityList)
                .navigation();
    }


    @Override
    public void onOrderInvoice(OrderInvoiceEntity entity) {
        // Kept for later use by onLogisticClick.
        mInvoiceId=entity.getId();
        // Status 0 selects the pending label, and any other status value selects the issued label.
        mTvPayType.setText(entity.getStatus()==0?"待开票":"已开票");
        // Types 0, 1 and 2 each set the same label in both the header and the type row. Any other
        // value leaves both showing whatever text they had before.
        if (entity.getInvoiceType()==0){
            mTvStatusDesc.setText("电子普票");
            mSvInvoiceType.setRightContent("电子普票");
        }else if (entity.getInvoiceType()==1){
            mTvStatusDesc.setText("纸质专票");
            mSvInvoiceType.setRightContent("纸质专票");

        }else if (entity.getInvoiceType()==2){
            mTvStatusDesc.setText("电子专票");
            mSvInvoiceType.setRightContent("电子专票");
        }
        // Only status 0 swaps the image, so for any other status iv3 keeps whatever image the
        // layout gave it.
        if (entity.getStatus()==0){
            iv3.setImageResource(R.drawable.ic_shop_uncheck);
        }
        // Only type 0 counts as the email-delivered case here. Types 1 and 2, including the
        // electronic special invoice, both show the bank, tax, address and logistics rows and hide
        // email.
        mSvEmail.setVisibility(entity.getInvoiceType()==0?View.VISIBLE:View.GONE);
        mSvTaxpayerRegistrationNumber.setVisibility(entity.getInvoiceType()==0?View.GONE:View.VISIBLE);
        mSvDepositBank.setVisibility(entity.getInvoiceType()==0?View.GONE:View.VISIBLE);
        mSvBankAccount.setVisibility(entity.getInvoiceType()==0?View.GONE:View.VISIBLE);
        mSvPhone.setVisibility(entity.getInvoiceType()==0?View.GONE:View.VISIBLE);
        mSvEnterpriseAddress.setVisibility(entity.getInvoiceType()==0?View.GONE:View.VISIBLE);
        mSvLogisticsNumber.setVisibility(entity.getInvoiceType()==0?View.GONE:View.VISIBLE);
        mTvLogistic.setVisibility(entity.getInvoiceType()==0?View.GONE:View.VISIBLE);
        // Title type 0 shows the personal label, and every other value shows the enterprise label.
        mSvHeadType.setRightContent(entity.getInvoiceTitleType()==0?"个人":"企业");
        mSvInvoiceTitle.setRightContent(entity.getInvoiceTitle());
        // Every row is filled, hidden or not, so switching visibility alone is enough if the type
        // changes.
        mSvEmail.setRightContent(entity.getEmail());
        mSvTaxpayerRegistrationNumber.setRightContent(entity.getTaxNumber());
        mSvDepositBank.setRightContent(entity.getBankName());
        mSvBankAccount.setRightContent(entity.getBankAccount());
        mSvPhone.setRightContent(entity.getPhone());
        mSvEnterpriseAddress.setRightContent(entity.getEnterpriseAddress());
        mSvLogisticsNumber.setRightContent(entity.getLogisticsBill());
    }
}
