/*
 * Shows a bottom-anchored, full-width menu with share, exit, delete and cancel entries. Share,
 * exit and delete forward to an optional listener, and every entry then dismisses the dialog. The
 * constructor takes no listener, so callers build the dialog, hide unwanted entries with the
 * chained hide methods and set the listener afterwards. The hide methods use the bound TextViews,
 * so they work only between construction and ON_DESTROY, when unbinding clears those fields. The
 * dialog unbinds itself only if it was added as an observer to a lifecycle.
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

public class DetailsMenuDialog extends AppCompatDialog implements LifecycleObserver {

    private OnMenuClickListener mMenuClickListener;

    /**
     * Filled by ButterKnife.bind in initView and set back to null on unbind.
     */
    @BindView(R2.id.tv_exit_my_club)
    TextView mTvExit;
    @BindView(R2.id.tv_delete_my_club)
    TextView mTvDelete;

    @BindView(R2.id.tv_share)
    TextView mTvShare;

    public DetailsMenuDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        initView();
    }

    private Unbinder mUnbinder;

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_club_menu_view, null);
        setContentView(view);
        // Binding here fills mTvExit, mTvDelete and mTvShare, which the hide methods rely on.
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
            // Each listener method has an empty default body, so an implementation overrides only
            // the entries it shows.
            mMenuClickListener.onShareClick();
        }
        dismiss();
    }

    @OnClick(R2.id.tv_exit_my_club)
    public void onExitClick(){
        if (mMenuClickListener != null) {
            mMenuClickListener.onExitClick();
        }
        dismiss();
    }

    @OnClick({R2.id.tv_delete_my_club})
    public void onDeleteMineClubClick(){
        if (mMenuClickListener != null) {
            mMenuClickListener.onDeleteClick();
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
            owner.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Returns this so calls chain; for example, new
     * DetailsMenuDialog(ctx).hideShare().hideDelete() leaves only exit and cancel visible.
     */
    public DetailsMenuDialog hideShare(){
        mTvShare.setVisibility(View.GONE);
        return this;
    }

    public DetailsMenuDialog hideExit(){
        mTvExit.setVisibility(View.GONE);
        return this;
    }

    public DetailsMenuDialog hideDelete(){
        mTvDelete.setVisibility(View.GONE);
        return this;
    }

    /**
     * Can be set or replaced at any time before a tap; with null, taps only dismiss.
     */
    public void setMenuClickListener(OnMenuClickListener listener){
        mMenuClickListener = listener;
    }

    public interface OnMenuClickListener {
        default void onShareClick(){}
        default void onExitClick(){}
        default void onDeleteClick(){}
    }
}
