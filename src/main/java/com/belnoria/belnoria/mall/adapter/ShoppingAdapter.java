/*
 * Shows shopping cart rows, keeps the list of checked rows, and reports totals to one optional
 * OnProductStatusListener. A row tap opens the goods detail page, and a tap on the check area
 * toggles the item's checked flag and its entry in mSelectData. setData and isSelectAll rebuild
 * that list, and each of these selection changes ends in updateProductStatus, which sums the
 * checked items by pay type. The quantity buttons never change an item themselves; they ask the
 * listener for the new count.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.ShoppCartEntity;
import com.belnoria.belnoria.mall.widget.NumberEditText;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 购物车
 */
public class ShoppingAdapter extends BaseIovAdapter<ShoppCartEntity, ShoppingAdapter.ViewHolder> {

    /**
     * When true, failed products can still be checked by a tap or by select all; when false they
     * are refused or skipped.
     */
    private boolean isEditor;

    private List<ShoppCartEntity> mSelectData = new ArrayList<>();

    /**
     * Optional; when null the quantity buttons do nothing, and totals are computed but not
     * delivered.
     */
    private OnProductStatusListener mStatusListener;

    public ShoppingAdapter(Context context) {
        super(context);
        // A failed product only shows a toast; any other product opens /mall/goods_detail with its
        // product id as the "id" extra.
        setOnItemClickListener((data, position) -> {
            if (data.isProductFailure()) {
                StateToast.show(getmContext(), "宝贝已失效!");
                return;
            }
            ARouter.getInstance().build("/mall/goods_detail")
                    .withString("id", data.getProductId())
                    .navigation();
        });
        addChildViewClickIds(R.id.view_check);
        setOnItemChildClickListener((data, position, view) -> {
            if (view.getId() == R.id.view_check) {
                // Outside editor mode a failed product cannot be toggled at all, neither checked
                // nor unchecked.
                if (!isEditor && data.isProductFailure()) {
                    StateToast.show(getmContext(), "宝贝已失效,请重新选择!");
                    return;
                }
                if (data.isChecked()) {
                    data.setChecked(false);
                    mSelectData.remove(data);
                } else {
                    data.setChecked(true);
                    mSelectData.add(data);
                }
                // Redraws only this row's check icon, then recomputes the totals from the updated
                // selection.
                notifyItemChanged(position);
                updateProductStatus();
            }
        });
    }

    /**
     * Redraws every row but keeps the current selection as it is.
     */
    public void setEditor(boolean editor) {
        isEditor = editor;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_shopping;
    }

    @Override
    protected ViewHolder getViewHolder(View parentView) {
        return new ViewHolder(parentView);
    }

    /**
     * Replaces the rows while keeping the selection by id: a new item is checked only if some
     * previously selected item has the same id, and TextUtils.equals lets two null ids match. For
     * example, if items A and B were checked and the new list holds B and C, only B ends up
     * checked, and mSelectData holds the new B object.
     */
    @Override
    public void setData(List<ShoppCartEntity> data) {
        List<ShoppCartEntity> newData = new ArrayList<>();
        // Copied before clearing, because mSelectData is rebuilt from the new objects below.
        List<ShoppCartEntity> oldData = new ArrayList<>(mSelectData);
        mSelectData.clear();
        if (data != null && !data.isEmpty()) {
            data.forEach(goods -> {
                goods.setChecked(false);
                oldData.forEach(new Consumer<ShoppCartEntity>() {
                    @Override
                    public void accept(ShoppCartEntity oldItem) {
                        if (TextUtils.equals(goods.getId(), oldItem.getId())) {
                            goods.setChecked(true);
                            mSelectData.add(goods);
                        }
                    }
                });
            });
            newData.addAll(data);
        }
        // A null or empty input reaches the base class as an empty list, and the totals are then
        // reported as zeros.
        super.setData(newData);
        updateProductStatus();
    }

