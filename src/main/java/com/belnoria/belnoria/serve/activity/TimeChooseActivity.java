/*
 * Shows TimeChooseView as a modal activity on a transparent window without a title bar; its
 * settings match ServiceTypeChooseActivity apart from the view type.
 */
package com.belnoria.belnoria.serve.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.view.impl.TimeChooseView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class TimeChooseActivity extends ComBaseActivity<TimeChooseView> {
    @Override
    protected Class<TimeChooseView> createView() {
        return TimeChooseView.class;
    }

    @Override
    protected Drawable getWindowBackground() {
        // The transparent background keeps the underlying screen visible behind the view.
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_transparent));
    }

    @Override
    protected String getActivityTitle() {
        // The empty title goes with isNeedActivityTitle returning false.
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
