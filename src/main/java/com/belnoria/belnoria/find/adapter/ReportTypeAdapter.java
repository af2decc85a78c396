/*
 * Lists report types as round buttons, with one of them marked selected. A click listener set in
 * the constructor moves the selection and redraws the list. onBindView gives the selected row a
 * black stroke and bold text and every other row a lighter stroke. getSelectedReport reads the
 * chosen entity from the current data.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextPaint;
import android.view.View;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ReportTypeEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 举报类型选择适配器
 */
public class ReportTypeAdapter extends ComIovBaseAdapter<ReportTypeEntity, ReportTypeAdapter.ReportTypeViewHolder> {

    /**
     * Starts at 0, so the first type counts as selected before any tap, and there is no "nothing
     * selected" value.
     */
    private int mSelectPosition = 0;

    public ReportTypeAdapter(Context context) {
        super(context);
        setOnItemClickListener((entity, position) -> {
            // A tap on the row that is already selected returns early and skips a full redraw.
            if (mSelectPosition == position){
                return;
            }
            mSelectPosition = position;
            notifyDataSetChanged();
        });
    }

    public ReportTypeEntity getSelectedReport(){
        // Only the upper bound is checked. With no data, or with a list shorter than the stored
        // index, the method returns null.
        if (getData() == null || mSelectPosition >= getData().size()){
            return null;
        } else {
            return getData().get(mSelectPosition);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_resport_type;
    }

    @Override
    protected ReportTypeViewHolder getViewHolder(View view) {
        return new ReportTypeViewHolder(view);
    }

    @Override
    protected void onBindView(ReportTypeViewHolder holder, ReportTypeEntity entity, int position) {

        holder.mBtnTitle.setText(entity.getName());

        TextPaint paint = holder.mBtnTitle.getPaint();

        // Both branches set the stroke and the fake-bold flag on the paint, because a recycled
        // holder otherwise keeps the style left by its previous row.
        if (position == mSelectPosition){
            holder.mBtnTitle.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black)));
            paint.setFakeBoldText(true);
        } else {
            holder.mBtnTitle.setStrokeColors(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black_4)));
            paint.setFakeBoldText(false);
        }
    }

    class ReportTypeViewHolder extends BaseIovViewHolder{

        @BindView(R2.id.btn_title)
        QMUIRoundButton mBtnTitle;

        public ReportTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

}
