/*
 * Shows TypeBean entries as check boxes. Each box's checked state is read from its bean and
 * written back to it, so the list data itself holds the user's choices.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.TypeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class QuestTypeAdapter extends ComIovBaseAdapter<TypeBean, QuestTypeAdapter.ViewHolder> {

    /**
     * When false, every check box is disabled. The one-argument constructor sets it to true.
     */
    private boolean isChick;

    public QuestTypeAdapter(Context context) {
        super(context);
        isChick = true;
    }

    public QuestTypeAdapter(Context context, boolean isChick) {
        super(context);
        this.isChick = isChick;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_quest_type;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, TypeBean data, int position) {
        // The old listener is removed first. Otherwise setChecked on a recycled box would fire it
        // and write this row's state into the bean of the row the box last showed.
        holder.mRbCheck.setOnCheckedChangeListener(null);
        holder.mRbCheck.setChecked(data.isSelect());
        holder.mRbCheck.setText(data.getName());
        holder.mRbCheck.setEnabled(isChick);
        // The new listener captures this bean, so later taps update only the item now shown in
        // this row.
        holder.mRbCheck.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            data.setSelect(isChecked);
        });
    }

    public static class ViewHolder extends BaseIovViewHolder {

        @BindView(R.id.rb_check)
        CheckBox mRbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
