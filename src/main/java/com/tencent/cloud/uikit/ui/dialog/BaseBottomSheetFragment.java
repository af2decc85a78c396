/*
 * Base bottom sheet fragment built on a BottomSheetDialog with the TransparentBottomSheetStyle
 * theme. It inflates the subclass layout with ButterKnife bindings. In onStart it gives the sheet
 * a fixed height, the display height minus getTopOffset, and expands it. Subclasses provide
 * getLayoutId and initData. close and getBehavior act on the behavior captured in onStart, which
 * stays null until onStart has found the sheet container.
 */
package com.tencent.cloud.uikit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.utils.ScreenUtil;

/**
 * @desc description :  自定义底部弹出 BottomSheetDialogFragment，可滑动
 * 不要复写 onCreateView
 * 也不要复写 onCreateDialog，需要就复写 onCreateDialog 返回其他 Dialog
 **/

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Assigned only in onStart, and only if the design_bottom_sheet view exists. Otherwise
     * getBehavior returns null.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    private Unbinder unbinder;

    private View mRootView;

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context the default dialog is returned. The cast to BottomSheetDialog in
        // onStart would then fail.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // design_bottom_sheet is the Material view that holds the content. Its params are
        // CoordinatorLayout params, which the cast relies on.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The container height and the peek height get the same value, so the collapsed and
            // expanded states show the same height.
            layoutParams.height = getHeight(); // 设置高度
            bottomSheet.setLayoutParams(layoutParams);

            // Repeated on every onStart, so the height is recomputed each time the dialog becomes
            // visible again.
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getHeight()); // 设置高度
            // 设置初始状态为展开
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * ResId
     *
     * @return R.layout.xxx
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initData();

    /**
     * dialog 的高度
     */
    private int getHeight() {
        // For example, a 2400 px display with the default offset of 600 gives 1800 px. Without a
        // context or WindowManager a fixed 1920 is returned.
        if (getContext() != null) {
            WindowManager services = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (services != null) {
                services.getDefaultDisplay().getSize(point);
                return point.y - getTopOffset();
            }
        }
        return 1920;
    }

    /**
     * 顶部空白区域的高度
     * 重写修改
     */
    protected int getTopOffset() {
        // Empty space above the sheet. A larger value gives a shorter sheet, because getHeight
        // subtracts it from the display height.
        return ScreenUtil.getScreenHeight(getActivity()) / 4;
    }

    public void close () {
        // Before onStart has found the sheet container, the behavior is null and this call does
        // nothing.
        if (getBehavior() != null) {
            getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        }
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

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
