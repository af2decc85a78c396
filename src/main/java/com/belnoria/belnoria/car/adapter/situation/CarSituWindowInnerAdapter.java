/*
 * Shows the discrete options of one window situation item as cells, highlighting those whose bean
 * is marked selected, and reports taps to a single listener. The adapter only reads the selection
 * flags. CarSituWindowAdapter sets the listener, changes the flags in updateSituSelectView and
 * then rebinds the list.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.situation.DiscreteInputRangeBean;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 情景模式Adapter
 */
public class CarSituWindowInnerAdapter extends ComIovBaseAdapter<DiscreteInputRangeBean, CarSituWindowInnerAdapter.ViewHolder> {

    /**
     * 相关的回调接口
     */
    public interface ItemOnClickListener {
        /**
         * Called with the cell's holder, the option's display name and the position the cell was
         * bound at.
         */
        void onClick(RecyclerView.ViewHolder holder, String name, int position);
    }

    private ItemOnClickListener mItemOnClickListener;


    private Context mContext;
    // inflater
    private LayoutInflater inflater;

    public CarSituWindowInnerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_situ_discrete_input;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later cell.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.view_hold_situ_discrete_input, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, DiscreteInputRangeBean itemData, int position) {
        holder.tvName.setText(itemData.getDisplayName());
        // Selected cells get white text on clr_376c80 and others get black on clr_EEEEEE. Both
        // branches set both colours, so a recycled cell never keeps its previous look.
        if (itemData.isSelected()){
            holder.tvName.setTextColor(ResourcesUtils.getColor(R.color.white));
            holder.tvName.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_376c80));
        }else {
            holder.tvName.setTextColor(ResourcesUtils.getColor(R.color.black));
            holder.tvName.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_EEEEEE));
        }
        // The listener field is read at click time, so a listener set after binding still gets
        // taps; with none set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mItemOnClickListener != null) {
                mItemOnClickListener.onClick(holder, itemData.getDisplayName(), position);
            }
        });
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(6084)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
