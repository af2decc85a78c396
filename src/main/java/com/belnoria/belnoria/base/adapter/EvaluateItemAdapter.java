/*
 * Lists text options and highlights at most one of them. setCheckPosition stores the chosen index
 * and redraws every row, so the row at that index gets the accent color and all others the normal
 * text color. The starting index of -1 matches no row, so nothing is highlighted until a position
 * is set.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class EvaluateItemAdapter extends ComIovBaseAdapter<String, EvaluateItemAdapter.EvaluateDialogViewHolder> {
    /**
     * Holds the highlighted row index. It is not checked against the list size, and any index
     * outside it highlights nothing.
     */
    private int mPosition = -1;

    public EvaluateItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_com_evaluate;
    }

    @Override
    protected EvaluateDialogViewHolder getViewHolder(View itemView) {
        return new EvaluateDialogViewHolder(itemView);
    }

    protected class EvaluateDialogViewHolder extends BaseIovViewHolder {
        TextView mTvEvalContent;

        public EvaluateDialogViewHolder(View itemView) {
            super(itemView);
            mTvEvalContent = itemView.findViewById(R.id.tv_item_evaluate_str);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one
     * drawn in a single call.
     */
    public void setCheckPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindView(EvaluateDialogViewHolder holder, String s, int position) {
        // Null text shows as empty.
        holder.mTvEvalContent.setText(TextUtils.isEmpty(s) ? "" : s);
        // Example: after setCheckPosition(2), row 2 uses the accent color and rows 0, 1 and 3 use
        // the text color.
        holder.mTvEvalContent.setTextColor(ResourcesUtils.getColor(mPosition == position
                ? R.color.clr_FFFF8C22 : R.color.text));
    }
}
