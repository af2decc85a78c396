/*
 * Shows a list of coupons, each with its name, end-of-validity date, content and type label, and
 * lets the user pick at most one. The selection is held as one adapter position. The item-click
 * handler set in the constructor toggles that position when isSelected allows it, redraws every
 * row, and reports the chosen entity, or null, to the CouponSelectedListener. isAvailable switches
 * every row between showing the radio icon and showing the tip text. Callers can also set the
 * position directly and read the selected entity back.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.CouponEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;

/**
 * 优惠卷列表
 */
public class CouponAdapter extends BaseIovAdapter<CouponEntity, CouponAdapter.CouponViewHolder> {

    /**
     * -1 means nothing is selected. Any other value is used directly as an index into getData().
     */
    private int mSelectPosition = -1;//选中的位置
    /**
     * When true, rows show the radio icon and hide the tip. When false, the icon is gone and the
     * tip is shown.
     */
    private boolean isAvailable;//可用的
    /**
     * Gates the click handler. While false, taps never change mSelectPosition.
     */
    private boolean isSelected;//是否可以选择
    private CouponSelectedListener mSelectedListener;

    public CouponAdapter(Context context) {
        super(context);
        setOnItemClickListener((entity, position) -> {
            // 判断可不可以选择
            if (!isSelected) {
                return;
            }
            // 如果点击同一条记录相当于取消选中
            if (mSelectPosition == position) {
                mSelectPosition = -1;
                // Rebinds every row, so the previously checked row also redraws with the unchecked
                // icon.
                notifyDataSetChanged();
                if (mSelectedListener != null) {
                    mSelectedListener.onSelectCoupon(null);
                }
            } else {
                mSelectPosition = position;
                notifyDataSetChanged();
                if (mSelectedListener != null) {
                    mSelectedListener.onSelectCoupon(entity);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_dialog_coupon;
    }

    @Override
    protected CouponAdapter.CouponViewHolder getViewHolder(View view) {
        return new CouponAdapter.CouponViewHolder(view);
    }

    @Override
    protected void onBindView(CouponAdapter.CouponViewHolder holder, final CouponEntity entity, int position) {

        holder.mTvTitle.setText(entity.getCouponName());
        // The end time is formatted to minute precision, for example "有效期至2024-01-31 23:59".
        holder.mTvDate.setText(String.format("有效期至%s", DateTimeUtils.getDateTime(entity.getCouponValidateEndTime(), "yyyy-MM-dd HH:mm")));
        holder.mTvTips.setText("所结算商品中有不支持的商品");
        // Computed on every bind, so the checked icon follows mSelectPosition once rows are
        // redrawn.
        holder.mImgCheck.setImageResource(position == mSelectPosition ? R.drawable.icon_radio_check : R.drawable.icon_radio_uncheck);
        holder.mImgCheck.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        holder.mTvTips.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
        holder.mTvContent.setText(entity.getCouponContent());

        // 优惠券类型（1：代金券，2：折扣券，3：兑换券，4：金额券）
        switch (entity.getCouponType()) {
            case 1:
                holder.mTvCouponType.setText("代金券");
                break;
            case 2:
                holder.mTvCouponType.setText("折扣券");
                break;
            case 3:
                holder.mTvCouponType.setText("兑换券");
                break;
            case 4:
                holder.mTvCouponType.setText("金额券");
                break;
            default:
                break;
        }
    }


    /**
     * 获取选中的优惠券对象
     */
    public CouponEntity getSelectedEntity() {
        // Returns null when nothing is selected. Otherwise the position must still be valid for
        // the current data list.
        if (mSelectPosition < 0) return null;
        return getData().get(mSelectPosition);
    }


    public void setAvailableCoupon(boolean available) {
        isAvailable = available;
        notifyDataSetChanged();
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyDataSetChanged();
    }

    /**
     * Unlike a tap, this does not call the CouponSelectedListener. It also does not check the
     * value against the data size.
     */
    public void setSelectPosition(int selectPosition) {
        this.mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }


    /**
     * Each field is bound by ButterKnife from the R2 id in its annotation.
     */
    public static class CouponViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.img_cover)
        ImageView mImgCover;
        @BindView(R2.id.img_check)
        ImageView mImgCheck;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_date)
        TextView mTvDate;
        @BindView(R2.id.tv_tips)
        TextView mTvTips;
        @BindView(R2.id.tv_item_coupon_type)
        TextView mTvCouponType;
        @BindView(R2.id.tv_content)
        TextView mTvContent;

        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }


    public void setOnCouponSelectedListener(CouponSelectedListener listener) {
        this.mSelectedListener = listener;
    }

    /**
     * Receives null when the user taps the already selected coupon to clear it.
     */
    public interface CouponSelectedListener {
        void onSelectCoupon(CouponEntity entity);
    }

}
