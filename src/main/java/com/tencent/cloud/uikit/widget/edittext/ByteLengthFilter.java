package com.tencent.cloud.uikit.widget.edittext;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits the input by its length in bytes: a CJK character counts 2, any other character 1.
 */
public class ByteLengthFilter implements InputFilter {
    private final int mMaxBytes;

    public ByteLengthFilter(int maxBytes) {
        mMaxBytes = maxBytes;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = byteLength(dest, 0, dstart) + byteLength(dest, dend, dest.length());
        int i = start;
        while (i < end) {
            int len = byteLength(source, i, i + 1);
            if (kept + len > mMaxBytes) {
                break;
            }
            kept += len;
            i++;
        }
        if (i == end) {
            return null;
        }
        if (i > start && Character.isHighSurrogate(source.charAt(i - 1))) {
            i--;
        }
        return source.subSequence(start, i);
    }

    private static int byteLength(CharSequence text, int start, int end) {
        int length = 0;
        for (int i = start; i < end; i++) {
            length += text.charAt(i) > 0xff ? 2 : 1;
        }
        return length;
    }
}
