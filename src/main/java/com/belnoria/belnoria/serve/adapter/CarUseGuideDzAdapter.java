/*
 * Shows a catalog of collapsible sections. Each row has a title and a nested vertical list of the
 * item's childData, shown or hidden by the item's isTure flag. Taps on a child entry are passed to
 * the registered OnClickEbookDetail with code 2 and the child's id.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.DzsCateLogBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class CarUseGuideDzAdapter extends ComIovBaseAdapter<DzsCateLogBean, CarUseGuideDzAdapter.ServiceOwnerViewHolder> {


    public CarUseGuideDzAdapter(Context context) {
        super(context);

    }


    /**
     * Callback for opening e-book detail; code lets callers tell sources apart, and this adapter
     * always passes 2.
     */
    public interface OnClickEbookDetail {
        /**
         * 电子书详情点击
         */
        void click(int code, String id);
    }


    /**
     * May stay null; it is read when a child is tapped, so setting it after rows are bound still
     * takes effect.
     */
    private OnClickEbookDetail onClickEbookDetail;

    public void setOnClickEbookDetail(OnClickEbookDetail onClickEbookDetail) {
        this.onClickEbookDetail = onClickEbookDetail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_car_use_guide_dz;
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View layout) {
        return new ServiceOwnerViewHolder(layout);
    }

    @Override
    protected void onBindView(ServiceOwnerViewHolder holder, DzsCateLogBean item, int position) {
        holder.tv_title.setText(item.getCatalogName());
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous section's children or listener.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
        CarUseGuideDzChildAdapter adapter = new CarUseGuideDzChildAdapter(getmContext());
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((child, childPosition) -> {
            if (onClickEbookDetail != null) {
                onClickEbookDetail.click(2,child.getid());
            }
        });
        // The listener is attached before the data is set; the child adapter shows its own empty
        // view when childData has no entries.
        adapter.setData(item.childData);
        // Visibility is set in both branches on every bind so a recycled row does not keep another
        // section's expanded state.
        if (item.isTure) {
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }


    }

    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder {
        TextView tv_title;
        RecyclerView recyclerView;

        public ServiceOwnerViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }


}
