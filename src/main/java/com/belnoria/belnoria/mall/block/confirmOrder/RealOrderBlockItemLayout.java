/*
 * Renders one product line of an order confirmation: image, title, SKU, count, prices, postage,
 * coupon, note and an optional list of form fields. bindView picks the price formatting from the
 * entity's pay type: integral, mix or cash. Form rows open a date picker or route to selection
 * screens, and taps on the note and coupon rows open dialogs. The dialogs, date picker and form
 * prefill all write their results straight into the shared GoodsOrderEntity and its form objects.
 * The entity is therefore the state the rest of the order flow reads back.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.PickerViewUtils;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.adapter.OrderFormAdapter;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.OrderConfirmFormTypeEnum;
import com.belnoria.belnoria.mall.dialog.OrderCouponDialog;
import com.belnoria.belnoria.mall.dialog.OrderRemarkDialog;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderFormEntity;
import com.belnoria.belnoria.mall.util.QdUtil;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;
import com.tencent.cloud.uikit.widget.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;

/**
 * The item supplies the entity, the optional address and the postage flag, and it is read again
 * through getItem() inside click callbacks.
 */
public class RealOrderBlockItemLayout extends BaseIovBlockLayout<IRealOrderBlockItem> {

    /**
     * Lists the entity's form entries; it is hidden when the entity has none.
     */
    @BindView(5744) RecyclerView mRvContent;

    @BindView(5222) ImageView mImgCover;
    @BindView(6466) TextView mTvTitle;
    @BindView(6478) TextView mTvUnitPrice;
    @BindView(6107) TextView mTvCount;
    @BindView(6465) TextView mTvTips;
    @BindView(6190) TextView mTvGiftsLabel;

    /**
     * Shown only for the mix pay type and made INVISIBLE otherwise, so it keeps its space in the
     * layout.
     */
    @BindView(4946) ConstraintLayout mClMixPrice;
    @BindView(6289) TextView mTvMixIntegral;
    @BindView(6288) TextView mTvMixCash;

    @BindView(6341) TextView mTvPostageTitle;
    @BindView(6340) TextView mTvPostage;
    @BindView(6143) TextView mTvDiscountTitle;
    @BindView(6142) TextView mTvDiscount;
    @BindView(6126) TextView mTvCouponsTitle;
    @BindView(6125) TextView mTvCoupons;
    @BindView(6311) TextView mTvNoteTitle;
    @BindView(6310) TextView mTvNote;
    @BindView(6027) TextView mTvAmountTitle;
    @BindView(6026) TextView mTvAmount;

    @BindView(5830) View spline;