    @Override
    protected void onBindView(ViewHolder holder, ShoppCartEntity data, int position) {
        IovImageUtils.bindImageView(getmContext(), holder.mIvPic, data.getProductPic(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);

        holder.mTvTitle.setText(data.getProductName());
        holder.mTvType.setText(String.format("已选%s", data.getMaterialName()));
        // Hides the spec line when the material name is empty or contains the text "null".
        holder.mTvType.setVisibility(TextUtils.isEmpty(data.getMaterialName()) || data.getMaterialName().contains("null") ? View.GONE : View.VISIBLE);

        // Rows are reused, so the mixed-price block and the price icon are reset before the
        // pay-type branches set them again.
        holder.mClMixPrice.setVisibility(View.INVISIBLE);
        holder.mTvPrice.setCompoundDrawables(null, null, null, null);
        if (data.getPayType() == 0) {
            Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_icon_popular_currency);
            drawable.setBounds(0, 0, DensityUtils.dp2PxInt(getmContext(), 14), DensityUtils.dp2PxInt(getmContext(), 14));
            holder.mTvPrice.setCompoundDrawables(drawable, null, null, null);
            holder.mTvPrice.setText(String.format("%d", ((int) data.getPrice())));
        } else if (data.getPayType() == 2) {
            // The price is stored in hundredths of the shown ¥ amount, so 1999 displays as ¥
            // 19.99.
            holder.mTvPrice.setText(String.format("¥ %.2f", data.getPrice() / 100.0));
            holder.mClMixPrice.setVisibility(View.VISIBLE);
            holder.mTvMixIntegral.setText(data.getMaxDeductionIntegral() + "");
            // Each point deducts 0.1 ¥. A price of 5000 with 200 points shows ¥ 50.00 and "200 + ¥
            // 30.00".
            holder.mTvMixCash.setText(String.format(" + ¥ %.2f", data.getPrice() / 100.0 - data.getMaxDeductionIntegral() / 10F));
        } else {
            holder.mTvPrice.setText(String.format("¥ %.2f", data.getPrice() / 100.0));
        }

        holder.mEtCount.setText(String.valueOf(data.getQuantity() >= 1 ? data.getQuantity() : 1));

        if (data.isChecked()) {
            holder.mCbCheck.setImageResource(R.drawable.ic_shop_checked);
        } else {
            holder.mCbCheck.setImageResource(R.drawable.ic_shop_uncheck);
        }
        holder.mTvFailure.setVisibility(data.isProductFailure() ? View.VISIBLE : View.GONE);
        holder.mTvTitle.setTextColor(ResourcesUtils.getColor(data.isProductFailure() ? R.color.text_ : R.color.text));
        holder.mTvPrice.setTextColor(ResourcesUtils.getColor(data.isProductFailure() ? R.color.text_ : R.color.text));
        holder.mEtCount.setText(String.valueOf(data.getQuantity()));
        // The listeners are set again on every bind, so they capture this row's current item.
        holder.mTvSub.setOnClickListener(view -> {
            if (data.isProductFailure()) {
                StateToast.show(getmContext(), "宝贝已失效,请重新选择!");
                return;
            }
            long count = data.getQuantity();
            // The quantity cannot go below 1 through this button. Otherwise the listener is asked
            // for count - 1, because the adapter does not change the quantity itself.
            if (count <= 1) {
                ToastUtils.showShort("宝贝数量不能再减少了");
                return;
            }
            if (mStatusListener != null) {
                mStatusListener.onUpdateProductCount(data, count - 1);
            }
        });

        holder.mTvAdd.setOnClickListener(view -> {
            if (data.isProductFailure()) {
                StateToast.show(getmContext(), "宝贝已失效,请重新选择!");
                return;
            }
            // Adding is refused while the item is out of stock, and no upper limit is checked
            // here.
            if (data.isProductNoStock()) {
                StateToast.show(getmContext(), "宝贝库存不足,请稍后重试!");
                return;
            }
            long count = data.getQuantity();
            if (mStatusListener != null) {
                mStatusListener.onUpdateProductCount(data, count + 1);
            }
        });
    }

