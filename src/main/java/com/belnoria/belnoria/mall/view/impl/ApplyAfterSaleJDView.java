/*
 * Screen for filing an after-sale request on one order. It reads the order id, expected after-sale
 * type, available quantity and return options from the launching intent, and lets the user pick a
 * quantity, a return method, an address, a written reason and pictures. It then builds a
 * JdApplyAfterSaleRequest and passes it to ApplyAfterSaleJDPresenter.
 * ApplyAfterSaleJDView_ViewBinding wires its view fields and its click and text-change callbacks.
 * State lives in fields: pickBackType sets mBackExpectComp, and onActivityResult sets both address
 * fields from the address picker's result. On submit the quantity is read back from the displayed
 * text, which is the only place the current count is kept.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.bean.map.MineJdAddressBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.AfterExpectComp;
import com.belnoria.belnoria.mall.entity.AfterSalesCompBean;
import com.belnoria.belnoria.mall.entity.JdAfterSalePickWare;
import com.belnoria.belnoria.mall.entity.JdAfterSaleReturnWare;
import com.belnoria.belnoria.mall.entity.JdApplyAfterSaleRequest;
import com.belnoria.belnoria.mall.presenter.impl.ApplyAfterSaleJDPresenter;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.dialog.ComBottomSheetDialog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The generic parameter ties this view to ApplyAfterSaleJDPresenter, the class onCreatePresenter
 * returns and the type of mPresenter used on submit.
 */
public class ApplyAfterSaleJDView extends ComBaseIovView<ApplyAfterSaleJDPresenter> {

    /**
     * Request codes passed to the address picker, so onActivityResult knows the result is an
     * address; both codes are handled the same way there.
     */
    private static final int REQUEST_BACK_ADDRESS = 310;
    private static final int REQUEST_RECEIVE_ADDRESS = 311;