    /**
     * Both dialogs are created on first use and reused. Their callbacks call getItem() when they
     * fire, so they act on whatever item is bound at that moment.
     */
    private OrderCouponDialog mCouponDialog;
    private OrderRemarkDialog mRemarkDialog;
    /**
     * bindView reads the flag from the item instead of this field.
     */
    private boolean isShowPostage = false;

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_real_order;
    }

    /**
     * Only makes the row visible; the next bindView sets visibility again from the item's flag.
     */
    public void showPostage() {
        mTvPostage.setVisibility(VISIBLE);
        mTvPostageTitle.setVisibility(VISIBLE);
    }

    @Override
    protected void initView() {

    }

    /**
     * 根据不同支付类型进行统计展示
     */
    @Override
    protected void bindView(IRealOrderBlockItem item, int position) {
        if (position == 1) {
            //首个子项不显示区块分隔线
            spline.setVisibility(GONE);
        }

        GoodsOrderEntity entity = item.getEntity();

        // Without an entity nothing below runs. The views keep whatever an earlier bind put in
        // them, and the static coupon id is not reset.
        if (entity == null) {
            return;
        }

        // Any result that is neither Integral nor Mix, including null, falls through to the cash
        // branch, because the checks use == on the enum.
        MallPayTypeEnum payType = MallPayTypeEnum.getInstance(entity.getPayType());

        //商品信息
        IovImageUtils.bindImageView(getContext(), mImgCover, entity.getProductPic(), R.mipmap.ic_cover_place,
                R.mipmap.ic_cover_place);
        mTvTitle.setText(entity.getProductName());
        // A quantity of 3 shows as "x3".
        mTvCount.setText(String.format("x%d", entity.getQuantity()));
        if (entity.getIsDonate() == 1) {
            //是赠品
            mTvTips.setVisibility(GONE);
            mTvGiftsLabel.setVisibility(VISIBLE);
        } else {
            //常规商品及兑换商品
            mTvGiftsLabel.setVisibility(GONE);
            // The text is set before the visibility check. It is hidden when the SKU data is empty
            // or contains the text "null", which catches a SKU string built from a missing value.
            mTvTips.setText(String.format("已选%s", entity.getSkuData()));
            mTvTips.setVisibility(TextUtils.isEmpty(entity.getSkuData())
                    || entity.getSkuData().contains("null") ? GONE : VISIBLE);
        }

        //依据支付类型进行展示区别
        if (MallPayTypeEnum.Integral == payType) {
            //单价
            mClMixPrice.setVisibility(View.INVISIBLE);
            // setCompoundDrawables draws using the drawable's own bounds, so the icon is sized to
            // 14dp here or it would not appear. The same drawable instance is shared by the three
            // TextViews below.
            Drawable coinDrawable = ResourcesUtils.getDrawable(R.drawable.ic_icon_popular_currency);
            coinDrawable.setBounds(0, 0, DensityUtils.dp2PxInt(getContext(), 14F),
                    DensityUtils.dp2PxInt(getContext(), 14F));
            // Integral amounts have no decimals, and %.0f rounds half up, so 12.4 shows "12" and
            // 199.5 shows "200".
            mTvUnitPrice.setText(String.format("%.0f", entity.getPrice()));
            mTvUnitPrice.setCompoundDrawables(coinDrawable, null, null, null);
            //总价
            mTvAmount.setText(String.format("%.0f", entity.getPrice() * entity.getQuantity()));
            mTvAmount.setCompoundDrawables(coinDrawable, null, null, null);
            mTvDiscount.setText(String.format("%.0f", entity.getPromotionAmount()));
            mTvDiscount.setCompoundDrawables(coinDrawable, null, null, null);

        } else if (MallPayTypeEnum.Mix == payType) {
            //单价
            mTvUnitPrice.setText(String.format("¥ %.2f", entity.getPrice()));

            //混合支付价格
            mClMixPrice.setVisibility(View.VISIBLE);
            mTvMixIntegral.setText(String.format("%.0f", entity.getIntegral()));
            // The cash part is price minus integral divided by 10. For example, price 100 with
            // integral 200 gives 100 - 20 = 80, shown as "+ ¥ 80.00".
            mTvMixCash.setText(String.format("+ ¥ %.2f", entity.getPrice() - entity.getIntegral() / 10D));

            //总价
            mTvAmount.setText(String.format("¥ %.2f", entity.getPrice() * entity.getQuantity()));
            // Cash and mix discounts show with a leading minus, while the integral discount above
            // shows the bare number.
            mTvDiscount.setText(String.format("-¥%.2f", entity.getPromotionAmount()));

        } else {
            mClMixPrice.setVisibility(View.INVISIBLE);
            //单价
            mTvUnitPrice.setText(String.format("¥ %.2f", entity.getPrice()));

            //总价
            mTvAmount.setText(String.format("¥ %.2f", entity.getPrice() * entity.getQuantity()));
            mTvDiscount.setText(String.format("-¥%.2f", entity.getPromotionAmount()));
        }
        mTvNote.setText(entity.getSkuRemarks());
        // isShowPostage控制运费的展示
        if (getItem().isShowPostage()) {
            //运费
            mTvPostage.setTextColor(
                    ResourcesUtils.getColor(entity.getProductFreight() <= 0 ? R.color.black : R.color.clr_FF594D));
            if (MallPayTypeEnum.Integral == payType) {
                mTvPostage.setText(entity.getProductFreight() <= 0 ? "包邮" :
                        String.format("+%.0f", entity.getProductFreight()));
                // A resource id of 0 clears the start icon, so the coin icon appears only beside a
                // positive integral freight, sized to its intrinsic bounds.
                mTvPostage.setCompoundDrawablesRelativeWithIntrinsicBounds(entity.getProductFreight() <= 0
                        ? 0 : R.drawable.ic_icon_popular_currency, 0, 0, 0);
            } else {
                mTvPostage.setText(entity.getProductFreight() <= 0 ? "包邮" :
                        String.format("+¥%.2f", entity.getProductFreight()));
            }
            mTvPostageTitle.setVisibility(VISIBLE);
            mTvPostage.setVisibility(VISIBLE);
        } else {
            mTvPostageTitle.setVisibility(GONE);
            mTvPostage.setVisibility(GONE);
        }

        if (entity.getCoupon() != null &&
                (entity.getCoupon().getUsableCouponList() == null
                        || entity.getCoupon().getUsableCouponList().isEmpty())
                && entity.getCoupon().getUnUsableCouponList() != null
                && entity.getCoupon().getUnUsableCouponList().isEmpty()) {
        }
        //优惠劵
        mTvCoupons.setText(TextUtils.isEmpty(entity.getCouponId()) ? "不使用优惠券" : String.format("-¥%.2f", entity.getCouponAmount()));
        mTvCoupons.setTextColor(ResourcesUtils.getColor(TextUtils.isEmpty(entity.getCouponId()) ? R.color.black : R.color.clr_FF594D));

        List<OrderFormEntity> forms = entity.getForm();
        if (forms == null || forms.isEmpty()) {
            mRvContent.setVisibility(GONE);
        } else {
            //填充表单信息
            onFillForm();

            // A new layout manager and adapter are created on every bind, replacing the previous
            // ones.
            mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvContent.setVisibility(VISIBLE);

            OrderFormAdapter adapter = new OrderFormAdapter(getContext());

            // A tap on a null form or on one whose code matches no known form type is ignored.
            adapter.setOnItemClickListener((form, p) -> {
                if (form == null) {
                    return;
                }

                OrderConfirmFormTypeEnum type = OrderConfirmFormTypeEnum.getFormType(form.getCode());
                if (type == null) {
                    return;
                }

                //区别不同类型表单的赋值方式
                Bundle bundle = new Bundle();
                // Every destination receives the SKU code under "goods_key". Results come back to
                // the hosting Activity through the request codes, so getContext() must be an
                // Activity or the casts below throw ClassCastException.
                bundle.putString("goods_key", entity.getSkuCode());
                switch (type) {
                    case Dealer:
                        //经销商
                        ARouter.getInstance().build("/map/select_distributor_list")
                        .withBundle("type_key", bundle)
                                .navigation((Activity) getContext(), RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR);
                        break;
                    case ServiceStation:
                        //维修站
                        ARouter.getInstance().build("/map/select_service_station")
                                .withBundle("type_key", bundle)
                                .withInt("sc_from", 8)
                                .navigation((Activity) getContext(), RequestRelationConstant.REQUEST_SELECT_SERVICE_STATION);
                        break;
                    case UseVehicle:
                        //指定车辆
                        ARouter.getInstance().build("/vehicle/path_car_manage_activity")
                                .withBoolean("type_key", true)
                                .withBundle("com_result", bundle)
                                .navigation((Activity) getContext(), RequestRelationConstant.REQUEST_CAR_MODEL);
                        break;
                    case ServiceStationTime:
                        //预约日期 (年月日)
                        TimePickerView pvTime = PickerViewUtils.createNormalTimePicker((Activity) getContext(),
                                new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        // The picked date becomes a yyyy-MM-dd string written to
                                        // both content and value of each form with this code. Each
                                        // matching row is then refreshed by index.
                                        String result = DateTimeUtils.getDateTime(date.getTime(), "yyyy-MM-dd");
                                        for (int i = 0; i < forms.size(); i++) {
                                            OrderFormEntity formEntry = forms.get(i);
                                            //修改值
                                            if (formEntry.getCode().equals(type.getCode())) {
                                                formEntry.setContent(result);
                                                formEntry.setValue(result);
                                                adapter.notifyItemChanged(i);
                                            }
                                        }
                                    }
                                }
                        ).setType(new boolean[]{true, true, true, false, false, false}).build();
                        // The first form with this code provides the current value. If that value
                        // parses, the picker opens on that date; an empty or unparsable value
                        // leaves the picker at its default.
                        Optional<OrderFormEntity> entry =
                                forms.stream().filter(e -> e.getCode().equals(type.getCode())).findFirst();
                        try {
                            if (entry.isPresent()) {
                                //存在日期值
                                if (!StringUtils.isEmpty(entry.get().getValue())) {
                                    //解析年月日
                                    Date date = new SimpleDateFormat("yyyy-MM-dd")
                                            .parse(entry.get().getValue());
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    pvTime.setDate(calendar);
                                }
                            }
                        } catch (Exception e) {
                        }
                        pvTime.show();
                        break;
                }
            });

            adapter.setUseEmpty(false);

            mRvContent.setAdapter(adapter);

            adapter.setData(forms);
        }
        // Cleared on every bind that gets this far. The coupon dialog callback sets it again when
        // the user picks or drops a coupon.
        QdUtil.MALL_COUPON_ID = "";
    }

    /**
     * 填充表单信息(联系人/联系方式)
     */
    private void onFillForm() {
        // Returns without changes when there is no entity, no form entries or no address, so
        // contact fields stay as received.
        final GoodsOrderEntity entity = getItem().getEntity();
        final MineAddressBean address = getItem().getAddress();
        if (entity == null || CollectionUtils.isEmpty(entity.getForm()) || address == null) {
            return;
        }
        //指定车辆
        boolean isHaveVin = entity.getForm().stream().anyMatch(e -> TextUtils.equals(e.getCode(),
                OrderConfirmFormTypeEnum.UseVehicle.getCode()));
        for (OrderFormEntity form : entity.getForm()) {
            if (form != null && TextUtils.equals(form.getCode(), OrderConfirmFormTypeEnum.ContactPerson.getCode())) {
                //姓名
                form.setContent(address.getConsigneeName());
            } else if (form != null && TextUtils.equals(form.getCode(), OrderConfirmFormTypeEnum.ContactPhone.getCode())) {
                //电话
                form.setContent(address.getConsigneeMobile());
            } else if (form != null && isHaveVin && TextUtils.equals(form.getCode(), OrderConfirmFormTypeEnum.Vin.getCode())) {
                //车辆标识(0)
                form.setContentType(0);
            }
        }
    }

    /**
     * Registered on the same id that is bound to mTvNoteTitle, so tapping the note title opens the
     * dialog.
     */
    @OnClick(6311)
    public void onRemarkClick() {
        if (mRemarkDialog == null) {
            // A confirmed note updates the text view and is saved under "mall_order_note" in
            // SPUtils. It is also written to the entity as SKU remarks, if an entity is bound.
            mRemarkDialog = new OrderRemarkDialog(getContext(), content -> {
                mTvNote.setText(content);
                SPUtils.getInstance().put("mall_order_note", content);
                if (getItem() != null && getItem().getEntity() != null) {
                    getItem().getEntity().setSkuRemarks(content);
                }
            });
        }
        // The dialog is refilled on every open, so it shows the current entity's remark rather
        // than text left from a previous item.
        if (getItem() != null && getItem().getEntity() != null) {
            mRemarkDialog.setRemarkContent(getItem().getEntity().getSkuRemarks());
        } else {
            mRemarkDialog.setRemarkContent(null);
        }
        mRemarkDialog.show();
    }

    @OnClick(6126)
    public void onCouponsClick() {
        // The callback below dereferences the entity without checks, so the dialog only opens when
        // one is bound.
        if (getItem() == null || getItem().getEntity() == null) {
            return;
        }
        if (mCouponDialog == null) {
            // Picking null clears the coupon id and count. Either way the new id goes to the
            // static holder, and an "order_submit_refresh" action is raised with this position,
            // the product id and the coupon id, or "" when none is chosen.
            mCouponDialog = new OrderCouponDialog(getContext(), coupon -> {
                mTvCoupons.setText(coupon == null ? "不使用优惠券" : coupon.getCouponName());
                getItem().getEntity().setCouponId(coupon == null ? null : coupon.getId());
                getItem().getEntity().setCouponNum(coupon != null ? coupon.getCouponNum() : null);
                QdUtil.MALL_COUPON_ID = getItem().getEntity().getCouponId();
                onAction("order_submit_refresh", getPosition(), getItem().getEntity().getProductId(), coupon == null ? "" : coupon.getId());
            });
        }
        // The entity's coupon data is passed in on every open, so a reused dialog reflects the
        // currently bound entity.
        mCouponDialog.setCouponEntity(getItem().getEntity().getCoupon());
        mCouponDialog.show();
    }
}