    /**
     * Sums the checked items only. Pay type 0 adds price × quantity to both totalIntegral and
     * totalCardPrice and sets isCardPay. Type 2 adds the cash part (the price minus 10 per
     * deducted point) to totalPrice and the points to totalIntegral. Any other type adds price ×
     * quantity to totalPrice. For example, one type-2 item at 5000 with 200 points and quantity 2
     * gives totalPrice 6000 and totalIntegral 400.
     */
    public void updateProductStatus() {
        boolean isCardPay = false;
        int totalIntegral = 0;
        double totalPrice = 0;
        int totalCardPrice = 0;
        List<ShoppCartEntity> checkList = getSelectedData();
        // 计算价格
        for (ShoppCartEntity item : checkList) {
            if (item.getPayType() == 0) {
                totalIntegral += item.getPrice() * item.getQuantity();
                totalCardPrice += item.getPrice() * item.getQuantity();
                isCardPay = true;
            } else if (item.getPayType() == 2) {
                totalPrice += (item.getPrice() - item.getMaxDeductionIntegral() * 10L) * item.getQuantity();
                totalIntegral += item.getMaxDeductionIntegral() * item.getQuantity();
            } else {
                totalPrice += item.getPrice() * item.getQuantity();
            }
        }
        if (mStatusListener != null) {
            mStatusListener.onProductStatus(totalPrice, totalIntegral, isCardPay, totalCardPrice, checkList);
        }
    }

    /**
     * Checks or unchecks every row, skipping failed items outside editor mode, and skipped items
     * keep their current flag. When the list is null or empty it does nothing, and no totals
     * update is sent.
     */
    public void isSelectAll(boolean checked) {
        List<ShoppCartEntity> data = getData();
        if (data != null && !data.isEmpty()) {
            data.forEach(goods -> {
                if (isEditor || !goods.isProductFailure()) {
                    goods.setChecked(checked);
                }
            });
            mSelectData.clear();
            if (checked) {
                // 非编辑状态下已失效的宝贝不加入选中列表
                data.forEach(goods -> {
                    if (isEditor || !goods.isProductFailure()) {
                        mSelectData.add(goods);
                    }
                });
            }
            notifyDataSetChanged();
            updateProductStatus();
        }
    }

    /**
     * Returns the live list, so any change a caller makes to it alters the adapter's selection.
     */
    public List<ShoppCartEntity> getSelectedData() {
        return mSelectData;
    }

    public void setStatusListener(OnProductStatusListener listener) {
        mStatusListener = listener;
    }

    /**
     * onUpdateProductCount receives the requested new quantity; onProductStatus receives the
     * totals from updateProductStatus and the live selected list.
     */
    public interface OnProductStatusListener {
        void onUpdateProductCount(ShoppCartEntity goods, long number);

        void onProductStatus(double totalPrice, int totalIntegral, boolean isCardPay, int totalCardPrice, List<ShoppCartEntity> newData);
    }

    class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.cb_check)
        ImageView mCbCheck;
        @BindView(R2.id.iv_pic)
        ImageView mIvPic;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_type)
        TextView mTvType;
        @BindView(R2.id.tv_price)
        TextView mTvPrice;
        @BindView(R2.id.tv_sub)
        TextView mTvSub;
        @BindView(R2.id.et_count)
        NumberEditText mEtCount;
        @BindView(R2.id.tv_add)
        TextView mTvAdd;
        @BindView(R2.id.tv_failure)
        TextView mTvFailure;
        @BindView(R2.id.cl_mix_price)
        ConstraintLayout mClMixPrice;
        @BindView(R2.id.tv_mix_integral)
        TextView mTvMixIntegral;
        @BindView(R2.id.tv_mix_cash)
        TextView mTvMixCash;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
