/*
 * Single-line edit text whose right compound drawable shows a default icon while the text is empty
 * and a clear icon once it has text. When focus visibility is on, either icon shows only while the
 * field is focused. The view registers itself as its own text watcher and focus listener, and both
 * paths, like every setter, call setClearIconVisibility to recompute the icon from the current
 * text, the focus flag and the focus visibility flag. An ACTION_UP inside the clear icon's area
 * empties the text, which in turn switches the icon back.
 */
package com.tencent.cloud.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeEditText;

import java.util.Objects;

public class ClearEditText extends ShapeEditText
        implements TextWatcher, View.OnFocusChangeListener {
    private boolean mIsFocus;

    private boolean mIsFocusVisibility;

    private Drawable mDefaultDrawable;

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText,
                defStyleAttr, 0);
        // Runs before any clear drawable is set, so the refresh it triggers can only pick the
        // default icon or none.
        setDefaultDrawable(typedArray.getDrawable(R.styleable.ClearEditText_defaultIcon));
        Drawable clearIcon = typedArray.getDrawable(R.styleable.ClearEditText_clearIcon);
        if (clearIcon != null) {
            setClearDrawable(clearIcon);
        } else {
            // Falls back to the AppCompat clear icon when the attribute gives none.
            setClearDrawable(androidx.appcompat.R.drawable.abc_ic_clear_material);
        }
        // Uses the current field value as the default, so a false attribute leaves the value
        // unchanged and the early return skips a redundant refresh.
        setFocusVisibility(typedArray.getBoolean(R.styleable.ClearEditText_focusVisibility,
                mIsFocusVisibility));
        typedArray.recycle();
        addTextChangedListener(this);
        setOnFocusChangeListener(this);
        setSingleLine();
        setInputType(getInputType());
    }

    public void setDefaultDrawable(int defaultDrawableId) {
        setDefaultDrawable(ContextCompat.getDrawable(getContext(), defaultDrawableId));
    }


    public void setDefaultDrawable(Drawable defaultDrawable) {
        // Identity check: passing the same drawable again skips the bounds and refresh work.
        if (mDefaultDrawable == defaultDrawable) {
            return;
        }
        mDefaultDrawable = defaultDrawable;
        if (mDefaultDrawable != null) {
            int dWidth = mDefaultDrawable.getIntrinsicWidth();
            int dHeight = mDefaultDrawable.getIntrinsicHeight();
            // Bounds must be set here because setCompoundDrawables draws each drawable within its
            // own bounds.
            mDefaultDrawable.setBounds(0, 0, dWidth, dHeight);
        }
        setClearIconVisibility();
    }


    public void setClearDrawable(int clearDrawble) {
        setClearDrawable(ContextCompat.getDrawable(getContext(), clearDrawble));
    }

    /**
     * Requires a non-null drawable, since its intrinsic size is read right away.
     */
    public void setClearDrawable(Drawable clearDrawable) {
        mClearDrawable = clearDrawable;
        // 获取图片的宽高，一般情况下getIntrinsicWidth()和getIntrinsicHeight()和实际图片大小相同
        int dWidth = mClearDrawable.getIntrinsicWidth();
        int dHeight = mClearDrawable.getIntrinsicHeight();
        mClearDrawable.setBounds(0, 0, dWidth, dHeight);
        setClearIconVisibility();
    }

    /**
     * 设置右侧图标是否仅在获得焦点时显示
     */
    public void setFocusVisibility(boolean focusVisibility) {
        if (mIsFocusVisibility == focusVisibility) {
            return;
        }
        mIsFocusVisibility = focusVisibility;
        setClearIconVisibility();
    }

    /**
     * 设置右侧图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     * 输入框有文本时显示清除图标, 否则显示默认图标
     * 如果mIsFocusVisibility为true, 则仅在有焦点时显示, 否则隐藏
     */
    private void setClearIconVisibility() {
        Drawable rightDrawable = null;
        // Empty text picks the default icon and non-empty text picks the clear icon. With focus
        // visibility on, the chosen icon shows only while mIsFocus is true; otherwise the right
        // slot is left empty.
        if (Objects.requireNonNull(getText()).toString().isEmpty()) {
            if (mIsFocusVisibility) {
                if (mIsFocus) {
                    rightDrawable = mDefaultDrawable;
                }
            } else {
                rightDrawable = mDefaultDrawable;
            }
        } else {
            if (mIsFocusVisibility) {
                if (mIsFocus) {
                    rightDrawable = mClearDrawable;
                }
            } else {
                rightDrawable = mClearDrawable;
            }
        }
        // Replaces only the right slot and keeps the left, top and bottom drawables.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisibility();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mIsFocus = hasFocus;
        setClearIconVisibility();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only when an icon is showing and the text is non-empty, which means the icon
        // showing is the clear icon.
        if (getCompoundDrawables()[2] != null) {
            if (!TextUtils.isEmpty(Objects.requireNonNull(getText()).toString())) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The hit area is the clear icon's width inside the right padding, spanning
                    // the full height between the paddings. Example: width 600, right padding 20
                    // and icon 48 accept x from 532 to 580.
                    boolean touchable = event.getX() >= (getWidth()
                            - getPaddingRight() - mClearDrawable.getIntrinsicWidth())
                            && (event.getX() <= ((getWidth() - getPaddingRight())))
                            && (event.getY() >= getPaddingTop())
                            && (event.getY() <= (getHeight() - getPaddingBottom()));
                    if (touchable) {
                        // Emptying the text fires onTextChanged, which swaps the clear icon for
                        // the default icon.
                        this.setText("");
                    }
                }
            }
        }
        // The event always reaches the superclass as well, so cursor and focus handling still run
        // on a clear tap.
        return super.onTouchEvent(event);
    }
}
