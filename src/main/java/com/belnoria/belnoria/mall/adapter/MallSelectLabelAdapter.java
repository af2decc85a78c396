/*
 * A single-choice list of IMaterialBean labels. checkedPosition holds the index of the one
 * selected row, with -1 meaning none. Each bind marks a row selected when its position equals that
 * index. Items whose isNoGood is true show the tv_no_goods badge and use the text_ color.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.listener.IMaterialBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 标签列表信息
 */
public class MallSelectLabelAdapter<Data extends IMaterialBean> extends BaseIovAdapter<Data, MallSelectLabelAdapter.ViewHolder> {

    /**
     * A list index into getData(), with -1 meaning none; only setCheckedPosition changes it.
     */
    private int checkedPosition = -1;

    public MallSelectLabelAdapter(Context context) {
        super(context);
    }

    public MallSelectLabelAdapter(Context context, int itemCounts) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_mall_select_label;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, Data data, int position) {
        // Visibility and color are set on every bind so that a recycled row does not keep the
        // badge or color of its former item.
        holder.mTvNoGoods.setVisibility(data.isNoGood() ? View.VISIBLE : View.GONE);
        holder.mTvContent.setTextColor(ResourcesUtils.getColor(data.isNoGood() ? R.color.text_ : R.color.text));
        holder.mTvContent.setText(data.getTitle());
        // Selection is written on every bind, so a recycled view drops a selection it carried from
        // another position.
        holder.mTvContent.setSelected(checkedPosition == position);

    }


    /**
     * Returns null while nothing is checked. Otherwise it returns the item at checkedPosition,
     * which must still lie inside the data list or get throws.
     */
    public Data getCheckedData() {
        if (checkedPosition >= 0) {
            return getData().get(checkedPosition);
        }
        return  null;
    }

    /**
     * Every row is redrawn because the previously selected index is not kept. When moving from 2
     * to 5, both rows 2 and 5 must rebind to update their selected state.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_content)
        TextView mTvContent;

        @BindView(R2.id.tv_no_goods)
        QMUIRoundButton mTvNoGoods;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
