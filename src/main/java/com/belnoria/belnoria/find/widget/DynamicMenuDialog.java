/*
 * Shows a bottom-anchored, full-width menu for a dynamic with share, edit, delete and cancel
 * entries. Share, edit and delete report to the listener passed to the constructor, and every
 * entry then dismisses the dialog. showEditorVisible shows or hides the edit entry while the
 * bindings exist. The bindings are released when a lifecycle that has this dialog as an observer
 * reaches ON_DESTROY, which also removes the observer.
 */
package com.belnoria.belnoria.find.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;

/*
    用于展示动态更多点击功能的自定义dialog对话框
 */
public class DynamicMenuDialog extends AppCompatDialog implements LifecycleObserver {

    /**
     * Passed to the constructor but may still be null; each click method checks it.
     */
    private OnDynamicMenuClickListener mMenuClickListener;

    public DynamicMenuDialog(@NonNull Context context, OnDynamicMenuClickListener menuClickListener) {
        super(context, R.style.ActionSheetDialogStyle);
        mMenuClickListener = menuClickListener;
        initView();
    }

    private Unbinder mUnbinder;
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_menu, null);
        setContentView(view);
        // Fills mTvEditor, which showEditorVisible needs.
        mUnbinder = ButterKnife.bind(this, view);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
    }

    @OnClick(R2.id.tv_share)
    public void onShareClick() {
        if (mMenuClickListener != null) {
            // The listener runs first and dismiss second, so the callback happens while the dialog
            // is still up.
            mMenuClickListener.onShareClick();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_editor)
    public void onEditorClick(){
        if (mMenuClickListener != null) {
            mMenuClickListener.onEditorClick();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_delete)
    public void onDeleteClick(){
        if (mMenuClickListener != null) {
            mMenuClickListener.onDeleteClick();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_cancel)
    public void onCancelClick(){
        dismiss();
    }

    @BindView(R2.id.tv_editor)
    TextView mTvEditor;
    public void showEditorVisible(boolean isShow){
        // GONE takes the entry out of the layout, and since the window height wraps its content,
        // the sheet shrinks with it.
        mTvEditor.setVisibility(isShow? View.VISIBLE : View.GONE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        if (mUnbinder != null) {
            // Unbinding clears mTvEditor, so showEditorVisible must be called before ON_DESTROY.
            mUnbinder.unbind();
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    /**
     * All three methods are abstract, so a listener must implement each one even if it ignores
     * some.
     */
    public interface OnDynamicMenuClickListener {
        void onShareClick();
        void onEditorClick();
        void onDeleteClick();
    }
}
