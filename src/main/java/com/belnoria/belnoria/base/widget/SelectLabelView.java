/*
 * Shows a horizontal row of text labels where exactly one is selected at a time, and reports the
 * chosen label to a SelectListener. setData resets the selection to the first label and reports
 * that label at once. It then gives the list to the inner adapter. A tap on another label updates
 * the adapter's mCurrentIndex and rebinds only the old and new rows, so the selected state follows
 * the tap. The listener should be set before setData, or the first label is never reported.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DensityUtils;

import java.util.List;

public class SelectLabelView extends RecyclerView {

    private Adapter mAdapter;
    private SelectListener mSelectListener;
    /**
     * Background drawable applied to each label on bind; it is public, so a change takes effect
     * for rows bound after it.
     */
    public int mBgResource = R.drawable.selector_label_tab_bg;
    private int mTextColor = R.color.selector_label_tab_font_color;

    public SelectLabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    public SelectLabelView(Context context) {
        this(context, null);
    }

    public SelectLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initView() {
        // Two dp of padding on every side, converted to pixels for the current screen density.
        int padding = DensityUtils.dp2PxInt(getContext(), 2);
        setPadding(padding, padding, padding, padding);
        setNestedScrollingEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);

        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);

        setBackgroundResource(R.drawable.shape_select_bg);

        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        setAdapter(mAdapter = new Adapter(getContext()));
    }


    public void setData(List<String> labels) {
        // The first label is reported before the adapter's data is replaced, and only when the
        // list has at least one entry.
        if (mSelectListener != null && labels != null && !labels.isEmpty()) {
            mSelectListener.onSelect(labels.get(0));
        }
        if (mAdapter != null) {
            // The selection is reset before setData so the first row binds as selected.
            mAdapter.mCurrentIndex = 0;
            mAdapter.setData(labels);
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public interface SelectListener {
        void onSelect(String label);
    }

    private class Adapter extends BaseIovAdapter<String, ViewHolder> {

        /**
         * Position of the selected label, starting at the first row.
         */
        private int mCurrentIndex = 0;

        public Adapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_label_select;
        }

        @Override
        protected ViewHolder getViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        protected void onBindView(ViewHolder holder, final String label, final int position) {
            holder.mSelector.setBackgroundResource(mBgResource);
            holder.mSelector.setTextColor(SelectLabelView.this.getContext().getColorStateList(mTextColor));
            holder.mSelector.setText(label);
            // The selected state comes only from the index, so a rebind of any row shows the
            // correct highlight.
            holder.mSelector.setSelected(mCurrentIndex == position);
            holder.mSelector.setOnClickListener(v -> {
                // A tap on the label that is already selected is ignored and does not notify the
                // listener again.
                if (mCurrentIndex == position) {
                    return;
                }
                if (mSelectListener != null) {
                    mSelectListener.onSelect(label);
                }
                // Example: with index 0, a tap on position 2 reports that label, sets the index to
                // 2 and rebinds rows 0 and 2 only.
                int old = mCurrentIndex;
                mCurrentIndex = position;
                notifyItemChanged(old);
                notifyItemChanged(mCurrentIndex);
            });
        }
    }


    private class ViewHolder extends BaseIovViewHolder {

        private final TextView mSelector;

        public ViewHolder(View itemView) {
            super(itemView);
            mSelector = itemView.findViewById(R.id.tv_selector);
        }
    }
}
