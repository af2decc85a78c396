/*
 * Fills the six annotated view fields of ServiceStationAdapter.ViewHolder from a row view and
 * clears them again. The constructor must run first. unbind may then be called once, because it
 * nulls the stored target and a second call throws.
 */
package com.belnoria.belnoria.serve.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class ServiceStationAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private ServiceStationAdapter.ViewHolder target;

    public ServiceStationAdapter$ViewHolder_ViewBinding(ServiceStationAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the row layout must contain all six views.
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
        target.mTvPhoneTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'mTvPhoneTips'", TextView.class);
        target.mTvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qrCode, "field 'mTvQrCode'", TextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
        target.mTvSalesPhone = Utils.findRequiredViewAsType(source, R.id.tv_sales_phone, "field 'mTvSalesPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceStationAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgAvatar = null;
        target.mTvNickName = null;
        target.mTvPhoneTips = null;
        target.mTvQrCode = null;
        target.mTvMore = null;
        target.mTvSalesPhone = null;
    }
}
