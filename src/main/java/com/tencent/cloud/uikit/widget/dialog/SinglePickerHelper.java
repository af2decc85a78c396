/*
 * A bottom-sheet dialog with a non-cyclic wheel for picking one IBottomData item from a list.
 * setData keeps the list and fills the wheel with the items' names in the same order, so a wheel
 * index maps straight back into the list. Confirm reports the item at the current index through
 * ConfirmListener and closes the sheet; cancel only closes it. The styling setters and setTitle
 * return the dialog for chaining and rely on init, which each constructor runs first.
 */
package com.tencent.cloud.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.listener.IBottomData;
import com.tencent.cloud.uikit.utils.ScreenUtil;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.pickerview.adapter.ArrayWheelAdapter;
import com.tencent.cloud.uikit.widget.wheelview.view.WheelView;

import java.util.List;
import java.util.stream.Collectors;

public class SinglePickerHelper<Data extends IBottomData> extends AppCompatDialog {
    View inflate;
    WheelView mWheelView;
    TextView mTvTitle;
    TextView mTvConfirm;
    TextView mTvCancel;
    /**
     * The last non-empty list passed to setData; null until then.
     */
    List<Data> pickerData;
    ConfirmListener<Data> confirmListener;

    public SinglePickerHelper(Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public SinglePickerHelper(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public SinglePickerHelper(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    public SinglePickerHelper<Data> setTextColor(int textColor) {
        mTvTitle.setTextColor(textColor);
        return this;
    }

    public SinglePickerHelper<Data> setBtnColor(int cancelColor, int confirmColor) {
        mTvCancel.setTextColor(cancelColor);
        mTvConfirm.setTextColor(confirmColor);
        return this;
    }

    public SinglePickerHelper<Data> setWheelColor(int centerColor, int outColor) {
        if (mWheelView != null) {
            mWheelView.setTextColorCenter(centerColor);
            mWheelView.setTextColorOut(outColor);
        }
        return this;
    }

    public SinglePickerHelper<Data> setBackgroundColor(int color) {
        if (inflate != null) {
            inflate.setBackgroundColor(color);
        }
        return this;
    }

    protected void init(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflate = inflater.inflate(R.layout.layout_single_sheet_dialog, null);
        mTvCancel = inflate.findViewById(R.id.tv_single_cancel);
        mTvTitle = inflate.findViewById(R.id.tv_single_title);
        mTvConfirm = inflate.findViewById(R.id.tv_single_confirm);
        mWheelView = inflate.findViewById(R.id.wheel_single_view);
        // Non-cyclic, so scrolling stops at the first and last entries instead of wrapping around.
        mWheelView.setCyclic(false);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no listener set, the tap neither reports nor closes; with one set, the listener
        // runs before dismiss.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    int currentItem = mWheelView.getCurrentItem();
                    // With no data the listener receives null; otherwise the wheel index selects
                    // the entry, e.g. index 2 of [A, B, C] yields C.
                    confirmListener.onConfirm(pickerData == null || pickerData.isEmpty() ? null : pickerData.get(currentItem));
                    dismiss();
                }
            }
        });
        setContentView(inflate);
        // Touching outside the sheet also closes it, without calling the listener.
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window == null) {
            return;
        }
        // 弹窗位于底部
        window.setGravity(Gravity.BOTTOM);
        // 获取属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the screen width so the sheet spans edge to edge, and bottom padding
        // equal to the navigation bar height keeps the buttons above that bar.
        lp.width = ScreenUtil.getScreenWidth(context);
        inflate.setPadding(0, 0, 0, SystemUiUtils.getNavigationBarHeight(getContext()));
        window.setAttributes(lp);
    }

    /**
     * This overloads rather than overrides the dialog's setTitle(CharSequence); only a String
     * argument reaches it and updates the sheet's title view.
     */
    public SinglePickerHelper<Data> setTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
        return this;
    }

    /**
     * Null or empty lists are ignored, leaving the previous data and wheel contents in place;
     * names are mapped in list order so wheel positions match list indexes.
     */
    public SinglePickerHelper<Data> setData(List<Data> pickerData) {
        if (pickerData != null && !pickerData.isEmpty()) {
            this.pickerData = pickerData;
            if (mWheelView != null) {
                List<String> collect = pickerData.stream().map(IBottomData::getName).collect(Collectors.toList());
                mWheelView.setAdapter(new ArrayWheelAdapter<>(collect));
            }
        }
        return this;
    }

    public SinglePickerHelper<Data> setConfirmListener(ConfirmListener<Data> confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Receives the chosen item, or null when confirm is tapped before any data was set.
     */
    public interface ConfirmListener<Data extends IBottomData> {
        void onConfirm(Data item);
    }
}
