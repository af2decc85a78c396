package com.belnoria.belnoria.base.widget.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * 默认的上拉加载 Footer
 */
public class NormalFooter extends ClassicsFooter {

    public NormalFooter(Context context) {
        this(context, null);
    }

    public NormalFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 没有更多数据时的提示
        mTextNothing = "没有更多了";
    }
}
