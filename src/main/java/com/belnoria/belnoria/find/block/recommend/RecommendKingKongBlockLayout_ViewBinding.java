/*
 * ButterKnife binder for the shortcut block itself. The constructor finds the title TextView and
 * the content RecyclerView in the block's view and assigns them to the layout's fields before
 * initView can use them. unbind nulls both fields and may be called only once.
 */
package com.belnoria.belnoria.find.block.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class RecommendKingKongBlockLayout_ViewBinding implements Unbinder {
    private RecommendKingKongBlockLayout target;

    public RecommendKingKongBlockLayout_ViewBinding(RecommendKingKongBlockLayout recommendKingKongBlockLayout, View view) {
        this.target = recommendKingKongBlockLayout;
        // Both lookups are required, so the block layout must contain these ids with the matching
        // widget types, or binding fails at construction.
        recommendKingKongBlockLayout.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        recommendKingKongBlockLayout.mRvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendKingKongBlockLayout recommendKingKongBlockLayout = this.target;
        if (recommendKingKongBlockLayout != null) {
            this.target = null;
            recommendKingKongBlockLayout.mTvTitle = null;
            recommendKingKongBlockLayout.mRvContent = null;
            return;
        }
        // Thrown on a repeated unbind, because target is already null after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
