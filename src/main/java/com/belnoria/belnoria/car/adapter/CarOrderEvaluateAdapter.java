/*
 * Binds a list of CommentTypeBean items to numbered rows, each holding a rating bar. The base
 * adapter gets the row layout from getLayoutId and wraps each inflated view with getViewHolder.
 * onBindView then writes rating changes straight into the bound item, so the list data holds the
 * current scores.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CommentTypeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

public class CarOrderEvaluateAdapter extends ComIovBaseAdapter<CommentTypeBean, CarOrderEvaluateAdapter.CarControlViewHolder> {

    public CarOrderEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_car_order_evaluate_item;
    }

    @Override
    protected CarControlViewHolder getViewHolder(View view) {
        return new CarControlViewHolder(view);
    }

    @Override
    protected void onBindView(final CarControlViewHolder holder, final CommentTypeBean itemData, int position) {
        // Shows a 1-based number before the text, so the item at position 0 with content "Service"
        // shows "1,Service".
        holder.tvContent.setText((position+1)+","+itemData.getContent());
        holder.rating_bar.setOnRatingChangeListener(new IovRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(IovRatingBar iovRatingBar, float v) {
                // The cast to long drops any fraction, so a rating of 3.5 is stored as 3.
                itemData.setScore((long)v);
            }
        });
        // Set after the listener, so a recycled bar shows this item's score and the listener
        // writes that same score back.
        holder.rating_bar.setRating(itemData.getScore());
    }

    /**
     * Caches the text and rating views once per row, so binding does not look them up again.
     */
    protected class CarControlViewHolder extends BaseIovViewHolder {
        TextView tvContent;
        IovRatingBar rating_bar;

        public CarControlViewHolder(View itemView) {
            super(itemView);
            tvContent =  itemView.findViewById(R.id.tv_content);
            rating_bar =  itemView.findViewById(R.id.rating_bar);
        }
    }
}
