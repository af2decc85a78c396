/*
 * Shows the user's car orders as a refreshable list and turns taps on buttons inside each row into
 * the next step for that order. Paging is handed to CarOrderPresenter through getData.
 * initAfterComplete installs one child-click listener that picks an action by the clicked view's
 * id: some actions call the presenter, some open another screen by route path, and two first ask
 * for confirmation in a ComTipDialog. The list reloads on each resume once a presenter exists, and
 * whenever a screen started for a result returns OK.
 */
package com.belnoria.belnoria.car.view.impl;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.CarDriveOrderAdapter;
import com.belnoria.belnoria.car.bean.CarOrderEnum;
import com.belnoria.belnoria.car.bean.buycar.BalanceOrderBean;
import com.belnoria.belnoria.car.dialog.CarBalancePaymentDialog;
import com.belnoria.belnoria.car.presenter.impl.CarOrderPresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovDividerItemDecoration;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class CarOrderView extends BaseRefreshView<CarDriveOrderAdapter, CarOrderPresenter> {
    /**
     * Created on first use in showBalancePaymentDialog and reused after that, so repeated calls
     * only replace its data.
     */
    private CarBalancePaymentDialog mBalancePaymentDialog;

    @Override
    public Class<CarOrderPresenter> onCreatePresenter() {
        return CarOrderPresenter.class;
    }

    @Override
    protected CarDriveOrderAdapter getAdapter() {
        return new CarDriveOrderAdapter(getActivity());
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new IovDividerItemDecoration(20,
                ResourcesUtils.getColor(R.color.color_14000000));
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Posts the list-page event after the base setup has finished.
        QDAnalyticsUtils.build("app_fxap_buycar_orderlist")
                .postTrack();
        // One listener serves every row: itemData is the tapped row's order and view is the
        // clicked child. An id that matches no branch does nothing.
        mAdapter.setOnItemChildClickListener((itemData, position, view) -> {
            if (view.getId() == R.id.tv_state_btn) {
                // Worked out from the status code before the payment route is chosen, so both
                // routes receive the same big flag.
                boolean big = CarOrderEnum.getBig(itemData.getOrderStatusCode());
                // An init pay type of 2 hands payment to the presenter's getWxAppletInfo. Any
                // other value opens the pay screen with a parameter table.
                if (2 == itemData.getInitPayType()) {
                    mPresenter.getWxAppletInfo(itemData.getSaleOrderCode(), big);
                } else {
                    // Hashtable rejects null values, so a null order code throws here instead of
                    // being passed on.
                    Hashtable<String, Object> hashtable = new Hashtable<>();
                    hashtable.put("orderId", itemData.getSaleOrderCode());
                    // Only state codes 0 and 5 set money, from the intent amount and the deposit
                    // amount respectively; other codes send no money key. parseInt needs a
                    // whole-number string: "5000" becomes 5000, while "5000.00" throws.
                    if (CarOrderEnum.getStateCode(itemData.getOrderStatusCode()) == 0) {
                        hashtable.put("money", Integer.parseInt(itemData.getIntentOrderAmount()));
                    } else if (CarOrderEnum.getStateCode(itemData.getOrderStatusCode()) == 5) {
                        hashtable.put("money", Integer.parseInt(itemData.getDepositAmount()));
                    }
                    hashtable.put("isBig", big);
                    Map<String, Object> map = new HashMap<>();
                    map.put("order_id", itemData.getSaleOrderCode());
                    map.put("function_name", "去支付");
                    QDAnalyticsUtils.build(
                            "app_fxap_buycar_ordlst_clk")
                            .addEventParams(map)
                            .postTrack();
                    RouterUtils.navigation("/vehicle/path_buy_car_pay_activity",
                            hashtable);
                }
            } else if (view.getId() == R.id.tv_pj) {
                // Evaluate status "0" tracks the evaluate event and any other value tracks the
                // view event. isSee is true only for "1".
                QDAnalyticsUtils.build("0".equals(itemData.getEvaluateStatus()) ?
                        "app_fxap_buycar_ord_evalu" :
                        "app_fxap_buycar_ord_evalu_view")
                        .postTrack();
                // Started with request code 1, so its result comes back through onActivityResult,
                // which refreshes the list on OK.
                ARouter.getInstance()
                        .build("/common/evaluate")
                        .withInt("scene", 1)
                        .withString("evaluate_relation_key",
                                itemData.getSaleOrderCode())
                        .withSerializable("data",
                                itemData)
                        .withBoolean("isSee",
                                "1".equals(itemData.getEvaluateStatus()))
                        .navigation(getActivity(), 1);
            } else if (view.getId() == R.id.tv_small_top_big) {
                Map<String, Object> map = new HashMap<>();
                map.put("order_id", itemData.getSaleOrderCode());
                map.put("function_name", "小订转大定");
                QDAnalyticsUtils.build(
                        "app_fxap_buycar_ordlst_clk")
                        .addEventParams(map)
                        .postTrack();
                // The order row goes under the key "date" as written, together with
                // from_buy_car_list set to true.
                Hashtable hashtable = new Hashtable();
                hashtable.put("date", itemData);
                hashtable.put("from_buy_car_list", true);
                RouterUtils.navigation("/vehicle/path_car_order_small_to_big_activity",
                        hashtable);
            } else if (view.getId() == R.id.tv_contract_btn) {
                Map<String, Object> map = new HashMap<>();
                map.put("order_id", itemData.getSaleOrderCode());
                map.put("function_name", "签署合同");
                QDAnalyticsUtils.build(
                        "app_fxap_buycar_ordlst_clk")
                        .addEventParams(map)
                        .postTrack();
                // The contract URL is requested by dealer code, not by order code.
                mPresenter.getContractUrl(itemData.getDlrCode());
            } else if (view.getId() == R.id.tv_apply) {
                mPresenter.getChargePile();
            } else if (view.getId() == R.id.tv_cancel) {
                // Only the right button is handled, so dismissing with the left button leaves the
                // order as it is. The loading view is shown before the cancel request starts.
                new ComTipDialog(getActivity()).setTitleText("提示")
                        .setContentText("确定要取消此购车订单吗？")
                        .setLeftBtnText("取消")
                        .setRightBtnText("确定")
                        .setRightBtnTextColor(
                                getActivity().getColor(R.color.clr_376C80))
                        .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                            @Override
                            public void OnRightBtnClick() {
                                showLoadingView();
                                mPresenter.cancelOrder(itemData.getSaleOrderCode());
                            }
                        }).show();
            } else if (view.getId() == R.id.tv_jr) {
                QDAnalyticsUtils.build(
                        "app_fxap_buycar_counter_clk")
                        .addEventParams("entrance_name",
                                "购车订单页面")
                        .postTrack();
                // A row with finance info opens the loan detail screen and passes the whole row.
                // Otherwise API_H5_JR is formatted with the finance number first and the order
                // code second, then opened in the web view.
                if (itemData.getFinanceInfo() != null) {
                    Hashtable hashtable = new Hashtable();
                    hashtable.put("data", itemData);
                    RouterUtils.navigation("/vehicle/path_buy_car_loans_detail_activity",
                            hashtable);
                } else {
                    RouterUtils.navigation("/common/web_view", "url",
                            String.format(ApiH5Const.API_H5_JR,
                                    itemData.getFinanceNo(),
                                    itemData.getSaleOrderCode()));
                }
            } else if (view.getId() == R.id.tv_update_config) {
                // The received deposit and big flag go straight to the purchase screen, and finish
                // then closes this list.
                boolean big = CarOrderEnum.getBig(itemData.getOrderStatusCode());
                ARouter.getInstance()
                        .build("/vehicle/path_buy_car_purchase_activity")
                        .withString("order_code", itemData.getSaleOrderCode())
                        .withString("order_big_money", itemData.getReceivedDespoist())
                        .withBoolean("order_is_big", big)
                        .navigation();
                finish();
            } else if (view.getId() == R.id.tv_balance_payment) {
                new ComTipDialog(getActivity()).setTitleText("提示")
                        .setContentText("是否已在线下与经销商签订购车协议？")
                        .setLeftBtnText("暂未签订")
                        .setRightBtnText("已签订")
                        .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                        .setOnBtnClickListener(() -> {
                            // The balance order is created only after the right button confirms.
                            mPresenter.createBalancePaymentOrder(itemData.getSaleOrderCode());
                        })
                        .show();

            } else if (view.getId() == R.id.tv_to_draw) {
                // Entries are checked in order, and the first with a non-empty actId and a raffle
                // count above 0 is opened; if none qualifies, nothing happens. For actId A1 and
                // order S9, the URL is the lucky-draw base followed by A1&saleOrderCode=S9. An
                // empty actId short-circuits before parseInt, which throws on a non-numeric count.
                itemData.getRaffle().stream()
                        .filter(entity -> !TextUtils.isEmpty(entity.getActId()) && Integer.parseInt(entity.getRaffleCount()) > 0)
                        .findFirst().ifPresent(entity -> {
                    RouterUtils.navigation("/common/web_view",
                            "url", ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW + entity.getActId()
                                    + "&" + "saleOrderCode" + "=" + itemData.getSaleOrderCode());
                });
            }
        });
    }

    /**
     * The dialog is built once for this view, then updated with setData before each show.
     */
    public void showBalancePaymentDialog(BalanceOrderBean data) {

        if (mBalancePaymentDialog == null) {
            mBalancePaymentDialog = new CarBalancePaymentDialog(getActivity());
        }
        mBalancePaymentDialog.setData(data);
        mBalancePaymentDialog.show();

    }


    @Override
    protected void getData(int page) {
        mPresenter.getData(page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. requestCode is not checked, so any screen started for a result
        // that returns OK triggers the reload.
        if (resultCode == -1) {
            // 返回刷新
            onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While mPresenter is still null, the reload is skipped; after that, each return to this
        // screen reloads the list.
        if (mPresenter != null) {
            onRefresh();
        }
    }
}
