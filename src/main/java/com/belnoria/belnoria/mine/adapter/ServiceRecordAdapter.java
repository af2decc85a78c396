/*
 * Lists service records and routes the user onward from them. A tap on a row opens the record
 * detail screen, passing the work order number and the whole bean as route parameters. A tap on
 * the comment or view-comment button opens the evaluation web page, with the record's values in
 * the query string. onBindView fills the four labels and uses isShow and isComment to decide which
 * button, if either, appears. Only a visible button can start the second route.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.ServiceRecordBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.Hashtable;

/**
 * 我的-服务记录适配器
 */
public class ServiceRecordAdapter extends ComIovBaseAdapter<ServiceRecordBean, ServiceRecordAdapter.ViewHolder> {

    public ServiceRecordAdapter(Context context) {
        super(context);
        setOnItemClickListener(new OnItemClickListener<ServiceRecordBean>() {
            @Override
            public void onItemClick(ServiceRecordBean itemData, int position) {
                // Hashtable rejects null values, so a record whose pgdn is null makes put throw.
                Hashtable<String, Object> params = new Hashtable<>();
                params.put("pgdn",itemData.getPgdn());//工单号
                params.put("itemData",itemData);
                RouterUtils.navigation("/mine/service_record_detail",params);
            }
        });
        // Registers the two button ids so their clicks are delivered to the child click listener
        // set below.
        addChildViewClickIds(R.id.tv_comment, R.id.tv_comment_see);
        setOnItemChildClickListener((itemData, position, childView) -> {
            if (childView.getId() == R.id.tv_comment || childView.getId() == R.id.tv_comment_see) {
                // %1s is a plain %s with a minimum width of 1, so values pass through unchanged.
                // isSubmit is empty for the view button and submit for the comment button. For
                // example, pgdn A1, fwzmc S and fwgw G from the comment button give
                // ?orderNum=A1&fwzmc=S&fwgw=G&isSubmit=submit.
                String params = String.format("?orderNum=%1s&fwzmc=%2s&fwgw=%3s&isSubmit=%4s", itemData.getPgdn(),itemData.getFwzmc(),itemData.getFwgw(),childView.getId() == R.id.tv_comment_see?"":"submit");
                String url = ApiH5Const.API_H5_SERVICE_EVALUATE + params;
                // Route parameters are given as a key-value array, here the single pair url and
                // the built address.
                RouterUtils.navigation("/common/web_view", new String[]{"url", url});
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_service_record;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, ServiceRecordBean itemData, int position) {
        holder.tvOrderNumber.setText("工单号:" + itemData.getPgdn());
        // Concatenating with an empty string turns whatever getWxzt returns into text, so a null
        // shows as the word null.
        holder.tvOrderState.setText("" + itemData.getWxzt());
        holder.tvName.setText("服务站名称：" + itemData.getFwzmc());
        holder.tvTime.setText("送修时间：" + itemData.getSj());

        // isShow gates both buttons. When it is true, isComment picks the view button for records
        // already rated and the comment button otherwise.
        if (itemData.isShow()) {
            if (itemData.isComment()) {//已评价
                holder.tvCommentSee.setVisibility(View.VISIBLE);
                holder.tvComment.setVisibility(View.GONE);
            } else {
                holder.tvCommentSee.setVisibility(View.GONE);
                holder.tvComment.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvCommentSee.setVisibility(View.GONE);
            holder.tvComment.setVisibility(View.GONE);
        }

    }

    public static class ViewHolder extends BaseIovViewHolder {

        TextView tvOrderNumber;
        TextView tvOrderState;
        TextView tvName;
        TextView tvTime;
        ShapeTextView tvComment;
        ShapeTextView tvCommentSee;

        public ViewHolder(View itemView) {
            super(itemView);
            tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
            tvOrderState = itemView.findViewById(R.id.tv_order_state);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvCommentSee = itemView.findViewById(R.id.tv_comment_see);
        }
    }
}
