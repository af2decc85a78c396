/*
 * Shows a notice bar whose text and action icon are child views declared in XML and found by id
 * once inflation finishes; callers then set the text, the icon and an optional click action.
 */
package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cloud.iov.util.ViewStateUtils;
import com.tencent.cloud.uikit.R;

public class FixedNoticeView extends RelativeLayout {

    private TextView mNoticeTextView;
    private ImageView mActionImageView;

    public FixedNoticeView(Context context) {
        super(context);
    }

    public FixedNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedNoticeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both lookups run only after the XML children exist. Until then the fields are null, so
        // the setters rely on the view being inflated from a layout that contains these ids.
        mNoticeTextView = (TextView) findViewById(R.id.tv_fix_notice_text);
        mActionImageView = (ImageView) findViewById(R.id.iv_fix_notice_action_icon);
    }

    public void setText(CharSequence text) {
        mNoticeTextView.setText(text);
    }

    public void setIcon(int resId) {
        mActionImageView.setImageResource(resId);
    }

    public void setIcon(Drawable drawable) {
        mActionImageView.setImageDrawable(drawable);
    }

    public void setAction(View.OnClickListener listener) {
        mActionImageView.setOnClickListener(listener);
        // A listener turns on the icon's pressed-state feedback, and passing null removes that
        // feedback along with the click action.
        if (listener != null) {
            ViewStateUtils.setUpViewPressState(mActionImageView);
        } else {
            ViewStateUtils.cancelViewPressState(mActionImageView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that falls through to the bar itself, so it never
        // reaches views underneath.
        return true;
    }
}
