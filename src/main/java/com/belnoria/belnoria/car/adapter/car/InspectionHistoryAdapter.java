/*
 * Shows past inspection results as a timestamp line, a summary of how many systems were checked
 * and how many problems were found, and a score. onBindView picks the no-problem display or the
 * problem display from getErrorNum(). The holder's views are found by id in its constructor.
 */
package com.belnoria.belnoria.car.adapter.car;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.InspectionResultBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.fixtouch.LinkTouchMovementMethod;

public class InspectionHistoryAdapter extends ComIovBaseAdapter<InspectionResultBean, InspectionHistoryAdapter.InspectionHistoryViewHolder> {

    public InspectionHistoryAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_hostory_inspection_item;
    }

    @Override
    protected InspectionHistoryViewHolder getViewHolder(View view) {
        return new InspectionHistoryViewHolder(view);
    }

    @Override
    protected void onBindView(InspectionHistoryViewHolder holder, InspectionResultBean itemData, int position) {
        // The creation time is formatted with the pattern yyyy-MM-dd HH:mm:ss and placed after the
        // inspection-time prefix.
        holder.mTvInspectionTime.setText("体检时间：" + DateTimeUtils.getDateTime(itemData.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        // With no errors, the summary reports that no problems were found and the score is a fixed
        // 100 in clr_74D790.
        if (itemData.getErrorNum() == 0) {
            holder.mTvInspectionItem.setText(String.format("共体检%s个系统，未发现问题", itemData.getItemNum()));
            holder.mTvInspectionItem.setTextColor(ResourcesUtils.getColor(R.color.text_));
            holder.mTvItemScore.setText("100");
            holder.mTvItemScore.setTextColor(ResourcesUtils.getColor(R.color.clr_74D790));
            holder.mTvItemScoreUnit.setTextColor(ResourcesUtils.getColor(R.color.clr_74D790));
        } else {
            // The error count is added as a coloured span between fixed pieces of text, so only
            // the number stands out in the summary.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(String.format("共体检%s个系统，发现", itemData.getItemNum()));
            builder.append(new ColorSpannableString("" + itemData.getErrorNum(),
                    ResourcesUtils.getColor(R.color.clr_FF594D)));
            builder.append("个问题");
            holder.mTvInspectionItem.setText(builder);
            // Touches on spans in this summary are handled by LinkTouchMovementMethod.
            holder.mTvInspectionItem.setMovementMethod(LinkTouchMovementMethod.getInstance());

            // Each error costs 5 points and the shown score never drops below 50: 3 errors give
            // 85, while 12 errors give 40, which is shown as 50.
            int score = 100 - itemData.getErrorNum() * 5;

            holder.mTvItemScore.setText("" + Math.max(score, 50));
            holder.mTvItemScore.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
            holder.mTvItemScoreUnit.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));

        }

    }

    protected class InspectionHistoryViewHolder extends BaseIovViewHolder {

        TextView mTvInspectionTime;
        TextView mTvInspectionItem;
        TextView mTvItemScore;
        TextView mTvItemScoreUnit;

        public InspectionHistoryViewHolder(View itemView) {
            super(itemView);
            mTvInspectionTime = itemView.findViewById(R.id.tv_inspection_item_time);
            mTvInspectionItem = itemView.findViewById(R.id.tv_inspection_item_text);
            mTvItemScore = itemView.findViewById(R.id.tv_inspection_item_score);
            mTvItemScoreUnit = itemView.findViewById(R.id.tv_inspection_item_score_unit);
        }
    }
}
