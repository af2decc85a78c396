/*
 * Shows activity plans as a single-select list. setSelectPosition stores the chosen row and
 * redraws the list, onBindView shows the tick image only on that row, and getSelectItem returns
 * the chosen bean. setData drops the selection before replacing the data, so an old index never
 * points into a new list.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityPlanBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.util.List;

/**
 * 类描述：关联活动列表适配器，支持单选
 */
public class RelationActivityAdapter extends BaseIovAdapter<ActivityPlanBean, RelationActivityAdapter.RelationActivityViewHolder> {

    /**
     * Index of the selected row, or -1 when nothing is selected, which is also the starting state.
     */
    private int mNowPosition = -1;

    public RelationActivityAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_relation_activity;
    }

    public void setSelectPosition(int position){
        this.mNowPosition = position;
        // A full refresh is used because both the previously ticked row and the new one must be
        // redrawn.
        notifyDataSetChanged();
    }

    public ActivityPlanBean getSelectItem(){
        // Guards both the -1 state and an index beyond the current data; for example, index 3 with
        // 3 items returns null.
        if(mNowPosition < 0 || mNowPosition >= getItemCount()){
            return null;
        } else {
            return getItem(mNowPosition);
        }
    }

    @Override
    public void setData(List<ActivityPlanBean> data) {
        mNowPosition = -1;
        super.setData(data);
    }

    @Override
    protected RelationActivityViewHolder getViewHolder(View view) {
        return new RelationActivityViewHolder(view);
    }

    @Override
    protected void onBindView(RelationActivityViewHolder holder, ActivityPlanBean bean, int position) {

        holder.mTvTitle.setText(bean.getActname());

        // The row is compared with the stored index on every bind, so a recycled holder never
        // keeps a stale tick.
        holder.mImgSelect.setVisibility(mNowPosition == position ? View.VISIBLE : View.GONE);
    }

    public static class RelationActivityViewHolder extends BaseIovViewHolder{

        @BindView(R2.id.img_select)
        ImageView mImgSelect;

        @BindView(R2.id.tv_title)
        TextView mTvTitle;

        public RelationActivityViewHolder(View itemView) {
            super(itemView);
        }
    }

}
