/*
 * Lists saved situations as swipeable rows showing a name and a description. A tap on the row
 * surface goes to the click listener, and a tap on the delete image goes to the delete listener
 * together with the bound position. Both listeners are optional, and the whole list is rebound
 * after either tap. ViewHolder implements SituItemTouchHelper's holder interface: it shades the
 * row when it is selected and restores white when it is cleared.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daimajia.swipe.SwipeLayout;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.situation.CarSituBaseInfoListBean;
import com.belnoria.belnoria.car.helper.SituItemTouchHelper;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 情景模式Adapter
 */
public class CarSituationAdapter extends ComIovBaseAdapter<CarSituBaseInfoListBean, CarSituationAdapter.ViewHolder> {

    private final String TAG = "CarSituationAdapter";

    public CarSituationAdapter(Context context) {
        super(context);
    }

    /**
     * 相关的回调接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped row's data object.
         */
        void onItemClick(CarSituBaseInfoListBean situationModelData);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemDeleteListener {
        /**
         * Receives the holder, the row's data and the position captured at bind time; this adapter
         * does not remove the row itself.
         */
        void onDeleteClick(RecyclerView.ViewHolder holder, CarSituBaseInfoListBean situationModelData, int position);
    }

    private OnItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        mOnItemDeleteListener = onItemDeleteListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_situ_hold_adapter;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, CarSituBaseInfoListBean itemData, int pos) {

        // In LayDown mode the hidden layer stays in place while the surface slides off it.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.mCustomizeName.setText(itemData.getDisplayName());
        holder.mSituationNote.setText(itemData.getDescription());

        // Even an empty listener makes the swipe layout clickable; row taps are handled on
        // surfaceLayout below.
        holder.swipeLayout.setOnClickListener(v -> {
        });
        holder.surfaceLayout.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(itemData);//注意此处,在点击的时候,要将当前的data数据给点击回调进去
            }
            // 更新当前的选中状态
            notifyDataSetChanged();
        });

        holder.situationDelete.setOnClickListener(v -> {
            // Logs a 1-based row number, so pos 0 appears as 自定义1.
            Log.w(TAG, "onClick: 点击了 自定义" + (pos + 1) + " 删除按钮");
            if (mOnItemDeleteListener != null){
                mOnItemDeleteListener.onDeleteClick(holder,itemData,pos);
            }
            // 更新当前的选中状态
            notifyDataSetChanged();
        });
    }

    public static class ViewHolder extends BaseIovViewHolder implements SituItemTouchHelper.ItemTouchHelperViewHolder {
        @BindView(5944)
        TextView mCustomizeName;

        @BindView(6037)
        SwipeLayout swipeLayout;

        @BindView(5945)
        TextView mSituationNote;

        @BindView(4930)
        ImageView situationDelete;

        @BindView(6028)
        LinearLayout surfaceLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        // 当前条目被选中时
        @Override
        public void onItemSelected() {
            // 设置选中条目的背景色为灰色
            itemView.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_14000000));
        }

        // 恢复条目背景为白色
        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.WHITE);
        }
    }
}
