/*
 * Full-size image or video screen: the base activity builds BigImageOrVideoView from the class
 * that createView returns, gives it an empty title, and then lets the view set up the shared
 * toolbar itself.
 */
package com.belnoria.belnoria.car.activity.drivingDrecorder;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.drivingDrecorder.BigImageOrVideoView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

/**
 * 查看大图
 */
public class BigImageOrVideoActivity extends ComBaseActivity<BigImageOrVideoView> {

    public static final String IMAGE_PICK_VIEW_KEY = "image_pick_view";
    public static final String IMAGE_PICK_VIEW_INDEX = "image_pick_view_index";

    @Override
    protected Class<BigImageOrVideoView> createView() {
        return BigImageOrVideoView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }
    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);

        // This runs after the base setup, so the view works on a toolbar that is already
        // initialised.
        mBaseIovView.initTitle(iovToolbar);
    }
}
