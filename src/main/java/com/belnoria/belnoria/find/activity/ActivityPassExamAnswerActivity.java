/*
 * Deprecated host for ActivityPassExamAnswerView with a fixed title and a solid-colour window
 * background taken from clr_BDD9E5. It does not override either bar overlay flag.
 */
package com.belnoria.belnoria.find.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.view.impl.ActivityPassExamAnswerView;
import com.tencent.cloud.iov.util.ResourcesUtils;

@Deprecated
public class ActivityPassExamAnswerActivity extends ComBaseActivity<ActivityPassExamAnswerView> {
    @Override
    protected Class<ActivityPassExamAnswerView> createView() {
        return ActivityPassExamAnswerView.class;
    }

    /**
     * Builds a ColorDrawable from the colour resource on each call, rather than loading an image
     * resource as the other exam screen does.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_BDD9E5));
    }

    @Override
    protected String getActivityTitle() {
        return "查看答案详情";
    }
}