    @BindView(R2.id.tv_apply_sale_back_value)
    TextView mTvBackValue;
    @BindView(R2.id.tv_apply_sale_back_address_value)
    TextView mTvBackAddress;
    @BindView(R2.id.tv_apply_sale_express_address_value)
    TextView mTvReceiveAddress;
    @BindView(R2.id.et_sale_cause_info_content)
    EditText mEtCauseInfo;
    @BindView(R2.id.tv_sale_cause_info_text_num)
    TextView mTvCauseTextNum;
    @BindView(R2.id.tv_apply_sale_num_value)
    TextView mTvNumValue;
    @BindView(R2.id.view_after_num_content)
    RelativeLayout mRlNumContent;
    @BindView(R2.id.tv_sub)
    TextView mTvNumSub;
    @BindView(R2.id.tv_add)
    TextView mTvNumAdd;
    @BindView(R2.id.group_apply_sale_back_address)
    Group mGroupBackAddress;
    @BindView(R2.id.group_apply_sale_express_address)
    Group mGroupReturnAddress;
    @BindView(R2.id.view_cause_info_pic)
    MultipleFormPicView mFormPicView;
    /**
     * availableNum is the upper bound of the quantity stepper and is 0 if the extra is absent;
     * mAfterType is sent as customerExpect and falls back to 10 when the extra is missing.
     */
    private int availableNum = 0,mAfterType;
    /**
     * Created on the first tap on the return-method row and reused afterwards, so its list is the
     * one set at that first tap.
     */
    private ComBottomSheetDialog<AfterExpectComp> mComSheetDialog;
    private AfterSalesCompBean mSalesCompBean;
    /**
     * Chosen return method; null until pickBackType runs, and submission is refused while it is
     * null.
     */
    private AfterExpectComp mBackExpectComp;
    /**
     * Both are assigned from the same "details_key" extra in onActivityResult and stay null until
     * an address is picked.
     */
    private MineJdAddressBean mBackAddress,mReceiveAddress;
    /**
     * Kept as a string and parsed to long only on submit.
     */
    private String mOrderId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_apply_after_sale_for_jd;
    }

    @Override
    public void onComplete() {
        // These intent keys must match the ones the launching screen puts; missing extras fall
        // back to 10, 0 and null.
        mAfterType = getmIntent().getIntExtra("type_key",10);
        availableNum = getmIntent().getIntExtra("available_number",0);
        mSalesCompBean = (AfterSalesCompBean) getmIntent().getSerializableExtra("sales_comp_bean");
        mOrderId = getmIntent().getStringExtra("order_id");
        // The quantity starts at availableNum, so the stepper opens at its maximum.
        initAvailableNum();
        if(mSalesCompBean != null && mSalesCompBean.getWareReturnJdComp() != null &&
                !mSalesCompBean.getWareReturnJdComp().isEmpty()) {
            // Default to the first return option, preferring door-to-door pickup when offered
            pickBackType(mSalesCompBean.getWareReturnJdComp().get(0));
            // Runs after the first-element default, so a matching entry replaces it; pickBackType
            // may therefore run more than once, updating the label each time.
            mSalesCompBean.getWareReturnJdComp().stream().forEach(comp -> {
                if(TextUtils.equals(comp.getName(),"上门取件")) {
                    pickBackType(comp);
                }
            });
        }
        // Only the back-address group is ever made visible (by pickBackType); the receive-address
        // text view is still filled in onActivityResult.
        mGroupReturnAddress.setVisibility(View.GONE);
    }

    /**
     * Styles the stepper for the start value availableNum. With availableNum == 1 the frame is
     * gray and minus and value use R.color.text_, because both step handlers ignore taps then.
     * Plus always gets R.color.text_, the same color onAddClick gives it when the value reaches
     * availableNum.
     */
    private void initAvailableNum(){
        mTvNumValue.setText(availableNum + "");
        final int texColor = availableNum == 1 ? R.color.text_ : R.color.text;
        final int drawableResId = availableNum == 1 ? R.drawable.shape_gray_line : R.drawable.shape_black_line;
        mRlNumContent.setBackgroundResource(drawableResId);
        mTvNumSub.setTextColor(ResourcesUtils.getColor(texColor));
        mTvNumAdd.setTextColor(ResourcesUtils.getColor(R.color.text_));
        mTvNumValue.setTextColor(ResourcesUtils.getColor(texColor));
    }

    /**
     * Lowers the displayed quantity, never below 1. Example: showing 3 gives 2 with minus in
     * R.color.text; showing 2 gives 1 and minus turns R.color.text_. Plus is reset to R.color.text
     * because the value is now below availableNum.
     */
    @OnClick(R2.id.tv_sub)
    public void onSubClick(){
        if (availableNum == 1){
            return;
        }
        String contentNum = mTvNumValue.getText().toString();
        // An empty text is reset to 1 rather than parsed.
        if (TextUtils.isEmpty(contentNum)){
            mTvNumValue.setText("1");
            return;
        }
        int num = Integer.parseInt(contentNum);
        // Lower bound; with availableNum 0 the display shows 0, so this check stops the decrement
        // and shows the toast.
        if (num <= 1){
            ToastUtils.showShort("数量不能再减少了");
            return;
        }
        num --;
        final int texColor = num == 1 ? R.color.text_ : R.color.text;
        mTvNumSub.setTextColor(ResourcesUtils.getColor(texColor));
        mTvNumAdd.setTextColor(ResourcesUtils.getColor(R.color.text));
        mTvNumValue.setText(num+"");
    }

    /**
     * Raises the displayed quantity up to availableNum. Example with availableNum 3: showing 2
     * gives 3 and plus turns R.color.text_; showing 3 gives a candidate of 4, which fails the
     * check below, so a toast appears and the text stays 3.
     */
    @OnClick(R2.id.tv_add)
    public void onAddClick(){
        if (availableNum == 1){
            return;
        }
        String contentNum = mTvNumValue.getText().toString();
        if (TextUtils.isEmpty(contentNum)){
            mTvNumValue.setText("1");
            return;
        }
        int num = Integer.parseInt(contentNum);
        num ++;
        // The bound is checked on the already-incremented candidate, so the displayed value never
        // passes availableNum.
        if (num > availableNum){
            showToast("数量不能超过可售后数量");
            return;
        }
        final int texColor = num == availableNum ? R.color.text_ : R.color.text;
        mTvNumAdd.setTextColor(ResourcesUtils.getColor(texColor));
        mTvNumSub.setTextColor(ResourcesUtils.getColor(R.color.text));
        mTvNumValue.setText(num+"");
    }

    /**
     * Fills the word_limit string with the trimmed length and 300; leading and trailing spaces are
     * not counted, and the 300 here only feeds the label.
     */
    @OnTextChanged(R2.id.et_sale_cause_info_content)
    public void onTextChangedCause(){
        mTvCauseTextNum.setText(ResourcesUtils.getString(R.string.word_limit,
                mEtCauseInfo.getText().toString().trim().length(),300));
    }

    /**
     * Gathers the inputs into a JdApplyAfterSaleRequest and hands it, with the picture paths, to
     * the presenter. It toasts and returns early when no return method or no address is chosen,
     * before the loading view is shown.
     */
    @OnClick(R2.id.stv_apply_after_sale)
    public void onClickApplyAfterSale(){
        List<String> picList = mFormPicView.getSelectPicData().stream()
                .filter(item -> item != null && !TextUtils.isEmpty(item.getPath()) && !item.getPath().startsWith("https://"))
                .map(SelectedPictureBean::getPath)
                .collect(Collectors.toList());
        final JdApplyAfterSaleRequest afterSaleRequest = new JdApplyAfterSaleRequest();
        // A non-numeric order id or quantity is only logged. If the id fails to parse, the
        // quantity setter is skipped too, and both fields stay unset.
        try {
            afterSaleRequest.setOrderId(Long.parseLong(mOrderId));
            afterSaleRequest.setProductQuantity(Integer.parseInt(mTvNumValue.getText().
                    toString()));
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        // The description is sent untrimmed, unlike the trimmed length shown in the counter.
        afterSaleRequest.setDescription(mEtCauseInfo.getText().toString());
        afterSaleRequest.setCustomerExpect(mAfterType);
        JdAfterSalePickWare jdAfterSaleRefundWare = new JdAfterSalePickWare();
        if(mBackExpectComp == null) {
            showToast("请选择寄回方式");
            return;
        }
        jdAfterSaleRefundWare.setPickwareType(mBackExpectComp.getCode());
        // Passes when either address is set; both are assigned together in onActivityResult, so
        // after a pick they are both set or both null.
        if(mBackAddress == null && mReceiveAddress == null) {
            showToast("请选择售后地址");
            return;
        }
        // The pickup part takes the region codes and the free-text address line from mBackAddress.
        jdAfterSaleRefundWare.setPickwareProvince(mBackAddress.getProvinceCode());
        jdAfterSaleRefundWare.setPickwareCity(mBackAddress.getCityCode());
        jdAfterSaleRefundWare.setPickwareCounty(mBackAddress.getDistrictCode());
        jdAfterSaleRefundWare.setPickwareVillage(mBackAddress.getStreetCode());
        jdAfterSaleRefundWare.setPickwareAddress(mBackAddress.getAddress());
        afterSaleRequest.setAfterSalePickware(jdAfterSaleRefundWare);
        // The return part has the same shape but reads mReceiveAddress.
        JdAfterSaleReturnWare jdAfterSaleRetrunWare = new JdAfterSaleReturnWare();
        jdAfterSaleRetrunWare.setReturnwareProvince(mReceiveAddress.getProvinceCode());
        jdAfterSaleRetrunWare.setReturnwareCity(mReceiveAddress.getCityCode());
        jdAfterSaleRetrunWare.setReturnwareCounty(mReceiveAddress.getDistrictCode());
        jdAfterSaleRetrunWare.setReturnwareVillage(mReceiveAddress.getStreetCode());
        jdAfterSaleRetrunWare.setReturnwareAddress(mReceiveAddress.getAddress());
        afterSaleRequest.setAfterSaleReturnwareDto(jdAfterSaleRetrunWare);
        // The contact name and phone come from the pickup address.
        afterSaleRequest.setCustomerContactName(mBackAddress.getConsigneeName());
        afterSaleRequest.setCustomerTel(mBackAddress.getConsigneeMobile());
        showLoadingView();
        mPresenter.applyAfterSale(afterSaleRequest,picList);
    }

    /**
     * Opens a bottom sheet of return options; does nothing when the bean or its option list is
     * null or empty.
     */
    @OnClick(R2.id.tv_apply_sale_back_value)
    public void onClickBack(){
        if(mSalesCompBean != null && mSalesCompBean.getWareReturnJdComp() != null &&
                !mSalesCompBean.getWareReturnJdComp().isEmpty()) {
            if(mComSheetDialog == null) {
                mComSheetDialog = new ComBottomSheetDialog<>(getActivity());
                mComSheetDialog.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
                mComSheetDialog.setBackgroundColorTintList(ResourcesUtils.getColor(R.color.white));
                mComSheetDialog.setTitle("寄回方式");
                mComSheetDialog.setData(mSalesCompBean.getWareReturnJdComp());
                mComSheetDialog.setOnItemClickListener(new ComBottomSheetDialog.OnItemClickListener<AfterExpectComp>() {
                    @Override
                    public void onItemClick(AfterExpectComp data, int position) {
                        pickBackType(data);
                    }
                });
            }
            // Avoids calling show again on a sheet that is already open.
            if(!mComSheetDialog.isShowing()) {
                mComSheetDialog.show();
            }
        }
    }

    /**
     * Called from onComplete for the default choice and from the sheet's item listener; each call
     * overwrites the previous choice and label.
     */
    private void pickBackType(AfterExpectComp comp) {
            mBackExpectComp = comp;
            mTvBackValue.setText(comp.getName());
            mGroupBackAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Both address rows open the same picker route in selection mode, prefilled with that row's
     * current address (null at first), and differ only in request code.
     */
    @OnClick({R2.id.tv_apply_sale_back_address_value, R2.id.tv_apply_sale_express_address_value})
    public void onClickBackAddress(View v) {
        final boolean isBack = v.getId() == R.id.tv_apply_sale_back_address_value;
        final int requestCode = isBack ? REQUEST_BACK_ADDRESS : REQUEST_RECEIVE_ADDRESS;
        ARouter.getInstance().build("/mine/path_mine_address_for_jd")
                .withBoolean("is_select_address", true)
                .withSerializable("details_key", isBack?mBackAddress:mReceiveAddress)
                .navigation(getActivity(), requestCode);
    }

    @Override
    public Class<ApplyAfterSaleJDPresenter> onCreatePresenter() {
        return ApplyAfterSaleJDPresenter.class;
    }

    /**
     * Request 98 with RESULT_OK is forwarded to mFormPicView.onAddForTakePhotoQ. The two address
     * codes accept any result code as long as data is non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(98 == requestCode) {
            if(Activity.RESULT_OK == resultCode) {
                mFormPicView.onAddForTakePhotoQ();
            }
        } else if((REQUEST_RECEIVE_ADDRESS == requestCode || REQUEST_BACK_ADDRESS == requestCode)
                && data != null) {
            // The chosen address serves as both the pickup and the return address
            mBackAddress = (MineJdAddressBean) data.getSerializableExtra("details_key");
            mReceiveAddress = (MineJdAddressBean) data.getSerializableExtra("details_key");
            // Both rows are re-rendered, so they show the same address.
            showMineAddress(mBackAddress,mTvBackAddress);
            showMineAddress(mReceiveAddress,mTvReceiveAddress);
        }
    }

    /**
     * Renders an address in three lines: province, city and district at 12dp in R.color.text_;
     * street and detail at 14dp in R.color.text; consignee name and phone at 12dp in
     * R.color.text_. A null address leaves the view's previous text in place.
     */
    public void showMineAddress(MineJdAddressBean address, TextView mTvAddressDetail){
        if (address != null){
            String regionLine = address.getProvinceName()+ address.getCityName()+
                    address.getDistrictName();
            String streetLine = address.getStreetName() + address.getAddress();
            String contactLine = address.getConsigneeName()+" "+ address.getConsigneeMobile();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            ColorSpannableString regionSpan = new ColorSpannableString(regionLine, ResourcesUtils.getColor(R.color.text_));
            AbsoluteSizeSpan smallSize = new AbsoluteSizeSpan(12,true);
            regionSpan.setSpan(smallSize, 0, regionLine.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(regionSpan);
            builder.append("\n");
            ColorSpannableString streetSpan = new ColorSpannableString(streetLine, ResourcesUtils.getColor(R.color.text));
            AbsoluteSizeSpan largeSize = new AbsoluteSizeSpan(14,true);
            streetSpan.setSpan(largeSize, 0, streetLine.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(streetSpan);
            builder.append("\n");
            ColorSpannableString contactSpan = new ColorSpannableString(contactLine, ResourcesUtils.getColor(R.color.text_));
            contactSpan.setSpan(smallSize, 0, contactLine.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(contactSpan);
            mTvAddressDetail.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
            mTvAddressDetail.setText(builder);
        }
    }
}
