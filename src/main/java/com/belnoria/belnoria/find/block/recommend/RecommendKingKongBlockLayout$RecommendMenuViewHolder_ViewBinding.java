/*
 * ButterKnife binder for one shortcut grid cell. The constructor finds the cover image and title
 * views inside the cell and writes them into the holder's fields. unbind clears those fields and
 * works only once.
 */
package com.belnoria.belnoria.find.block.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class RecommendKingKongBlockLayout$RecommendMenuViewHolder_ViewBinding implements Unbinder {
    private RecommendKingKongBlockLayout.RecommendMenuViewHolder target;

    public RecommendKingKongBlockLayout$RecommendMenuViewHolder_ViewBinding(RecommendKingKongBlockLayout.RecommendMenuViewHolder recommendMenuViewHolder, View view) {
        this.target = recommendMenuViewHolder;
        // findRequiredViewAsType fails when the id is absent or the view has another type, so the
        // cell layout must contain both an ImageView and a TextView under these ids.
        recommendMenuViewHolder.mImgCover = Utils.findRequiredViewAsType(view, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        recommendMenuViewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // target doubles as the "still bound" flag, so it is read into a local before it is
        // cleared.
        RecommendKingKongBlockLayout.RecommendMenuViewHolder recommendMenuViewHolder = this.target;
        if (recommendMenuViewHolder != null) {
            this.target = null;
            recommendMenuViewHolder.mImgCover = null;
            recommendMenuViewHolder.mTvTitle = null;
            return;
        }
        // Reached on any second unbind, because the first call already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
