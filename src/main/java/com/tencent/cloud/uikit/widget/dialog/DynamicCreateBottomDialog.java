/*
 * Shows a bottom sheet with three text buttons for photo album, video and cancel. init inflates
 * them once and anchors the sheet full-width at the bottom of the screen. Callers hand one click
 * listener to all three buttons and tell taps apart by view id. The setters style or hide buttons
 * and rely on init having run, which every constructor does.
 */
package com.tencent.cloud.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.tencent.cloud.uikit.R;

public class DynamicCreateBottomDialog extends AppCompatDialog {
    /**
     * Root of the inflated sheet, kept so its background can be recolored.
     */
    private View inflate;
    private TextView mPhotoAlbumBtn, mBtnVideo, mCancelBtn;

    public DynamicCreateBottomDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public DynamicCreateBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public DynamicCreateBottomDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * One listener serves all three buttons and should branch on the view id. Nothing here
     * dismisses the sheet, so the listener must do that, cancel included.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        mBtnVideo.setOnClickListener(clickListener);
        mPhotoAlbumBtn.setOnClickListener(clickListener);
        mCancelBtn.setOnClickListener(clickListener);
    }

    public void setTextColor(int color) {
        mPhotoAlbumBtn.setTextColor(color);
        mBtnVideo.setTextColor(color);
        mCancelBtn.setTextColor(color);
    }

    /**
     * Gives the root and all three buttons one flat color, replacing any background drawable they
     * had.
     */
    public void setBackgroundColor(int color) {
        if (inflate != null) {
            inflate.setBackgroundColor(color);
            mPhotoAlbumBtn.setBackgroundColor(color);
            mBtnVideo.setBackgroundColor(color);
            mCancelBtn.setBackgroundColor(color);
        }
    }

    public void setShowPhotoAlbumBtn(boolean isShow) {
        mPhotoAlbumBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setShowVideoBtn(boolean isShow) {
        mBtnVideo.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void init(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflate = inflater.inflate(R.layout.layout_dynamic_create_bottom_sheet, null);
        // Lookups go through inflate directly, so they do not depend on setContentView having run
        // yet.
        mPhotoAlbumBtn = inflate.findViewById(R.id.btn_photo_album);
        mBtnVideo = inflate.findViewById(R.id.btn_video);
        mCancelBtn = inflate.findViewById(R.id.btn_cancel);
        setContentView(inflate);

        Window window = getWindow();
        if (window == null) {
            return;
        }

        // Bottom gravity with full width and wrap-content height makes the sheet hug the bottom
        // edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAttributes(window.getAttributes());
    }

}
