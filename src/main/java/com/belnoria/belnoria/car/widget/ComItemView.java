/*
 * Provides a two-column row, with a label on the left and a value on the right, built in code
 * rather than from a layout. The constructor creates both TextViews and positions them inside the
 * RelativeLayout. It then applies the ComItemView XML attributes for text, hint, colors, sizes and
 * a trailing icon, falling back to black 14sp text when an attribute is absent. The setters and
 * getters give callers direct access to both views after construction.
 */
package com.belnoria.belnoria.car.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.utils.DisplayUtils;

public class ComItemView extends RelativeLayout {

    private TextView mTvRight;
    private TextView mTvLeft;

    /**
     * Every shorter constructor delegates to the four-argument one, passing null attributes and 0
     * for the style arguments, so all setup lives there.
     */
    public ComItemView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ComItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ComItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mTvLeft = new TextView(context);
        // The label sits against the left edge with a 20dp margin and is vertically centered.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_VERTICAL);
        layoutParams.addRule(ALIGN_PARENT_LEFT);
        layoutParams.leftMargin = DisplayUtils.dp2px(context, 20.0F);
        mTvLeft.setLayoutParams(layoutParams);
        // The ID is needed because the value view is positioned RIGHT_OF it, and RelativeLayout
        // resolves that rule through this ID.
        mTvLeft.setId(R.id.tv_left_content);
        addView(mTvLeft);
        mTvRight = new TextView(context);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DisplayUtils.dp2px(context, 20.0F);
        layoutParams.addRule(CENTER_VERTICAL);
        layoutParams.addRule(ALIGN_PARENT_RIGHT);
        // The value view is pinned to the right but also kept right of the label with a 20dp gap,
        // so it cannot overlap the label. End gravity keeps its text against the right edge.
        layoutParams.leftMargin = DisplayUtils.dp2px(context, 20.0F);
        layoutParams.addRule(RIGHT_OF, R.id.tv_left_content);
        mTvRight.setLayoutParams(layoutParams);
        mTvRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(mTvRight);
        // attrs can be null when the one-argument constructor is used. -1 is the sentinel for
        // every size or resource attribute that is not set; colors are checked with hasValue.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ComItemView, defStyleAttr, -1);
        String leftTxt = typedArray.getString(R.styleable.ComItemView_leftTxt);
        String rightTxt = typedArray.getString(R.styleable.ComItemView_rightTxt);
        String rightHit = typedArray.getString(R.styleable.ComItemView_rightHit);
        int leftTxtColor = typedArray.getColor(R.styleable.ComItemView_leftTxtColor, -1);
        int rightTxtColor = typedArray.getColor(R.styleable.ComItemView_rightTxtColor, -1);
        int rightHitColor = typedArray.getColor(R.styleable.ComItemView_rightHitColor, -1);
        // Sizes are read as whole pixels and applied in px units. An unset size falls back to
        // 14sp, which scales with the user's font setting.
        int leftTxtSize = typedArray.getDimensionPixelOffset(R.styleable.ComItemView_leftTxtSize, -1);
        int rightTxtSize = typedArray.getDimensionPixelOffset(R.styleable.ComItemView_rightTxtSize, -1);
        int rightImg = typedArray.getResourceId(R.styleable.ComItemView_rightImg, -1);
        int rightDrawablePadding = typedArray.getDimensionPixelOffset(R.styleable.ComItemView_rightDrawablePadding, -1);
        if (!typedArray.hasValue(R.styleable.ComItemView_leftTxtColor)) {
            mTvLeft.setTextColor(Color.BLACK);
        } else {
            mTvLeft.setTextColor(leftTxtColor);
        }
        if (leftTxtSize == -1) {
            mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTxtSize);
        }
        mTvLeft.setText(leftTxt);
        if (!typedArray.hasValue(R.styleable.ComItemView_rightTxtColor)) {
            mTvRight.setTextColor(Color.BLACK);
        } else {
            mTvRight.setTextColor(rightTxtColor);
        }
        if (!typedArray.hasValue(R.styleable.ComItemView_rightHitColor)) {
            // Without a hint color attribute, the hint uses a fixed default color that is separate
            // from the black text default.
            mTvRight.setHintTextColor(Color.parseColor("#66000000"));
        } else {
            mTvRight.setHintTextColor(rightHitColor);
        }
        if (rightTxtSize == -1) {
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTxtSize);
        }
        mTvRight.setText(rightTxt);
        mTvRight.setHint(rightHit);
        // The padding only takes effect between the text and the icon set just after.
        if (rightDrawablePadding != -1) {
            mTvRight.setCompoundDrawablePadding(rightDrawablePadding);
        }
        if (rightImg != -1) {
            // The icon is placed on the right side of the value text at its intrinsic size; left,
            // top and bottom drawables are cleared to 0.
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightImg, 0);
        }
    }

    public void setRightTxt(String txt) {
        mTvRight.setText(txt);
    }

    public void setLeftTxt(String txt) {
        mTvLeft.setText(txt);
    }

    /**
     * Only the value text receives the click listener, not the whole row.
     */
    public void setRightOnClickListener(OnClickListener onClickListener) {
        mTvRight.setOnClickListener(onClickListener);
    }

    /**
     * Getters expose the views for styling that the attributes do not cover.
     */
    public TextView getTvLeft() {
        return mTvLeft;
    }

    public TextView getTvRight() {
        return mTvRight;
    }
}
