/*
 * Hosts the medal wall screen with MineMedalView as its view class, a fixed title, and a shape
 * drawable as the window background instead of the default.
 */
package com.belnoria.belnoria.mine.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.view.impl.MineMedalView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class MineMedalActivity extends ComBaseActivity<MineMedalView> {

    @Override
    protected Class<MineMedalView> createView() {
        return MineMedalView.class;
    }

    @Override
    protected Drawable getWindowBackground() {
        // The background comes from a drawable resource in this module, so renaming that shape
        // requires updating this reference.
        return ResourcesUtils.getDrawable(R.drawable.shape_sigin_in_view_bg);
    }

    @Override
    protected String getActivityTitle() {
        return "勋章墙";
    }
}
