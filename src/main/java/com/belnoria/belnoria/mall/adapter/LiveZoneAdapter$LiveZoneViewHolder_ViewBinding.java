/*
 * Binds the three views of a live-zone row to a LiveZoneAdapter.LiveZoneViewHolder and later
 * releases them. The constructor looks up each view by id inside the given source view and stores
 * it in the holder's field. unbind empties those fields and may be called only once.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class LiveZoneAdapter$LiveZoneViewHolder_ViewBinding implements Unbinder {
    private LiveZoneAdapter.LiveZoneViewHolder target;

    @UiThread
    public LiveZoneAdapter$LiveZoneViewHolder_ViewBinding(LiveZoneAdapter.LiveZoneViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so the row layout must hold all three ids with these types.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_zone_item_pic, "field 'mIvPic'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_zone_item_title, "field 'mTvTitle'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_zone_item_des, "field 'mTvDes'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveZoneAdapter.LiveZoneViewHolder target = this.target;
        // The first unbind sets target to null, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPic = null;
        target.mTvTitle = null;
        target.mTvDes = null;
    }
}
