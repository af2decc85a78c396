/*
 * Renders one goods line of a ticket order confirmation and lets the user change its remark,
 * coupon and form fields. bindView fills the views from the item's GoodsOrderEntity, choosing
 * cash, mixed or points formatting by pay type. If the entity carries forms, it first copies
 * contact details from the item's address into them through onFillForm, then builds a list whose
 * rows either open other screens for a result or open a date picker. Remark and coupon choices are
 * written straight back into the shared entity. The coupon choice is also put in
 * QdUtil.MALL_COUPON_ID and reported through onAction so the order can be refreshed.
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
import com.belnoria.belnoria.mall.R2;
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

public class TicketOrderBlockItemLayout extends BaseIovBlockLayout<ITicketOrderBlockItem> {
    /**
     * R2 ids are used because ButterKnife annotations in a library module need constant values;
     * the fields are filled by the binding before use.
     */
    @BindView(R2.id.spline)
    View spline;
    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_count)
    TextView mTvCount;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.tv_coin)
    TextView mTvCoin;
    @BindView(R2.id.cl_mix_price)
    ConstraintLayout mClMixPrice;
    @BindView(R2.id.tv_mix_integral)
    TextView mTvMixIntegral;
    @BindView(R2.id.tv_mix_cash)
    TextView mTvMixCash;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.tv_note_title)
    TextView mTvNoteTitle;
    @BindView(R2.id.tv_amount_title)
    TextView mTvAmountTitle;
    @BindView(R2.id.tv_amount)
    TextView mTvAmount;
    @BindView(R2.id.tv_discount_title)
    TextView mTvDiscountTitle;
    @BindView(R2.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R2.id.tv_coupons_title)
    TextView mTvCouponsTitle;
    @BindView(R2.id.tv_postage_title)
    TextView mTvPostageTitle;
    @BindView(R2.id.tv_note)
    TextView mTvNote;
    @BindView(R2.id.tv_coupons)
    TextView mTvCoupons;
    @BindView(R2.id.tv_postage)
    TextView mTvPostage;

    private OrderCouponDialog mCouponDialog; // 选择优惠券弹窗
    private OrderRemarkDialog mRemarkDialog; // 备注确认弹窗

    /**
     * Only forces the postage views visible; a later bindView sets them again from isShowPostage
     * and can hide them.
     */
    public void showPostage(){
        mTvPostage.setVisibility(VISIBLE);
        mTvPostageTitle.setVisibility(VISIBLE);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void bindView(ITicketOrderBlockItem item, int position) {
        // Only the item at position 1 hides the divider line.
        if (position == 1) {
            spline.setVisibility(GONE);
        }

        GoodsOrderEntity orderEntity = item.getEntity();
        IovImageUtils.bindImageView(getContext(), mImgCover, orderEntity.getProductPic(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        mTvTitle.setText(orderEntity.getProductName());
        mTvCount.setText(String.format("x%d", orderEntity.getQuantity()));
        mTvTips.setText(String.format("已选%s", orderEntity.getSkuData()));
        // The tips line is hidden when the sku text is empty or contains the word "null" anywhere.
        // For example, "color:null" is hidden even though it is not empty.
        boolean empty = TextUtils.isEmpty(orderEntity.getSkuData()) || orderEntity.getSkuData().contains("null");
        mTvTips.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Cash shows two-decimal yuan, and the total is price times quantity. For example, price
        // 12.5 and quantity 3 gives "¥ 37.50".
        if (orderEntity.getPayType() == MallPayTypeEnum.Cash.getCode()) {
            mClMixPrice.setVisibility(View.INVISIBLE);
            mTvCoin.setText(String.format("¥ %.2f", orderEntity.getPrice()));
            mTvAmount.setText(String.format("¥ %.2f", orderEntity.getPrice() * orderEntity.getQuantity()));
            mTvDiscount.setText(String.format("-¥%.2f", orderEntity.getPromotionAmount()));
        } else if (orderEntity.getPayType() == MallPayTypeEnum.Mix.getCode()) {
            mTvCoin.setText(String.format("¥ %.2f", orderEntity.getPrice()));
            mClMixPrice.setVisibility(View.VISIBLE);
            mTvMixIntegral.setText(String.format("%.0f", orderEntity.getIntegral()));
            mTvMixCash.setText(String.format("+ ¥ %.2f", orderEntity.getPrice() - (orderEntity.getIntegral() / 10d)));
            mTvAmount.setText(String.format("¥ %.2f", orderEntity.getPrice() * orderEntity.getQuantity()));
            mTvDiscount.setText(String.format("-¥%.2f", orderEntity.getPromotionAmount()));
        } else {
            mClMixPrice.setVisibility(View.INVISIBLE);
            // Other pay types show whole numbers with a 14dp currency icon. setBounds is required
            // because setCompoundDrawables draws with the bounds as given, and an unbounded
            // drawable would not appear. The same instance is shared by all three views.
            Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_icon_popular_currency);
            drawable.setBounds(0, 0, DensityUtils.dp2PxInt(getContext(), 14f), DensityUtils.dp2PxInt(getContext(), 14f));
            mTvCoin.setCompoundDrawables(drawable, null, null, null);
            mTvCoin.setText(String.format("%.0f", orderEntity.getPrice()));
            mTvAmount.setText(String.format("%.0f", orderEntity.getPrice() * orderEntity.getQuantity()));
            mTvAmount.setCompoundDrawables(drawable, null, null, null);
            mTvDiscount.setText(String.format("%.0f", orderEntity.getPromotionAmount()));
            mTvDiscount.setCompoundDrawables(drawable, null, null, null);
        }

        // 显示邮费的时候才展示邮费相关
        if (getItem().isShowPostage()) {
            // A freight of zero or less counts as free and is shown in black as "包邮". Otherwise it
            // is shown in red: freight 8 reads "+¥8.00" for cash and "+¥8" for other pay types.
            boolean free = orderEntity.getProductFreight() <= 0d;
            mTvPostage.setTextColor(ResourcesUtils.getColor(free ? R.color.black : R.color.clr_FF594D));
            if (orderEntity.getPayType() == MallPayTypeEnum.Cash.getCode()) {
                mTvPostage.setText(free ? "包邮" : String.format("+¥%.2f", orderEntity.getProductFreight()));
            } else {
                mTvPostage.setText(free ? "包邮" : String.format("+¥%.0f", orderEntity.getProductFreight()));
            }
            mTvPostageTitle.setVisibility(VISIBLE);
            mTvPostage.setVisibility(VISIBLE);
        } else {
            mTvPostageTitle.setVisibility(GONE);
            mTvPostage.setVisibility(GONE);
        }

        if (null != orderEntity.getCoupon()
                && (orderEntity.getCoupon().getUsableCouponList() == null || orderEntity.getCoupon().getUsableCouponList().isEmpty())
                && orderEntity.getCoupon().getUnUsableCouponList() != null) {
            orderEntity.getCoupon().getUnUsableCouponList().isEmpty();
        }
        // With no coupon id the text reads "不使用优惠券" in black; otherwise the coupon amount is shown
        // as a red deduction.
        mTvCoupons.setText(TextUtils.isEmpty(orderEntity.getCouponId()) ? "不使用优惠券" : String.format("-¥%.2f", orderEntity.getCouponAmount()));
        mTvCoupons.setTextColor(ResourcesUtils.getColor(TextUtils.isEmpty(orderEntity.getCouponId()) ? R.color.black : R.color.clr_FF594D));

        final List<OrderFormEntity> forms = orderEntity.getForm();
        if (forms == null || forms.isEmpty()) {
            mRvContent.setVisibility(View.GONE);
        } else {
            // A new layout manager and adapter are created on every bind, so state from an earlier
            // binding is not reused.
            mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvContent.setVisibility(View.VISIBLE);
            final OrderFormAdapter adapter = new OrderFormAdapter(getContext());
            adapter.setOnItemClickListener((form, index) -> {
                if (form == null) return;
                // Codes that map to no form type are ignored, as are null rows.
                final OrderConfirmFormTypeEnum formType = OrderConfirmFormTypeEnum.getFormType(form.getCode());
                if (formType == null) return;
                final Bundle bundle = new Bundle();
                // The sku code goes to every target screen under "goods_key".
                bundle.putString("goods_key", orderEntity.getSkuCode());
                switch (formType) {
                    case Dealer:
                        // Passing a request code makes the chosen screen return its result to the
                        // hosting activity, so getContext() must be an Activity or the cast
                        // throws.
                        ARouter.getInstance().build("/map/select_distributor_list").withBundle("type_key", bundle).navigation((Activity) getContext(), RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR);
                        break;
                    case ServiceStation:
                        ARouter.getInstance().build("/map/select_service_station").withBundle("type_key", bundle).withInt("sc_from", 8).navigation((Activity) getContext(), RequestRelationConstant.REQUEST_SELECT_SERVICE_STATION);
                        break;
                    case UseVehicle:
                        ARouter.getInstance().build("/vehicle/path_car_manage_activity").withBoolean("type_key", true).withBundle("com_result", bundle).navigation((Activity) getContext(), RequestRelationConstant.REQUEST_CAR_MODEL);
                        break;
                    case ServiceStationTime:
                        // The picker selects year, month and day only, as the first three setType
                        // flags show.
                        final TimePickerView timePickerView = PickerViewUtils.createNormalTimePicker((Activity) getContext(), new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The date is formatted as yyyy-MM-dd and written into every form
                                // with this code, not just the tapped one. Each changed row is
                                // refreshed.
                                String value = DateTimeUtils.getDateTime(date.getTime(), "yyyy-MM-dd");
                                for (int i = 0; i < forms.size(); i++) {
                                    final OrderFormEntity formEntity = forms.get(i);
                                    if (formEntity.getCode().equals(formType.getCode())) {
                                        formEntity.setContent(value);
                                        formEntity.setValue(value);
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }).setType(new boolean[]{true, true, true, false, false, false}).build();

                        // Before showing, the picker is preset to the first matching form's saved
                        // date. A missing or unparsable value is skipped, so the picker opens on
                        // its default date.
                        final Optional<OrderFormEntity> first = forms.stream().filter(e -> e.getCode().equals(formType.getCode())).findFirst();
                        try {
                            if (first.isPresent() && !StringUtils.isEmpty(first.get().getValue())) {
                                final Date d = new SimpleDateFormat("yyyy-MM-dd").parse(first.get().getValue());
                                final Calendar calendar = Calendar.getInstance();
                                calendar.setTime(d);
                                timePickerView.setDate(calendar);
                            }
                        } catch (Exception ignored) {
                            // DO NOTING
                        }
                        timePickerView.show();
                        break;
                }
            });
            adapter.setUseEmpty(false);
            mRvContent.setAdapter(adapter);

            // onFillForm runs before setData so the first render already shows the contact name
            // and phone taken from the address.
            onFillForm();
            adapter.setData(forms);
        }

        // The shared coupon id is cleared on every bind. Only a later coupon choice in
        // onCouponsClick sets it again.
        QdUtil.MALL_COUPON_ID = "";
    }

    /**
     * Does nothing unless the entity has a non-empty form list and the item has an address. It
     * edits the form entities in place, so the adapter shows the new content from the same list.
     */
    private void onFillForm() {
        final GoodsOrderEntity form = getItem().getEntity();
        final MineAddressBean address = getItem().getAddress();
        if (form != null && !CollectionUtils.isEmpty(form.getForm()) && address != null) {

            // Computed once before the loop, so a Vin entry is changed only when a UseVehicle
            // entry exists anywhere in the list.
            final boolean anyMatch = form.getForm().stream().anyMatch(orderFormEntity -> TextUtils.equals(orderFormEntity.getCode(), OrderConfirmFormTypeEnum.UseVehicle.getCode()));
            for (OrderFormEntity entity : form.getForm()) {
                if (entity != null && TextUtils.equals(entity.getCode(), OrderConfirmFormTypeEnum.ContactPerson.getCode())) {
                    entity.setContent(address.getConsigneeName());
                } else if (entity != null && TextUtils.equals(entity.getCode(), OrderConfirmFormTypeEnum.ContactPhone.getCode())) {
                    entity.setContent(address.getConsigneeMobile());
                } else if (entity != null && anyMatch && TextUtils.equals(entity.getCode(), OrderConfirmFormTypeEnum.Vin.getCode())) {
                    entity.setContentType(0);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_ticket_order;
    }

    @OnClick(R2.id.tv_note_title)
    public void onRemarkClick() {
        //备注
        if (null == mRemarkDialog) {
            // Created on first click and reused afterwards. The callback calls getItem() when it
            // fires, so it writes to the item bound at that moment, not the one bound when the
            // dialog was made.
            mRemarkDialog = new OrderRemarkDialog(getContext(), remark -> {
                mTvNote.setText(remark);
                // The remark is stored under "mall_order_note" as well as on the entity.
                SPUtils.getInstance().put("mall_order_note", remark);
                // 拿到实体类进行赋值
                if (getItem() != null && getItem().getEntity() != null)
                    getItem().getEntity().setSkuRemarks(remark);
            });
        }

        // 进行备注内容的回显
        if (getItem() != null && getItem().getEntity() != null)
            mRemarkDialog.setRemarkContent(getItem().getEntity().getSkuRemarks());
        else
            mRemarkDialog.setRemarkContent(null);

        mRemarkDialog.show();
    }

    @OnClick(R2.id.tv_coupons_title)
    public void onCouponsClick() {
        // Without a bound entity there is nothing to read or write, so the click is ignored.
        if (getItem() == null || getItem().getEntity() == null)
            return;

        if (null == mCouponDialog) {
            // A null coupon means no coupon: the text reverts and the entity's coupon id and count
            // are cleared.
            mCouponDialog = new OrderCouponDialog(getContext(), coupon -> {
                mTvCoupons.setText(coupon == null ? "不使用优惠券" : coupon.getCouponName());
                getItem().getEntity().setCouponId(coupon == null ? null : coupon.getId());
                getItem().getEntity().setCouponNum(coupon != null ? coupon.getCouponNum() : null);
                // 静态 当前选中的优惠券ID
                QdUtil.MALL_COUPON_ID = getItem().getEntity().getCouponId();
                // Passes the position, product id and the chosen coupon id ("" for none) through
                // onAction as "order_submit_refresh".
                onAction("order_submit_refresh", getPosition(), getItem().getEntity().getProductId(), coupon == null ? "" : coupon.getId());
            });
        }

        // 拿到item中的数据进行信息回显
        mCouponDialog.setCouponEntity(getItem().getEntity().getCoupon());
        // The dialog is refilled from the entity's coupon data on each click before it is shown,
        // so it reflects the current item.
        mCouponDialog.show();
    }
}
