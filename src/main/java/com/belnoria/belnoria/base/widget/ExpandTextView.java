package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.cloud.uikit.widget.ColorClickableSpan;

/**
 * 可展开收起的文本：超过最大行数时折叠并在末尾显示"展开"，展开后显示"收起"。
 * 使用前需通过 initWidth 设置可用宽度。
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String TEXT_EXPAND = "展开";
    private static final String TEXT_CLOSE = " 收起";

    private int mInitWidth;
    private int mMaxLines;
    private CharSequence mOriginalText;
    private boolean isExpanded;

    public ExpandTextView(Context context) {
        super(context);
        if (mMaxLines == 0) mMaxLines = Integer.MAX_VALUE;
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (mMaxLines == 0) mMaxLines = Integer.MAX_VALUE;
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (mMaxLines == 0) mMaxLines = Integer.MAX_VALUE;
    }

    /**
     * 文本可用宽度（像素）
     */
    public void initWidth(int width) {
        mInitWidth = width;
    }

    /**
     * 折叠时的最大行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setOriginalText(CharSequence originalText) {
        mOriginalText = originalText == null ? "" : originalText;
        isExpanded = false;
        showText();
    }

    private void showText() {
        int width = mInitWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || getLineCount(mOriginalText, width) <= mMaxLines) {
            super.setMaxLines(mMaxLines);
            setText(mOriginalText);
            return;
        }
        int color = Color.parseColor("#597BAE");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (isExpanded) {
            super.setMaxLines(Integer.MAX_VALUE);
            builder.append(mOriginalText).append(TEXT_CLOSE);
            builder.setSpan(new ColorClickableSpan(color, v -> toggle()),
                    builder.length() - TEXT_CLOSE.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            super.setMaxLines(mMaxLines);
            // 逐字缩短，直到"...展开"放得下最大行数
            int end = getLayout(mOriginalText, width).getLineEnd(mMaxLines - 1);
            CharSequence shown;
            do {
                shown = TextUtils.concat(mOriginalText.subSequence(0, end), ELLIPSIS, TEXT_EXPAND);
                end--;
            } while (end > 0 && getLineCount(shown, width) > mMaxLines);
            builder.append(shown);
            builder.setSpan(new ColorClickableSpan(color, v -> toggle()),
                    builder.length() - TEXT_EXPAND.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(builder);
    }

    private void toggle() {
        isExpanded = !isExpanded;
        showText();
    }

    private StaticLayout getLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private int getLineCount(CharSequence text, int width) {
        return getLayout(text, width).getLineCount();
    }
}
