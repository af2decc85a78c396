/*
 * Shows a list of ShoppCartEntity rows as collection items with picture, title, price and
 * deduction label, plus a checkbox per row in delete mode. Check state lives in mCheckState keyed
 * by adapter position, not by item. onBindView, the checkbox click listener, getSelectedData and
 * isSelectAll all share it. setMode and isSelectAll change the mode flags and then redraw every
 * row through notifyDataSetChanged.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.ShoppCartEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectionAdapter extends BaseIovAdapter<ShoppCartEntity, CollectionAdapter.ViewHolder> {

    /**
     * 多选数据
     */
    private HashMap<Integer, Boolean> mCheckState = new HashMap<>();

    /**
     * 是否编辑模式
     */
    private boolean mIsDelete;

    /**
     * 是否全选
     */
    private boolean mIsCheckedAll;

    public CollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_collection;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, ShoppCartEntity data, final int position) {
        // While select-all is on, every row bound with no stored state is checked. This includes
        // rows that come into the list after isSelectAll was called.
        if (mIsCheckedAll && !mCheckState.containsKey(position)) {
            mCheckState.put(position, true);
            holder.mCbCheck.setChecked(true);
        }
        // Checkboxes show only in delete mode. Hiding them leaves the stored states untouched.
        holder.mCbCheck.setVisibility(mIsDelete ? View.VISIBLE : View.GONE);
        // Reapplies the stored state so a recycled checkbox does not keep the previous row's tick.
        // A position with no entry shows unchecked.
        holder.mCbCheck.setChecked(mCheckState.get(position) == null ? false : mCheckState.get(position));
        // The click flips only the stored value for this position. The checkbox draws its own
        // toggle, so no redraw is requested.
        holder.mCbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or false entry becomes true, and a true entry becomes false.
                if(mCheckState.get(position) == null || !mCheckState.get(position)){
                    mCheckState.put(position,true);
                } else {
                    mCheckState.put(position,false);
                }
            }
        });
        // The picture is loaded as a bitmap, with ic_cover_place shown while loading and on
        // failure.
        Glide.with(getmContext()).asBitmap().load(data.getProductPic())
                .error(R.mipmap.ic_cover_place)
                .placeholder(R.mipmap.ic_cover_place)
                .into(holder.mIvPic);
        holder.mTvTitle.setText(TextUtils.isEmpty(data.getProductName()) ? "" : data.getProductName());
        // The mixed-price block is hidden first and made visible only in the last branch below, so
        // a recycled row never keeps it by mistake.
        holder.mClMixPrice.setVisibility(View.INVISIBLE);

        // Pay type 0 shows the price as a whole number beside a 14dp currency icon with 3dp
        // padding. The int cast drops any fraction, so 99.9 shows as "99".
        if (data.getPayType() == 0) {
            Drawable rightDrawable = ResourcesUtils.getDrawable(R.drawable.ic_icon_popular_currency);
            rightDrawable.setBounds(0, 0, DensityUtils.dp2PxInt(getmContext(), 14), DensityUtils.dp2PxInt(getmContext(), 14));
            holder.mTvPrice.setCompoundDrawablePadding(DensityUtils.dp2PxInt(getmContext(), 3));
            holder.mTvPrice.setCompoundDrawables(rightDrawable, null, null, null);
            holder.mTvPrice.setText((int) data.getPrice() + "");
        } else if (data.getPayType() == 1) {
            holder.mTvPrice.setCompoundDrawables(null, null, null, null);
            holder.mTvPrice.setText(String.format("¥ %.2f", data.getPrice() / 100D));
        } else {
            holder.mTvPrice.setCompoundDrawables(null, null, null, null);
            holder.mTvPrice.setText(String.format("¥ %.2f", data.getPrice() / 100D));
            holder.mClMixPrice.setVisibility(View.VISIBLE);
            holder.mTvMixIntegral.setText(String.format("%d", data.getMaxDeductionIntegral()));
            holder.mTvMixCash.setText(String.format("+ ¥%.2f", (data.getPrice() / 100D - data.getMaxDeductionIntegral() / 10F)));
        }


        // The deduction label depends only on a non-zero max deduction, whatever the pay type.
        if (data.getMaxDeductionIntegral() != 0L) {
            //显示标签
            holder.mTvDesc.setVisibility(View.VISIBLE);
            holder.mTvDesc.setText(String.format("最高可使用%d风行币", data.getMaxDeductionIntegral()));

        } else {
            //隐藏标签
            holder.mTvDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Walks indices 0 to size-1 and keeps rows whose stored state is true, in list order. Entries
     * for positions past the end of the list are ignored, and an empty list returns an empty
     * result.
     */
    public List<ShoppCartEntity> getSelectedData() {
        List<ShoppCartEntity> selectedData = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (mCheckState.get(i) == null || !mCheckState.get(i)) {
                continue;
            }
            selectedData.add(getData().get(i));
        }
        return selectedData;
    }

    /**
     * Writes the given state for every current position, so passing false also clears ticks made
     * one by one. mIsCheckedAll carries true over to positions bound later.
     */
    public void isSelectAll(boolean isChecked) {
        this.mIsCheckedAll = isChecked;
        for (int i = 0; i < mData.size(); i++) {
            mCheckState.put(i, isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * Only checkbox visibility depends on this flag. Check states are kept across mode changes.
     */
    public void setMode(boolean isDelete) {
        this.mIsDelete = isDelete;
        notifyDataSetChanged();
    }

    public boolean ismIsDelete() {
        return mIsDelete;
    }

    class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.cb_check)
        CheckBox mCbCheck;

        @BindView(R2.id.iv_pic)
        ImageView mIvPic;

        @BindView(R2.id.tv_title)
        TextView mTvTitle;

        @BindView(R2.id.tv_type)
        TextView mTvType;

        @BindView(R2.id.tv_desc)
        TextView mTvDesc;

        @BindView(R2.id.tv_price)
        TextView mTvPrice;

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
