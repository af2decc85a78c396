/*
 * Shows a bottom-anchored confirmation dialog with a close button and a submit button, built from
 * an inflated layout. Every constructor runs initView, which wires both buttons, allows dismissal
 * by tapping outside and stretches the window to full width. Submit first calls the listener set
 * through setUnBindCarListener, if any, and then dismisses. Close only dismisses.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.belnoria.car.R;

public class UnBindCarDialog extends AppCompatDialog {
    /**
     * Called when submit is pressed, just before the dialog dismisses itself.
     */
    public interface OnUnBindCarListener {
        void onSubmit();
    }
    private OnUnBindCarListener mUnBindCarListener;
    public UnBindCarDialog(@NonNull Context context) {
        // The one-argument constructor applies the bottom dialog theme; the others take the
        // caller's theme or cancel settings.
        super(context, R.style.Bottom_DialogTheme);
        initView();
    }

    public UnBindCarDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected UnBindCarDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }
    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the root's own layout params are dropped and the window
        // sizing below decides the width.
        View view =  inflater.inflate(R.layout.view_dialog_un_bind_layout,null);
        view.findViewById(R.id.tv_dialog_un_bind_close).setOnClickListener(v->dismiss());
        view.findViewById(R.id.tv_dialog_un_bind_submit).setOnClickListener(v->onSubmit());
        setCanceledOnTouchOutside(true);
        setContentView(view);

        final Window window = getWindow();
        // If there is no window, gravity and full-width sizing are skipped and the theme's
        // defaults stay.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    private void onSubmit(){
        // With no listener set, submit acts like close.
        if(mUnBindCarListener!=null){
            mUnBindCarListener.onSubmit();
        }
        this.dismiss();
    }

    public void setUnBindCarListener(OnUnBindCarListener unBindCarListener) {
        this.mUnBindCarListener = unBindCarListener;
    }
}
