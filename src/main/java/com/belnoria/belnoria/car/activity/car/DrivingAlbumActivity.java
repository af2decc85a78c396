/*
 * Trip photo album screen that binds DrivingAlbumView to the shared base activity under the title
 * "行程相册" (trip album).
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.DrivingAlbumView;

public class DrivingAlbumActivity extends ComBaseActivity<DrivingAlbumView> {
    @Override
    protected Class<DrivingAlbumView> createView() {
        return DrivingAlbumView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "行程相册";
    }
}
