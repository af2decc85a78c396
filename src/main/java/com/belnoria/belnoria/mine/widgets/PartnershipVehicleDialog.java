/*
 * Shows a bottom sheet that lists vehicles by series name and reports the one the user taps. The
 * constructor inflates the layout, binds the list and close button through ButterKnife and
 * installs the adapter, so setVehicleData and setOnSelectListener work at any time after
 * construction. A row tap passes its entity to the listener, if one is set, and then closes the
 * dialog; the close button only closes it.
 */
package com.belnoria.belnoria.mine.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.PartnershipVehicleEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.util.List;

public class PartnershipVehicleDialog extends AppCompatDialog {

    @BindView(R.id.recycler_car_model_content_view)
    RecyclerView mRecyclerCarModelContentView;
    private Unbinder mUnbinder;
    private PartnershipVehicleAdapter mAdapter;

    private OnSelectListener mSelectListener;

    public PartnershipVehicleDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_partner_ship_vehicle, null);
        // Binding has to come before the next line, since it fills mRecyclerCarModelContentView
        // and wires the close icon click to onViewClicked.
        mUnbinder = ButterKnife.bind(this, contentView);
        mRecyclerCarModelContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PartnershipVehicleAdapter(getContext());
        mAdapter.setUseEmpty(false);
        // The listener field is read at click time, so a listener set after the dialog is built
        // still receives the selection.
        mAdapter.setOnItemClickListener((model, pos) -> {
            if (mSelectListener != null) {
                mSelectListener.onSelect(model);
            }
            dismiss();
        });
        mRecyclerCarModelContentView.setAdapter(mAdapter);
        setContentView(contentView);

        // Window settings come after setContentView; without a window the dialog is shown without
        // the bottom gravity and full-width layout.
        Window w = getWindow();
        if (w == null) {
            return;
        }
        LayoutParams params = w.getAttributes();
        w.setGravity(Gravity.BOTTOM);
        // The sheet spans the full screen width, is only as tall as its content, and sits on the
        // bottom edge.
        w.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        w.setAttributes(params);

    }

    @OnClick(R.id.iv_car_modle_close)
    public void onViewClicked() {
        dismiss();
    }

    public void setVehicleData(List<PartnershipVehicleEntity> mVehicleDataList) {
        // Hands the list to the adapter, which exists from construction, so this can be called
        // before the dialog is shown.
        mAdapter.setData(mVehicleDataList);
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelect(PartnershipVehicleEntity entity);
    }

    /**
     * Each row uses the item_com_bottom_sheet layout and shows only the entity's series name.
     */
    public static class PartnershipVehicleAdapter extends BaseIovAdapter<PartnershipVehicleEntity, PartnershipVehicleViewHolder> {
        public PartnershipVehicleAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_com_bottom_sheet;
        }

        @Override
        protected PartnershipVehicleViewHolder getViewHolder(View itemView) {
            return new PartnershipVehicleViewHolder(itemView);
        }

        @Override
        protected void onBindView(PartnershipVehicleViewHolder holder, PartnershipVehicleEntity entity, int position) {
            holder.mTvComName.setText(entity.getSeriesName());
        }

    }

    public static class PartnershipVehicleViewHolder extends BaseIovViewHolder {

        @BindView(R.id.tv_com_name)
        TextView mTvComName;

        public PartnershipVehicleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
