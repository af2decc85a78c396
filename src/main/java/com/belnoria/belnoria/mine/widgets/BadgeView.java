package com.belnoria.belnoria.mine.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读数角标：挂在目标 View 的右上角，数为 0 时隐藏。
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int padding = dip2px(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dip2px(16));
        setMinHeight(dip2px(16));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dip2px(8));
        background.setColor(Color.parseColor("#FF594D"));
        setBackground(background);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.TOP;
        setLayoutParams(params);
        setVisibility(View.GONE);
    }

    /**
     * The badge already put on the target, or a new one: the header sets the count again on every
     * refresh, which must not stack badges.
     */
    public static BadgeView newInstance(Context context, View target) {
        if (target.getParent() instanceof FrameLayout) {
            FrameLayout container = (FrameLayout) target.getParent();
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof BadgeView) {
                    return (BadgeView) container.getChildAt(i);
                }
            }
        }
        return new BadgeView(context);
    }

    public void setTargetView(View target) {
        if (getParent() != null) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(this);
        parent.addView(container, index, targetParams);
    }

    public void setBadgeCount(int count) {
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private int dip2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
