/*
 * Base dialog fragment that shows a subclass layout in a BaseDialog anchored to the bottom of the
 * screen. The dialog is sized by getWidth and getHeight, which default to the full screen width
 * and a quarter of the screen height. Subclasses supply getLayoutId and initData. ButterKnife
 * binds the fragment to the view inflated in onCreateView, and initData runs once that view
 * exists.
 */
package com.tencent.cloud.uikit.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.utils.ScreenUtil;

/**
 * @desc : 基于DialogFragment封装的底部对话框
 */

public abstract class BaseBottomFragment extends AppCompatDialogFragment {

    private View mRootView;

    private Unbinder unbinder;

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context the default framework dialog is used, so the bottom gravity, size and
        // style are not applied.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // getDialogStyle, getWidth and getHeight are read once, here, when the dialog is created.
        // Overrides therefore take effect only for dialogs created afterwards.
        return new BaseDialog(getContext(), getDialogStyle(), getWidth(), getHeight()) {
            @Override
            protected int getLayoutId() {
                return BaseBottomFragment.this.getLayoutId();
            }

            @Override
            protected int getGravity() {
                return Gravity.BOTTOM;
            }

        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout root's layout_* attributes are dropped, and the window
        // size set by BaseDialog decides the size.
        mRootView = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * dialog 的高度
     */
    protected int getHeight() {
        // Quarter of the screen height: for example, 600 px on a 2400 px screen.
        return ScreenUtil.getScreenHeight(getActivity()) / 4;
    }

    /**
     * dialog 的宽度
     */
    protected int getWidth() {
        return ScreenUtil.getScreenWidth(getActivity());
    }

    /**
     * dialog 的样式
     */
    protected int getDialogStyle() {
        return R.style.ComDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references so they are not kept after the view is
        // destroyed.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 资源 id
     *
     * @return R.layout.x_x
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 处理逻辑
     */
    protected abstract void initData();
}
