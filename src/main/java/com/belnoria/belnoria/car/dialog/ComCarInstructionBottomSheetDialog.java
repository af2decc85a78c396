/*
 * Shows a bottom-anchored dialog that lists vehicle remote-control commands in a grid, with an
 * optional horizontal row for picking a remote time. setData sorts the commands by order and sets
 * the grid columns. It then marks each command selected from the vehicle state held by
 * VehicleStateHelper, and updateCommandStatue repeats that marking on the list already shown. Item
 * clicks go from the inner adapter to the listener wrapped in setOnItemClickListener. That wrapper
 * adds the time adapter's selected time only after setNeedTime(true).
 */
package com.belnoria.belnoria.car.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.RemoteTimeAdapter;
import com.belnoria.belnoria.car.bean.ICarInstruction;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.constants.ControlRemoteTimeEnum;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovDividerItemDecoration;

import java.util.Comparator;
import java.util.List;

/**
 * 车辆控制下半部分弹窗
 *
 */
public class ComCarInstructionBottomSheetDialog extends AppCompatDialog {

    /**
     * Read at click time rather than when the listener is wrapped, so calling setNeedTime later
     * still changes what the caller receives.
     */
    private boolean isNeedTime; // 是否需要选择时间


    private TextView mTvTitle;
    private ImageView mImgClose;
    private RecyclerView mLlSelectTime;
    private RecyclerView mRvContent;
    /**
     * Root of the inflated layout, installed as the dialog's content view in init.
     */
    private View inflate;
    /**
     * Holds the same list object passed to setData, so selection updates on those beans show after
     * a notify.
     */
    private ComBottomSheetAdapter<CommandBean> sheetAdapter;
    /**
     * Source of the time passed to the caller's click listener when isNeedTime is true.
     */
    private RemoteTimeAdapter mTimeAdapter;


