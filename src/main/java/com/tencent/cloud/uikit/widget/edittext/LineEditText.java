/*
 * An edit text that can draw an underline along its bottom edge and checks its own content,
 * reporting pass or fail to an OnCheckFormatListener. It registers itself as its own focus
 * listener and text watcher. A check runs when focus leaves the field, and on each text change
 * once the text reaches the set length, or on every non-empty change when no length is set. Both
 * paths go through checkInputData, which applies the length rule and then the optional regular
 * expression from setTextFormat. Subclasses set the length, format and filters in their
 * constructors.
 */
package com.tencent.cloud.uikit.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LineEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private static final String TAG = "LineEditText";
    /**
     * Required text length; 0 or less turns off the length rule in checkInputData.
     */
    private int mInputLength = 0;
    /**
     * Regular expression the whole text must match; empty skips the format check.
     */
    private String mTextFormat = "";
    private OnCheckFormatListener mCheckFormatListener = null;
    private OnTextChangeListener mTextChangeListener = null;
    private final Paint mPaint = new Paint();
    /**
     * Read once from the drawLine attribute, default false, so the underline cannot be switched
     * after construction.
     */
    private final boolean isDrawLine;

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public LineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);

        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.LineEditText);
        int lineColor = array.getColor(
                R.styleable.LineEditText_lineColor,
                ResourcesUtils.getColor(R.color.text_color_primary));
        isDrawLine = array.getBoolean(R.styleable.LineEditText_drawLine, false);
        array.recycle();

        mPaint.setColor(lineColor);
        // The view listens to itself; a later setOnFocusChangeListener call replaces this and
        // stops checks on focus loss.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setInputLength(int inputLength) {
        mInputLength = inputLength;
        // setFilters replaces every existing filter, so any filter set earlier is dropped; for
        // example setInputLength(11) caps input at 11 characters, while 0 or less leaves the
        // filters as they are.
        if (inputLength > 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(mInputLength)});
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDrawLine) {
            // Drawn one pixel above the bottom so the stroke stays inside the view, spanning the
            // padded width.
            canvas.drawLine(getPaddingLeft(), getHeight() - 1,
                    getWidth() - getPaddingRight(), getHeight() - 1, mPaint);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (mCheckFormatListener == null) {
            return;
        }

        String strInput = ((EditText) v).getText().toString();

        // Checks only on losing focus; an empty field here reports onFailed, while composeCheck
        // skips empty text.
        if (!hasFocus) {
            checkInputData(strInput);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        Log.d(TAG, "beforeTextChanged");
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        Log.d(TAG, "onTextChanged");
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChanged(s, start, before, count);
        }
        // The external listener is told first, then the format check runs on the new text.
        composeCheck(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d(TAG, "afterTextChanged");
    }

    public void composeCheck(CharSequence s) {
        if (mCheckFormatListener == null) {
            return;
        }
        // With length 11, the tenth digit sends no callback and the eleventh triggers a check;
        // with length 0, every non-empty change is checked.
        String strText = s.toString();
        if (TextUtils.isEmpty(strText)) {
            return;
        }
        //无长度/满足长度
        if (mInputLength == 0 || strText.length() == mInputLength) {
            //check
            checkInputData(strText);
        }
    }

    /**
     * Reports exactly one of onFailed or onSuccess; both callers make sure mCheckFormatListener is
     * non-null first.
     */
    private void checkInputData(String strInputData) {
        if (TextUtils.isEmpty(strInputData)) {
            mCheckFormatListener.onFailed();
            return;
        }
        //判断长度
        if (mInputLength > 0) {
            if (strInputData.length() != mInputLength) {
                mCheckFormatListener.onFailed();
                return;
            }
        }

        //判断格式，包括长度
        if (!TextUtils.isEmpty(mTextFormat)) {
            // Compiled on each call, so a new format applies at the next check; an invalid
            // expression throws PatternSyntaxException here.
            Pattern pattern = Pattern.compile(mTextFormat);
            Matcher matcher = pattern.matcher(strInputData);
            if (!matcher.matches()) {
                mCheckFormatListener.onFailed();
                return;
            }
        }

        mCheckFormatListener.onSuccess();
    }

    /**
     * 自定义的监听类
     */
    public interface OnCheckFormatListener {
        void onSuccess();
        void onFailed();
    }

    /**
     * 自定义的监听类
     */
    public interface OnTextChangeListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * Passing null turns off the checks on both typing and focus loss.
     */
    public void setCheckFormatListener(OnCheckFormatListener listener) {
        mCheckFormatListener = listener;
    }

    public void setTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setTextFormat(String textFormat) {
        mTextFormat = textFormat;
    }
}
