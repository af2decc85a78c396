package com.tencent.cloud.uikit.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.cloud.uikit.utils.DisplayUtils;

/**
 * 验证码/PIN 输入框：按最大长度画出等宽的格子，每格一个字符。
 * The length comes from android:maxLength and defaults to 4. Each added character reports
 * onPinCodeEntered with the whole text, each removal reports onPinCodeBack.
 */
public class InputCodeEditText extends AppCompatEditText {

    private static final int DEFAULT_LENGTH = 4;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBoxRect = new RectF();
    private int mCodeLength = DEFAULT_LENGTH;
    private float mBoxSpace;
    private OnPinEnteredListener mOnPinEnteredListener;

    public InputCodeEditText(Context context) {
        super(context);
        init(context);
    }

    public InputCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                mCodeLength = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCodeLength)});
        mBoxSpace = DisplayUtils.dp2px(context, 8);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(DisplayUtils.dp2px(context, 1));
        setBackground(null);
        setCursorVisible(false);
        // The boxes hide the real selection, so text selection and the copy/paste menu are off.
        setLongClickable(false);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float boxWidth = (width - mBoxSpace * (mCodeLength - 1)) / mCodeLength;
        CharSequence text = getText() == null ? "" : getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        mBoxPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < mCodeLength; i++) {
            float boxLeft = left + i * (boxWidth + mBoxSpace);
            float inset = mBoxPaint.getStrokeWidth() / 2;
            mBoxRect.set(boxLeft + inset, top + inset, boxLeft + boxWidth - inset, bottom - inset);
            canvas.drawRoundRect(mBoxRect, inset * 4, inset * 4, mBoxPaint);
            if (i < text.length()) {
                String c = String.valueOf(text.charAt(i));
                float cw = textPaint.measureText(c);
                canvas.drawText(c, boxLeft + (boxWidth - cw) / 2, baseline, textPaint);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Keeps the (hidden) cursor at the end so new characters are always appended.
        if (!TextUtils.isEmpty(text) && getSelectionStart() != text.length()) {
            setSelection(text.length());
        }
        if (mOnPinEnteredListener == null) {
            return;
        }
        if (lengthAfter > lengthBefore) {
            mOnPinEnteredListener.onPinCodeEntered(text);
        } else if (lengthAfter < lengthBefore) {
            mOnPinEnteredListener.onPinCodeBack(text);
        }
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        mOnPinEnteredListener = listener;
    }

    public interface OnPinEnteredListener {
        /**
         * 输入了字符，str 为当前全部内容
         */
        void onPinCodeEntered(CharSequence str);

        /**
         * 删除了字符，str 为当前全部内容
         */
        void onPinCodeBack(CharSequence str);
    }
}
