/*
 * A centered dialog that lists the user's bound vehicles and reports one chosen vehicle. The
 * constructor drops unbound and null entries, loads the rest into the adapter and preselects the
 * first vehicle whose status is "default", or else the first row. Row taps move a single selected
 * index. The confirm button dismisses the dialog, then passes the selected vehicle to the listener
 * set through setOnSelectListener. With no bound vehicles nothing is selected, so the listener is
 * not called.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.find.R;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆对话框
 */
public class SelectCarDialog extends AppCompatDialog {

    /**
     * Compared with equals on this constant, so a vehicle with a null status never matches.
     */
    private static final String STATUS_DEFAULT = "default";

    private SelectCarAdapter mAdapter;
    private OnSelectListener mOnSelectListener;

    public SelectCarDialog(@NonNull Context context,List<VehicleBean> vehicleBeanList) {
        super(context);
        init(context,vehicleBeanList);
    }

    private void init(Context context,List<VehicleBean> vehicleBeanList) {
        // Inflating with a null parent ignores the root's layout params; the window sizing below
        // sets the width instead.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_select_car_view, null);
        setContentView(rootView);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The 40dp side padding insets the full-width content; on a 360dp-wide screen the
            // visible card is 280dp wide.
            window.getDecorView().setPadding(ConvertUtils.dp2px(40), 0, ConvertUtils.dp2px(40), 0);
        }

        RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
        mAdapter = new SelectCarAdapter(getContext());
        mAdapter.setUseEmpty(false);
        rvContent.setAdapter(mAdapter);
        mAdapter.setData(filterBindCar(vehicleBeanList));
        // Must follow setData, because it scans the list that was just loaded.
        mAdapter.updateDefaultSelect();

        rootView.findViewById(R.id.tv_right_dialog_common).setOnClickListener( v -> {
            // The selection is read before dismiss, and the listener runs only afterwards; an
            // empty list yields null, and nothing is reported.
            VehicleBean bean = mAdapter.getSelectBean();
            dismiss();
            if(mOnSelectListener != null && bean != null){
                mOnSelectListener.onSelect(bean);
            }
        });
    }

    //过滤没有绑定过车的车辆
    private List<VehicleBean> filterBindCar(List<VehicleBean> data){
        // Builds a new list and leaves the caller's list unchanged; null input gives an empty
        // list.
        List<VehicleBean> result = new ArrayList<>();
        if(data != null){
            for(VehicleBean bean : data){
                if(bean != null && bean.isBindCar()){
                    result.add(bean);
                }
            }
        }
        return result;
    }

    public SelectCarDialog setOnSelectListener(OnSelectListener listener){
        this.mOnSelectListener = listener;
        return this;
    }

    public interface OnSelectListener{
        void onSelect(VehicleBean bean);
    }

    private static class SelectCarViewHolder extends BaseIovViewHolder{

         TextView mTvContent;

        public SelectCarViewHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    private static class SelectCarAdapter extends BaseIovAdapter<VehicleBean,SelectCarViewHolder> {

        /**
         * One index shared by onBindView and getSelectBean. It starts at 0 even for an empty list,
         * which is why getSelectBean checks the range.
         */
        private int mSelectPosition = 0;

        public SelectCarAdapter(Context context) {
            super(context);

            setOnItemClickListener((itemData, position) -> {
                // Tapping the row that is already selected does nothing; any other tap redraws
                // every row so the old highlight clears.
                if(mSelectPosition == position){
                    return;
                }
                mSelectPosition = position;
                notifyDataSetChanged();
            });
        }

        /**
         * For statuses [null, "default", "default"], the first match wins and the index becomes 1;
         * with no match it stays 0.
         */
        void updateDefaultSelect(){
            mSelectPosition = 0;
            List<VehicleBean> data = getData();
            for(int i = 0;i < data.size();i++){
                VehicleBean bean = data.get(i);
                if(STATUS_DEFAULT.equals(bean.getStatus())){
                    mSelectPosition = i;
                    break;
                }
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.view_holder_select_car;
        }

        @Override
        protected SelectCarViewHolder getViewHolder(View itemView) {
            return new SelectCarViewHolder(itemView);
        }

        @Override
        protected void onBindView(SelectCarViewHolder holder, VehicleBean bean, int position) {
            // For brand "A", series "B" and plate "X1", the text reads "(X1)A B"; with an empty
            // plate it is just "A B".
            String content = bean.getBrandName() + " " +bean.getSeriesName();
            if(!TextUtils.isEmpty(bean.getLicensePlate())) {
                holder.mTvContent.setText("(" + bean.getLicensePlate() + ")" + content);
            } else {
                holder.mTvContent.setText(content);
            }
            // The selected state drives the row's highlighted styling; only the row at
            // mSelectPosition gets it.
            holder.mTvContent.setSelected(position == mSelectPosition);
        }

        VehicleBean getSelectBean(){
            VehicleBean bean = null;
            List<VehicleBean> data = getData();
            // The bounds check covers an empty list, where index 0 is out of range.
            if(mSelectPosition >= 0 && mSelectPosition < data.size()) {
                bean = data.get(mSelectPosition);
            }
            return bean;
        }
    }
}
