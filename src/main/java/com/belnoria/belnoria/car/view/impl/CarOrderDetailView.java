/*
 * Shows the detail screen of a car purchase order and the actions allowed on it. onResume reads
 * the order code from the launching intent and asks the presenter for the order. setData takes a
 * CarOrderBean, fills the vehicle, option, customer and sales views, starts the raffle and list
 * queries, then calls initView to set the status text, amounts and buttons for the state code that
 * CarOrderEnum derives. setCarOrderDraw and setQyData take lists of draw entries and benefit items
 * and adjust the lucky-draw entry and the balance deduction rows. Click handlers open payment,
 * refund, small-to-big and config screens, or ask the presenter to cancel, cancel a refund or
 * create a balance order. itemData is set only by setData and is read by most other methods, so
 * setData has to run before them.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.base.entity.CarPayOrderDrawEntity;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.CarOrderEnum;
import com.belnoria.belnoria.car.bean.buycar.BalanceOrderBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarQyBean;
import com.belnoria.belnoria.car.dialog.CarBalancePaymentDialog;
import com.belnoria.belnoria.car.presenter.impl.CarOrderDetailPresenter;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.ColorClickableSpan;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 购车订单详情
 */
public class CarOrderDetailView extends ComBaseIovView<CarOrderDetailPresenter> {

    //*******基本信息 */
    @BindView(R2.id.scroll_view_content)
    NestedScrollView scroll_view_content;
    //标题
    @BindView(R2.id.ll_title)
    LinearLayout ll_title;
    //状态
    @BindView(R2.id.tv_state)
    TextView tv_state;

    /**
     * Countdown line under the status. In states 0 and 5 initView gives it a total time and a
     * format and starts it; other states give it plain text or hide it.
     */
    @BindView(R2.id.tv_state_content)
    TimerTextView tv_state_content;

    /**
     * Small-to-big entry. initView shows it only in states 1 and 2 and only when isCanSmallToBig
     * holds; a tap runs setSmallToBig.
     */
    @BindView(R2.id.tv_small_top_big)
    TextView tv_small_top_big;

    /**
     * Refund entry. It is visible only in states 1 and 6, and only when getCanRefund returns "1".
     */
    @BindView(R2.id.tv_button_apply_refund)
    QMUIRoundButton tv_button_apply_refund;

    /**
     * Main pay button, made visible in states 0 and 5. OnButtonClick does nothing in any other
     * state.
     */
    @BindView(R2.id.tv_button_btn)
    TextView tv_button_btn;

    /**
     * Cancel-order button, shown only in state 0.
     */
    @BindView(R2.id.btn_cancel)
    TextView btn_cancel;

    /**
     * Modify-config button, shown in states 1 and 5 when getCanModifyConfig returns 1.
     */
    @BindView(R2.id.btn_update)
    TextView btn_update;

    /**
     * Cancel-refund button. Its visibility follows getRefundOrderButton alone and is set before
     * the status switch, so the state code does not affect it.
     */
    @BindView(R2.id.btn_big_cancel_refund)
    TextView btn_big_cancel_refund;

    //图标
    @BindView(R2.id.img_title)
    ImageView img_title;

    //车型
    @BindView(R2.id.tv_car_name)
    TextView tv_car_name;

    /**
     * Shows the car type name, with the exterior colour name appended after " | " when it is not
     * empty.
     */
    @BindView(R2.id.tv_car_config)
    TextView tv_car_config;

    // 车辆颜色
    @BindView(R2.id.tv_car_color)
    TextView tv_car_color;
    /**
     * Exterior colour price, or the included-price text when getCarcolorContainPrice is 1. It is
     * shown only when a colour name exists.
     */
    @BindView(R2.id.tv_car_color_p)
    TextView tv_car_color_p;

    //车辆轮毂
    @BindView(R2.id.tv_car_hub)
    TextView tv_car_hub;
    /**
     * Hub price. It uses the same rule as the colour price, keyed on the hub name.
     */
    @BindView(R2.id.tv_car_hub_p)
    TextView tv_car_hub_p;

    //车辆内饰
    @BindView(R2.id.tv_car_inner)
    TextView tv_car_inner;
    /**
     * Interior price. It uses the same rule as the colour price, keyed on the interior name.
     */
    @BindView(R2.id.tv_car_inner_p)
    TextView tv_car_inner_p;

    //全款价
    @BindView(R2.id.tv_total_price)
    TextView tv_total_price;
    //指导价
    @BindView(R2.id.tv_car_price)
    TextView tv_car_price;

    //车型名称
    @BindView(R2.id.tv_car_type_name)
    TextView tv_car_type_name;

    /**
     * Row for the big deposit amount in tv_d_price. initView only ever sets it to VISIBLE, so it
     * starts from the visibility set in the layout.
     */
    @BindView(R2.id.rl_max)
    RelativeLayout rl_max;
    /**
     * setData rebuilds this container with one row per car option and hides it when the option
     * list is null or empty.
     */
    @BindView(R2.id.ll_service_contain)
    LinearLayout ll_service_contain;


    // 经销商全称
    @BindView(R2.id.tv_jh_name)
    TextView tv_jh_name;

    // 客户信息
    @BindView(R2.id.tv_city)
    TextView tv_city;

    /**
     * Customer name, written as given by getCustName.
     */
    @BindView(R2.id.tv_name)
    TextView tv_name;

    /**
     * Label above tv_name. setData switches it to the enterprise-name text only when the card type
     * is "6"; other types keep the label from the layout.
     */
    @BindView(R2.id.tv_name_title)
    TextView tv_name_title;
    /**
     * Signatory phone, written without formatting.
     */
    @BindView(R2.id.tv_phone)
    TextView tv_phone;

    /**
     * Signatory ID number, written as given.
     */
    @BindView(R2.id.tv_id_no)
    TextView tv_id_no;

    /**
     * Card type name, looked up in the map built in setData.
     */
    @BindView(R2.id.tv_id_type)
    TextView tv_id_type;

