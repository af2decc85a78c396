/*
 * Bottom sheet menu with share, delete and cancel rows, built from a layout in the constructor and
 * bound to its click handlers through the view binding. Share and delete forward to the optional
 * listener and then dismiss, while cancel only dismisses. When registered as a lifecycle observer,
 * it releases the bindings and unregisters itself on destroy.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;

/**
 * 俱乐部菜单的弹框
 */
public class ClubMenuDialog extends AppCompatDialog implements LifecycleObserver {

    private OnMenuClickListener mMenuClickListener;
    private Unbinder mUnbinder;

    public ClubMenuDialog(Context context, OnMenuClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mMenuClickListener = listener;
        initView();
    }

    private void initView() {
        View complaintView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_club_menu_view, null);
        setContentView(complaintView);
        // The returned unbinder is kept so onDestroyView can detach the click listeners later.
        this.mUnbinder = ButterKnife.bind(this, complaintView);

        Window window = getWindow();
        // Without a window, the bottom gravity and full-width layout are skipped, leaving the
        // style's defaults.
        if (window == null) return;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setAttributes(attributes);
    }

    @OnClick(R2.id.tv_share)
    public void onShareClick() {
        if(mMenuClickListener != null) {
            mMenuClickListener.onShareClick();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_delete)
    public void onDeleteClick() {
        OnMenuClickListener listener = mMenuClickListener;
        // The delete row reports through onExitClick; the null check covers a dialog built without
        // a listener, and the dialog still dismisses either way.
        if (listener != null) mMenuClickListener.onExitClick();
        dismiss();
    }

    @OnClick(R2.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner lifecycleOwner) {
        // Unbind throws if the bindings were already cleared, so this must run at most once per
        // binding.
        if (this.mUnbinder != null) {
            this.mUnbinder.unbind();
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    public interface OnMenuClickListener {
        void onShareClick();

        void onExitClick();
    }
}
