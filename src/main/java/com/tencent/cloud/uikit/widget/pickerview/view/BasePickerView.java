package com.tencent.cloud.uikit.widget.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.widget.pickerview.configure.PickerOptions;

/**
 * 选择器基类：半透明遮罩上，内容区贴底显示，进出时从底部滑入滑出。
 * Subclasses set mPickerOptions, then call initViews() and initAnim() and put their views into
 * contentContainer. The picker is added to PickerOptions.decorView, or to the activity's content
 * area when that is null; with isDialog it is shown in a full-screen dialog instead.
 */
public class BasePickerView {
    private static final long ANIM_DURATION = 300;

    protected Context context;
    protected ViewGroup contentContainer;
    protected PickerOptions mPickerOptions;
    private FrameLayout rootView;
    private Dialog mDialog;
    private Animation inAnim;
    private Animation outAnim;
    private boolean dismissing;

    private final View.OnKeyListener onKeyBackListener = (v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    };

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        contentContainer = new FrameLayout(context);
        // Clickable, so taps on the picker itself do not reach the mask behind it.
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        setKeyBackCancelable(true);
    }

    protected void initAnim() {
        inAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        inAnim.setDuration(ANIM_DURATION);
        outAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        outAnim.setDuration(ANIM_DURATION);
    }

    /**
     * Applies PickerOptions.cancelable to the dialog, in dialog mode.
     */
    protected void setDialogOutSideCancelable() {
        if (mDialog != null) {
            mDialog.setCancelable(mPickerOptions.cancelable);
        }
    }

    /**
     * Adds the cancel / title / submit bar to the content. Texts and colours come from the options;
     * empty texts fall back to the default strings.
     */
    protected View createTopBar(View.OnClickListener onCancel, View.OnClickListener onSubmit) {
        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 16);
        TextView cancel = createBarText(mPickerOptions.textContentCancel, R.string.pickerview_cancel,
                mPickerOptions.textColorCancel, mPickerOptions.textSizeSubmitCancel, padding);
        cancel.setOnClickListener(onCancel);
        bar.addView(cancel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START));
        TextView title = createBarText(mPickerOptions.textContentTitle, 0,
                mPickerOptions.textColorTitle, mPickerOptions.textSizeTitle, padding);
        bar.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView submit = createBarText(mPickerOptions.textContentConfirm, R.string.pickerview_submit,
                mPickerOptions.textColorConfirm, mPickerOptions.textSizeSubmitCancel, padding);
        submit.setOnClickListener(onSubmit);
        bar.addView(submit, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END));
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 3));
        return bar;
    }

    private TextView createBarText(String text, int defaultText, int color, int size, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setText(text != null && !text.isEmpty() ? text : defaultText != 0 ? context.getString(defaultText) : "");
        view.setTextColor(color);
        view.setTextSize(size);
        return view;
    }

    public void show() {
        show(true);
    }

    public void show(boolean withAnim) {
        if (mPickerOptions.isDialog) {
            if (mDialog == null) {
                mDialog = new Dialog(context);
                mDialog.setContentView(rootView);
                Window window = mDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                setDialogOutSideCancelable();
            }
            mDialog.show();
        } else if (!isShowing()) {
            ViewGroup decorView = mPickerOptions.decorView != null ? mPickerOptions.decorView
                    : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            decorView.addView(rootView);
        } else {
            return;
        }
        dismissing = false;
        rootView.requestFocus();
        if (withAnim && inAnim != null) {
            contentContainer.startAnimation(inAnim);
        }
    }

    public boolean isShowing() {
        if (mPickerOptions.isDialog) {
            return mDialog != null && mDialog.isShowing();
        }
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (dismissing || !isShowing()) {
            return;
        }
        if (outAnim == null) {
            dismissImmediately();
            return;
        }
        dismissing = true;
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing a view inside its own animation callback is not allowed, so it is posted.
                rootView.post(() -> dismissImmediately());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
    }

    private void dismissImmediately() {
        dismissing = false;
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * @param isCancelable true 时返回键关闭选择器；false 时返回键交给界面处理
     */
    public void setKeyBackCancelable(boolean isCancelable) {
        rootView.setFocusable(isCancelable);
        rootView.setFocusableInTouchMode(isCancelable);
        rootView.setOnKeyListener(isCancelable ? onKeyBackListener : null);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