    // 订单号
    @BindView(R2.id.tv_order_sn)
    TextView tv_order_sn;

    /**
     * Order date string, written as received.
     */
    @BindView(R2.id.tv_time)
    TextView tv_time;


    // 销售姓名和电话
    @BindView(R2.id.tv_tj_name)
    TextView tv_tj_name;

    /**
     * Sales phone. It is set only when non-empty, so an empty value leaves the earlier text in
     * place.
     */
    @BindView(R2.id.tv_tj_phone)
    TextView tv_tj_phone;

    //车顾
    @BindView(6380)
    TextView mTvCarConsultant;
    /**
     * Consultant phone. setData shows "--" when it is empty.
     */
    @BindView(6381)
    TextView mTvCarConsultantPhone;

    /**
     * Tells the base view which presenter class to create; mPresenter in this class is of that
     * type.
     */
    @Override
    public Class<CarOrderDetailPresenter> onCreatePresenter() {
        return CarOrderDetailPresenter.class;
    }

    @Override
    public int getLayoutResId() {
        // Layout that holds every view bound in this class.
        return R.layout.activity_car_order_detail;
    }

    @Override
    public void onResume() {
        // The base onResume has to run before the reload below.
        super.onResume();

        // The code is read again on every resume, so coming back from the pay, refund or
        // small-to-big screens reloads the detail.
        saleOrderCode = getmIntent().getStringExtra("saleOrderCode");
        // A missing or empty extra skips the request, and the screen keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(saleOrderCode)) {
            showLoadingView();
            // The request is keyed by the intent code, not by itemData, which is still null before
            // the first setData.
            mPresenter.getOrderDetail(saleOrderCode);
        }

    }

    //*****************************定金信息*******************************/
    @BindView(R2.id.tv_tips)
    TextView mTvTips;

    /**
     * Small deposit amount. Most states fill it from getReceivedSmallAmount; states 0 and 13 fill
     * it from getIntentOrderAmount.
     */
    @BindView(R2.id.tv_x_m_price)
    TextView tv_x_m_price;

    //定金
    @BindView(R2.id.tv_d_price)
    TextView tv_d_price;

    /**
     * Label of the payable row. It is the deposit label in state 0, and "需付金额" in states 5, 13 and
     * 14 and in state 2 when the order can convert.
     */
    @BindView(R2.id.tv_xfOryf)
    TextView tv_xfOryf;

    // 应付金额
    @BindView(R2.id.tv_need_pay_money)
    TextView tv_need_pay_money;

    // 金融方案
    @BindView(R2.id.btn_jr)
    QMUIRoundButton btn_jr;

    @BindView(R2.id.rl_balance_payment)
    RelativeLayout rl_balance_payment;

    /**
     * Paid balance row. Where offline payment applies, initView hides it so that only
     * rl_offline_pay stays visible.
     */
    @BindView(R2.id.rl_balance_paid)
    RelativeLayout rl_balance_paid;

    @BindView(R2.id.rl_balance_need_pay)
    RelativeLayout rl_balance_need_pay;

    /**
     * Offline transfer row, shown in states 6 to 12, 15 and 16 when getIsOfflinePay returns 1.
     */
    @BindView(R2.id.rl_offline_pay)
    RelativeLayout rl_offline_pay;

    @BindView(R2.id.tv_balance_paid)
    TextView tv_balance_paid;

    @BindView(R2.id.tv_balance_need_pay)
    TextView tv_balance_need_pay;

    @BindView(R2.id.tv_balance_payment_price)
    TextView tv_balance_payment_price;

    /**
     * Balance pay button. initView hides it, then shows and enables it in states 1, 6, 7, 15 and
     * 16 when getShowBalancePayButton returns 1.
     */
    @BindView(R2.id.btn_balance_payment)
    ShapeTextView btn_balance_payment;
    // 付款方式
    @BindView(R2.id.ll_fkfs)
    LinearLayout ll_fkfs;

    /**
     * Payment type text: "全款" when getBuyType is "1", "贷款" for any other value, including null.
     */
    @BindView(R2.id.tv_dk_qk)
    TextView tv_dk_qk;
    // 抵扣说明
    @BindView(R2.id.tv_reveive_price)
    TextView tv_reveive_price;

    /**
     * Balance detail block. initView hides it on every run and shows it only for offline payment.
     */
    @BindView(R2.id.ll_balance_detail)
    LinearLayout ll_balance_detail;

    /**
     * Label of the small deposit row. initView resets it to "定金金额" on every run; states 1 and 2
     * change it to "订金金额".
     */
    @BindView(R2.id.tv_small_blind)
    TextView tv_small_blind;

    /**
     * Activity id of the first draw entry with a raffle count above zero. setCarOrderDraw clears
     * it first, and onToDrawClick appends it to the draw URL.
     */
    private String bindActId;
    /**
     * Last list passed to setCarOrderDraw, kept even when it is null or empty.
     */
    private List<CarPayOrderDrawEntity> mCarPayOrderDrawEntityList;

    /**
     * Runs at the end of setData, so itemData is set. It hides every state-dependent view first,
     * so a reload after a state change keeps no buttons from the old state, then the switch shows
     * what each state needs.
     */
    private void initView() {
        // For big-deposit orders the dealer field uses the delivery short name and the tips line
        // is shown; other orders use the full dealer name. An empty name leaves the previous text.
        if (CarOrderEnum.getBig(itemData.getOrderStatusCode())) {
            if (!TextUtils.isEmpty(itemData.getDeliveryShortDlrName())) {
                tv_jh_name.setText(itemData.getDeliveryShortDlrName());
            }
            mTvTips.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(itemData.getDlrFullName())) {
                tv_jh_name.setText(itemData.getDlrFullName());
            }
            mTvTips.setVisibility(View.GONE);
        }
        // Normalised state code. The switch below handles 0 to 16; any other code keeps the reset
        // defaults and the description text.
        int statusCode = CarOrderEnum.getStateCode(itemData.getOrderStatusCode());
        String descString = CarOrderEnum.getDesc(itemData.getOrderStatusCode());
        tv_state.setText(descString);

        // Neutral title colours. States 0 and 5 replace them with orange while payment is pending.
        ll_title.setBackgroundResource(R.color.black_10);
        tv_state.setTextColor(ResourcesUtils.getColor(R.color.text));

        tv_state_content.setTextColor(ResourcesUtils.getColor(R.color.text));

        tv_button_btn.setVisibility(View.GONE);
        btn_jr.setVisibility(View.GONE);
        tv_button_apply_refund.setVisibility(View.GONE);
        tv_small_top_big.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        ll_fkfs.setVisibility(View.GONE);

        btn_update.setVisibility(View.GONE);
        ll_balance_detail.setVisibility(View.GONE);
        rl_balance_payment.setVisibility(View.GONE);
        btn_balance_payment.setVisibility(View.GONE);
        // Deduction row that setQyData shows. Running initView after setQyData hides it again.
        mRlDInflatedPrice.setVisibility(View.GONE);
        // 大定取消并退定
        if (itemData.getRefundOrderButton() == 1) {
            btn_big_cancel_refund.setVisibility(View.VISIBLE);
        } else {
            btn_big_cancel_refund.setVisibility(View.GONE);
        }
        // Default label, changed by states 1 and 2.
        tv_small_blind.setText("定金金额");

        switch (statusCode) {
            case 0:
                // State 0, deposit not yet paid. The label depends on getBig, and the intent
                // amount fills all three amount fields.
                tv_xfOryf.setText(CarOrderEnum.getBig(itemData.getOrderStatusCode()) ? "定金金额" : "订金金额");
                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));
                tv_reveive_price.setText("支付的订金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));
                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));
                ll_title.setBackgroundResource(R.color.clr_33FF8C22);
                tv_state.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));

                tv_state_content.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                // The remaining-time string must hold a whole number; Long.parseLong throws for
                // null or non-numeric text.
                tv_state_content.setSumTime(Long.parseLong(itemData.getDistanceClosePaymentTime())); // 距关闭支付剩余时间
                // The timer calls this format with the time left and builds the text through
                // DateTimeUtils.getLockTimeStr.
                tv_state_content.setTimeFormat(new TimerTextView.TimeFormat() {
                    @Override
                    public String format(long millisUntilFinished) {
                        return ("订金待支付,请在" + DateTimeUtils.getLockTimeStr(millisUntilFinished) + "内支付");
                    }
                });

                // Started after the total and the format are set, so the first tick already has
                // both.
                tv_state_content.startTimer();

                // 取消订单
                btn_cancel.setVisibility(View.VISIBLE);

                tv_button_btn.setVisibility(View.VISIBLE);
                break;
            case 1:
                // State 1, small deposit paid. The payable and deduction texts use the received
                // amount, and the small-deposit row uses the received small amount.
                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_reveive_price.setText("支付的订金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));

                tv_state_content.setText("");
                tv_small_blind.setText("订金金额");

                // 状态
                tv_state.setText("订金已支付");
                // The content is cleared and then hidden, so no countdown text from an earlier
                // state stays.
                tv_state_content.setVisibility(View.GONE);

                // The conversion entry appears only when the order stage is 2 or 3.
                if (isCanSmallToBig()) {
                    // 小定转大定
                    tv_small_top_big.setVisibility(View.VISIBLE);
                }
                // 1-可以申请退订 0-不可以申请退订
                if ("1".equals(itemData.getCanRefund())) {
                    tv_button_apply_refund.setVisibility(View.VISIBLE);
                } else {
                    tv_button_apply_refund.setVisibility(View.GONE);
                }

                // Config can be changed only when the flag is exactly 1.
                if (itemData.getCanModifyConfig() == 1) {
                    btn_update.setVisibility(View.VISIBLE);
                }
                // setQyData disables this button again for states 1, 6, 7, 15 and 16 outside the
                // deduction's activity time. Its final enabled state depends on whether initView or
                // setQyData ran last.
                if (itemData.getShowBalancePayButton() == 1) {
                    // Shown and enabled together; see the note above about setQyData.
                    btn_balance_payment.setVisibility(View.VISIBLE);
                    btn_balance_payment.setEnabled(true);
                }

                break;
            case 2:
                // State 2. It starts with the same amounts as state 1.
                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                tv_state_content.setVisibility(View.GONE);
                tv_small_blind.setText("订金金额");
                // 状态
                tv_state.setText("订金已支付");

                tv_state_content.setVisibility(View.GONE);

                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_reveive_price.setText("支付的订金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                // When the order can convert, the payable and deduction texts switch from the
                // received amount set just above to the big deposit amount.
                if (isCanSmallToBig()) {
                    rl_max.setVisibility(View.VISIBLE);
                    // 小定转大定
                    tv_small_top_big.setVisibility(View.VISIBLE);
                    //定金
                    tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                    tv_xfOryf.setText("需付金额");
                    tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                    tv_reveive_price.setText("支付的订金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                }
                break;
            case 3:

                // State 3, refund in progress. The big deposit row appears only when a received
                // big amount exists.
                if (!TextUtils.isEmpty(itemData.getReceivedBigAmount())) {
                    rl_max.setVisibility(View.VISIBLE);
                    //定金
                    tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                }

                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_reveive_price.setText("支付的订金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));


                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                tv_state_content.setText("订单退订中");
                break;

            case 4:

                // State 4, refund done. Same rule as state 3 with the finished text.
                if (!TextUtils.isEmpty(itemData.getReceivedBigAmount())) {
                    rl_max.setVisibility(View.VISIBLE);
                    //定金
                    tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                }

                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_reveive_price.setText("支付的订金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));


                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                tv_state_content.setText("退订完成");
                break;

            case 5:
                // State 5, big deposit pending. The payable row shows the deposit amount.
                rl_max.setVisibility(View.VISIBLE);
                //定金
                tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                tv_xfOryf.setText("需付金额");
                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                tv_reveive_price.setText("支付的定金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));

                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                ll_title.setBackgroundResource(R.color.clr_33FF8C22);
                tv_state.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));

                tv_state_content.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                // Same countdown steps as state 0, but with the big-deposit text.
                tv_state_content.setSumTime(Long.parseLong(itemData.getDistanceClosePaymentTime())); // 距关闭支付剩余时间
                tv_state_content.setTimeFormat(new TimerTextView.TimeFormat() {
                    @Override
                    public String format(long millisUntilFinished) {
                        return ("大定待支付,请在" + DateTimeUtils.getLockTimeStr(millisUntilFinished) + "内支付");
                    }
                });

                tv_state_content.startTimer();


                tv_button_btn.setVisibility(View.VISIBLE);

                ll_fkfs.setVisibility(View.VISIBLE);
                // The payment type row appears from state 5 on.
                tv_dk_qk.setText("1".equals(itemData.getBuyType()) ? ("全款") : ("贷款"));

                if (itemData.getCanModifyConfig() == 1) {
                    btn_update.setVisibility(View.VISIBLE);
                }

                break;
            case 6:
                // State 6, big deposit paid. The deposit row shows the received big amount and not
                // the deposit amount.
                rl_max.setVisibility(View.VISIBLE);
                //定金
                tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));


                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_reveive_price.setText("支付的定金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));

                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));

                tv_state_content.setText("");

                // 1-可以申请退订 0-不可以申请退订
                if ("1".equals(itemData.getCanRefund())) {
                    tv_button_apply_refund.setVisibility(View.VISIBLE);
                } else {
                    tv_button_apply_refund.setVisibility(View.GONE);
                }


                // For loan orders the finance button text is the loan-details label when finance
                // info says its status is shown, and the choose-plan label otherwise.
                if (!"1".equals(itemData.getBuyType())) {
                    btn_jr.setVisibility(View.GONE);
                    if ((itemData.getFinanceInfo() != null) && itemData.getFinanceInfo().getFinanceStatusIntShow()) {
                        // 已有贷款信息时查看详情
                        btn_jr.setText("贷款详情");
                    } else {
                        // 选择金融方案
                        btn_jr.setText("选择金融方案");
                    }
                }

                ll_fkfs.setVisibility(View.VISIBLE);
                tv_dk_qk.setText("1".equals(itemData.getBuyType()) ? ("全款") : ("贷款"));
                // With offline payment only the offline row of the balance block shows.
                if (itemData.getIsOfflinePay() == 1) {
                    ll_balance_detail.setVisibility(View.VISIBLE);
                    rl_balance_paid.setVisibility(View.GONE);
                    rl_balance_need_pay.setVisibility(View.GONE);
                    rl_offline_pay.setVisibility(View.VISIBLE);
                }
                // Same balance button rule as state 1.
                if (itemData.getShowBalancePayButton() == 1) {
                    btn_balance_payment.setVisibility(View.VISIBLE);
                    btn_balance_payment.setEnabled(true);
                }

                break;
            case 7:
            case 15:
            case 16:
                // States 7, 15 and 16 match state 6, except that they hide the countdown and never
                // show the refund entry.
                rl_max.setVisibility(View.VISIBLE);
                //定金
                tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));


                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_reveive_price.setText("支付的定金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_state_content.setVisibility(View.GONE);


                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));

                ll_fkfs.setVisibility(View.VISIBLE);
                tv_dk_qk.setText("1".equals(itemData.getBuyType()) ? ("全款") : ("贷款"));
                if (!"1".equals(itemData.getBuyType())) {
                    btn_jr.setVisibility(View.GONE);
                    if ((itemData.getFinanceInfo() != null) && itemData.getFinanceInfo().getFinanceStatusIntShow()) {
                        // 已有贷款信息时查看详情
                        btn_jr.setText("贷款详情");
                    } else {
                        // 选择金融方案
                        btn_jr.setText("选择金融方案");
                    }
                }


                if (itemData.getIsOfflinePay() == 1) {
                    ll_balance_detail.setVisibility(View.VISIBLE);
                    rl_balance_paid.setVisibility(View.GONE);
                    rl_balance_need_pay.setVisibility(View.GONE);
                    rl_offline_pay.setVisibility(View.VISIBLE);
                }
                if (itemData.getShowBalancePayButton() == 1) {
                    btn_balance_payment.setVisibility(View.VISIBLE);
                    btn_balance_payment.setEnabled(true);
                }
                break;
            case 8:
            case 9:
            case 10:
            case 12:
                // States 8, 9, 10 and 12 match state 7, but never show the balance pay button.
                rl_max.setVisibility(View.VISIBLE);
                //定金
                tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));

                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_reveive_price.setText("支付的定金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));

                tv_state_content.setVisibility(View.GONE);

                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));


                ll_fkfs.setVisibility(View.VISIBLE);
                tv_dk_qk.setText("1".equals(itemData.getBuyType()) ? ("全款") : ("贷款"));
                if (!"1".equals(itemData.getBuyType())) {
                    btn_jr.setVisibility(View.GONE);
                    if ((itemData.getFinanceInfo() != null) && itemData.getFinanceInfo().getFinanceStatusIntShow()) {
                        // 已有贷款信息时查看详情
                        btn_jr.setText("贷款详情");
                    } else {
                        // 选择金融方案
                        btn_jr.setText("选择金融方案");
                    }
                }

                if (itemData.getIsOfflinePay() == 1) {  // 是否线下转账
                    ll_balance_detail.setVisibility(View.VISIBLE);
                    rl_balance_paid.setVisibility(View.GONE);
                    rl_balance_need_pay.setVisibility(View.GONE);
                    rl_offline_pay.setVisibility(View.VISIBLE);
                }

                break;
            case 11:

                // State 11 matches states 8 to 12, but clears the countdown text instead of hiding
                // it.
                rl_max.setVisibility(View.VISIBLE);
                //定金
                tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));

                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));
                tv_reveive_price.setText("支付的定金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getReceiveAmount()));

                tv_state_content.setText("");

                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));


                ll_fkfs.setVisibility(View.VISIBLE);
                tv_dk_qk.setText("1".equals(itemData.getBuyType()) ? ("全款") : ("贷款"));
                if (!"1".equals(itemData.getBuyType())) {
                    btn_jr.setVisibility(View.GONE);
                    if ((itemData.getFinanceInfo() != null) && itemData.getFinanceInfo().getFinanceStatusIntShow()) {
                        // 已有贷款信息时查看详情
                        btn_jr.setText("贷款详情");
                    } else {
                        // 选择金融方案
                        btn_jr.setText("选择金融方案");
                    }
                }

                if (itemData.getIsOfflinePay() == 1) {  // 是否线下转账
                    ll_balance_detail.setVisibility(View.VISIBLE);
                    rl_balance_paid.setVisibility(View.GONE);
                    rl_balance_need_pay.setVisibility(View.GONE);
                    rl_offline_pay.setVisibility(View.VISIBLE);
                }
                break;
            case 13:
                // State 13, small deposit timed out. It shows the intent amount and the closed
                // text.
                tv_xfOryf.setText("需付金额");
                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));
                tv_reveive_price.setText("支付的订金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));

                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));

                tv_state_content.setVisibility(View.VISIBLE);
                tv_state_content.setText("超时关闭");
                break;
            case 14:
                // State 14, big deposit timed out. It shows the deposit amount and the closed
                // text.
                rl_max.setVisibility(View.VISIBLE);
                //定金
                tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                tv_xfOryf.setText("需付金额");
                tv_need_pay_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                tv_reveive_price.setText("支付的定金购车时抵扣¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));

                tv_x_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                tv_state_content.setVisibility(View.VISIBLE);
                tv_state_content.setText("超时关闭");
                break;

        }

    }


    //是否能小转大
    private boolean isCanSmallToBig() {
        // Only stages 2 and 3 allow conversion; every other stage returns false.
        return itemData.getOrderStage() == 2 || itemData.getOrderStage() == 3;
    }


    /**
     * Works only in states 0 and 5; the switch has no branch for other states.
     */
    @OnClick(R2.id.tv_button_btn)
    public void OnButtonClick(View view) {
        int statusCode = CarOrderEnum.getStateCode(itemData.getOrderStatusCode());
        switch (statusCode) {
            case 0:   // 待支付
            case 5:   // 大定待支付
            {
                boolean big = CarOrderEnum.getBig(itemData.getOrderStatusCode());
                // Init pay type 2 makes the presenter fetch mini-program info for the order; any
                // other type opens the in-app pay screen.
                if (2 == itemData.getInitPayType()) {
                    mPresenter.getWxAppletInfo(itemData.getSaleOrderCode(), big);
                } else {
                    // Amounts must be whole numbers. For example, "5000" and "5000.00" pass
                    // 5000. A null or fractional amount shows a toast and does not navigate.
                    int money = 0;
                    try {
                        // The state is derived again to pick the amount: the intent amount in
                        // state 0, the deposit amount in state 5.
                        if (CarOrderEnum.getStateCode(itemData.getOrderStatusCode()) == 0) {
                            money = new BigDecimal(itemData.getIntentOrderAmount()).intValueExact();
                        } else if (CarOrderEnum.getStateCode(itemData.getOrderStatusCode()) == 5) {
                            money = new BigDecimal(itemData.getDepositAmount()).intValueExact();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("金额异常");
                        return;
                    }
                    // Request code 1 makes the result reach onActivityResult, which passes
                    // RESULT_OK back to this screen's caller.
                    ARouter.getInstance()
                            .build("/vehicle/path_buy_car_pay_activity")
                            .withString("orderId", "" + saleOrderCode)
                            .withInt("money", money)
                            .withBoolean("isBig", big)
                            .navigation(getActivity(), 1);
                }
            }
            break;
        }
    }

    @BindView(R2.id.iv_to_draw)
    ImageView iv_to_draw;

    @OnClick(R2.id.iv_to_draw)
    public void onToDrawClick(View view) {
        // The entry is visible only after setCarOrderDraw set bindActId, and the order code is
        // added as a query parameter.
        RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW + bindActId
                + "&saleOrderCode=" + saleOrderCode);
    }

    @OnClick(R2.id.tv_small_top_big)
    public void setSmallToBig(View v) {
        // Sends an analytics event with the order id and the entrance name before navigating.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", itemData.getSaleOrderCode());
        params.put("entrance_name", "订单详情页");
        QDAnalyticsUtils.build("app_fxap_buycar_ord_chg")
                .addEventParams(params)
                .postTrack();
        // The whole order goes under the key "date", which withSerializable allows only for a
        // Serializable value.
        ARouter.getInstance()
                .build("/vehicle/path_car_order_small_to_big_activity")
                .withSerializable("date", itemData)
                .navigation(getActivity(), 1);
    }


    /**
     * 申请退订
     *
     * @param view
     */
    @OnClick(R2.id.tv_button_apply_refund)
    public void onApplyRefund(View view) {

        // The refund screen gets the big-deposit flag for this order.
        boolean big = CarOrderEnum.getBig(itemData.getOrderStatusCode());

        ARouter.getInstance()
                .build("/vehicle/path_car_order_refund_activity")
                .withString("orderId", "" + saleOrderCode)
                .withBoolean("isBig", big)
                .navigation(getActivity(), 1);

    }


    /**
     * Set only by setData. initView, OnButtonClick, setCarOrderDraw and setQyData read it without
     * a null check.
     */
    CarOrderBean itemData;
    /**
     * Read from the intent in onResume. Navigation and presenter calls use it, while setData uses
     * itemData.getSaleOrderCode.
     */
    String saleOrderCode;

    /**
     * Created on first use and reused for later balance orders.
     */
    private CarBalancePaymentDialog mBalancePaymentDialog;

    /**
     * Fills every static field of the order and ends with initView, so repeated calls refresh the
     * whole screen.
     */
    public void setData(CarOrderBean dataItem) {
        itemData = dataItem;

        // The raffle and list requests start before the views are filled, using the order code
        // from the bean.
        mPresenter.getRaffle(itemData.getSaleOrderCode());
        mPresenter.queryList(itemData.getSaleOrderCode());
        if (!TextUtils.isEmpty(dataItem.getSaleName())) {
            tv_tj_name.setText(dataItem.getSaleName());
        }
        if (!TextUtils.isEmpty(dataItem.getSaleMobile())) {
            tv_tj_phone.setText(dataItem.getSaleMobile());
        }

        // The mode image URL wins; when it is empty the older car image is used.
        String newCarImg = itemData.getModeImageUrl();
        String carImg;
        if (TextUtils.isEmpty(newCarImg)) {
            carImg = itemData.getCarImg();
        } else {
            carImg = newCarImg;
        }

        Glide.with(getActivity()).load(carImg).transition(DrawableTransitionOptions.withCrossFade()).into(img_title);

        tv_car_name.setText(itemData.getCarTypeName());
        // For type name T and colour name C the text is "T | C"; with no colour it is just T.
        String config = itemData.getCarTypeName();
        if (!TextUtils.isEmpty(itemData.getCarcolorName())) {
            config += " | " + itemData.getCarcolorName();
        }
        tv_car_config.setText(config);

        // When prices are hidden both price fields show the pending-price text.
        if (itemData.isShowPrice()) {
            // 全款价
            tv_total_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getFactPrice()));
            // 指导价
            tv_car_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getAdvicePrice()));
        } else {
            tv_total_price.setText("价格待揭晓");
            tv_car_price.setText("价格待揭晓");
        }


        //车型名称
        tv_car_type_name.setText("车型 |" + itemData.getCarTypeName());

        // 车辆颜色
        if (!TextUtils.isEmpty(itemData.getCarcolorName())) {
            tv_car_color.setVisibility(View.VISIBLE);
            tv_car_color_p.setVisibility(View.VISIBLE);
            // Any "|" in the name is removed, so "黑|白" shows as "颜色 | 黑白".
            tv_car_color.setText("颜色 | " + (TextUtils.isEmpty(itemData.getCarcolorName()) ? "无" : itemData.getCarcolorName().replace("|", "")));
            // Flag 1 shows the included-price text; any other value shows the formatted price.
            tv_car_color_p.setText(itemData.getCarcolorContainPrice() == 1 ? "价格已包含" : "￥" + CalculateUtils.strToQFStrDo(itemData.getCarcolorPrice()));
        } else {
            tv_car_color.setVisibility(View.GONE);
            tv_car_color_p.setVisibility(View.GONE);
        }

        //车辆轮毂
        if (!TextUtils.isEmpty(itemData.getCarHubName())) {
            tv_car_hub.setVisibility(View.VISIBLE);
            tv_car_hub_p.setVisibility(View.VISIBLE);
            // Same label and price rule as the colour, for the hub.
            tv_car_hub.setText("轮毂 | " + (TextUtils.isEmpty(itemData.getCarHubName()) ? "无" : itemData.getCarHubName().replace("|", "")));
            tv_car_hub_p.setText(itemData.getCarHubContainPrice() == 1 ? "价格已包含" : "￥" + CalculateUtils.strToQFStrDo(itemData.getCarHubPrice()));
        } else {
            tv_car_hub.setVisibility(View.GONE);
            tv_car_hub_p.setVisibility(View.GONE);
        }

        //车辆内饰
        if (!TextUtils.isEmpty(itemData.getCarincolorName())) {
            tv_car_inner.setVisibility(View.VISIBLE);
            tv_car_inner_p.setVisibility(View.VISIBLE);
            // Same label and price rule as the colour, for the interior.
            tv_car_inner.setText("内饰 | " + (TextUtils.isEmpty(itemData.getCarincolorName()) ? "无" : itemData.getCarincolorName().replace("|", "")));
            tv_car_inner_p.setText(itemData.getCarincolorContainPrice() == 1 ? "价格已包含" : "￥" + CalculateUtils.strToQFStrDo(itemData.getCarincolorPrice()));
        } else {
            tv_car_inner.setVisibility(View.GONE);
            tv_car_inner_p.setVisibility(View.GONE);
        }

        //车辆选配
        if (itemData.getListcarOption() == null || itemData.getListcarOption().isEmpty()) {
            ll_service_contain.setVisibility(View.GONE);
        } else {
            // pFF spans the full row width, and pWW gives the name text a 52dp height, shared by
            // every row.
            RelativeLayout.LayoutParams pFF = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams pWW = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(getActivity(), 52f));
            int textColor = ResourcesUtils.getColor(R.color.clr_FF000000);
            // Cleared first, so a repeated setData does not add the rows twice.
            ll_service_contain.removeAllViews();
            for (CarOrderBean.ListCarOption x : itemData.getListcarOption()) {
                // New params on each row, because addRule changes the params object that holds the
                // end alignment.
                RelativeLayout.LayoutParams pWWr = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(getActivity(), 52f));
                pWWr.addRule(RelativeLayout.ALIGN_PARENT_END);
                RelativeLayout relativeLayout = new RelativeLayout(getActivity());

                TextView textView = new TextView(getActivity());
                // "|" is removed from option names, and an empty name shows "无".
                textView.setText("服务选配 | " + (TextUtils.isEmpty(x.getCarOptionName()) ? "无" : x.getCarOptionName().replace("|", "")));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                textView.setMaxLines(2);
                textView.setTextColor(textColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                relativeLayout.addView(textView, pWW);

                TextView priceTextView = new TextView(getActivity());
                // Flag 1 shows the included-price text; otherwise the option price is formatted.
                priceTextView.setText(x.getCarOptionContainPrice() == 1 ? "价格已包含" : "￥" + CalculateUtils.strToQFStrDo(x.getCarOptionPrice()));
                priceTextView.setGravity(Gravity.CENTER);
                priceTextView.setTextColor(textColor);
                priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                relativeLayout.addView(priceTextView, pWWr);

                ll_service_contain.addView(relativeLayout, pFF);
            }
        }


        // ********************客户信息*************************
        // 客户名称
        tv_name.setText(itemData.getCustName());
        // 手机号码
        tv_phone.setText(itemData.getSignatoryPhone());

        // 证件号
        tv_id_no.setText(itemData.getSignatoryIdcard());

        // Maps card type codes "1" to "9" to their display names.
        Map<String, String> idTypeMap = new Hashtable<>();
        idTypeMap.put("1", "身份证");
        idTypeMap.put("2", "军官证");
        idTypeMap.put("3", "护照");
        idTypeMap.put("4", "暂住证");
        idTypeMap.put("5", "其它");
        idTypeMap.put("6", "企业代码");
        idTypeMap.put("7", "台胞证");
        idTypeMap.put("8", "港澳通行证");
        idTypeMap.put("9", "居住证");

        String textStr = "";
        // An empty card type leaves the type text empty.
        if (!TextUtils.isEmpty(itemData.getSignatorycardType())) {
            textStr += idTypeMap.get(itemData.getSignatorycardType());
        }
        tv_id_type.setText(textStr);

        // Only type "6" changes the name label.
        if (TextUtils.equals(itemData.getSignatorycardType(), "6")) {
            tv_name_title.setText("企业名称");
        }


        //购车城市
        tv_city.setText(itemData.getLicenceCityName());

        //订单号
        tv_order_sn.setText(itemData.getSaleOrderCode());

        // 下单时间
        tv_time.setText(itemData.getSaleOrderDate());

        //车顾
        mTvCarConsultant.setText(TextUtils.isEmpty(itemData.getcaEmpName()) ? "--" : itemData.getcaEmpName());
        // An empty consultant name or phone shows "--".
        mTvCarConsultantPhone.setText(TextUtils.isEmpty(itemData.getcaEmpPhone()) ? "--" : itemData.getcaEmpPhone());

        // Called last, so initView sees the bean and can override any view set above.
        initView();
    }

    @Override
    public void onComplete() {
        // The service phone line is built when the base view reports completion.
        initServicePhone();
    }

    /*服务电话*/
    @BindView(R2.id.tv_service_phone)
    TextView tvServicePhone;

    private void initServicePhone() {
        // Starts unselected; tapping the prompt span toggles the selected state.
        tvServicePhone.setSelected(false);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString promptText = new SpannableString("如有疑问请联系客服：");
        promptText.setSpan(new ColorClickableSpan(ResourcesUtils.getColor(com.belnoria.belnoria.base.R.color.black_40),
                v -> {
                    tvServicePhone.setSelected(!tvServicePhone.isSelected());
                }), 0, promptText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(promptText);
        // Tapping this span calls CallTelUtil.call400Tel with the activity; the shown text is not
        // read.
        SpannableString phoneText = new SpannableString("400-000-0000");
        phoneText.setSpan(new ColorClickableSpan(ResourcesUtils.getColor(com.belnoria.belnoria.base.R.color.clr_597BAE), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallTelUtil.call400Tel(getActivity());
            }
        }), 0, phoneText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(phoneText);

        // Without this movement method the clickable spans receive no taps.
        tvServicePhone.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
        tvServicePhone.setText(builder);
    }

    @OnClick(R2.id.tv_order_sn)
    public void OnCopyOrderSn(View v) {
        ClipboardManager cmb = (ClipboardManager) (getActivity().getSystemService(Context.CLIPBOARD_SERVICE));
        // Copies the text shown in tv_order_sn, which setData set to the order code.
        ClipData clip = ClipData.newPlainText(null, tv_order_sn.getText().toString());
        cmb.setPrimaryClip(clip);
        showToast("已复制");
    }

    @OnClick(R2.id.btn_update)
    public void onUpdateClick(View v) {
        // Passes the order code, the deposit amount and the big flag to the purchase screen.
        boolean big = CarOrderEnum.getBig(itemData.getOrderStatusCode());
        //修改配置
        ARouter.getInstance().build("/vehicle/path_buy_car_purchase_activity")
                .withString("order_code", saleOrderCode)
                .withString("order_big_money", itemData.getDepositAmount())
                .withBoolean("order_is_big", big).navigation();
        // This screen closes right after navigating, so no result comes back to it.
        finish();
    }

    @OnClick(R2.id.btn_balance_payment)
    public void onBalancePaymentClick(View v) {
        // Only the right button, "已签订", asks the presenter to create the balance payment order.
        new ComTipDialog(getActivity())
                .setTitleText("提示")
                .setContentText("是否已在线下与经销商签订购车协议？")
                .setLeftBtnText("暂未签订")
                .setRightBtnText("已签订")
                .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                .setOnBtnClickListener(() -> mPresenter.createBalancePaymentOrder(saleOrderCode)).show();
    }

    /**
     * Shows a balance order: the dialog is reused, and setData is called before each show.
     */
    public void showBalancePaymentDialog(BalanceOrderBean data) {
        if (mBalancePaymentDialog == null) {
            mBalancePaymentDialog = new CarBalancePaymentDialog(getActivity());
        }
        mBalancePaymentDialog.setData(data);
        mBalancePaymentDialog.show();
    }

    @OnClick(R2.id.btn_jr)
    public void onSelectJr(View v) {
    }

    // 取消订单
    @OnClick(R2.id.btn_cancel)
    public void onCancelOrder(View view) {

        // The right button shows the loading view and asks the presenter to cancel the order.
        new ComTipDialog(getActivity())
                .setTitleText("提示")
                .setContentText("确定要取消此购车订单吗？")
                .setLeftBtnText("取消")
                .setRightBtnText("确定")
                .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnRightBtnClick() {
                        showLoadingView();
                        mPresenter.cancelOrder(saleOrderCode);
                    }
                })
                .show();
    }

    @OnClick(R2.id.btn_big_cancel_refund)
    public void onBigCancelRefundClick(View v) {
        // The right button asks the presenter to cancel the refund for the current order code.
        new ComTipDialog(getActivity())
                .setTitleText("提示")
                .setContentText("确定要取消此退定吗？")
                .setLeftBtnText("取消")
                .setRightBtnText("确定")
                .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                .setOnBtnClickListener(() -> mPresenter.bigCancelRefund(saleOrderCode))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed on to this screen's caller; other results are dropped.
        if (resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    /**
     * 订单号
     */
    public String getOrderStatusCode() {
        // Returns the sale order code read from the intent, not a status code.
        return saleOrderCode;
    }


    /**
     * -------------------- 抽奖入口 --------------------
     */
    public void setCarOrderDraw(List<CarPayOrderDrawEntity> carPayOrderDrawEntityList) {
        // Hides the entry and clears bindActId first, so a new list never leaves an old activity
        // id.
        iv_to_draw.setVisibility(View.GONE);
        bindActId = null;
        this.mCarPayOrderDrawEntityList = carPayOrderDrawEntityList;
        if ((carPayOrderDrawEntityList == null) || carPayOrderDrawEntityList.isEmpty()) {
            return;
        }
        // States 0 and 13 are not listed, so the entry stays hidden for them.
        int statusCode = CarOrderEnum.getStateCode(itemData.getOrderStatusCode());
        switch (statusCode) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
                // Takes the first entry with a non-empty actId and a raffle count above zero;
                // Integer.parseInt throws if the count is not an integer.
                Optional<CarPayOrderDrawEntity> optional = mCarPayOrderDrawEntityList.stream()
                        .filter(x -> !TextUtils.isEmpty(x.getActId()) && (Integer.parseInt(x.getRaffleCount()) > 0))
                        .findFirst();
                // A match sets bindActId, but the entry still stays hidden in states 3 and 4.
                if (optional.isPresent()) {
                    bindActId = optional.get().getActId();
                    // 退订中和退订完成时不显示
                    iv_to_draw.setVisibility(((statusCode != 3) && (statusCode != 4)) ? View.VISIBLE : View.GONE);
                } else {
                    iv_to_draw.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Deduction row in the deposit section. initView hides it and setQyData shows it.
     */
    @BindView(R2.id.rl_d_inflated_price)
    RelativeLayout mRlDInflatedPrice;
    @BindView(R2.id.tv_d_inflated_price)
    TextView mTvDInflatedPrice;

    @BindView(R2.id.rl_inflated_amount)
    RelativeLayout mRlInflatedAmount;
    /**
     * Text of the reduced balance, set from the first item's final deduction amount.
     */
    @BindView(R2.id.tv_inflated_price)
    TextView mTvInflatedPrice;
    @BindView(R2.id.tv_inflated_tips)
    TextView mTvInflatedTips;
    /**
     * Unpaid balance text, formatted from getNotPayPaidFinalPayment.
     */
    @BindView(6193)
    TextView mTvBalanceInflatedNeedPay;

    public void setQyData(List<BuyCarQyBean> data) {
        // A null or empty list changes nothing.
        if ((data == null) || data.isEmpty()) {
            return;
        }
        // Only the first non-null item with a non-empty final deduction amount is used.
        BuyCarQyBean entity = data.stream()
                .filter(x -> (x != null) && !TextUtils.isEmpty(x.getFinalDeductionAmount()))
                .findFirst()
                .orElse(null);
        if (entity == null) {
            return;
        }
        mRlDInflatedPrice.setVisibility(View.VISIBLE);
        // The amount is shown as received and is not formatted, so "3000" gives "-¥3000".
        mTvDInflatedPrice.setText("-¥" + entity.getFinalDeductionAmount());
        // 尾款信息
        mTvInflatedPrice.setText("已减 ¥" + entity.getFinalDeductionAmount());
        mTvBalanceInflatedNeedPay.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getNotPayPaidFinalPayment()));
        // 可支付尾款时按活动时间判断
        if (itemData.getShowBalancePayButton() == 1) {
            int statusCode = CarOrderEnum.getStateCode(itemData.getOrderStatusCode());
            switch (statusCode) {
                case 1:
                case 6:
                case 7:
                case 15:
                case 16:
                    // In these states the balance button is enabled here only inside the
                    // activity time range. Otherwise only initView enables it again.
                    btn_balance_payment.setEnabled(false);
                    // 判断尾款活动时间
                    if (!TextUtils.isEmpty(entity.getActivityStartTime()) && !TextUtils.isEmpty(entity.getActivityEndTime())) {
                        // Inside the range the row shows and the button is enabled. Before the
                        // start the row hides; after the end the row and tips hide; in both cases
                        // the button stays disabled.
                        if (DateTimeUtils.inTimeRange(entity.getActivityStartTime(), entity.getActivityEndTime())) {
                            //判断当前处于活动时间时
                            mRlInflatedAmount.setVisibility(View.VISIBLE);
                            btn_balance_payment.setEnabled(true);
                        } else if (DateTimeUtils.inTimeBefore(entity.getActivityStartTime())) {
                            //判断当前时间在活动之前时
                            mRlInflatedAmount.setVisibility(View.GONE);
                        } else if (DateTimeUtils.inTimeAfter(entity.getActivityEndTime())) {
                            //判断当前时间在活动之后时
                            mRlInflatedAmount.setVisibility(View.GONE);
                            mTvInflatedTips.setVisibility(View.GONE);
                        }
                    }
                    break;

                // Other states leave the balance button untouched.
                default:
                    break;
            }
        }
    }
}
