/*
 * Shows a titled list dialog anchored to the bottom of the screen, with a close icon that
 * dismisses it. init builds a RecyclerView whose single inner adapter lists the IBottomData names.
 * setData swaps that adapter's list. Tapping a row dismisses the dialog and then passes the item
 * and its position to the registered OnItemClickListener. The dialog and its inner view holders
 * share the text colour field.
 */
package com.tencent.cloud.uikit.widget.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.listener.IBottomData;
import com.tencent.cloud.uikit.ui.widget.IovDividerItemDecoration;

import java.util.List;

/**
 * 底部弹出的列表Dialog
 */
public class ComBottomSheetDialog<Data extends IBottomData> extends AppCompatDialog {

    private TextView mTvTitle;
    private ImageView mImgClose;
    private RecyclerView mRvContent;
    private View inflate;
    private ComBottomSheetAdapter sheetAdapter;
    private OnItemClickListener<Data> onItemClickListener;
    /**
     * -1 means keep the layout's text colour. Opaque white also has the int value -1 (0xFFFFFFFF),
     * so passing white to setTextColor has the same effect as never calling it.
     */
    private int mTextColor = -1;

    public ComBottomSheetDialog(Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        init(context);
    }

    /**
     * Private, so callers can't choose a theme; the public constructor always uses
     * ActionSheetDialogStyle.
     */
    private ComBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    /**
     * Stores the colour and rebinds the rows. The colour is read only when a view holder is
     * created, so rows that already have holders keep their previous colour.
     */
    public void setTextColor(int textColor) {
        mTextColor = textColor;
        if (sheetAdapter != null) {
            sheetAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tints the sheet background and the close icon with the same colour;
     * setBackgroundColorTintListOnly leaves the icon alone.
     */
    public void setBackgroundColorTintList(@ColorInt int tint) {
        if (inflate != null) {
            inflate.setBackgroundTintList(ColorStateList.valueOf(tint));
            mImgClose.setImageTintList(ColorStateList.valueOf(tint));
        }
    }

    public void setBackgroundColorTintListOnly(@ColorInt int tint) {
        if (inflate != null) {
            inflate.setBackgroundTintList(ColorStateList.valueOf(tint));
        }
    }

    public void setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /**
     * Each call stacks another decoration on top of earlier ones. The dp value is passed straight
     * to IovDividerItemDecoration.
     */
    public void setDivider(int color, int dp) {
        mRvContent.addItemDecoration(new IovDividerItemDecoration(color, dp));
    }

    /**
     * Keeps the caller's list reference, since setListData only assigns it, and redraws every row.
     */
    public void setData(List<Data> data) {
        if (sheetAdapter != null) {
            sheetAdapter.setListData(data);
            sheetAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The layout, adapter and close handler are set up before setContentView. If getWindow returns
     * null, the dialog keeps its content but skips bottom gravity and full-width, content-height
     * sizing.
     */
    private void init(Context context) {
        // 获得dialog的view
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_com_bottom_sheet_dialog, null);
        mTvTitle = inflate.findViewById(R.id.tv_com_title);
        mImgClose = inflate.findViewById(R.id.img_close);
        mImgClose.setOnClickListener(view -> dismiss());
        mRvContent = inflate.findViewById(R.id.rv_com_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRvContent.setLayoutManager(linearLayoutManager);
        sheetAdapter = new ComBottomSheetAdapter();
        mRvContent.setAdapter(sheetAdapter);

        // 将布局设置给Dialog
        setContentView(inflate);
        // 获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置窗口高度为包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }

    public void setOnItemClickListener(OnItemClickListener<Data> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private class ComBottomSheetAdapter extends RecyclerView.Adapter<ComBottomSheetViewHolder> {
        private List<Data> mListData;

        public Data getItem(int position) {
            // Returns null for a missing or empty list, so onBindViewHolder falls back to an empty
            // name.
            if (mListData == null || mListData.isEmpty() || position > mListData.size()) {
                return null;
            }
            return mListData.get(position);
        }

        @NonNull
        @Override
        public ComBottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ComBottomSheetViewHolder(LayoutInflater.from(ComBottomSheetDialog.this.getContext()).inflate(R.layout.item_com_bottom_sheet, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ComBottomSheetViewHolder holder, int position) {
            Data item = getItem(position);
            holder.mTvItemName.setText(item != null && !TextUtils.isEmpty(item.getName()) ? item.getName() : "");
            // The click handler is attached only when a listener exists at bind time, so a
            // listener registered later reaches only rows bound after it. The position is captured
            // at bind time, and the dialog is dismissed before the callback runs.
            if (onItemClickListener != null) {
                holder.mTvItemName.setOnClickListener(v -> {
                    ComBottomSheetDialog.this.dismiss();
                    // Checked again because the listener may have been set to null between binding
                    // and the click.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item, position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mListData == null ? 0 : mListData.size();
        }

        public List<Data> getmListData() {
            return mListData;
        }

        public void setListData(List<Data> mListData) {
            this.mListData = mListData;
        }
    }

    /**
     * Non-static, so its constructor can read the dialog's mTextColor. The colour is applied once
     * here, not on each bind.
     */
    private class ComBottomSheetViewHolder extends RecyclerView.ViewHolder {
        TextView mTvItemName;

        public ComBottomSheetViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvItemName = itemView.findViewById(R.id.tv_com_name);
            if (mTextColor != -1) {
                mTvItemName.setTextColor(mTextColor);
            }
        }
    }


    /**
     * Receives the item and the position it was bound at; by the time this runs, the dialog has
     * already been dismissed.
     */
    public interface OnItemClickListener<Data extends IBottomData> {
        void onItemClick(Data item, int position);
    }
}
