/*
 * Shows ServiceOwnerBean entries as a title and a round image. getImg must return a drawable
 * resource id, since it is passed straight to setImageResource. Views are found by id once in the
 * holder constructor and reused on each bind.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.ServiceOwnerBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class ServiceOwnerAdapter extends ComIovBaseAdapter<ServiceOwnerBean, ServiceOwnerAdapter.ServiceOwnerViewHolder> {
    public ServiceOwnerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_service_owner;
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View itemView) {
        return new ServiceOwnerViewHolder(itemView);
    }

    @Override
    protected void onBindView(ServiceOwnerViewHolder holder, ServiceOwnerBean data, int position) {
        holder.mTextView.setText(data.getTitle());
        holder.mImageView.setImageResource(data.getImg());
    }

    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder {

        CircleImageView mImageView;
        TextView mTextView;

        public ServiceOwnerViewHolder(View convertView) {
            super(convertView);
            // The cast requires iv_img in view_hold_service_owner to be a CircleImageView;
            // otherwise holder creation throws ClassCastException.
            mImageView = (CircleImageView) convertView.findViewById(R.id.iv_img);
            mTextView = convertView.findViewById(R.id.tv_title);
        }
    }
}
