/*
 * Shows one after-sales service request. onComplete reads the service id and the list-screen bean
 * from the launching intent, shows the loading view and asks AfterServiceDetailsPresenter for
 * details. setJdAfterService then fills the goods, status, logistics, return-address and
 * order-info sections from the response. Goods name and picture come from the intent bean, and
 * every other value comes from the server bean kept in mAfterServiceBean. Button handlers either
 * ask the presenter to cancel the request or route to the logistics, coin-detail or shipping-entry
 * screens, and coming back from a started activity reloads the details.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.adapter.ComDetailsItemAdapter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;
import com.belnoria.belnoria.base.entity.DetailsItemBean;
import com.belnoria.belnoria.base.entity.LogisticsValueEntity;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.JdAfterServiceBean;
import com.belnoria.belnoria.mall.entity.JdServiceAfterAddressBean;
import com.belnoria.belnoria.mall.entity.JdServiceExpressBean;
import com.belnoria.belnoria.mall.presenter.impl.AfterServiceDetailsPresenter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AfterServiceDetailsView extends ComBaseIovView<AfterServiceDetailsPresenter> {

    /**
     * Taken from the intent's "id" extra and null if that extra is absent. It is the key used for
     * loading, cancelling, copying and the shipping-entry route.
     */
    private String mServiceId;

    @BindView(R2.id.tv_after_service_status)
    TextView mTvServiceStatus;
    @BindView(R2.id.tv_after_service_status_desc)
    TextView mTvServiceStatusDesc;
    @BindView(R2.id.iv_mall_image_pic)
    ImageView mIvGoodsImg;
    @BindView(R2.id.tv_mall_goods_name)
    TextView mTvGoodsName;
    @BindView(R2.id.tv_mall_goods_spec)
    TextView mTvGoodsSpec;
    @BindView(R2.id.tv_mall_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R2.id.tv_mall_goods_price_value)
    TextView mTvGoodsPriceValue;
    @BindView(R2.id.tv_mall_goods_num_value)
    TextView mTvGoodsServiceNum;
    @BindView(R2.id.tv_mall_goods_return_info_title)
    TextView mTvReturnInfoTitle;
    @BindView(R2.id.tv_mall_goods_return_address)
    TextView mTvReturnAddress;
    @BindView(R2.id.tv_mall_goods_return_name)
    TextView mTvReturnName;
    @BindView(R2.id.tv_mall_goods_return_phone)
    TextView mTvReturnPhone;
    @BindView(R2.id.tv_apply_sale_back_value)
    TextView mTvApplySaleBackType;
    @BindView(R2.id.group_apply_sale_back_address)
    Group mGroupBack;
    @BindView(R2.id.tv_apply_sale_back_address_value)
    TextView mTvApplyBackAddressValue;
    @BindView(R2.id.tv_apply_sale_receive_value)
    TextView mTvApplySaleReceiveType;
    @BindView(R2.id.group_apply_sale_express_address)
    Group mGroupReceive;
    @BindView(R2.id.tv_apply_sale_express_address_value)
    TextView mTvApplyReceiveAddressValue;
    @BindView(R2.id.btn_cancel_apply_sale_back)
    QMUIRoundButton mBtnCancelApply;
    @BindView(R2.id.tv_submit_dispatch_note)
    TextView mBtnDispatchNote;
    @BindView(R2.id.rv_order_info_content)
    RecyclerView mRvOrderInfoContent;
    @BindView(R2.id.tv_express_number)
    TextView mTvExpressNumber;
    @BindView(R2.id.tv_express_number_content)
    TextView mTvExpressNumberContent;
    @BindView(R2.id.tv_deliver_time)
    TextView mTvDeliverTime;
    @BindView(R2.id.tv_deliver_time_content)
    TextView mTvDeliverTimeContent;
    @BindView(R2.id.btn_check_logistics)
    QMUIRoundButton mBtnCheckLogistics;
    @BindView(R2.id.btn_check_returns)
    TextView mBtnCheckReturns;
    @BindView(R2.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R2.id.v_line_1)
    View mVLine1;

    /**
     * Created in initOrderInfoAdapter, so it is null until onComplete has run; setOrderInfoData
     * writes into it and must not be reached earlier.
     */
    ComDetailsItemAdapter mOrderInfoAdapter;
    /**
     * Bean passed by the launching screen under "selected_key". Only its ware name and pictures
     * are read, and setJdAfterService dereferences it without a null check, so that extra is
     * required.
     */
    private JdAfterServiceBean mJdAfterServiceBean;
    /**
     * Bean from the presenter's detail response. It stays null until the first setJdAfterService
     * call, and onCheckLogistics checks for that.
     */
    private JdAfterServiceBean mAfterServiceBean;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_service_details_view;
    }


    @Override
    public void onComplete() {

        mServiceId = getmIntent().getStringExtra("id");
        mJdAfterServiceBean = (JdAfterServiceBean) getmIntent().getSerializableExtra("selected_key");

        showLoadingView();
        // The request is issued before the adapter exists, so this order depends on the result
        // arriving after initOrderInfoAdapter has set mOrderInfoAdapter.
        mPresenter.getAfterServiceDetails(mServiceId);
        initOrderInfoAdapter();
    }

    private void initOrderInfoAdapter() {
        mRvOrderInfoContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderInfoAdapter = new ComDetailsItemAdapter(getActivity());
        mRvOrderInfoContent.setAdapter(mOrderInfoAdapter);
        // Rows report taps here with their own bean. A null or empty action key marks a plain row
        // and returns early, which also keeps a null string out of the switch, where it would
        // throw.
        mOrderInfoAdapter.setItemActionListener(bean -> {
            if (TextUtils.isEmpty(bean.getActionKey())) {
                return;
            }

            switch (bean.getActionKey()) {
                case "action_logistics":
                    ToastUtils.showShort("查看物流");
                    break;
                case "action_copy":
                    // Copies the tapped row's value; for the service-number row built in
                    // setOrderInfoData that value is mServiceId.
                    ClipboardUtils.copyText(bean.getValue());
                    ToastUtils.showShort("已复制");
                    break;
                default:
                    break;

            }
        });
    }


    /**
     * Rebuilds all four order-info rows on each call and hands them to the adapter, replacing what
     * was shown before. Only the service-number row carries an action key, so it is the one row
     * with a copy button. The approval result name also goes into the return-type label.
     */
    public void setOrderInfoData(JdAfterServiceBean bean) {
        List<DetailsItemBean> orderInfoDetails = new ArrayList<>();
        orderInfoDetails.add(new DetailsItemBean("服务单号：", mServiceId, "action_copy", "复制"));
        orderInfoDetails.add(new DetailsItemBean("申请时间：", bean.getAfsApplyTime()));
        // customerExpect 10 shows 退货 (return); every other value, 0 included, shows 换货 (exchange).
        orderInfoDetails.add(new DetailsItemBean("售后类型：", bean.getCustomerExpect() == 10 ? "退货" : "换货"));
        orderInfoDetails.add(new DetailsItemBean("申请原因：", bean.getQuestionDesc()));
        mOrderInfoAdapter.setData(orderInfoDetails);
        mTvApplySaleBackType.setText(bean.getApprovedResultName());
    }


    /**
     * Opens a confirmation dialog with its body hidden. Only the confirm callback is wired: it
     * shows the loading view and asks the presenter to cancel this service id.
     */
    @OnClick(R2.id.btn_cancel_apply_sale_back)
    public void onCancelApply() {
        // 取消申请
        ComTipDialog tipDialog =
                new ComTipDialog(getActivity())
                        .setTitleText("确定取消申请？")
                        .setContentVisible(false)
                        .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                        .setOnBtnClickListener(() -> {
                            // 确认，提交
                            showLoadingView();
                            mPresenter.cancelAfterService(mServiceId);
                        });
        tipDialog.show();

    }


    /**
     * Does nothing until details have loaded and include an express DTO. It then sends a
     * one-element list with the GoodRefund type, the service id and the express code to the
     * logistics screen under "id".
     */
    @OnClick(R2.id.btn_check_logistics)
    public void onCheckLogistics() {
        // The DTO is read only when the bean exists, so the combined check below never
        // dereferences null.
        JdServiceExpressBean jdServiceExpressBean =
                mAfterServiceBean == null ? null : mAfterServiceBean.getServiceExpressInfoDTO();
        if (mAfterServiceBean == null || jdServiceExpressBean == null) {
            return;
        }
        List<LogisticsValueEntity> valueEntities = new ArrayList<>();
        // The list is an ArrayList, so the Serializable cast in the route extra holds.
        valueEntities.add(new LogisticsValueEntity(LogisticsTypeEnum.GoodRefund, jdServiceExpressBean.getAfsServiceId(), jdServiceExpressBean.getExpressCode()));
        // 查看物流
        ARouter.getInstance().build("/mall/logistics_mall")
                .withSerializable("id", (Serializable) valueEntities)
                .navigation();
    }

    /**
     * Routes to the coin-detail screen with tab_coin as its data extra; no state from this screen
     * is passed on.
     */
    @OnClick(R2.id.btn_check_returns)
    public void onCheckReturns() {
        // 查看返卷
        ARouter.getInstance().build("/mine/coins_detail")
                .withString("data", "tab_coin")
                .navigation();
    }

    /**
     * Starts the shipping-entry screen for a result with request code 1, tagged order_from_jd.
     * When it returns, onActivityResult reloads the details.
     */
    @OnClick(R2.id.tv_submit_dispatch_note)
    public void onSubmitDispatchNote() {
        // 提交发货信息
        ARouter.getInstance().build("/mall/returns_logistics")
                .withString("id", mServiceId)
                .withString("sc_from", "order_from_jd")
                .navigation(getActivity(), 1);
    }


    @Override
    public Class<AfterServiceDetailsPresenter> onCreatePresenter() {
        return AfterServiceDetailsPresenter.class;
    }

    /**
     * Fills the screen from the detail response; a null bean leaves everything as it was. Express
     * rows, the logistics button and the refund button are only ever made visible here and never
     * hidden, so a later reload leaves them shown.
     */
    public void setJdAfterService(JdAfterServiceBean bean) {
        if (bean == null) {
            return;
        }
        this.mAfterServiceBean = bean;
        // Name and picture come from the intent bean, not from the response.
        mTvGoodsName.setText(mJdAfterServiceBean.getWareName());
        // Both price labels show getProductPrice: this one with the 风行币： prefix, the one below
        // with 风行币 and no colon.
        mTvGoodsPrice.setText("风行币：" + bean.getProductPrice());
        Glide.with(getActivity())
                .load(mJdAfterServiceBean.getPictures())
                .placeholder(R.mipmap.ic_cover_place)
                .error(R.mipmap.ic_cover_place)
                .into(mIvGoodsImg);
        mTvGoodsPriceValue.setText("风行币" + bean.getProductPrice());
        // Quantity is always shown as 1, whatever the bean holds.
        mTvGoodsServiceNum.setText("1");
        setOrderInfoData(bean);

        // 设置物流信息
        JdServiceExpressBean serviceExpressInfoDTO = bean.getServiceExpressInfoDTO();
        // Number and ship-date rows need a non-empty express code. The logistics button below
        // needs only a non-null DTO, so it can appear while these rows stay as they were.
        if (serviceExpressInfoDTO != null && !TextUtils.isEmpty(serviceExpressInfoDTO.getExpressCode())) {
            mTvExpressNumber.setVisibility(View.VISIBLE);
            mTvExpressNumberContent.setVisibility(View.VISIBLE);
            mTvDeliverTime.setVisibility(View.VISIBLE);
            mTvDeliverTimeContent.setVisibility(View.VISIBLE);
            mTvExpressNumberContent.setText(serviceExpressInfoDTO.getExpressCode());
            mTvDeliverTimeContent.setText(serviceExpressInfoDTO.getDeliverDate());
        }
        if (mAfterServiceBean.isShowRefund()) {
            mBtnCheckReturns.setVisibility(View.VISIBLE);
        }
        if (mAfterServiceBean.getServiceExpressInfoDTO() != null) {
            mBtnCheckLogistics.setVisibility(View.VISIBLE);
        }

        // 售后状态
        mTvServiceStatus.setText(mAfterServiceBean.getAfsServiceStepName());
        mTvServiceStatusDesc.setText(mAfterServiceBean.getApproveNotes());
        // Buttons follow the operation codes. A list of [1, 2] shows both buttons, [2] shows only
        // the shipping-entry button, and a null or empty list hides both.
        if (mAfterServiceBean.getAllowOperations() == null // 若操作标识为空或根本没有，则不显示任何按钮
                || mAfterServiceBean.getAllowOperations().isEmpty()) {
            mBtnCancelApply.setVisibility(View.GONE);
            mBtnDispatchNote.setVisibility(View.GONE);
        } else {
            boolean isCancel = mAfterServiceBean.getAllowOperations().contains(1);
            mBtnCancelApply.setVisibility(isCancel ? View.VISIBLE : View.GONE);
            boolean isDispatch = mAfterServiceBean.getAllowOperations().contains(2);
            mBtnDispatchNote.setVisibility(isDispatch ? View.VISIBLE : View.GONE);
        }

        JdServiceAfterAddressBean serviceAftersalesAddressInfoDTO = bean.getServiceAftersalesAddressInfoDTO();

        // 设置退货地址信息
        if (serviceAftersalesAddressInfoDTO != null) {

            mLlAddress.setVisibility(View.VISIBLE);
            mVLine1.setVisibility(View.VISIBLE);

            mTvReturnInfoTitle.setVisibility(View.VISIBLE);
            SpannableStringBuilder returnAddress = new SpannableStringBuilder();
            returnAddress.append(new ColorSpannableString("寄回地址：", ResourcesUtils.getColor(R.color.text_)));
            returnAddress.append(serviceAftersalesAddressInfoDTO.getAddress());
            mTvReturnAddress.setText(returnAddress);


            SpannableStringBuilder returnName = new SpannableStringBuilder();
            returnName.append(new ColorSpannableString("收件人：", ResourcesUtils.getColor(R.color.text_)));
            returnName.append(serviceAftersalesAddressInfoDTO.getLinkMan());

            mTvReturnName.setText(returnName);

            SpannableStringBuilder returnPhone = new SpannableStringBuilder();
            returnPhone.append(new ColorSpannableString("联系电话：", ResourcesUtils.getColor(R.color.text_)));
            returnPhone.append(serviceAftersalesAddressInfoDTO.getTel());
            mTvReturnPhone.setText(returnPhone);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, a cancelled shipping entry included, and does
        // so without showing the loading view.
        mPresenter.getAfterServiceDetails(mServiceId);
    }
}
