/*
 * Looks up the tick image and title text of a relation-activity row in the source view and stores
 * them in the holder, then nulls them on unbind. Each lookup is required and typed, so the row
 * layout must contain both ids with these view classes or construction fails.
 */
package com.belnoria.belnoria.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class RelationActivityAdapter$RelationActivityViewHolder_ViewBinding implements Unbinder {
    private RelationActivityAdapter.RelationActivityViewHolder target;

    public RelationActivityAdapter$RelationActivityViewHolder_ViewBinding(RelationActivityAdapter.RelationActivityViewHolder target, View source) {
        this.target = target;

        target.mImgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'mImgSelect'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RelationActivityAdapter.RelationActivityViewHolder target = this.target;
        // The first unbind clears the target, so a second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgSelect = null;
        target.mTvTitle = null;
    }
}
