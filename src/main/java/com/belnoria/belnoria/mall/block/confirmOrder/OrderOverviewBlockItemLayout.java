/*
 * Renders the order-summary block of the confirm-order screen: amount to pay, coupon, discount,
 * postage, a choice between a single coin-or-cash option and a mixed coin-plus-cash option, and
 * the purchase-agreement checkbox. bindView derives the aggregate pay type and the coin bounds
 * first, because every set* helper branches on those fields. Choices go back to the host through
 * onAction keys: the chosen amounts, whether submit is enabled, agreement state and coupon refresh
 * requests. The click handlers and the soft-keyboard listener share the mix fields and hasMix.
 * Opening the mix editor disables submit, and closing the keyboard re-enables it.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.utils.AgreementUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.GoodsTypeEnum;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.dialog.OrderCoinDialog;
import com.belnoria.belnoria.mall.dialog.OrderCouponDialog;
import com.belnoria.belnoria.mall.entity.ConfirmOrderEntity;
import com.belnoria.belnoria.mall.entity.CouponEntity;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.util.QdUtil;
import com.belnoria.belnoria.mall.widget.NumberEditText;
import com.belnoria.belnoria.mall.widget.OrderFormView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.utils.KeyboardUtils;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.edittext.SimpleTextWatcher;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeLinearLayout;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 确认订单-订单概要信息
 *
 */
public class OrderOverviewBlockItemLayout extends BaseIovBlockLayout<IOrderOverviewBlockItem> {

    @BindView(R2.id.stv_integral_or_cash)
    ShapeTextView mStvIntegralOrCash;

    @BindView(R2.id.stv_diy_coin)
    ShapeTextView mStvDiyCoin;

    @BindView(R2.id.et_integral)
    NumberEditText mEtIntegral;

    @BindView(R2.id.ll_mix)
    ShapeLinearLayout mLlMix;

    @BindView(R2.id.tv_cash)
    TextView mTvCash;

    @BindView(R2.id.tv_maximum_pop_coins_can_be_used)
    TextView mTvMaxCoinTips;

    @BindView(R2.id.tv_available_pop_coins)
    TextView mTvUsableCoinTips;

    @BindView(R2.id.v_spline)
    View spline;

    @BindView(R2.id.form_invoice)
    OrderFormView mFormInvoice;

    @BindView(R2.id.form_coupon)
    OrderFormView mFormCoupon;

    @BindView(R2.id.form_discount_amount)
    OrderFormView mFormDiscount;

    @BindView(R2.id.form_postage)
    OrderFormView mFormPostage;

    @BindView(R2.id.form_total_amount)
    OrderFormView mFormTotal;

    @BindView(R2.id.form_amount)
    OrderFormView mFormAmount;

    @BindView(R2.id.tv_tips)
    TextView mTvTips;

    @BindView(R2.id.tv_note)
    TextView mTvNote;

    @BindView(R2.id.check_privacy)
    FixSpanCheckBox mPrivacyCheck;

    /**
     * Created on the first coupon click and reused after that; its callback reads getItem() when a
     * coupon is picked, not when the dialog was built.
     */
    private OrderCouponDialog mCouponDialog;
    private OrderCoinDialog mOrderCoinDialog;

