/*
 * Shows a bottom-anchored, full-width sheet with a delete option and a cancel option, and reports
 * a delete tap to the listener given at construction. The constructor stores the listener before
 * initView runs, so it is in place before any button is bound. Each button tap dismisses the
 * dialog. The click bindings are released only when a lifecycle that has this dialog as an
 * observer reaches ON_DESTROY.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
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

public class ClubExitDialog extends AppCompatDialog implements LifecycleObserver {

    /**
     * May be null; onDeleteClick checks it before calling.
     */
    private OnMenuClickListener mMenuClickListener;

    public ClubExitDialog(@NonNull Context context, OnMenuClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        mMenuClickListener = listener;
        initView();
    }

    private Unbinder mUnbinder;
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_club_exit_view, null);
        setContentView(view);
        // Kept so onDestroyView can release the click bindings later.
        mUnbinder = ButterKnife.bind(this, view);
        Window window = getWindow();
        // Returning here skips only the placement; the content and the click bindings are already
        // set.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
    }

    @OnClick(R2.id.tv_delete)
    public void onDeleteClick(){
        if (mMenuClickListener != null) {
            // The listener runs before dismiss, so the callback happens while the dialog is still
            // up.
            mMenuClickListener.onExitClick();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_cancel)
    public void onCancelClick(){
        dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (owner != null) {
            // Removing itself stops further lifecycle callbacks from this owner.
            owner.getLifecycle().removeObserver(this);
        }
    }

    public interface OnMenuClickListener {
        void onExitClick();
    }
}