    /**
     * The delegated constructor already runs init, and this second call inflates and installs a
     * fresh layout, so every view field ends up pointing at the second set of views.
     */
    public ComCarInstructionBottomSheetDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        init(context);
    }

    private ComCarInstructionBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    /**
     * Writes into the layout's own title view, not the window title, and does nothing if that view
     * was not found.
     */
    public void setTitle(String mTvTitleStr) {
        if (mTvTitle != null) {
            mTvTitle.setText(mTvTitleStr);
        }
    }

    /**
     * The adapter always reports a null time, so this wrapper swaps in the time adapter's
     * selection when needed. The adapter attaches click handlers only while binding, so rows bound
     * before this call stay unclickable until they are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener<CommandBean> onItemClickListener) {
        if (sheetAdapter != null) {
            sheetAdapter.setOnItemClickListener(new OnItemClickListener<CommandBean>() {
                @Override
                public void onItemClick(CommandBean itemData, int position, ControlRemoteTimeEnum timeEnum) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(itemData, position, isNeedTime ? mTimeAdapter.getSelectTimeEnum() : null);
                    }
                }
            });
        }
    }

    /**
     * A null list is ignored, and an empty one clears the grid without touching its layout
     * manager.
     */
    public void setData(List<CommandBean> dataList) {
        if (sheetAdapter != null && dataList != null) {
            // Sorts the caller's own list in place. List.sort is stable, so commands with equal
            // order keep their input order.
            dataList.sort(Comparator.comparingInt(CommandBean::getOrder));
            // With one to three commands, the grid gets one column per command so they fill a
            // single row; otherwise the current layout manager stays.
            if (!dataList.isEmpty() && dataList.size() < 4) {
                // Example: three commands give a GridLayoutManager with 3 spans; five commands
                // leave mRvContent's layout manager as it was.
                mRvContent.setLayoutManager(new GridLayoutManager(getContext(), dataList.size()));
            }
            // getCommandStatue sets flags on the beans themselves and returns the same list, which
            // the adapter then keeps by reference.
            sheetAdapter.setListData(getCommandStatue(dataList));
            sheetAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-marks the beans already in the adapter from the latest vehicle state and redraws, for use
     * after that state changes. The reassignment below refers to the same list, so no new list is
     * stored.
     */
    public void updateCommandStatue() {
        if (this.sheetAdapter != null) {
            List<CommandBean> listData = sheetAdapter.getListData();
            if (listData != null && !listData.isEmpty()) {
                listData = getCommandStatue(listData);
                this.sheetAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * When no vehicle data or GSV status is available, every flag stays as it was; commands with
     * an unlisted code also keep their previous flag. Each command needs a non-null code, because
     * a switch on a null String throws NullPointerException.
     */
    private List<CommandBean> getCommandStatue(List<CommandBean> commands) {

        VehicleConditionBean data = VehicleStateHelper.getInstance().getData();
        if (data != null && data.getGsvStatus() != null) {

            for (CommandBean command : commands) {

                String commandCode = command.getCmdCode();
                switch (commandCode) {
                    // Unlock and lock read the same door-lock flag with opposite sense, so exactly
                    // one of the pair shows as selected.
                    case "00101": // 解锁
                        command.setSelect(!data.getGsvStatus().isDoorLock());
                        break;
                    case "00102": // 锁车
                        command.setSelect(data.getGsvStatus().isDoorLock());
                        break;

                    case "00106": // 车窗
                        // Params "0" is selected when the window format equals "1", and any other
                        // params when it equals "2". Example: params "1" with format "2" is
                        // selected. TextUtils.equals yields false for a null format.
                        if (TextUtils.equals(command.getCmdParams(), "0")) {
                            command.setSelect(TextUtils.equals(data.getGsvStatus().getWindowFormat(), "1"));
                        } else {
                            command.setSelect(TextUtils.equals(data.getGsvStatus().getWindowFormat(), "2"));
                        }
                        break;
                    case "00107": // 全景 SunroofFormat
                        // Same rule as the window case, applied to the sunroof format.
                        if (TextUtils.equals(command.getCmdParams(), "0")) {
                            command.setSelect(TextUtils.equals(data.getGsvStatus().getSunroofFormat(), "1"));
                        } else {
                            command.setSelect(TextUtils.equals(data.getGsvStatus().getSunroofFormat(), "2"));
                        }
                        break;
                    case "00110": // 后持开
                        // Trunk open and close read one flag with opposite sense, so only one of
                        // the two is selected.
                        command.setSelect(data.getGsvStatus().isTrunkOpen());
                        break;
                    case "00120": // 后持关
                        command.setSelect(!data.getGsvStatus().isTrunkOpen());
                        break;
                    case "00113": // 空调
                        // Params "2" matches air status "2", and any other params matches "1".
                        if (TextUtils.equals(command.getCmdParams(), "2")) {
                            command.setSelect(TextUtils.equals(data.getGsvStatus().getGSVAirStatus(), "2"));
                        } else {
                            command.setSelect(TextUtils.equals(data.getGsvStatus().getGSVAirStatus(), "1"));
                        }
                        break;
                    case "00115": // 座椅加热
                        command.setSelect(data.getGsvStatus().isSeatHeatingOpen());
                        break;

                    case "00125": // 座椅通风
                        command.setSelect(data.getGsvStatus().isSeatVentilationOpen());
                        break;
                    case "00134": // 车内视频采集授权GVS_AUTH_START_STATUS
                        // Comparing from the literal side makes a null status unselected rather
                        // than throwing.
                        command.setSelect("2".equals(data.getGsvStatus().getGVSAuthStartStatus()));
                        break;
                    case "00111": // 发动机
                        command.setSelect(data.getGsvStatus().isEngineOpen());
                        break;
                }

            }
        }
        return commands;
    }


    /**
     * Also shows or hides the time row, so the visible row and the time passed on clicks stay in
     * step.
     */
    public void setNeedTime(boolean isNeedTime) {
        this.isNeedTime = isNeedTime;
        mLlSelectTime.setVisibility(isNeedTime ? View.VISIBLE : View.GONE);
    }

    private void init(@NonNull Context context) {
        // Inflated without a parent, so the window sizing at the end of this method sets the
        // dialog's width and height.
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_com_car_instruction_bottom_sheet_dialog, null);
        mTvTitle = inflate.findViewById(R.id.tv_com_title);
        mImgClose = inflate.findViewById(R.id.img_close);

        mLlSelectTime = inflate.findViewById(R.id.ll_select_time);
        mLlSelectTime.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Draws dividers between the time options in the horizontal row.
        IovDividerItemDecoration decoration = new IovDividerItemDecoration(RecyclerView.HORIZONTAL, 1, ResourcesUtils.getColor(R.color.line), 7);
        mLlSelectTime.addItemDecoration(decoration);
        mTimeAdapter = new RemoteTimeAdapter(getContext());
        mLlSelectTime.setAdapter(mTimeAdapter);
        mImgClose.setOnClickListener(view -> dismiss());

        // No layout manager is set on this list here; setData sets a grid only for one to three
        // commands.
        mRvContent = inflate.findViewById(R.id.rv_com_content);
        sheetAdapter = new ComBottomSheetAdapter<>();
        mRvContent.setAdapter(sheetAdapter);
        setContentView(inflate);
        //在这里设置dialog在屏幕底部
        Window window = getWindow();
        // Without a window, the bottom gravity and full-width sizing below are skipped.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, with height following the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Writes the window's current attributes back to it unchanged.
        WindowManager.LayoutParams attrs = window.getAttributes();
        window.setAttributes(attrs);
    }

    /**
     * timeEnum is null whenever the dialog was not set to need a time.
     */
    public interface OnItemClickListener<Data extends ICarInstruction> {
        void onItemClick(Data itemData, int position, ControlRemoteTimeEnum timeEnum);
    }

    private static class ComBottomSheetAdapter<Data extends ICarInstruction> extends RecyclerView.Adapter<ViewHolder> {

        private List<Data> mListData;
        private OnItemClickListener<Data> onItemClickListener;

        /**
         * Returns null for a null or empty list.
         */
        @Nullable
        public Data getItem(int position) {
            if (mListData == null || mListData.isEmpty() || position > mListData.size()) {
                return null;
            }

            return mListData.get(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_com_car_instruction_bottom_sheet, parent, false));

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Data item = getItem(position);
            if (item != null) {
                // An empty name is shown as an empty string.
                holder.mTvItemName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                holder.mImg.setImageResource(item.getResId());
            } else {
                holder.mTvItemName.setText("");
                holder.mImg.setVisibility(View.GONE);
            }
            // The selected state lets the item's background or colours reflect the flag that
            // getCommandStatue set.
            holder.itemView.setSelected(item.isSelcted());
            if (onItemClickListener != null) {
               // The handler captures the position from bind time and always passes a null time;
               // the dialog's wrapper supplies the real one.
               holder.itemView.setOnClickListener(view -> {
                   if (onItemClickListener != null) {
                       onItemClickListener.onItemClick(item, position, null);
                   }
               });
            }
        }

        @Override
        public int getItemCount() {
            // A list that was never set counts as empty.
            return mListData == null ? 0 : mListData.size();
        }

        public List<Data> getListData() {
            return mListData;
        }

        public void setListData(List<Data> listData) {
            mListData = listData;
        }

        public void setOnItemClickListener(OnItemClickListener<Data> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }
    }

    /**
     * Caches the name and icon views of one command item so binding avoids repeated lookups.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvItemName;
        ImageView mImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvItemName = itemView.findViewById(R.id.tv_com_name);
            mImg = itemView.findViewById(R.id.img);
        }
    }

}
