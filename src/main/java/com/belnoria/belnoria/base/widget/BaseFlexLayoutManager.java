/*
 * Flexbox layout manager for RecyclerView whose only change is how foreign layout params are
 * turned into flexbox params: the copy constructor is picked by the runtime type of the incoming
 * params.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class BaseFlexLayoutManager extends FlexboxLayoutManager {

    public BaseFlexLayoutManager(Context context) {
        super(context);
    }

    public BaseFlexLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public BaseFlexLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Checks run from most to least specific because RecyclerView.LayoutParams is itself a
        // MarginLayoutParams. Swapping the order would send it to the margin constructor instead.
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new LayoutParams(lp);
        }
    }
}
