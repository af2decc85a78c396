/*
 * Builds one settings row by inflating a fixed layout into itself, then exposes its title,
 * description, switch and loading spinner. The switch and the spinner take turns being visible: a
 * loading state hides the switch and rotates the spinner image, while ending it or setting the
 * checked state shows the switch again. Any setChecked call also hides the next-arrow icon.
 */
package com.tencent.cloud.uikit.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.iov.util.AnimUtils;
import com.tencent.cloud.uikit.R;

public class IovSettingsView extends RelativeLayout {

    private SwitchButton mSwitchBtn;
    private TextView mTitleView;
    private TextView mDescView;
    private ImageView mNextIcon;
    private ImageView mLoadingView;
    private ObjectAnimator mLoadingAnimator;

    public IovSettingsView(Context context) {
        super(context);
        init(context);
    }

    public IovSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IovSettingsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this layout makes the inflated children part of the row, so the lookups
        // below find them right away in every constructor.
        LayoutInflater.from(context).inflate(R.layout.iov_settings_item, this, true);
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mDescView = (TextView) findViewById(R.id.tv_desc);
        mNextIcon = (ImageView) findViewById(R.id.iv_next);
        mSwitchBtn = (SwitchButton) findViewById(R.id.btn_switch);
        mLoadingView = (ImageView) findViewById(R.id.iv_loading);
    }

    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    public void setTitle(CharSequence text) {
        mTitleView.setText(text);
    }

    public void setDesc(int resId) {
        mDescView.setText(resId);
    }

    public void setDesc(CharSequence text) {
        mDescView.setText(text);
    }

    public void setChecked(boolean isChecked) {
        setChecked(isChecked, false);
    }

    public void setChecked(boolean isChecked, boolean immediately) {
        setChecked(isChecked, immediately, false);
    }

    /**
     * The flags choose the SwitchButton call: immediately skips the toggle animation and noEvent
     * keeps the change listener from firing. The one- and two-argument forms therefore notify by
     * default, and the one-argument form also animates.
     */
    public void setChecked(boolean isChecked, boolean immediately, boolean noEvent) {
        showSwitchBtn();
        if (immediately && noEvent) {
            mSwitchBtn.setCheckedImmediatelyNoEvent(isChecked);
        } else if (immediately) {
            mSwitchBtn.setCheckedImmediately(isChecked);
        } else if (noEvent) {
            mSwitchBtn.setCheckedNoEvent(isChecked);
        } else {
            mSwitchBtn.setChecked(isChecked);
        }
    }

    public boolean isChecked() {
        return mSwitchBtn.isChecked();
    }

    /**
     * The listener goes straight to the switch, so it fires for taps and for every setChecked call
     * made without noEvent.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitchBtn.setOnCheckedChangeListener(listener);
    }

    public void setLoading(boolean load) {
        if (load) {
            startLoadingAnimator();
        } else {
            stopLoadingAnimator();
        }
    }

    private void startLoadingAnimator() {
        // INVISIBLE rather than GONE keeps the switch's space, so the row does not shift while
        // loading.
        mSwitchBtn.setVisibility(INVISIBLE);
        mLoadingView.setVisibility(VISIBLE);
        // The returned animator is kept so that stopLoadingAnimator can cancel the rotation.
        mLoadingAnimator = AnimUtils.rotate(mLoadingView.getDrawable());
    }

    private void stopLoadingAnimator() {
        mSwitchBtn.setVisibility(VISIBLE);
        mLoadingView.setVisibility(INVISIBLE);
        AnimUtils.cancel(mLoadingAnimator);
    }

    private void showSwitchBtn() {
        mSwitchBtn.setVisibility(VISIBLE);
        mLoadingView.setVisibility(INVISIBLE);
        mNextIcon.setVisibility(INVISIBLE);
    }

}
