/*
 * Shows ServiceTypeChooseView as a modal activity over a transparent window, with no title bar.
 */
package com.belnoria.belnoria.serve.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.view.impl.ServiceTypeChooseView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ServiceTypeChooseActivity extends ComBaseActivity<ServiceTypeChooseView> {
    @Override
    protected Class<ServiceTypeChooseView> createView() {
        return ServiceTypeChooseView.class;
    }

    /**
     * A transparent ColorDrawable as the window background keeps the screen underneath visible
     * around the view's own content.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_transparent));
    }

    @Override
    protected String getActivityTitle() {
        // Returns an empty string, which goes with isNeedActivityTitle returning false.
        return "";
    }

    @Override
    protected boolean isModalType() {
        return true;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }
}
