/*
 * Order confirmation screen: it takes the goods passed in the launching intent, asks the presenter
 * for confirmation data and shows the result as a list of blocks. The list holds an optional
 * address block at the top, one block per product and an overview block at the bottom. The
 * presenter calls back into showOrderView, showRealNameAgreement, upLoadSignatureSuccess,
 * showSubmitView and postTack, and the blocks report coupon, consent, amount and button-state
 * changes through onAction. Submitting is gated in a fixed order: data loaded, purchase agreement
 * accepted, address chosen, electronic agreement signed, required form fields filled. The signing
 * steps click the submit button again so every check reruns. Results from the address, dealer,
 * service-station and vehicle pickers change the cached request or order entity and rebuild the
 * list.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.dialog.RealNameAgreementDialog;
import com.belnoria.belnoria.base.entity.RealNameAgreementEntity;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.bean.map.DistributorEntity;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.block.address.AddressBlockItem;
import com.belnoria.belnoria.mall.block.confirmOrder.OrderOverviewBlockItem;
import com.belnoria.belnoria.mall.block.confirmOrder.RealOrderBlockItem;
import com.belnoria.belnoria.mall.block.confirmOrder.TicketOrderBlockItem;
import com.belnoria.belnoria.mall.constant.GoodsTypeEnum;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.OrderConfirmFormTypeEnum;
import com.belnoria.belnoria.mall.entity.ConfirmOrderEntity;
import com.belnoria.belnoria.mall.entity.ConfirmOrderRequest;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderFormEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.entity.OrderSubmitCartRequest;
import com.belnoria.belnoria.mall.presenter.impl.OrderConfirmPresenter;
import com.belnoria.belnoria.mall.util.QdUtil;
import com.tencent.cloud.iov.recycler.block.BlockRecyclerAdapter;
import com.tencent.cloud.iov.recycler.item.IBlockItem;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * View half of the pair; mPresenter is created from the class returned by onCreatePresenter, and
 * every network step goes through it.
 */
public class OrderConfirmView extends ComBaseIovView<OrderConfirmPresenter> {

    @BindView(R2.id.rvContent)
    RecyclerView mRvContent;

    @BindView(R2.id.tvIntegral)
    TextView mTvIntegral;

    @BindView(R2.id.tvPrice)
    TextView mTvPrice;

    @BindView(R2.id.tvSubmit)
    ShapeTextView mTvSubmit;

    /**
     * Adapter over mData; showOrderView hands it the rebuilt list through swapData.
     */
    private BlockRecyclerAdapter<IBlockItem> mAdapter;

    /**
     * Address handed over in the launching intent, possibly null; showOrderView uses it on the
     * first load only and then sets it to null.
     */
    private MineAddressBean addressBean;

    /**
     * Blocks rebuilt on every showOrderView: the address block at index 0 when present, then
     * product blocks, then the overview block last.
     */
    private List<IBlockItem> mData;

    /**
     * Last confirmation data shown; it stays null until the first presenter answer, and while null
     * a submit click does nothing.
     */
    private ConfirmOrderEntity mOrderEntity;

    /**
     * Gathers submit fields from several places before onSubmitClick sends it: pay type from
     * onAction, order type and place-order list from showOrderView, agreement list from
     * upLoadSignatureSuccess.
     */
    private OrderSubmitCartRequest mSubmitRequest;

    /**
     * Set only by the order_agree_privacy action and passed into each new overview block, so
     * consent survives a list rebuild.
     */
    private boolean mAgreePrivacy;

    /**
     * Points chosen for deduction in mixed payment; it is reset to null when the pay type is pure
     * cash or pure points.
     */
    private Integer mUserCoin;

    private String mFromPage;

    private String groupBuyInviterOrderId;

    private boolean hasAddBuyGoods = false;

    /**
     * Kept for the whole screen and sent again on every re-query; coupon and address choices
     * change it in place before the next query.
     */
    private ConfirmOrderRequest confirmRequest;

