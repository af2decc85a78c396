/*
 * Expandable list that measures itself to the full height of all its rows instead of limiting
 * itself to the height its parent offers.
 */
package com.tencent.cloud.uikit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public class NonScrollExpandableListView extends ExpandableListView {

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge limit lets every row be measured. The shift by 2 keeps the size
        // within the 30 bits a MeasureSpec can carry beside its mode.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 让自身高度等于全部内容的测量高度
        ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the measured height back into the layout params makes the parent give the list
        // its full content height.
        params.height = getMeasuredHeight();
    }
}
