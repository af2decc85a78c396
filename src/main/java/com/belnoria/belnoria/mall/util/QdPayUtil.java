/*
 * Builds and posts one order-result analytics event from a pay response, an order detail, or both.
 * Values from the detail overwrite those from the pay response under the same keys, while order_id
 * and pay_vendor come only from the pay response. Pay type 0 means coin and any other value means
 * cash, and coupon ids come from the shared QdUtil.MALL_COUPON_ID. Any exception is swallowed, so
 * the event is then skipped.
 */
package com.belnoria.belnoria.mall.util;

import android.text.TextUtils;

import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QdPayUtil {
    public static void uploadTrick(String payType, OrderPayEntity orderPayEntity, OrderDetailEntity orderDetailEntity) {
        try {
            Map<String, Object> params = new HashMap<>();
            if (orderPayEntity != null) {
                List<OrderEntity> list = orderPayEntity.getOrders();
                if (ListUtil.isNotEmpty(list)) {
                    params.put("order_id", orderPayEntity.getOrders().get(0).getOrderId());
                    params.put("pay_vendor", payType);
                    params.put("order_entry", "商品详情");

                    // Sums the quantities, e.g. 2 and 3 give 5; the list was checked non-empty, so
                    // get() has a value.
                    params.put("commodity_count", list.stream().map(item -> item.getQuantity()).reduce((x, y) -> x + y).get());//商品数
                    // Pay type 0 books the amount as coin, e.g. 120 gives coin 120 and cash 0.0;
                    // the keys below follow this split.
                    params.put("commodity_coin_price", orderPayEntity.getPayType() == 0 ? orderPayEntity.getActualPayAmount() : 0.0);//商品金币合计
                    params.put("commodity_cash_price", orderPayEntity.getPayType() == 0 ? 0.0 : orderPayEntity.getActualPayAmount());//商品现金合计
                    // && binds before ?:, so this is yes only when a coupon id is set and the pay
                    // type is 0.
                    params.put("use_coin_coupon", !TextUtils.isEmpty(QdUtil.MALL_COUPON_ID) && orderPayEntity.getPayType() == 0 ? "是" : "否");//是否使用金币券
                    params.put("use_cash_coupon", !TextUtils.isEmpty(QdUtil.MALL_COUPON_ID) && orderPayEntity.getPayType() == 1 ? "是" : "否");//是否使用现金券
                    params.put("actual_coin_payment", orderPayEntity.getPayType() == 0 ? orderPayEntity.getActualPayAmount() : 0.0);//实际金币支付
                    params.put("actual_cash_payment", orderPayEntity.getPayType() == 0 ? 0.0 : orderPayEntity.getActualPayAmount());//实际现金支付
                    params.put("coin_coupon_id", orderPayEntity.getPayType() == 0 ? QdUtil.MALL_COUPON_ID : "");//金币券id
                    params.put("cash_coupon_id", orderPayEntity.getPayType() == 1 ? QdUtil.MALL_COUPON_ID : "");//现金券id

                }
            }
            if (orderDetailEntity != null) {
                // An empty item list leaves reduce with no value, so get() throws and the catch
                // drops the whole event.
                params.put("commodity_count", orderDetailEntity.getOrderItem().stream().map(item -> item.getQuantity()).reduce((x, y) -> x + y).get());//商品数
                params.put("commodity_coin_price", orderDetailEntity.getPayType() == 0 ? orderDetailEntity.getActuallyPaidAmount() : 0.0);//商品金币合计
                params.put("commodity_cash_price", orderDetailEntity.getPayType() == 0 ? 0.0 : orderDetailEntity.getActuallyPaidAmount());//商品现金合计
                params.put("order_entry", "商品列表");
                // Coupon use here means couponDeduction, parsed as a float, is above zero;
                // non-numeric text throws into the catch.
                params.put("use_coin_coupon", orderDetailEntity.getPayType() == 0 && Float.valueOf(orderDetailEntity.getCouponDeduction()) > 0 ? "是" : "否");//是否使用金币券
                params.put("use_cash_coupon", orderDetailEntity.getPayType() == 0 || !(Float.valueOf(orderDetailEntity.getCouponDeduction()) > 0) ? "否" : "是");//是否使用现金券
                params.put("actual_coin_payment", orderDetailEntity.getPayType() == 0 ? orderDetailEntity.getActuallyPaidAmount() : 0.0);//实际金币支付
                params.put("actual_cash_payment", orderDetailEntity.getPayType() == 0 ? 0.0 : orderDetailEntity.getActuallyPaidAmount());//实际现金支付
                params.put("coin_coupon_id", orderDetailEntity.getPayType() == 0 ? QdUtil.MALL_COUPON_ID : "");//金币券id
                params.put("cash_coupon_id", orderDetailEntity.getPayType() == 1 ? QdUtil.MALL_COUPON_ID : "");//现金券id
            }
            // Posted even if both arguments are null, and then with an empty map.
            QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_ORD_RSLT)
                    .setEventParams(params)
                    .postTrack();
        } catch (Exception e) {

        }


    }

}
