/*
 * Shows a list of situational function entries, each row showing a display name and an image
 * resource. Taps are forwarded to one registered listener. Rows are inflated from a single layout,
 * held in ViewHolder with fields bound by id, and filled in onBindView. A tap on the row layout
 * reports the holder, the entry's category id and the entry itself.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.situation.CarSituationalFuncListResponse;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class CarSituFuncBottomAdapter extends ComIovBaseAdapter<CarSituationalFuncListResponse, CarSituFuncBottomAdapter.ViewHolder> {

    private String TAG = "CarSituFuncBottomAdapter";

    public CarSituFuncBottomAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView rather than the inflater adds the
        // row to parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_car_situation_function_bottom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_item_car_situation_function_bottom;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, CarSituationalFuncListResponse itemData, int position) {
        holder.msituFuncName.setText(itemData.getDisplayName());
        // getImageSource must return a drawable resource id, since it is passed straight to
        // setImageResource.
        holder.mSituFuncImg.setImageResource(itemData.getImageSource());
        holder.mSituFuncLayout.setOnClickListener(view -> {
            // The listener field is read when the tap happens, not when the row is bound, so a
            // listener set later still receives taps; with none set the tap is ignored.
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(holder,itemData.getCategoryId(),itemData);
            }
        });

    }


    //----------------------//
    //      事件监听处理       //
    //----------------------//
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(ViewHolder holder,long categoryId,CarSituationalFuncListResponse itemData);
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.situ_func_name)
        TextView msituFuncName;
        @BindView(R2.id.situ_func_img)
        ImageView mSituFuncImg;
        @BindView(R2.id.ll_situ_func)
        LinearLayout mSituFuncLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
