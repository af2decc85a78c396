/*
 * Draws each discrete option as a text label, colours it by its selected flag, and passes taps to
 * one click listener. Selection state is read from the beans and never changed here; the owner of
 * the listener updates the flags and asks for a redraw.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 离散值选择适配器
 */
public class SituDiscreteAdapter extends ComIovBaseAdapter<DiscreteInputRangeBean, SituDiscreteAdapter.ViewHolder> {

    private String TAG="SituDiscreteAdapter";
    private ItemOnChildClickListener mItemOnChildClickListener; //listener

    public SituDiscreteAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situ_discrete_input;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hold_situ_discrete_input, parent, false); // 加载item的xml
        return new ViewHolder(view); // 返回自定义的ViewHolder
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, DiscreteInputRangeBean itemData, int position) {
        holder.tvName.setText(itemData.getDisplayName());
        // Both branches set text and background colour, so a recycled label never keeps the look
        // of a previously selected option.
        if(itemData.isSelected()) {
            holder.tvName.setTextColor(ResourcesUtils.getColor(R.color.white));
            holder.tvName.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_376c80));
        }else{
            holder.tvName.setTextColor(ResourcesUtils.getColor(R.color.black));
            holder.tvName.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_EEEEEE));
        }
        // The click reports the display name as status along with the position captured when this
        // row was bound. The listener field is read at click time, so setting it later still
        // works.
        holder.tvName.setOnClickListener(v -> {
            if(mItemOnChildClickListener!=null)
                mItemOnChildClickListener.onClick(holder, itemData.getDisplayName(), position);
        });
    }

    public void setItemOnChildClickListener(ItemOnChildClickListener listener) {
        this.mItemOnChildClickListener = listener;
    }

    public interface ItemOnChildClickListener {
        /**
         * viewHolder is the tapped row's holder, status the option's display name, and position
         * its index when bound.
         */
        void onClick(RecyclerView.ViewHolder viewHolder, String status, int position);
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.text_situ_selected)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
