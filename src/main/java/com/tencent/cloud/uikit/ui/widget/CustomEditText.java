/*
 * Edit text that undoes any insertion carrying characters outside a fixed set of accepted code
 * units, putting back the text as it stood before the change. A text watcher snapshots the text in
 * beforeTextChanged and checks the inserted span in onTextChanged. On a hit it logs a message,
 * restores the snapshot and moves the cursor. A paste through the context menu takes its own
 * snapshot first and sets hasReset so the watcher keeps it. After every change, including a
 * restore, the current length goes to the registered OnEmojiEditLisen.
 */
package com.tencent.cloud.uikit.ui.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 阻止系统输出emoji表情
 */
public class CustomEditText extends AppCompatEditText {
    /**
     * Snapshot the text is restored to when a rejected character is inserted.
     */
    private String inputAfterText;
    private final int INPUTMAX_LIMIT = Integer.MAX_VALUE;//最长输入长度
    private Context mContext;
    private OnEmojiEditLisen lisen;
    /**
     * Set by a paste so the next beforeTextChanged keeps the paste-time snapshot and then clears
     * the flag.
     */
    private boolean hasReset;


    public CustomEditText(Context context) {
        super(context);
        mContext = context;
        initEditText();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initEditText();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initEditText();
    }


    private static final int ID_PASTE = android.R.id.paste;//粘贴


    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == ID_PASTE) {
            hasReset = true;
            ClipboardManager mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            inputAfterText = getText() == null ? "" : getText().toString();
        }
        return super.onTextContextMenuItem(id);
    }

    private class MaxLengthFilter extends InputFilter.LengthFilter {

        public MaxLengthFilter(int max) {
            super(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return super.filter(source, start, end, dest, dstart, dend);
        }
    }

    private void initEditText() {
        // The cap is Integer.MAX_VALUE and MaxLengthFilter only delegates to LengthFilter, so no
        // normal input is truncated.
        setFilters(new InputFilter[]{new MaxLengthFilter(INPUTMAX_LIMIT)});

        addTextChangedListener(new TextWatcher() {
            int cursorPos;
            private final int charMaxNum = INPUTMAX_LIMIT;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the change, compared with the new length in onTextChanged to tell
                // growth from deletion.
                cursorPos = s.length();
                if (hasReset) {
                    hasReset = false;
                } else {
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cursorPos < s.length()) {//大于说明输入成功，小于为删除
                    // Only the characters from start+before to start+count are checked; typing one
                    // character at index 3 gives start 3, before 0, count 1 and checks index 3
                    // alone.
                    if (before + start < start + count) {
                        if (containsEmoji(s.subSequence(before + start, start + count).toString())) {//输入包含emoji
                            showToast(mContext, "不允许输入表情哦!");
                            // The restored text is shorter than the text it replaces, so the
                            // nested onTextChanged fails the length test and does not check again.
                            setText(inputAfterText);
                            resetCursor(before + start);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = getText().length();
                if (lisen != null) lisen.update(length);
            }

        });
    }


    private void showToast(Context context, String tips) {
        Log.e("CustomEditText", tips);
    }

    private void resetCursor(int cursor) {
        Editable etable = getText();
        if (etable instanceof Spannable) {
            Selection.setSelection((Spannable) etable, cursor);
        }
    }


    /**
     * Returns true at the first char outside the accepted set; surrogate halves 0xD800 to 0xDFFF,
     * which encode characters above U+FFFF such as most emoji, fall outside, while 'a' (0x61)
     * stays inside.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    public interface OnEmojiEditLisen {
        void update(int lenth);
    }

    public void setOnEmojiEditLisen(OnEmojiEditLisen lisen) {
        this.lisen = lisen;
    }
}
