/*
 * Fills DrivingTrackItemViewHolder's view fields from a root view and clears them again on unbind.
 * The constructor looks up each id in the source view and checks it as a TextView where the field
 * is one; the Utils.findRequired* lookups throw when a view is missing. unbind drops the target
 * reference before nulling the fields, so a second call fails with IllegalStateException.
 */
package com.belnoria.belnoria.car.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class DrivingTrackItemViewHolder_ViewBinding implements Unbinder {
    private DrivingTrackItemViewHolder target;

    public DrivingTrackItemViewHolder_ViewBinding(DrivingTrackItemViewHolder target, View source) {
        this.target = target;

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAddressStart = Utils.findRequiredViewAsType(source, R.id.tv_address_details_start, "field 'mTvAddressStart'", TextView.class);
        target.mTvAddressEnd = Utils.findRequiredViewAsType(source, R.id.tv_address_details_end, "field 'mTvAddressEnd'", TextView.class);
        target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", TextView.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        // mViewMore is declared as a plain View, so no type check is made for it.
        target.mViewMore = Utils.findRequiredView(source, R.id.iv_more, "field 'mViewMore'");
        target.mTvNumIndex = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNumIndex'", TextView.class);
        target.mTvTripAlbum = Utils.findRequiredViewAsType(source, R.id.tv_look_trip_album, "field 'mTvTripAlbum'", TextView.class);
    }

    @Override
    public void unbind() {
        DrivingTrackItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvAddressStart = null;
        target.mTvAddressEnd = null;
        target.mTvMileage = null;
        target.mTvDuration = null;
        target.mViewMore = null;
        target.mTvNumIndex = null;
        target.mTvTripAlbum = null;
    }
}