    /**
     * Aggregate pay type of all confirmed products, set at the start of bindView and read by each
     * rendering helper and by onClickIntegralOrCash.
     */
    MallPayTypeEnum pay;
    /**
     * Usable and unusable coupons of every product merged into one entity for the coupon dialog;
     * null when the order has no products.
     */
    private GoodsOrderEntity.GoodsCouponEntity mAllGoodsCouponEntity;
    /**
     * mixPayIntegral and mixPayCash come from the Mix pay option; maxIntegral and minIntegral
     * bound the coin amount the user may enter.
     */
    double mixPayIntegral, mixPayCash, maxIntegral, minIntegral;
    /**
     * Set true only in setOrderPayType when a Mix option exists; it decides whether picking the
     * single option brings back the custom-coin button.
     */
    boolean hasMix;


    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_overview;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void bindView(IOrderOverviewBlockItem item, int position) {

        // Built from the pay type of every confirmed product; it must be set before the helpers
        // below, which all branch on it.
        pay = MallPayTypeEnum.getInstance(item.getOrderEntity().getConfirmProductList().stream().map(GoodsOrderEntity::getPayType).collect(Collectors.toList()));
        maxIntegral = item.getOrderEntity().getThisOrderCanUseUpIntegral();
        minIntegral = item.getOrderEntity().getThisOrderAtLeastUseIntegral();

        setFormAmount(item.getOrderEntity());

        setCouponInfo(item.getOrderEntity());

        setDiscountAmount(item.getOrderEntity());

        setFreightAmount(item.getOrderEntity());

        setOrderPayType(item.getOrderEntity());

        // Flags are collected across all products to pick the tip text and to show the coin note.
        boolean isTicket = false, isMemberTicket = false, isIntegral = false;
        for (GoodsOrderEntity g : item.getOrderEntity().getConfirmProductList()) {
            // A null product ends bindView here, so tips, invoice, split line and agreement are
            // not updated for this bind.
            if (g == null)
                return;
            if (g.getProductType() == GoodsTypeEnum.Ticket.getType()) {
                isTicket = true;
                // couponType 2 selects the member-rights message instead of the card-coupon
                // message.
                if (g.getCouponType() == 2)
                    isMemberTicket = true;
            }
            // Any Mix or Integral product makes the coin note visible.
            switch (MallPayTypeEnum.getInstance(g.getPayType())) {
                case Mix:
                case Integral:
                    isIntegral = true;
                    break;
            }
        }
        if (isTicket) {
            mTvTips.setVisibility(VISIBLE);
            if (isMemberTicket)
                mTvTips.setText("该商品为会员权益商品，购买成功后将自动充值到账，打开应用APP查看会员权益到账信息");
            else
                mTvTips.setText("该商品为卡券商品，购买成功后将自动发放到卡券中心示例APP-我的-卡券中心");
        } else
            mTvTips.setVisibility(GONE);
        mFormInvoice.setContent("本次不开具发票");
        mFormInvoice.setVisibility(GONE);
        mTvTips.setVisibility(isTicket ? VISIBLE : GONE);
        mTvNote.setVisibility(isIntegral ? VISIBLE : GONE);
        if (item.isShowSplitLine())
            spline.setVisibility(VISIBLE);
        else
            spline.setVisibility(GONE);

        //购买协议
        AgreementUtils.showMallAgreementTips(mPrivacyCheck, ResourcesUtils.getString(R.string.mall_buy_agreement));
        // The listener is attached before setChecked, so if the stored value differs from the
        // current check state, restoring it also fires order_agree_privacy.
        mPrivacyCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setAgreePrivacy(isChecked);
            onAction("order_agree_privacy", getPosition(), isChecked);
        });
        mPrivacyCheck.setMovementMethodDefault();
        mPrivacyCheck.setChecked(item.getAgreePrivacy());

    }

    /**
     * 订单支付方式渲染逻辑
     *
     * @param orderEntity
     */
    private void setOrderPayType(ConfirmOrderEntity orderEntity) {
        // Both option views start hidden; the loop below shows only those the order offers.
        mStvIntegralOrCash.setVisibility(GONE);
        mLlMix.setVisibility(GONE);

        //混合支付 或者 积分支付
        if (MallPayTypeEnum.Mix == pay) {

            // When the order's coin ceiling is below its floor, no valid mix amount exists, so the
            // top activity is closed and option setup and the keyboard listener are skipped.
            if (maxIntegral < minIntegral) {
                ToastUtils.showShort("可用示例币不足");
                ActivityStackManager.getInstance().getTopActivity().finish();
                return;
            }

            //本单可使用积分
            mTvMaxCoinTips.setVisibility(VISIBLE);
            mTvMaxCoinTips.setText(String.format("本单最高可使用示例币:%.0f", maxIntegral));

            //用户可用积分
            mTvUsableCoinTips.setVisibility(VISIBLE);
            mTvUsableCoinTips.setText(String.format("可使用示例币:%d", orderEntity.getUserIntegration()));

        } else if (MallPayTypeEnum.Integral == pay) {

            //本单可使用积分
            mTvMaxCoinTips.setVisibility(VISIBLE);
            mTvMaxCoinTips.setText(String.format("本单最高可使用示例币:%d", orderEntity.getThisOrderCanUseUpIntegral()));

            //用户可用积分
            mTvUsableCoinTips.setVisibility(VISIBLE);
            mTvUsableCoinTips.setText(String.format("可使用示例币:%d", orderEntity.getUserIntegration()));
        }


        //积分+现金混合支付
        Optional<ConfirmOrderEntity.CartOrderPayOptions> optional = orderEntity.getCartOrderPayOptions().stream().filter(c -> c.getPayType() == MallPayTypeEnum.Mix.getCode()).findFirst();
        if (optional.isPresent()) {
            // These two values are the reference point for the cash recalculation in
            // setSelectMixAmount.
            mixPayIntegral = optional.get().getIntegralAmount();
            mixPayCash = optional.get().getCashAmount();
            mStvIntegralOrCash.setSelected(false);
            mLlMix.setSelected(true);
        } else {
            mStvIntegralOrCash.setSelected(true);
            mLlMix.setSelected(false);
        }

        // A Mix option fills the editor and shows the mix panel; any other option fills the single
        // pill, so with several non-Mix options the last one's text remains.
        for (ConfirmOrderEntity.CartOrderPayOptions po : orderEntity.getCartOrderPayOptions()) {

            if (po.getPayType() == MallPayTypeEnum.Mix.getCode()) {

                //有混合支付的时候才可自定义混合支付
                hasMix = true;
                // The editor starts at the order's coin ceiling.
                mEtIntegral.setText(String.format("%.0f", maxIntegral));
                mEtIntegral.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        if (s == null || s.length() == 0)
                            return;
                        // Only the upper bound is enforced while typing, e.g. ceiling 500 and
                        // input 800 resets the text to 500; the reset re-enters this watcher with
                        // 500, which passes. The floor is applied when the keyboard closes.
                        Integer entered = Integer.valueOf(Integer.parseInt(s.toString()));
                        if (entered > maxIntegral) {
                            mEtIntegral.setText(String.format("%.0f", maxIntegral));
                            ToastUtils.showShort(String.format("最多可用%.0f示例币", maxIntegral));
                        }
                    }
                });

                mTvCash.setText(String.format("%.2f", mixPayCash));
                mLlMix.setVisibility(VISIBLE);

                // The custom-coin button stays hidden while the mix panel is shown;
                // onClickIntegralOrCash brings it back.
                mStvDiyCoin.setVisibility(GONE);
            } else {
                if (po.getPayType() == MallPayTypeEnum.Integral.getCode()) {
                    mStvIntegralOrCash.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
                    // Integral shows the coin amount with the coin icon, cash shows a ¥ amount;
                    // onClickIntegralOrCash later parses this text back into a number.
                    mStvIntegralOrCash.setText(String.format("%.0f", po.getIntegralAmount()));
                } else {
                    //现金支付
                    mStvIntegralOrCash.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    mStvIntegralOrCash.setText(String.format("¥%.2f", po.getCashAmount()));
                }
                mStvIntegralOrCash.setVisibility(VISIBLE);
            }
        }

        //监听键盘落下
        KeyboardUtils.registerSoftInputChangedListener(ActivityStackManager.getInstance().getTopActivity(), height -> {

            if (height > 0)
                return;

            if (mLlMix.getVisibility() == GONE)
                return;

            if (!mEtIntegral.isFocusable())
                return;

            mEtIntegral.setFocusable(false);

            setSelectMixAmount(true);
        });
    }

    //选中混合后重置数量
    private void setSelectMixAmount(boolean isClickMix) {
        // The entered amount is clamped to [minIntegral, maxIntegral]; an unparsable or empty
        // entry falls back to maxIntegral.
        double temp;
        try {
            temp = Double.parseDouble(mEtIntegral.getText().toString().trim());
            if (temp > maxIntegral) {
                StateToast.show(getContext(), String.format("最多可用%.0f示例币", maxIntegral));
                temp = maxIntegral;
            } else if (temp < minIntegral) {
                StateToast.show(getContext(), String.format("最低可用%.0f示例币", minIntegral));
                temp = minIntegral;
            }
        } catch (Exception e) {
            temp = maxIntegral;
        }

        // Converts the whole mix option to cash at 10 coins per currency unit, then subtracts the
        // chosen coins: cash 20 and coins 100 give 30, and entering 50 coins leaves 25.00.
        double targetCash = mixPayCash + mixPayIntegral / 10.0d;
        double cash = targetCash - temp / 10.0d;

        mEtIntegral.setText(String.format("%.0f", temp));
        mTvCash.setText(String.format("%.2f", cash));

        // Only this path reports the mix amount and re-enables submit, which onClickMix disabled.
        if (isClickMix) {
            mLlMix.setSelected(true);
            mStvIntegralOrCash.setSelected(false);
            onAction("parameter_order_submit_amount", cash, temp, MallPayTypeEnum.Mix.getCode());
            onAction("parameter_order_submit_button_enable", true);
        }
    }

    /**
     * 实付金额
     *
     * @param orderEntity
     */
    private void setFormAmount(ConfirmOrderEntity orderEntity) {
        // Hidden first so a null or empty order leaves the row hidden.
        mFormAmount.setVisibility(GONE);
        if (orderEntity == null || orderEntity.getConfirmProductList().isEmpty())
            return;
        mFormAmount.setVisibility(VISIBLE);
        mFormAmount.getContentWidget().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        double totalAmount = 0d;
        double totalIntegral = 0d;

        for (GoodsOrderEntity g : orderEntity.getConfirmProductList()) {
            // A null product returns with the row already visible but its content not updated.
            if (g == null)
                return;
            if (MallPayTypeEnum.Mix == pay) {
                // In Mix each item pays price minus coins/10 in cash: price 30, coins 100,
                // quantity 2 give 200 coins and ¥40.00. In Integral mode the price itself counts
                // as coins.
                totalAmount += (g.getPrice() - g.getIntegral() / 10.0d) * g.getQuantity();
                totalIntegral += (double) g.getIntegral() * g.getQuantity();
            } else if (MallPayTypeEnum.Integral != pay)
                totalAmount += g.getPrice() * g.getQuantity();
            else
                totalIntegral += g.getPrice() * g.getQuantity();
        }

        if (MallPayTypeEnum.Mix == pay) {
            mFormAmount.setContent(String.format("%.0f + ¥%.2f", totalIntegral, totalAmount));
            mFormAmount.getContentWidget().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
        }

        //积分支付
        else if (MallPayTypeEnum.Integral == pay) {
            mFormAmount.setContent(String.format("%.0f", totalIntegral));
            mFormAmount.getContentWidget().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
        }

        //现金支付
        else {
            mFormAmount.setContent(String.format("¥%.2f", totalAmount));
            mFormAmount.getContentWidget().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    /**
     * 优惠券
     *
     * @param orderEntity
     */
    private void setCouponInfo(ConfirmOrderEntity orderEntity) {
        // With no products the merged coupons are cleared, and the row's visibility is left as it
        // was.
        if (orderEntity == null || orderEntity.getConfirmProductList().isEmpty()) {
            mAllGoodsCouponEntity = null;
            return;
        }
        //汇总所有商品的优惠券
        GoodsOrderEntity.GoodsCouponEntity allGoodsCouponEntity = new GoodsOrderEntity.GoodsCouponEntity();
        // Assigned before the loop, so an early return on a null product still gives the dialog an
        // entity, just without lists.
        mAllGoodsCouponEntity = allGoodsCouponEntity;
        List<CouponEntity> usableCouponList = new ArrayList<>(), unUsableCouponList = new ArrayList<>();
        for (GoodsOrderEntity g : orderEntity.getConfirmProductList()) {

            if (g == null)
                return;

            // Products with no coupon data, or with both lists null or empty, add nothing; &&
            // binds tighter than ||.
            if (g.getCoupon() == null || (g.getCoupon().getUsableCouponList() == null || g.getCoupon().getUsableCouponList().isEmpty()) && (g.getCoupon().getUnUsableCouponList() == null || g.getCoupon().getUnUsableCouponList().isEmpty()))
                continue;
            if (g.getCoupon().getUsableCouponList() != null)
                usableCouponList.addAll(g.getCoupon().getUsableCouponList());
            if (g.getCoupon().getUnUsableCouponList() != null)
                unUsableCouponList.addAll(g.getCoupon().getUnUsableCouponList());
        }
        allGoodsCouponEntity.setUsableCouponList(usableCouponList);
        allGoodsCouponEntity.setUnUsableCouponList(unUsableCouponList);
        mFormCoupon.setVisibility(VISIBLE);
        // A best coupon with a non-empty id shows its name; otherwise the row reads as no coupon.
        // The arrow shows in both cases.
        if (orderEntity.getBestCoupon() == null || TextUtils.isEmpty(orderEntity.getBestCoupon().getId())) {
            mFormCoupon.setContent("不使用优惠券");
            mFormCoupon.setArrowView(true);
        } else {
            mFormCoupon.setContent(orderEntity.getBestCoupon().getCouponName());
            mFormCoupon.setArrowView(true);
        }
    }

    /**
     * 优惠
     *
     * @param orderEntity
     */
    private void setDiscountAmount(ConfirmOrderEntity orderEntity) {
        // Integral orders total promotions as coins; Mix and cash orders total them as currency.
        if (orderEntity == null || orderEntity.getConfirmProductList().isEmpty())
            return;
        mFormDiscount.getContentWidget().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        double discountAmount = 0d;
        double integral = 0d;
        for (GoodsOrderEntity g : orderEntity.getConfirmProductList()) {
            if (g == null)
                return;

            if (MallPayTypeEnum.Mix == pay)
                discountAmount += g.getPromotionAmount();

                //积分支付
            else if (MallPayTypeEnum.Integral == pay)
                integral += g.getPromotionAmount();

                //现金支付
            else
                discountAmount += g.getPromotionAmount();

        }

        // The best-coupon discount joins the same bucket: promotions 5 and 3 plus coupon 10 show
        // -18 in Integral mode, otherwise -¥18.00.
        if (MallPayTypeEnum.Integral == pay)
            integral += orderEntity.getBestCouponDiscountAmount();
        else
            discountAmount += orderEntity.getBestCouponDiscountAmount();

        if (MallPayTypeEnum.Integral == pay) {
            mFormDiscount.setContent(String.format("-%.0f", integral));
            mFormDiscount.getContentWidget().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
            mFormDiscount.setArrowView(false);
        } else {
            mFormDiscount.setContent(String.format("-¥%.2f", discountAmount));
            mFormDiscount.getContentWidget().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mFormDiscount.setContentSelected(true);
        }
    }

    /**
     * 邮费
     *
     * @param orderEntity
     */
    private void setFreightAmount(ConfirmOrderEntity orderEntity) {
        if (orderEntity == null || orderEntity.getConfirmProductList().isEmpty())
            return;

        double freightAmount = orderEntity.getTotalFreightAmount();
        double freightIntegral = orderEntity.getTotalFreightIntegral();

        // Free shipping only when both the cash and the coin freight are zero or less.
        if (freightAmount <= 0d && freightIntegral <= 0d)
            mFormPostage.setContent("包邮");
        else {
            //混合支付+现金
            if (MallPayTypeEnum.Mix == pay) {
                // Mix joins the non-zero parts, e.g. 50 coins and 8 cash give "50 + ¥8.00"; other
                // pay types show only the cash freight.
                String postage = "";
                if (freightIntegral > 0d) {
                    postage += String.format("%.0f", freightIntegral);
                    mFormPostage.getContentWidget().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
                    if (freightAmount > 0d)
                        postage += " + ";
                }
                if (freightAmount > 0d)
                    postage += String.format("¥%.2f", freightAmount);
                mFormPostage.setContent(postage);
            } else {
                mFormPostage.setContent(String.format("+ ¥%.2f", freightAmount));
                mFormPostage.getContentWidget().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }


        }
    }

    /**
     * 选择发票
     */
    @OnClick(R2.id.form_invoice)
    public void onInvoiceClick() {

        // Guards against a missing item or order before navigating; the route gets an empty
        // orderSn.
        if (getItem() == null || getItem().getOrderEntity() == null) {
            StateToast.show(getContext(), "订单信息错误,请检查后重试");
            return;
        }

        ARouter.getInstance().build("/mall/order_invoice").withString("orderSn", "").navigation();
    }


    /**
     * 获取优惠券
     */
    @OnClick(R2.id.form_coupon)
    public void onClickCoupon() {

        if (getItem() == null || getItem().getOrderEntity() == null)
            return;

        // The callback puts the chosen coupon id and count on the first product only, copies the
        // id to QdUtil.MALL_COUPON_ID and asks the host to refresh with "NO_COUPON" when the
        // coupon is cleared.
        if (mCouponDialog == null)
            mCouponDialog = new OrderCouponDialog(getContext(), couponEntity -> {
                mFormCoupon.setContent(couponEntity == null ? "不使用优惠券" : couponEntity.getCouponName());
                GoodsOrderEntity firstGoods = getItem().getOrderEntity().getConfirmProductList().get(0);
                firstGoods.setCouponId(couponEntity == null ? null : couponEntity.getId());
                firstGoods.setCouponNum(couponEntity == null ? null : couponEntity.getCouponNum());

                QdUtil.MALL_COUPON_ID = firstGoods.getCouponId();
                onAction("order_submit_refresh", getPosition(), firstGoods.getProductId(), couponEntity == null ? "NO_COUPON" : couponEntity.getId());
            });
        // The merged coupons are passed again on each open, so the dialog reflects the latest
        // bind.
        mCouponDialog.setCouponEntity(mAllGoodsCouponEntity);
        mCouponDialog.show();
    }

    @OnClick(R2.id.stv_diy_coin)
    public void onClickDiyCoin(View v) {
        // Swaps the custom-coin button for the mix panel and enters editing through onClickMix.
        mStvDiyCoin.setVisibility(GONE);
        mLlMix.setVisibility(VISIBLE);
        mEtIntegral.callOnClick();
        onClickMix();
    }

    @OnClick({R2.id.ll_mix, R2.id.et_integral})
    public void onClickMix() {
        // Making the editor focusable is what lets the keyboard-close listener recalculate later.
        mEtIntegral.setFocusable(true);
        mEtIntegral.setFocusableInTouchMode(true);
        mEtIntegral.setCursorVisible(true);
        mEtIntegral.requestFocus();

        KeyboardUtils.showSoftInput(mEtIntegral);

        mStvIntegralOrCash.setSelected(false);
        mLlMix.setSelected(true);

        // Submit stays disabled until the keyboard closes and setSelectMixAmount reports an
        // amount.
        onAction("parameter_order_submit_button_enable", false);
    }

    @OnClick(R2.id.stv_integral_or_cash)
    public void onClickIntegralOrCash() {
        // With a Mix option present, leaving the mix panel offers the custom-coin button to return
        // to it.
        if (hasMix) {
            mStvDiyCoin.setVisibility(VISIBLE);
            mLlMix.setVisibility(GONE);
        }
        // Non-focusable, so the keyboard listener ignores the hide below.
        mEtIntegral.setFocusable(false);
        mEtIntegral.setCursorVisible(false);
        mLlMix.setSelected(false);
        mStvIntegralOrCash.setSelected(true);
        KeyboardUtils.hideSoftInput(ActivityStackManager.getInstance().getTopActivity());

        // Parses the pill text after removing ¥, e.g. "¥12.50" gives 12.5. For Integral orders the
        // value goes out as the coin amount with cash 0, otherwise as the cash amount with 0
        // coins.
        double cash = Double.parseDouble(mStvIntegralOrCash.getText().toString().trim().replace("¥", ""));
        if (pay == MallPayTypeEnum.Integral)
            onAction("parameter_order_submit_amount", 0, cash, MallPayTypeEnum.Integral.getCode());
        else
            onAction("parameter_order_submit_amount", cash, 0, MallPayTypeEnum.Cash.getCode());
        onAction("parameter_order_submit_button_enable", true);
    }
}
