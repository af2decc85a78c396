/*
 * ButterKnife binding for CarSkyEyeView: the constructor finds five required views by id and
 * assigns them to the target's fields, failing if a view is missing or of another type. unbind
 * sets those fields back to null and can run only once per binding.
 */
package com.belnoria.belnoria.car.view.skyEye;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class CarSkyEyeView_ViewBinding implements Unbinder {
    private CarSkyEyeView target;

    public CarSkyEyeView_ViewBinding(CarSkyEyeView target, View source) {
        this.target = target;

        target.mTxcvvAnchorPreviewView = Utils.findRequiredViewAsType(source, R.id.live_cloud_view_main, "field 'mTxcvvAnchorPreviewView'", TXCloudVideoView.class);
        target.changeViews = Utils.findRequiredViewAsType(source, R.id.change_views, "field 'changeViews'", TextView.class);
        target.mPhoneNetwork = Utils.findRequiredViewAsType(source, R.id.tv_phone_network, "field 'mPhoneNetwork'", TextView.class);
        target.mVehicleNetwork = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_network, "field 'mVehicleNetwork'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarSkyEyeView target = this.target;
        // A second unbind finds the target already cleared and throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxcvvAnchorPreviewView = null;
        target.changeViews = null;
        target.mPhoneNetwork = null;
        target.mVehicleNetwork = null;
        target.loading = null;
    }
}
