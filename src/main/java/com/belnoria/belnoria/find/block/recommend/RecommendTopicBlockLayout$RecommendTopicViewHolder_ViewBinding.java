/*
 * ButterKnife binder for one topic card. The constructor finds the cover, title and tips views in
 * the card and assigns them to the holder. unbind clears all three fields and rejects a second
 * call.
 */
package com.belnoria.belnoria.find.block.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class RecommendTopicBlockLayout$RecommendTopicViewHolder_ViewBinding implements Unbinder {
    private RecommendTopicBlockLayout.RecommendTopicViewHolder target;

    public RecommendTopicBlockLayout$RecommendTopicViewHolder_ViewBinding(RecommendTopicBlockLayout.RecommendTopicViewHolder recommendTopicViewHolder, View view) {
        this.target = recommendTopicViewHolder;
        recommendTopicViewHolder.mImgCover = Utils.findRequiredViewAsType(view, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        recommendTopicViewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The tips TextView is required as well, so a card layout without it fails binding when
        // the holder is created.
        recommendTopicViewHolder.mTvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        RecommendTopicBlockLayout.RecommendTopicViewHolder recommendTopicViewHolder = this.target;
        if (recommendTopicViewHolder != null) {
            this.target = null;
            recommendTopicViewHolder.mImgCover = null;
            recommendTopicViewHolder.mTvTitle = null;
            recommendTopicViewHolder.mTvTips = null;
            return;
        }
        // A second unbind lands here, because target was nulled on the first pass.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
