/*
 * Shows a three-button action sheet at the bottom of the screen, with take-photo, photo-album and
 * cancel buttons. Each constructor runs init, which inflates the layout, caches the buttons and
 * places the window at full width and content height. The public setters then restyle, relabel,
 * hide or wire those cached buttons.
 */
package com.tencent.cloud.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatDialog;

import com.tencent.cloud.uikit.R;

/**
 * 底部弹出的Dialog
 */
public class BottomSheetDialog extends AppCompatDialog {
    private Button mTakePhotoBtn;
    private Button mPhotoAlbumBtn;
    private Button mCancelBtn;
    private View inflate;

    public BottomSheetDialog(Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        init(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    public void setTextColor(int textColor) {
        mPhotoAlbumBtn.setTextColor(textColor);
        mTakePhotoBtn.setTextColor(textColor);
        mCancelBtn.setTextColor(textColor);
    }

    /**
     * Tints the sheet background and all three buttons with the same colour. Does nothing if the
     * layout was never inflated.
     */
    public void setBackgroundColorTintList(@ColorInt int tint) {
        if (inflate != null) {
            inflate.setBackgroundTintList(ColorStateList.valueOf(tint));
            mPhotoAlbumBtn.setBackgroundTintList(ColorStateList.valueOf(tint));
            mTakePhotoBtn.setBackgroundTintList(ColorStateList.valueOf(tint));
            mCancelBtn.setBackgroundTintList(ColorStateList.valueOf(tint));
        }
    }

    /**
     * Labels are positional: the first is take-photo, the second photo-album, the third cancel. A
     * missing label keeps the current text, and labels beyond three are ignored. For example,
     * ("Camera", "Gallery") relabels two buttons and keeps the cancel label.
     */
    public void setItemText(String... text) {
        if (text.length > 0) {
            mTakePhotoBtn.setText(text[0]);
        }
        if (text.length > 1) {
            mPhotoAlbumBtn.setText(text[1]);
        }
        if (text.length > 2) {
            mCancelBtn.setText(text[2]);
        }
    }

    /**
     * Hiding uses GONE, so the remaining buttons close up the space.
     */
    public void setTakePhotoBtnVisible(boolean visibility) {
        mTakePhotoBtn.setVisibility(visibility?View.VISIBLE:View.GONE);
    }
    public void setPhotoAlbumBtnVisible(boolean visibility) {
        mPhotoAlbumBtn.setVisibility(visibility?View.VISIBLE:View.GONE);
    }

    public BottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * The same listener receives clicks from all three buttons and must tell them apart by view
     * id. Nothing here dismisses the dialog on a click.
     */
    public void setClickListener(View.OnClickListener listener) {

        mTakePhotoBtn.setOnClickListener(listener);
        mPhotoAlbumBtn.setOnClickListener(listener);
        mCancelBtn.setOnClickListener(listener);
    }

    /**
     * The content view is set before the window is read, so the buttons exist even when no window
     * is available.
     */
    private void init(Context context) {
        // 获得dialog的view
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_dialog, null);
        mTakePhotoBtn = inflate.findViewById(R.id.btn_take_photo);
        mPhotoAlbumBtn = inflate.findViewById(R.id.btn_photo_album);
        mCancelBtn = inflate.findViewById(R.id.btn_cancel);
        // 将布局设置给Dialog
        setContentView(inflate);
        // 获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        // Without a window the content stays set, but bottom gravity and full-width sizing are
        // skipped.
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
}
