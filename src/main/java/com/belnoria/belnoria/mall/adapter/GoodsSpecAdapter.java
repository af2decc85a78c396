/*
 * Shows one row per product specification, such as a size or color group. Each row has a title and
 * a LabelsView holding that spec's items. On every bind, the labels are rebuilt from the bean's
 * items, taking their checked and enabled state from each SpecItem. An intercept callback decides
 * whether a tap may change a label's selection. It blocks disabled items and forwards allowed
 * changes to the OnSpecItemSelectChangeListener. The adapter only reports these changes; it does
 * not update the SpecItem itself.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.GoodsSpecificationBean;
import com.donkingliang.labels.LabelsView;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class GoodsSpecAdapter extends BaseIovAdapter<GoodsSpecificationBean, GoodsSpecAdapter.ViewHolder> {


    public GoodsSpecAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_goods_spec;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, GoodsSpecificationBean bean, int position) {

        holder.mTvSpecTitle.setText(bean.getSpecName());

        // The callback runs once for each item. It styles the label, copies the item's checked and
        // enabled state onto it, and returns the text the label shows.
        holder.mLabelsView.setLabels(bean.getItems(), (label, labelIndex, specItem) -> {
            //动态设置标签属性
            label.setTextColor(ContextCompat.getColorStateList(getmContext(), R.drawable.selector_spec_item_color));
            label.setBackgroundResource(R.drawable.selector_spec_item_bg);
            //动态设置选中属性
            label.setSelected(specItem.isChecked());
            //控制可选状态
            label.setEnabled(specItem.isEnabled());
            // The item's name becomes the label text.
            return specItem.getName();
        });

        //控制是否可以选中
        holder.mLabelsView.setOnSelectChangeIntercept((label, data, oldSelect, isSelect, labelIndex) -> {
            //返回true拦截，return false则不拦截
            GoodsSpecificationBean.SpecItem specItem = (GoodsSpecificationBean.SpecItem) data;
            if (!specItem.isEnabled()) {
                // Returning true vetoes the change, so a disabled item can never become selected
                // or deselected by a tap.
                return true;
            }
            // This runs from the intercept callback, before LabelsView applies the change.
            // isSelect is the state the item is about to take. labelIndex is the label's index
            // within this row, not the adapter position.
            if (mSpecListener != null) {
                mSpecListener.onSelectChange(bean, specItem, isSelect, labelIndex);
            }
            // Returning false lets LabelsView apply the new selection state.
            return false;
        });
    }

    static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_spec_title)
        TextView mTvSpecTitle;
        @BindView(R2.id.lv_spec_item)
        LabelsView mLabelsView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * May be null, in which case allowed changes are applied by LabelsView but reported to no one.
     */
    private OnSpecItemSelectChangeListener mSpecListener;

    public void setOnSpecItemSelectChangeListener(OnSpecItemSelectChangeListener listener) {
        this.mSpecListener = listener;
    }

    public interface OnSpecItemSelectChangeListener {
        /**
         * 商品规格选中改变
         */
        void onSelectChange(GoodsSpecificationBean bean, GoodsSpecificationBean.SpecItem specItem, boolean isSelect, int labelIndex);
    }
}