    /**
     * Survives rebuilds so that showOrderView can carry the address currently shown into the new
     * address block.
     */
    private AddressBlockItem mAddressBlockItem;

    private VehicleBaseBean mModelBean;

    public String customerAddressId;

    /**
     * 电子签了合同
     */
    private boolean realNameAgreementSigned;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void onComplete() {
        // Entry marker; it is compared with the shopping-cart label for the confirm request and
        // the pay page, and sent as order_entry in tracking.
        mFromPage = getmIntent().getStringExtra("order_from");

        hasAddBuyGoods = getmIntent().getBooleanExtra("order_form_add_buy", false);

        groupBuyInviterOrderId = getmIntent().getStringExtra("parameter_group_buy_invite_order_id");

        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new BlockRecyclerAdapter<>(this);
        mRvContent.setAdapter(mAdapter);

        mData = new ArrayList<>();
        mAdapter.refresh(mData);

        // Created before the goods check and completed later by showOrderView, onAction and
        // onSubmitClick.
        mSubmitRequest = new OrderSubmitCartRequest();

        mSubmitRequest.setFromShoppingCart(1);// 1.购物车来源 0否/1是

        mSubmitRequest.setGroupBuyInviterOrderId(groupBuyInviterOrderId);// 拼团记录id

        mSubmitRequest.setIsTyingSales(hasAddBuyGoods);

        // Unchecked cast of the goods list. A null or empty list finishes the screen before any
        // request is sent.
        List<GoodsOrderEntity> entities = (List<GoodsOrderEntity>) getmIntent().getSerializableExtra("goods_key");
        if (entities == null || entities.isEmpty()) {
            showToast("没有可提交的商品信息!");
            finish();
            return;
        }

        confirmRequest = new ConfirmOrderRequest();

        // 1 only when the entry marker equals the shopping-cart label; any other entry, including
        // a missing one, gives 0.
        confirmRequest.setFromShoppingCart(TextUtils.equals("购物车", mFromPage) ? 1 : 0);// 是否购物车来源 0否/1是

        confirmRequest.setTyingSales(hasAddBuyGoods ? 1 : 0);

        confirmRequest.setGroupBuyInviterOrderId(groupBuyInviterOrderId);// 拼团记录id

        confirmRequest.setConfirmedInfoList(entities);


        // May be null; it is only read in showOrderView when at least one product needs a delivery
        // address.
        addressBean = (MineAddressBean) getmIntent().getSerializableExtra("selected_key");

        // Asynchronous; the answer comes back through showOrderView.
        mPresenter.getOrderInformation(confirmRequest);

        //清空输入缓存
        clearInputCache();
        // Clears the shared coupon id that the coupon callback in onAction sets, so a choice from
        // an earlier screen does not carry over.
        QdUtil.MALL_COUPON_ID = "";

    }

    /**
     * showOrderView reads these three keys back into real-goods blocks, so emptying them here
     * makes each new screen start with a blank note and blank recommender fields.
     */
    private void clearInputCache() {
        SPUtils.getInstance().put("mall_order_note", "");
        SPUtils.getInstance().put("mall_recommend_user", "");
        SPUtils.getInstance().put("mall_recommend_phone", "");
    }

    @Override
    public Class<OrderConfirmPresenter> onCreatePresenter() {
        return OrderConfirmPresenter.class;
    }

    /**
     * True only when the product list is non-empty and every product has type 0. For example,
     * types [0,0] give true and [0,1] give false; a null entity or an empty list gives false.
     */
    public boolean onlyVirtualGood(ConfirmOrderEntity orderEntity){
        return orderEntity != null
                && ListUtil.isNotEmpty(orderEntity.getConfirmProductList())
                && orderEntity.getConfirmProductList().stream().filter(goodItem -> goodItem.getProductType() != 0).collect(Collectors.toList()).size() <= 0;
    }

