// Stand-in for the WheelPicker library (com.aigestudio; not served by the registries here): only the members the older app calls. Shows the selected item as text; the selection changes by code.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends TextView {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList();
    private int selectedItemPosition;
    private OnItemSelectedListener onItemSelectedListener;
    private int itemSpace = 12;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @SuppressWarnings("unchecked")
    public List<Object> getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        if (selectedItemPosition >= data.size()) selectedItemPosition = 0;
        show();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        show();
    }

    /** Turned to at once: there is no scroll to animate. */
    public void setSelectedItemPosition(int position, boolean animated) {
        setSelectedItemPosition(position);
    }

    /** The space between the wheel's items, in pixels. */
    public int getItemSpace() {
        return itemSpace;
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
    }

    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Selects an item as a user's turn of the wheel would, telling the listener. */
    public void selectItem(int position) {
        setSelectedItemPosition(position);
        if (onItemSelectedListener != null && !data.isEmpty()) {
            onItemSelectedListener.onItemSelected(this, data.get(selectedItemPosition), selectedItemPosition);
        }
    }

    private void show() {
        setText(data.isEmpty() ? "" : String.valueOf(data.get(selectedItemPosition)));
    }
}
