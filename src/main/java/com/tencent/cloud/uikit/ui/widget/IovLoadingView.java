/*
 * Loading overlay that inflates the loading_view layout into itself: a container holding a spinner
 * and an optional label. It consumes every touch that reaches it. Its container tint and spinner
 * and text colour come from two static defaults read during init, so config only affects views
 * created after it is called.
 */
package com.tencent.cloud.uikit.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.cloud.uikit.R;

public class IovLoadingView extends LinearLayout {
    /**
     * These defaults parse to opaque black for the container tint and opaque white for the spinner
     * and text.
     */
    private static int sContainerColor = Color.parseColor("#000000");
    private static int sFontColor = Color.parseColor("#ffffff");

    private LinearLayout mContainer;
    private QMUILoadingView mLoadingView;
    private TextView mLoadingTextView;

    public IovLoadingView(Context context) {
        super(context);
        init(context);
    }

    public IovLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IovLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_view, this, true);
        mContainer = view.findViewById(R.id.ll_container);
        mLoadingView = view.findViewById(R.id.loadingView);
        mLoadingTextView = view.findViewById(R.id.tv_loading_text);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 拦截所有触摸事件
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every event keeps taps that land on this view from reaching views
                // beneath it.
                return true;
            }
        });
        setBgColor(sContainerColor);
        setFontColor(sFontColor);
    }

    public void setText(CharSequence text) {
        mLoadingTextView.setText(text);
        // Empty or null text hides the label with GONE so it takes no space below the spinner.
        mLoadingTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setText(@StringRes int strId) {
        mLoadingTextView.setText(strId);
        mLoadingTextView.setVisibility(VISIBLE);
    }

    public void setBgColor(int color) {
        // Tints the container's background rather than replacing it, so the background's shape
        // stays.
        mContainer.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setFontColor(int color) {
        mLoadingView.setColor(color);
        mLoadingTextView.setTextColor(color);

    }

    public String getText() {
        return mLoadingTextView.getText().toString();
    }

    /**
     * Changes the defaults for every later instance; views already built keep their colours unless
     * setBgColor or setFontColor is called.
     */
    public static void config(int containerColor, int fontColor) {
        sContainerColor = containerColor;
        sFontColor = fontColor;
    }
}
