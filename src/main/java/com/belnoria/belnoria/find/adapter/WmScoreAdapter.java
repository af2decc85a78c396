/*
 * Lists reputation score records, one row each showing the formatted score, the text of its score
 * type and the comment.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ReputationScoreRecord;
import com.belnoria.belnoria.find.entity.ScoreTypeEnum;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.text.DecimalFormat;

public class WmScoreAdapter extends BaseIovAdapter<ReputationScoreRecord, WmScoreAdapter.WmScoreItemViewHolder> {

    public WmScoreAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_wm_score;
    }

    @Override
    protected WmScoreItemViewHolder getViewHolder(View view) {
        return new WmScoreItemViewHolder(view);
    }

    @Override
    protected void onBindView(WmScoreItemViewHolder holder, ReputationScoreRecord record, int i) {
        // The pattern "0.0" always prints one decimal place: a score of 4 shows "4.0" and 3.67
        // shows "3.7". A new formatter is built on every bind.
        DecimalFormat df = new DecimalFormat("0.0");
        holder.scoreTv.setText(df.format(record.getScore()));
        // The type text comes from ScoreTypeEnum, looked up by the record's score type.
        holder.typeTv.setText(ScoreTypeEnum.getScoreText(record.getScoreType()).getText());
        holder.contentTv.setText(record.getComment());
    }

    /**
     * The three fields are assigned from their ids by the companion binding class.
     */
    static class WmScoreItemViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.score_tv)
        TextView scoreTv;
        @BindView(R2.id.type_tv)
        TextView typeTv;
        @BindView(R2.id.content_tv)
        TextView contentTv;

        public WmScoreItemViewHolder(View itemView) {
            super(itemView);
        }
    }

}