    @OnClick(R2.id.tvSubmit)
    public void onSubmitClick() {
        if (mOrderEntity == null) {
            return;
        }
    //  是否签订了协议
        if (!mAgreePrivacy) {
            showToast("请先同意商城购买协议!");
            // The overview block, which holds the purchase agreement, is always added last, so
            // scrolling to the final position brings it into view.
            mRvContent.scrollToPosition(mAdapter.getItemCount() - 1);
          return;
        }

        // An address is required only when an address block exists and not every product has type
        // 0.
        if (mAddressBlockItem!= null && (mAddressBlockItem.getAddressData() == null|| TextUtils.isEmpty(mAddressBlockItem.getAddressData().getId())) && !onlyVirtualGood(mOrderEntity)) {
            showToast("请选择收货地址!");
          return;
        }

        // This step either asks the presenter for agreements or marks them signed. In both cases
        // submitting continues only when the submit button is clicked again.
        if (!realNameAgreementSigned) {
            getRealNameAgreement();
            return;
        }
        // 是否填写实物商品中的必填项
        List<OrderFormEntity> keyList = mOrderEntity.getConfirmProductList().stream().flatMap(goodsOrderEntity -> Optional.ofNullable(goodsOrderEntity).map(GoodsOrderEntity::getForm)
                .orElse(Collections.emptyList()).stream())
                .filter(orderFormEntity -> orderFormEntity != null && orderFormEntity.getMustFull() && TextUtils.isEmpty(orderFormEntity.getValue()))
                .collect(Collectors.toList());

        if (keyList != null && !keyList.isEmpty()){
            showToast("请完善实物商品中的必填信息!");
            return;
        }

        // Without address data in the block, the request keeps whatever address id it held before.
        if (mAddressBlockItem != null && mAddressBlockItem.getAddressData() != null) {
            mSubmitRequest.setAddressId(mAddressBlockItem.getAddressData().getId());
        }
        mSubmitRequest.setIntegralAsserts(mOrderEntity.getIntegralAsserts()); // 可用积分余额
        mSubmitRequest.setUserDeductionPoints(mUserCoin);  // 选中的抵扣积分
        mSubmitRequest.setSourceType(1);//  来源 1app
        mPresenter.onSubmitCartOrder(mSubmitRequest);
        // Tracking runs right after the asynchronous submit call and does not wait for its result.
        postTrick();
    }
    /**
     * Collects ids of products whose electronicAgreement is 1. With none, it marks signing done
     * and posts a click 100 ms later through a Handler instead of clicking inline, so the current
     * onSubmitClick returns first and the rerun starts fresh.
     */
    private void getRealNameAgreement() {
        List<String> idList = new ArrayList<>();
        for (GoodsOrderEntity item: mOrderEntity.getConfirmProductList()) {
            if (item.getElectronicAgreement() == 1) {
              idList.add(item.getProductId());
            }
        }
        if (idList.isEmpty()) {
            realNameAgreementSigned = true;
            new Handler().postDelayed(() -> {
                mTvSubmit.callOnClick();
            }, 100);
            return;
        }
        mPresenter.getRealNameAgreement(idList);
    }

    /**
     * Presenter callback with the agreements to sign. An empty or null list counts as signed and
     * resubmits at once. Otherwise a dialog is shown, and the signature it produces is uploaded,
     * with the result arriving in upLoadSignatureSuccess.
     */
    public void showRealNameAgreement(List<RealNameAgreementEntity> data) {
        if (data == null || data.isEmpty()){
            realNameAgreementSigned = true;
            mTvSubmit.callOnClick();
            return;
        }
        RealNameAgreementDialog dialog = new RealNameAgreementDialog(getActivity());
        dialog.setData(data).setSignatureListener(uri -> {
            mPresenter.uploadSignatureImage(Collections.singletonList(uri));
        }).show();
    }

