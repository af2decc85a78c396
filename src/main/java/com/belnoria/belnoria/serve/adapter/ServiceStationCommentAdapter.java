/*
 * Binds station comment entries into rows, each showing the commenting user's account view and the
 * comment text. The holder looks both views up once by id, and onBindView only sets their content.
 * When the comment is empty, a placeholder is shown instead of blank text.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.StationCommentValue;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class ServiceStationCommentAdapter extends ComIovBaseAdapter<StationCommentValue, ServiceStationCommentAdapter.ViewHolder> {


    public ServiceStationCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_service_station_comment;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, StationCommentValue item, int position) {
        holder.mViewAccount.setAccountInfo(item.getCommentUser());
        // Empty or null comment text shows 无 so the row is never blank.
        holder.mTvCommentInfo.setText(TextUtils.isEmpty(item.getQuestionValue()) ? "无" : item.getQuestionValue());
    }

    public static class ViewHolder extends BaseIovViewHolder {

        AccountView mViewAccount;

        TextView mTvCommentInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in view_hold_service_station_comment, because the bind step uses
            // the results without checks.
            mViewAccount=itemView.findViewById(R.id.view_comment_account);
            mTvCommentInfo=itemView.findViewById(R.id.tv_comment_info);
        }
    }
}
