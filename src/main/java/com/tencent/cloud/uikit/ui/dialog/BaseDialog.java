/*
 * Base AppCompatDialog that inflates the subclass layout in its constructor and binds ButterKnife
 * to itself. It then aligns, sizes and pads its window from the constructor arguments and the
 * overridable hooks. clear releases the bindings. It runs on ON_DESTROY only when the dialog has
 * been added as an observer to some Lifecycle.
 */
package com.tencent.cloud.uikit.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.cloud.uikit.R;

/**
 * @desc : 对话框的封装
 **/

public abstract class BaseDialog extends AppCompatDialog implements LifecycleObserver {

    public View mRootView;

    private Unbinder unbinder;

    public BaseDialog(@NonNull Context context) {
        this(context, 0, 0, 0);
    }

    public BaseDialog(@NonNull Context context, int style, int width, int height) {
        // A style of 0 selects R.style.ComDialog, both as the theme here and as the window
        // animations below.
        super(context, style == 0 ? R.style.ComDialog : style);
        // getLayoutId, getGravity and the padding hooks run inside this constructor, before a
        // subclass's own fields are initialised. Overrides must therefore not depend on subclass
        // fields.
        mRootView = View.inflate(context, getLayoutId(), null);
        setContentView(mRootView);
        unbinder = ButterKnife.bind(this, mRootView);
        // 初始化 Window
        Window window = getWindow();
        window.setGravity(getGravity());
        window.setWindowAnimations(style == 0 ? R.style.ComDialog : style);
        // A width or height of 0 or less falls back to MATCH_PARENT or WRAP_CONTENT. For example,
        // the one-argument constructor gives a full-width window that is as tall as its content.
        window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same horizontal value goes on the left and right, and the same vertical value on the
        // top and bottom. With the default hooks all four are 0.
        window.getDecorView().setPadding(getPaddingHorizontal(),getPaddingVertical(),getPaddingHorizontal(),getPaddingVertical());
    }

    /**
     * 资源 id
     *
     * @return R.layout.x_x
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Dialog 对齐方式
     *
     * @return Gravity.xxx
     */
    protected abstract int getGravity();

    /**
     * 去掉的内边距（水平方向）
     * 设置 Dialog 背景时需要使用
     */
    protected int getPaddingHorizontal() {
        return 0;
    }

    /**
     * 去掉的内边距（垂直方向）
     * 设置 Dialog 背景时需要使用
     */
    protected int getPaddingVertical() {
        return 0;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clear() {
        // The null check lets clear run more than once. Only the first call unbinds.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
