/*
 * An input filter for amount fields that accepts unsigned decimal digits and limits the part after
 * the dot to `digits` places, two unless setDigits changes it. DigitsKeyListener first strips
 * disallowed characters, then the dot and leading-zero rules apply to what remains.
 */
package com.belnoria.belnoria.base.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {

    private static final String TAG = "MoneyValueFilter";

    //小数的位数  
    private int digits = 2;

    //最大输入到整数的位数
    private int inputMaxNumber = 200;

    public MoneyValueFilter() {
        // false and true mean no sign is allowed and a decimal point is allowed.
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // When the base filter changes the text, its output becomes the source, with start and end
        // reset to cover it.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }

        // A dot typed at the start becomes "0.", so typing "." into an empty field gives "0.".
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        //是以零开头不能输入除了点号以外的其它字符
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        int dotPos = -1;
        int destLength = dest.length();
        // Looks for a dot only before the insertion point.
        for (int i = 0; i < dstart; i++) {
            char c = dest.charAt(i);
            if (c == '.') {
                dotPos = i;
                break;
            }
        }
        if (dotPos >= 0) {
            // only accept the input while the decimal places stay within digits
            int decimalStart = dotPos + 1;
            // Counts every character after the dot in the current text plus the new ones. With
            // digits 2, typing 4 at the end of "12.3" gives 4 - 3 + 1 = 2 and is kept; typing 5
            // after "12.34" gives 3 and is dropped.
            if (destLength - decimalStart + len <= digits) {
                return new SpannableStringBuilder(source, start, end);
            }
            return "";
        }

        // find the dot in the string
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '.') {
                dotPos = i;
                break;
            }
        }

        if (dotPos >= 0) {
            // reject the input if it would exceed digits decimal places
            int decimalStart = dotPos + 1;
            // When the new text brings the dot, d counts existing characters after the insertion
            // point and len counts new characters after the dot. Typing "." after the 1 in "123"
            // gives 2 + 0 = 2, so "1.23" is allowed.
            int d = destLength - dend;
            len = end - decimalStart;
            int max = digits;
            if (d + len <= max)
                return new SpannableStringBuilder(source, start, end);

            return "";
        }

        // no dot
        return new SpannableStringBuilder(source, start, end);
    }

    /**
     * Both setters return this so calls can be chained.
     */
    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    public MoneyValueFilter setMaxNumber(int max) {
        inputMaxNumber = max;
        return this;
    }
}
