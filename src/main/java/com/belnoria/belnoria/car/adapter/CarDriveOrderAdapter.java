/*
 * Binds car purchase orders into a list, one row per CarOrderBean, and opens the order detail
 * screen when a row is tapped. onBindView first fills the fields every order shares: image, name,
 * order code, configuration and price. It then hides every state-specific view and stops the
 * countdown. Finally it switches on the state code from CarOrderEnum to reveal only the amounts,
 * buttons, timer and lottery entry that fit that state. toDrawActivity and isCanSmallToBig are
 * helpers the switch calls, and the view holder caches all views once and sets the countdown text
 * format.
 */
package com.belnoria.belnoria.car.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.base.entity.CarPayOrderDrawEntity;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarOrderEnum;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 车订单Adapter
 */
public class CarDriveOrderAdapter extends ComIovBaseAdapter<CarOrderBean, CarDriveOrderAdapter.CarServiceViewHolder> {

    public CarDriveOrderAdapter(Context mContext) {
        super(mContext);
        // Each row tap posts an analytics event carrying the order code and a fixed function name,
        // then opens the detail route with the same code. navigation with request code 1 needs an
        // Activity, so the adapter must be built with an Activity context; any other Context fails
        // the cast with ClassCastException.
        setOnItemClickListener((itemData, position) -> {
            Map<String, Object> params = new HashMap<>();
            params.put("order_id", itemData.getSaleOrderCode());
            params.put("function_name", "查看详情");
            QDAnalyticsUtils.build("app_fxap_buycar_ordtl").addEventParams(params).postTrack();
            ARouter.getInstance()
                    .build("/vehicle/path_car_order_detail_activity")
                    .withString("saleOrderCode", itemData.getSaleOrderCode())
                    .navigation((Activity) getmContext(), 1);
        });
        // Registers the ids of the action views whose visibility onBindView decides, so the base
        // adapter can treat them as child-view clicks separate from the row tap.
        addChildViewClickIds(R.id.tv_state_btn, R.id.tv_update_config, R.id.tv_balance_payment, R.id.tv_pj, R.id.tv_to_draw, R.id.tv_small_top_big, R.id.tv_apply, R.id.tv_cancel, R.id.tv_jr, R.id.tv_contract_btn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_car_order_item;
    }

    @Override
    protected CarServiceViewHolder getViewHolder(View view) {
        return new CarServiceViewHolder(view);
    }

    @Override
    protected void onBindView(CarServiceViewHolder holder, CarOrderBean itemData, int position) {
        // The model image takes priority, and the car image is only the fallback. For example, a
        // null or empty getModeImageUrl with car image "u" loads "u".
        String modeImageUrl = itemData.getModeImageUrl();
        String url;
        if (TextUtils.isEmpty(modeImageUrl)) {
            url = itemData.getCarImg();
        } else {
            url = modeImageUrl;
        }
        Glide.with(getmContext()).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(holder.img_title);//车图片
        holder.tv_car_name.setText(itemData.getCarTypeName());
        holder.tv_order_sn.setText("订单编号：" + itemData.getSaleOrderCode());
        String carTypeName = itemData.getCarTypeName();
        // The colour is appended only when present. Type "X" with colour "Red" gives "X | Red",
        // while an empty colour gives just "X".
        String carConfig = TextUtils.isEmpty(itemData.getCarcolorName()) ? carTypeName
                : carTypeName + " | " + itemData.getCarcolorName();
        holder.tv_car_config.setText(carConfig);
        // When isShowPrice is false a placeholder text replaces the price, and getFactPrice is not
        // formatted at all.
        if (itemData.isShowPrice()) {
            holder.tv_total_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getFactPrice()));
        } else {
            holder.tv_total_price.setText("价格待揭晓");
        }
        // getStateCode reduces the raw status to the small integer the switch uses, while getDesc
        // supplies the default state text; cases 1 and 2 overwrite that text.
        int stateCode = CarOrderEnum.getStateCode(itemData.getOrderStatusCode());
        holder.tvState.setText(CarOrderEnum.getDesc(itemData.getOrderStatusCode()));
        // This reset runs before the switch because the holder may still show another order. The
        // countdown is stopped, every optional view is hidden and the balance button is
        // re-enabled, and each case then turns on only what it needs. A state code that matches no
        // case keeps this fully hidden layout.
        holder.tvTime.stopTimer();
        holder.tv_cancel.setVisibility(View.GONE);
        holder.tvApply.setVisibility(View.GONE);
        holder.tv_pj.setVisibility(View.GONE);
        holder.tv_to_draw.setVisibility(View.GONE);
        holder.tv_small_top_big.setVisibility(View.GONE);
        holder.tvStateBtn.setVisibility(View.GONE);
        holder.tv_jr.setVisibility(View.GONE);
        holder.tvContractBtn.setVisibility(View.GONE);
        holder.tvUpdateConfig.setVisibility(View.GONE);
        holder.tvBalancePayment.setVisibility(View.GONE);
        holder.tvBalancePayment.setEnabled(true);
        holder.mViewNeedPay.setVisibility(View.GONE);
        holder.rlMax.setVisibility(View.GONE);
        switch (stateCode) {
            // Unpaid state: a running countdown, the amount due from getIntentOrderAmount in both
            // the due box and the first price row, plus the cancel and main state buttons.
            case 0:
                holder.tvTime.setVisibility(View.VISIBLE);
                // getDistanceClosePaymentTime must be a decimal long string; Long.parseLong throws
                // NumberFormatException on null, empty or other text, and the bind then fails.
                holder.tvTime.setSumTime(Long.parseLong(itemData.getDistanceClosePaymentTime()));
                holder.tvTime.startTimer();
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                holder.mViewNeedPay.setVisibility(View.VISIBLE);
                holder.tvNeedPayMoney.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tvStateBtn.setVisibility(View.VISIBLE);

                break;
            // Deposit paid: shows the received small amount with the 定金金额 label. The upgrade
            // button appears only when the order stage is 2 or 3, and the config button only when
            // getCanModifyConfig is 1.
            case 1:
                holder.tvTime.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                holder.tv_small_top_big.setVisibility(isCanSmallToBig(itemData) ? View.VISIBLE : View.GONE);
                holder.tv_small_blind.setText("定金金额");
                holder.tvState.setText("订金已支付");
                holder.tvUpdateConfig.setVisibility(itemData.getCanModifyConfig() == 1 ? View.VISIBLE : View.GONE);
                // The balance button is shown when getShowBalancePayButton is 1, but it stays
                // disabled when getIsSwell is null or 1; any other value, for example 0, keeps it
                // enabled from the reset. The null test comes first because comparing a null
                // Integer with 1 would unbox it and throw.
                if (itemData.getShowBalancePayButton() == 1) {
                    if (itemData.getIsSwell() == null || itemData.getIsSwell() == 1) {
                        holder.tvBalancePayment.setEnabled(false);
                    }
                    holder.tvBalancePayment.setVisibility(View.VISIBLE);
                }
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);
                break;
            // Same header as case 1. When isCanSmallToBig holds, the deposit amount also fills the
            // second price row and the due box, and both become visible.
            case 2:
                holder.tvTime.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                holder.tv_small_blind.setText("定金金额");
                holder.tvState.setText("订金已支付");
                if (isCanSmallToBig(itemData)) {
                    holder.tv_small_top_big.setVisibility(View.VISIBLE);
                    holder.tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                    holder.tvNeedPayMoney.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                    holder.rlMax.setVisibility(View.VISIBLE);
                    holder.mViewNeedPay.setVisibility(View.VISIBLE);
                }
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);

                break;
            // Cases 3 and 4 differ only in the state colour. The second price row appears only
            // when getReceivedBigAmount is non-empty, and the lottery button is forced disabled
            // after toDrawActivity, whatever the raffle counts are.
            case 3:
                holder.tvTime.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                if (!TextUtils.isEmpty(itemData.getReceivedBigAmount())) {
                    holder.rlMax.setVisibility(View.VISIBLE);
                    holder.tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));
                }
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);
                holder.tv_to_draw.setEnabled(false);
                break;
            case 4:
                holder.tvTime.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                if (!TextUtils.isEmpty(itemData.getReceivedBigAmount())) {
                    holder.rlMax.setVisibility(View.VISIBLE);
                    holder.tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));
                }
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);
                holder.tv_to_draw.setEnabled(false);
                break;
            // Second payment pending: the same countdown as case 0, with getDepositAmount as the
            // amount due and in the second price row, plus the state button and, when
            // getCanModifyConfig is 1, the config button.
            case 5:
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setSumTime(Long.parseLong(itemData.getDistanceClosePaymentTime()));
                holder.tvTime.startTimer();
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                holder.rlMax.setVisibility(View.VISIBLE);
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                holder.mViewNeedPay.setVisibility(View.VISIBLE);
                holder.tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                holder.tvNeedPayMoney.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
                holder.tvStateBtn.setVisibility(View.VISIBLE);
                holder.tvUpdateConfig.setVisibility(itemData.getCanModifyConfig() == 1 ? View.VISIBLE : View.GONE);
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);
                break;
            // Shows both received amounts without checking the big amount for emptiness, unlike
            // cases 3 and 4. The balance button follows the same rules as case 1.
            case 6:
                holder.tvTime.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
                holder.rlMax.setVisibility(View.VISIBLE);
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                holder.tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));
                holder.tvContractBtn.setVisibility(View.GONE);
                if (itemData.getShowBalancePayButton() == 1) {
                    if (itemData.getIsSwell() == null || itemData.getIsSwell() == 1) {
                        holder.tvBalancePayment.setEnabled(false);
                    }
                    holder.tvBalancePayment.setVisibility(View.VISIBLE);
                }
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);

                break;
            // These three codes share one layout: both received amounts, plus the balance button
            // under the same rules as case 1.
            case 7:
            case 15:
            case 16:
                holder.tvTime.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
                holder.rlMax.setVisibility(View.VISIBLE);
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                holder.tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));
                if (itemData.getShowBalancePayButton() == 1) {
                    if (itemData.getIsSwell() == null || itemData.getIsSwell() == 1) {
                        holder.tvBalancePayment.setEnabled(false);
                    }
                    holder.tvBalancePayment.setVisibility(View.VISIBLE);
                }
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);
                break;
            // The second row shows getDepositAmount here, not the received big amount the
            // neighbouring states use.
            case 14:
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                holder.rlMax.setVisibility(View.VISIBLE);
                holder.tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));

                holder.tvTime.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);
                break;
            // Display-only states: both received amounts and the lottery entry, with no action
            // buttons.
            case 8:
            case 9:
            case 10:
            case 11:
                holder.tvTime.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
                holder.rlMax.setVisibility(View.VISIBLE);
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                holder.tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);
                break;
            case 12:
                holder.tvTime.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
                holder.rlMax.setVisibility(View.VISIBLE);
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedSmallAmount()));
                holder.tv_d_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getReceivedBigAmount()));
                holder.tv_pj.setVisibility(View.VISIBLE);
                // Evaluation status "0" gives the 评价订单 label. Any other value, including null,
                // gives 查看评价. tvApply appears only when getPowerType is not 0.
                if ("0".equals(itemData.getEvaluateStatus())) {
                    holder.tv_pj.setText("评价订单");
                } else {
                    holder.tv_pj.setText("查看评价");
                }
                if (itemData.getPowerType() != 0) {
                    holder.tvApply.setVisibility(View.VISIBLE);
                } else {
                    holder.tvApply.setVisibility(View.GONE);
                }
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);
                break;
            // Only the intent amount is shown. toDrawActivity is not called here, so the lottery
            // entry stays hidden from the reset.
            case 13:
                holder.tv_m_price.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));
                holder.tvTime.setVisibility(View.GONE);
                holder.rlMax.setVisibility(View.GONE);
                holder.tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF000000));
                break;
            // Only the lottery entry is set; every other view keeps the reset layout.
            case 17:
                toDrawActivity(itemData.getRaffle(), holder.tv_to_draw);
                break;
        }


    }

    /**
     * True only for order stage 2 or 3. Case 1 uses it to decide whether the upgrade button
     * appears, and case 2 uses it for the upgrade button and the amount due.
     */
    private boolean isCanSmallToBig(CarOrderBean mOrderBean) {
        return mOrderBean.getOrderStage() == 2 || mOrderBean.getOrderStage() == 3;
    }

    /**
     * A null or empty raffle list hides the view. Otherwise the view is shown: enabled with 立即抽奖
     * when any entry has a non-empty actId and a raffleCount above zero, else disabled with 已抽奖.
     * For example, entries ("", "5") and ("a", "0") give the disabled state, while ("a", "1")
     * enables it. The actId test runs first, so raffleCount is parsed only for entries that have
     * an id, and it must then be an integer string or parseInt throws NumberFormatException.
     */
    private void toDrawActivity(List<CarPayOrderDrawEntity> raffle, TextView textView) {
        if (raffle != null && !raffle.isEmpty()) {
            if (raffle.stream().filter(entity -> !TextUtils.isEmpty(entity.getActId()) && Integer.parseInt(entity.getRaffleCount()) > 0).findFirst().isPresent()) {
                textView.setEnabled(true);
                textView.setText("立即抽奖");
            } else {
                textView.setEnabled(false);
                textView.setText("已抽奖");
            }
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Caches every row view by id once, so onBindView only sets text, colour, enabled state and
     * visibility.
     */
    protected class CarServiceViewHolder extends BaseIovViewHolder {
        TimerTextView tvTime;
        TextView tvState, tvNeedPayMoney, tvApply;
        View mViewNeedPay;
        RelativeLayout rlMax;
        LinearLayout llBottom;
        TextView tvStateBtn, tvContractBtn, tvUpdateConfig;
        ShapeTextView tvBalancePayment;

        ImageView img_title;
        TextView tv_car_name, tv_order_sn, tv_car_config, tv_total_price, tv_m_price, tv_d_price, tv_pj, tv_to_draw, tv_small_top_big, tv_cancel, tv_jr, tv_small_blind;

        public CarServiceViewHolder(View itemView) {
            super(itemView);
            // Marks the holder as not recyclable, so RecyclerView does not hand it to another
            // position while it is in use; each holder drives its own TimerTextView countdown.
            setIsRecyclable(false);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
            tvNeedPayMoney = itemView.findViewById(R.id.tv_need_pay_money);
            tvApply = itemView.findViewById(R.id.tv_apply);
            mViewNeedPay = itemView.findViewById(R.id.rl_need_pay_money_content);
            rlMax = itemView.findViewById(R.id.rl_max);
            llBottom = itemView.findViewById(R.id.ll_bottom);
            tvStateBtn = itemView.findViewById(R.id.tv_state_btn);
            tvContractBtn = itemView.findViewById(R.id.tv_contract_btn);
            tvUpdateConfig = itemView.findViewById(R.id.tv_update_config);
            tvBalancePayment = itemView.findViewById(R.id.tv_balance_payment);
            img_title = itemView.findViewById(R.id.img_title);
            tv_car_name = itemView.findViewById(R.id.tv_car_name);
            tv_order_sn = itemView.findViewById(R.id.tv_order_sn);
            tv_car_config = itemView.findViewById(R.id.tv_car_config);
            tv_total_price = itemView.findViewById(R.id.tv_total_price);
            tv_m_price = itemView.findViewById(R.id.tv_m_price);
            tv_d_price = itemView.findViewById(R.id.tv_d_price);
            tv_pj = itemView.findViewById(R.id.tv_pj);
            tv_to_draw = itemView.findViewById(R.id.tv_to_draw);
            tv_small_top_big = itemView.findViewById(R.id.tv_small_top_big);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
            tv_jr = itemView.findViewById(R.id.tv_jr);
            tv_small_blind = itemView.findViewById(R.id.tv_small_blind);

            // The countdown text is getLockTime of the remaining diff followed by 后失效. It is set
            // once here, so the bind only supplies the sum time and starts the timer.
            tvTime.setTimeFormat(diff -> DateTimeUtils.getLockTime(diff) + "后失效");
        }
    }
}
