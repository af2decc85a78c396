/*
 * Bottom sheet with two icon-and-text rows and a cancel button, built in code from a layout and
 * pinned full-width at the bottom of the window. setTextColor and setTextSize style all three
 * entries together. setItemText and setItemTextDrawable fill them by position, and
 * setClickListener attaches one shared click listener. Every constructor runs init, so the view
 * fields are set before any setter is called.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeLinearLayout;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class BottomDrawableSheetDialog extends AppCompatDialog {

    private View inflate;
    private ShapeLinearLayout mLlItem1;
    private ShapeLinearLayout mLlItem2;
    private TextView mTvItem1;
    private TextView mTvItem2;
    private ShapeButton mBtnCancel;

    public BottomDrawableSheetDialog(@NonNull Context context) {
        // Defaults to the ActionSheetDialogStyle theme from the UI kit resources.
        this(context, R.style.ActionSheetDialogStyle);
        init(context);
    }

    public BottomDrawableSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        init(context);
    }

    public void setTextColor(int color) {
        mTvItem1.setTextColor(color);
        mTvItem2.setTextColor(color);
        mBtnCancel.setTextColor(color);
    }

    public void setTextSize(int size) {
        // The int goes to TextView.setTextSize(float), which reads it in scaled pixels, so 16
        // means 16sp.
        mTvItem1.setTextSize(size);
        mTvItem2.setTextSize(size);
        mBtnCancel.setTextSize(size);
    }

    public void setItemText(String... texts) {
        // Texts map by position: index 0 to the first row, 1 to the second row, 2 to the cancel
        // button. With one argument only the first row changes; arguments past the third are
        // ignored.
        if (texts.length > 0) mTvItem1.setText(texts[0]);
        if (texts.length > 1) mTvItem2.setText(texts[1]);
        if (texts.length > 2) mBtnCancel.setText(texts[2]);
    }

    public void setItemTextDrawable(int... resIds) {
        // Each id is placed on the start side of its entry and the other sides are cleared. For
        // example, two ids set icons on both rows and leave the cancel button unchanged.
        if (resIds.length > 0)
            mTvItem1.setCompoundDrawablesRelativeWithIntrinsicBounds(resIds[0], 0, 0, 0);
        if (resIds.length > 1)
            mTvItem2.setCompoundDrawablesRelativeWithIntrinsicBounds(resIds[1], 0, 0, 0);
        if (resIds.length > 2)
            mBtnCancel.setCompoundDrawablesRelativeWithIntrinsicBounds(resIds[2], 0, 0, 0);
    }

    public BottomDrawableSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    /**
     * 设置点击监听事件
     *
     * @param clickListener view.OnClickListener
     */
    public void setClickListener(View.OnClickListener clickListener) {
        // The same listener is set on both rows and the cancel button, so it has to tell them
        // apart by the clicked view, for example by its id.
        mLlItem1.setOnClickListener(clickListener);
        mLlItem2.setOnClickListener(clickListener);
        mBtnCancel.setOnClickListener(clickListener);
    }

    private void init(@NonNull Context context) {
        // Inflated without a parent, so layout params on the root view are not applied; the window
        // sizing below sets width and height instead.
        inflate = LayoutInflater.from(context).inflate(com.belnoria.belnoria.find.R.layout.layout_bottom_drawable_sheet_dialog, null);
        mLlItem1 = inflate.findViewById(com.belnoria.belnoria.find.R.id.ll_item_1);
        mLlItem2 = inflate.findViewById(com.belnoria.belnoria.find.R.id.ll_item_2);
        mTvItem1 = inflate.findViewById(com.belnoria.belnoria.find.R.id.tv_item_1);
        mTvItem2 = inflate.findViewById(com.belnoria.belnoria.find.R.id.tv_item_2);
        mBtnCancel = inflate.findViewById(com.belnoria.belnoria.find.R.id.btn_cancel);

        setContentView(inflate);
        Window dialogWindow = getWindow();
        // Without a window the content is still set, but gravity and size stay at the theme
        // defaults.
        if (dialogWindow == null) return;
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Full screen width, with height wrapping the content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Writes the attributes back so the changed window parameters are applied.
        dialogWindow.setAttributes(dialogWindow.getAttributes());
    }
}
