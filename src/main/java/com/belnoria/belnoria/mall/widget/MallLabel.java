/*
 * A horizontal row of text labels: init sets the layout manager and spacing once, and setData
 * installs a fresh MallLabelAdapter filled with the given strings.
 */
package com.belnoria.belnoria.mall.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.mall.adapter.MallLabelAdapter;
import com.tencent.cloud.uikit.ui.widget.HorizontalSpaceItemDecoration;

import java.util.List;

public class MallLabel extends RecyclerView {

    public MallLabel(Context context) {
        super(context);
        init();
    }

    public MallLabel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MallLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setData(List<String> data) {
        // Each call builds a new adapter, so earlier items and adapter state are discarded rather
        // than merged.
        MallLabelAdapter adapter = new MallLabelAdapter(getContext());
        setAdapter(adapter);
        // setUseEmpty(false) is applied before the data is supplied, so the setting is already in
        // place when the items arrive.
        adapter.setUseEmpty(false);
        adapter.setData(data);
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Added only in init because decorations stack on a RecyclerView; putting this in setData
        // would grow the gaps with every call.
        HorizontalSpaceItemDecoration horizontalSpaceItemDecoration = new HorizontalSpaceItemDecoration(getContext(), 6, false, true);
        addItemDecoration(horizontalSpaceItemDecoration);
    }
}
