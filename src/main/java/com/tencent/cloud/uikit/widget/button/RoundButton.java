/*
 * Round button that draws a white stroke of width 1 and takes its fill and text colour from the
 * RoundButton bgColor and wordColor XML attributes. When those attributes are not given, it uses a
 * white fill and black text.
 */
package com.tencent.cloud.uikit.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.tencent.cloud.iov.util.R;

public class RoundButton extends QMUIRoundButton {

    public RoundButton(Context context) {
        super(context);
        init(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Relies on the superclass having installed a QMUIRoundButtonDrawable as the background; any
     * other background makes the cast throw. When the button is built from code, attrs is null and
     * the white and black defaults apply.
     */
    private void init(Context context, AttributeSet attrs) {
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) getBackground();
        background.setStroke(1, 0xFFFFFFFF);

        int bgColor = 0xFFFFFFFF;
        int wordColor = 0xFF000000;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundButton);
            bgColor = typedArray.getColor(R.styleable.RoundButton_bgColor, 0xFFFFFFFF);
            wordColor = typedArray.getColor(R.styleable.RoundButton_wordColor, 0xFF000000);
        }

        background.setColor(bgColor);
        setTextColor(wordColor);
    }

}