    /**
     * Every agreement product gets the first uploaded file id. For example, two such products and
     * ids ["f1"] give two maps that both hold agImage f1. On an empty result the flag stays false,
     * so the next click asks for signing again.
     */
    public void upLoadSignatureSuccess(List<String> fileId) {
        if (fileId == null || fileId.isEmpty()){
            showToast("签名上传失败，请重试");
            return;
        }
        if (mSubmitRequest != null) {
            List<HashMap<String, Object>> agreementDtoList = new ArrayList<>();
            for (GoodsOrderEntity goodsOrderEntity: mOrderEntity.getConfirmProductList()) {
                if (goodsOrderEntity.getElectronicAgreement() == 1) {
                    HashMap<String,Object> hashMap = new HashMap<>();
                    hashMap.put("productId",goodsOrderEntity.getProductId());
                    hashMap.put("agImage",fileId.get(0));
                    agreementDtoList.add(hashMap);
                }
            }
            // 电子签協議列表
            mSubmitRequest.setAgreementDtoList(agreementDtoList);
        }
        // The repeated click reruns every check, and this time it passes the signing step.
        realNameAgreementSigned= true;
        mTvSubmit.callOnClick();
    }

    // 数据埋点
    private void postTrick() {

        // Uses only the first place-order item for count and amounts. With payType 1 the price
        // plus freight is reported as cash and coin is 0; for example, a price of 99 and freight
        // of 10 give cash 109. Any other pay type swaps the two.
        Map<String, Object> eventParams = new HashMap<>();

        // The place-order list is set in showOrderView when the confirmation data has products.
        GoodsOrderEntity item = mSubmitRequest.getPlaceOrderDataList().get(0);

        if (item != null) {

            eventParams.put("commodity_count", item.getQuantity());// 购买商品数量
            eventParams.put("commodity_list", mSubmitRequest.getPlaceOrderDataListStr());// 购买商品列表信息
            eventParams.put("commodity_coin_price", item.getPayType() == 1 ? 0 : item.getPrice() + item.getProductFreight()); // 购买总金额（钱币）

            eventParams.put("commodity_cash_price", item.getPayType() == 1 ? item.getPrice() + item.getProductFreight() : 0); // 购买总金额（现金）
            if (!TextUtils.isEmpty(mFromPage)) {
                eventParams.put("order_entry", mFromPage);
            }
        }

        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_ORD_SBM)
                .setEventParams(eventParams)
                .postTrack();
    }

    /**
     * Handles events raised by the blocks; each handled action returns true, and any other action
     * goes to the base class.
     */
    @Override
    public boolean onAction(String action, Object... params) {

        //优惠券回调刷新
        if (TextUtils.equals("order_submit_refresh", action)){

            // Expects productId at index 1 and couponId at index 2. The coupon is set on every
            // goods entry with that product id, and the shared coupon id is updated too.
            if (params != null && params.length >= 3) {

                String productId = (String) params[1];
                String couponId = (String) params[2];

                if (confirmRequest.getConfirmedInfoList() != null) {
                    for (GoodsOrderEntity item : confirmRequest.getConfirmedInfoList()) {
                        if (TextUtils.equals(item.getProductId(), productId)) {
                            item.setCouponId(couponId);
                            QdUtil.MALL_COUPON_ID = couponId;
                        }
                    }
                }

            }

            // Re-queries even when the parameters are short, so the screen is refreshed from the
            // server either way.
            mPresenter.getOrderInformation(confirmRequest);

            return true;

        } else if (TextUtils.equals("order_agree_privacy", action)) {// 隐私政策

            mAgreePrivacy = (boolean) params[1];

            return true;

        } else if (TextUtils.equals("parameter_order_submit_amount", action)) {// 计算总价格

            // params[0] is the cash amount, params[1] the points and params[2] the pay type. Cash
            // shows only the price, points show only the points rounded to a whole number, and any
            // other type shows both.
            int payType = (int) params[2];

            if (payType == MallPayTypeEnum.Cash.getCode()) {

                mTvPrice.setText(String.format("¥%.2f", (double) params[0]));
                mTvPrice.setVisibility(View.VISIBLE);
                mTvIntegral.setVisibility(View.GONE);

                mUserCoin = null;

            } else if (payType == MallPayTypeEnum.Integral.getCode()) {

                mTvIntegral.setText(String.format("%.0f", (double) params[1]));
                mTvPrice.setVisibility(View.GONE);
                mTvIntegral.setVisibility(View.VISIBLE);

                mUserCoin = null;

            } else {
                // The double is truncated, so 150.7 points become 150.
                mUserCoin = (int) (double) params[1];
                mTvPrice.setText(String.format("¥%.2f", (double) params[0]));
                mTvIntegral.setText(String.format("%d", mUserCoin));
                mTvPrice.setVisibility(View.VISIBLE);
                mTvIntegral.setVisibility(View.VISIBLE);
            }

            // The pay type is recorded for submission on every branch.
            mSubmitRequest.setCartOrderPayType(payType); // 支付方式

            return true;


        } else if (TextUtils.equals("parameter_order_submit_button_enable", action)) {//按钮使能

            // Blocks turn the submit button on or off with a boolean at index 0.
            mTvSubmit.setEnabled((boolean) params[0]);

            return true;
        }
        return super.onAction(action, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results that carry data are handled.
        if (data != null && Activity.RESULT_OK == resultCode) {


            if (RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS == requestCode && data != null) { // 选择地址

                MineAddressBean addressBean = (MineAddressBean) data.getSerializableExtra("details_key");
                if (addressBean == null) return;
                // The address id goes into the next confirmation query. The block and every
                // real-goods and ticket block get the new address without a re-query, then the
                // list is redrawn.
                confirmRequest.setCustomerAddressId(addressBean.getId());
                showAddressView(addressBean);

                mAdapter.getItems().stream().forEach(item ->{

                    if (item instanceof RealOrderBlockItem){
                        ((RealOrderBlockItem) item).setAddress(addressBean);
                    }else  if (item instanceof TicketOrderBlockItem){
                        ((TicketOrderBlockItem) item).setAddress(addressBean);
                    }

                });

                mAdapter.notifyDataSetChanged();
            } else if (RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR == requestCode && data != null) { // 选择经销商

                DistributorEntity distributorEntity = (DistributorEntity) data.getSerializableExtra("distributor_select_key");

                if (distributorEntity == null || mOrderEntity == null) return;

                // Pickers return the product key inside the type_key bundle, and it is matched
                // against skuCode rather than product id.
                String confirmProductId = data.getBundleExtra("type_key").getString("goods_key");

                for (GoodsOrderEntity item : mOrderEntity.getConfirmProductList()) {

                    if (TextUtils.equals(confirmProductId, item.getSkuCode())) {

                        for (OrderFormEntity formItem : item.getForm()) {

                            // The dealer entry gets the name as its value, the dealer code as its
                            // valueCode and the name as its displayed content.
                            if (formItem.getCode().equals(OrderConfirmFormTypeEnum.Dealer.getCode())) {
                                formItem.setValue(distributorEntity.getName()); //用于提交
                                formItem.setValueCode(distributorEntity.getCode()); //用于提交
                                formItem.setContent(distributorEntity.getName());//用于显示
                            }
                        }
                    }
                }

                // Rebuilds the list from the same entity, so the form changes just made appear
                // without a server call.
                showOrderView(mOrderEntity);
            } else if (RequestRelationConstant.REQUEST_SELECT_SERVICE_STATION == requestCode && data != null) { // 选择服务站

                MaintenanceStationBean stationBean = (MaintenanceStationBean) data.getSerializableExtra("service_station_select_key");

                if (stationBean == null || mOrderEntity == null) return;
                Bundle bundle = data.getBundleExtra("type_key");

                if (bundle == null) return;

                String confirmProductId = bundle.getString("goods_key");
                if (TextUtils.isEmpty(confirmProductId)) return;

                for (GoodsOrderEntity item : mOrderEntity.getConfirmProductList()) {
                    if (TextUtils.equals(confirmProductId, item.getSkuCode())) {
                        for (OrderFormEntity formItem : item.getForm()) {
                            // Same pattern as the dealer case, with the station id turned into a
                            // string for valueCode.
                            if (formItem.getCode().equals(OrderConfirmFormTypeEnum.ServiceStation.getCode())) {
                                formItem.setValue(stationBean.getServiceStationName()); //用于提交
                                formItem.setValueCode(String.valueOf(stationBean.getid())); //用于提交
                                formItem.setContent(stationBean.getServiceStationName()); //用于显示
                            }
                        }
                    }
                }
                showOrderView(mOrderEntity);
            }else if (RequestRelationConstant.REQUEST_CAR_MODEL == requestCode && data != null){
                // For the vehicle picker the product key comes back in the com_result bundle. The
                // series name, or an empty string when it is missing, fills the UseVehicle entry,
                // and the VIN fills the Vin entry.
                mModelBean = (VehicleBaseBean) data.getSerializableExtra("details_key");
                if (mModelBean == null) return;

                Bundle bundle = data.getBundleExtra("com_result");
                if (bundle == null) return;
                String confirmProduct = bundle.getString("goods_key");
                if (TextUtils.isEmpty(confirmProduct)) return;

                for (GoodsOrderEntity orderEntity:mOrderEntity.getConfirmProductList()){
                    if (TextUtils.equals(confirmProduct, orderEntity.getSkuCode())) {
                        for (OrderFormEntity formItem : orderEntity.getForm()) {
                            if (TextUtils.equals(formItem.getCode(), OrderConfirmFormTypeEnum.UseVehicle.getCode())){

                                formItem.setValue(TextUtils.isEmpty(mModelBean.getSeriesName()) ? "" : mModelBean.getSeriesName());
                                formItem.setContent(TextUtils.isEmpty(mModelBean.getSeriesName()) ? "" : mModelBean.getSeriesName());
                            }else if (TextUtils.equals(formItem.getCode(), OrderConfirmFormTypeEnum.Vin.getCode())){
                                formItem.setValue(mModelBean.getVin());
                                formItem.setContent(mModelBean.getVin());
                            }
                        }
                    }
                }

                showOrderView(mOrderEntity);
            }
        }
    }

    /**
     * Shows the loading view, then hands the order to the presenter for points payment.
     */
    public void showPwdDialog(OrderPayEntity orderPayEntity) {
        showLoadingView();
        mPresenter.onPayIntegralOrder(orderPayEntity);
    }

    /**
     * Rebuilds the whole screen in this order: role prices, form formatting, clearing the list,
     * the address block, product blocks, the overview block, then the amounts and the button text.
     * A null entity shows a toast and leaves the current screen unchanged.
     */
    public void showOrderView(ConfirmOrderEntity entity) {

        if (entity == null) {
            showToast("订单信息获取失败,请检查网络后重试!");
            return;
        }

        setRolePrice(entity);
        mSubmitRequest.setCartOrderType(entity.getCartOrderType());
        List<GoodsOrderEntity> goodsOrderEntities = entity.getConfirmProductList();
        // 表单内容格式化
        for (GoodsOrderEntity item : goodsOrderEntities) {
            if (item.getForm() != null) {
                // Each entry is run through getFormatData; entries that become null or have an
                // empty code are dropped.
                List<OrderFormEntity> formList = item.getForm().stream().map(order -> OrderConfirmFormTypeEnum.getFormatData(order)).filter(order -> order != null && !TextUtils.isEmpty(order.getCode())).collect(Collectors.toList());
                item.setForm(formList);
            }
        }

        // After clearing, mAddressBlockItem is no longer in mData, so showAddressView creates a
        // new block at index 0 and copies the previous address into it.
        mData.clear();

        mOrderEntity = entity;


        // True when any product is neither a mobile recharge nor a data recharge; only then is an
        // address block shown.
        boolean isPostage = mOrderEntity.getConfirmProductList().stream()
                .filter(goods ->GoodsTypeEnum.getType(goods.getProductType())!=GoodsTypeEnum.MOBILE_RECHARGE && GoodsTypeEnum.getType(goods.getProductType())!=GoodsTypeEnum.DATA_RECHARGE)
                .findFirst()
                .isPresent();
            if (isPostage){
                if (addressBean!=null){
                    showAddressView(addressBean);
                    // The address passed in the intent is used on the first load only; later
                    // rebuilds keep the address currently shown, or use the server's receive address.
                    addressBean = null;
                }else if (mAddressBlockItem != null && mAddressBlockItem.getAddressData() != null) {
                    showAddressView(mAddressBlockItem.getAddressData());
                }else {
                    showAddressView(entity.getCustomerReceiveAddress());

                }
        }
        // Products whose type matches none of the cases below add no block.
        List<GoodsOrderEntity> orderEntities = entity.getConfirmProductList();
        if (orderEntities != null && !orderEntities.isEmpty()) {
            mSubmitRequest.setPlaceOrderDataList(orderEntities);

            for (GoodsOrderEntity item : orderEntities) {

                switch (GoodsTypeEnum.getType(item.getProductType())) {
                    case Real:

                        if (item.getForm() != null){
                            item.getForm().stream().forEach(orderForm ->{
                                if (TextUtils.equals(OrderConfirmFormTypeEnum.RecommendUser.getCode(),orderForm.getCode())){
                                    orderForm.setContent(SPUtils.getInstance().getString("mall_recommend_user"));
                                }else if (TextUtils.equals(OrderConfirmFormTypeEnum.RecommendPhone.getCode(),orderForm.getCode())){
                                    orderForm.setContent(SPUtils.getInstance().getString("mall_recommend_phone"));
                                }
                            });
                        }

                        // The note and recommender values are read back from preferences so that
                        // values saved under these keys survive a rebuild.
                        item.setSkuRemarks(SPUtils.getInstance().getString("mall_order_note"));

                        RealOrderBlockItem realItem = new RealOrderBlockItem(item);
                        realItem.setShowPostage(false);
                        realItem.setAddress(entity.getCustomerReceiveAddress());
                        mData.add(realItem);

                        break;
                    //卡券
                    case Ticket:
                    case Flow:
                    case MOBILE_RECHARGE:
                    case DATA_RECHARGE:
                        TicketOrderBlockItem ticketOrderBlockItem = new TicketOrderBlockItem(item);

                        ticketOrderBlockItem.setShowPostage(false);

                        ticketOrderBlockItem.setAddress(entity.getCustomerReceiveAddress());
                        mData.add(ticketOrderBlockItem);
                        break;
                }

            }
        }

        // Added after the product blocks so that the overview is always the last item.
        showAmountView(entity);
        mAdapter.swapData(mData);
        mAdapter.notifyDataSetChanged();

        // 获取总金额，并分配默认支付方式
        ConfirmOrderEntity.CartOrderPayOptions payOptions = entity.getCartOrderPayOptions().get(0);

        // A mixed-payment option wins when one exists; otherwise the first option decides between
        // points and cash.
        Optional<ConfirmOrderEntity.CartOrderPayOptions> payOption = entity.getCartOrderPayOptions().stream().filter(item -> item.getPayType() == MallPayTypeEnum.Mix.getCode()).findFirst();

        if (payOption.isPresent()) {

            ConfirmOrderEntity.CartOrderPayOptions item = payOption.get();

            // Cash is (integralAmount minus usable points) / 10 plus cashAmount. For example, 500
            // points, 300 usable and 20 cash give 200 / 10 + 20 = 40.0, shown as ¥40.00 with 300
            // points.
            double cashPrice = (item.getIntegralAmount() - entity.getThisOrderCanUseUpIntegral()) / 10.0 + item.getCashAmount();

            onAction("parameter_order_submit_amount", cashPrice, (double) entity.getThisOrderCanUseUpIntegral(), item.getPayType());

        } else if (payOptions.getPayType() == MallPayTypeEnum.Integral.getCode()) {

            onAction("parameter_order_submit_amount", 0, payOptions.getIntegralAmount(), payOptions.getPayType());

        } else {
            onAction("parameter_order_submit_amount", payOptions.getCashAmount(), 0, payOptions.getPayType());
        }


        // 如果没获取到准则，则默认使用现金支付
        MallPayTypeEnum payType = getPayType();

        if (MallPayTypeEnum.Integral == payType) {
            mTvSubmit.setText("提交订单");
        } else {
            mTvSubmit.setText("提交订单");
        }
    }

    /**
     * For products with role info, it replaces the pay type, price and points. The sale price is
     * divided by 100 as a float, so 12900 becomes 129.0.
     */
    private void setRolePrice(ConfirmOrderEntity entity){
        if (entity == null) return;
        if (entity.getConfirmProductList() == null || entity.getConfirmProductList().isEmpty()) return;
        entity.getConfirmProductList().forEach(b->{
            if (b.getRoleInfo()!=null){
                b.setPayType(b.getRoleInfo().getPayType());
                b.setPrice((float) b.getRoleInfo().getSalePrice()/100);
                b.setIntegral(b.getRoleInfo().getAvailableIntegral());
            }
        });
    }

    /**
     * Maps the list of per-product pay types to one payment type through
     * MallPayTypeEnum.getInstance.
     */
    public MallPayTypeEnum getPayType() {

        if (mOrderEntity == null) {
            return MallPayTypeEnum.Cash;
        }

        List<Integer> payTypes = mOrderEntity.getConfirmProductList().stream().map(GoodsOrderEntity::getPayType).collect(Collectors.toList());

        return MallPayTypeEnum.getInstance(payTypes);
    }

    /**
     * Reuses the current address block only while it is still in mData; otherwise it creates a new
     * block and puts it first.
     */
    public void showAddressView(MineAddressBean addressBean) {

        if (mAddressBlockItem != null && mData.contains(mAddressBlockItem)) {
            mAddressBlockItem.setAddressData(addressBean);
            return;
        }

        mAddressBlockItem = new AddressBlockItem();
        mAddressBlockItem.setAddressData(addressBean);
        mData.add(0, mAddressBlockItem);

    }

    /**
     * A null entity is replaced by an empty one. A split line is shown only for more than one
     * product, and the current consent state is carried into the new block.
     */
    public void showAmountView(ConfirmOrderEntity item) {
        if (item == null)  item = new ConfirmOrderEntity();

        OrderOverviewBlockItem blockItem = new OrderOverviewBlockItem(item);

        blockItem.setShowSplitLine(item.getConfirmProductList() != null && item.getConfirmProductList().size() > 1);
        blockItem.setAgreePrivacy(mAgreePrivacy);

        mData.add(blockItem);
    }

    /**
     * Without orders it shows a toast and stops. Otherwise it asks the presenter for the buyer
     * role of the new order ids, stamps the payment type and opens the pay page, passing
     * order_from 1 for shopping-cart entry and 0 otherwise.
     */
    public void showSubmitView(OrderPayEntity payEntity) {

        if (payEntity == null || payEntity.getOrders() == null || payEntity.getOrders().isEmpty()) {

            showToast("订单提交失败,请检查网络后重试!");
            return;
        }

        mPresenter.getRoleType(payEntity.getOrders().stream().map(item->item.getOrderId()).collect(Collectors.toList()));

        MallPayTypeEnum type = getPayType();
        payEntity.setPayType(type.getCode());

        ARouter.getInstance()
                .build("/mall/pay")// 支付
                .withInt("type_key", type.getCode())// 支付类型
                .withSerializable("order_key", payEntity) // 订单
                .withInt("order_from", TextUtils.equals("购物车", mFromPage) ? 1 : 0)
                .navigation();
    }

    /**
     * Sends the buyer-type event with the order ids and the role.
     */
    public void postTack(List<String> orderIds,String role) {
        Map<String, Object> eventParams = new HashMap<>();

        eventParams.put("shop_order_id", orderIds);//购买商品订单id
        eventParams.put("product_user_type", role);

        QDAnalyticsUtils.build("app_fxap_buyer_type")
                .addEventParams(eventParams)
                .postTrack();
    }
}
