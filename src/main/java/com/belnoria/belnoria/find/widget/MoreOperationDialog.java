/*
 * Shows a full-width action sheet pinned to the bottom of the screen, with share, delete and
 * cancel rows. The constructor stores the listener, inflates the menu layout and binds its click
 * handlers through ButterKnife. Share and delete call the matching listener method, if one was
 * given, and then dismiss the dialog; cancel only dismisses it. When the dialog is added to a
 * lifecycle as an observer, ON_DESTROY releases the click bindings and removes the dialog from
 * that lifecycle.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

public class MoreOperationDialog extends AppCompatDialog implements LifecycleObserver {
    public MoreOperationDialog(Context context, OnDynamicMenuClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        mMenuClickListener = listener;
        initView();
    }

    private View tvShare;

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_more_operation_menu, null);
        tvShare = view.findViewById(R.id.tv_share);
        this.setContentView(view);

        // Binding must follow setContentView on the same inflated view, because the binding looks
        // up tv_share, tv_delete and tv_cancel in it and throws if any is missing.
        mUnbinder = ButterKnife.bind(MoreOperationDialog.this, view);
        Window window = this.getWindow();
        // With no window the method returns after binding, so the rows still respond to clicks but
        // the dialog keeps its default gravity and size.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams p = window.getAttributes();
        window.setAttributes(p);
    }

    /**
     * Makes the share row GONE, so it takes no space and the delete row moves up; the other rows
     * stay bound.
     */
    public void hidShare() {
        tvShare.setVisibility(View.GONE);
    }

    @OnClick(R2.id.tv_share)
    public void onShareClick() {
        if (mMenuClickListener != null) {
            mMenuClickListener.onShareClick();
        }
        // The dialog dismisses even when no listener was given, so a click always closes the
        // sheet.
        dismiss();
    }

    @OnClick(R2.id.tv_delete)
    public void onDeleteClick() {
        if (mMenuClickListener != null) {
            mMenuClickListener.onDeleteClick();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    private OnDynamicMenuClickListener mMenuClickListener;

    public interface OnDynamicMenuClickListener {

        void onShareClick();

        void onDeleteClick();
    }

    private Unbinder mUnbinder;

    /**
     * The observer is removed right after unbinding, so later events from the same owner do not
     * reach this method again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
