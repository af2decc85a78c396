package com.tencent.cloud.uikit.widget.pickerview.adapter;

import java.util.List;

/**
 * 滚轮数据：按列表顺序显示
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * Returns "" for an index out of range.
     */
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
