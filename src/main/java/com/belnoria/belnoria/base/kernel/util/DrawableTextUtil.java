/*
 * Puts the required-field marker drawable, a 7dp square with 2dp padding, beside a TextView's
 * text, on the left or on the right.
 */
package com.belnoria.belnoria.base.kernel.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.belnoria.belnoria.base.R;
import com.tencent.cloud.iov.util.DensityUtils;

public class DrawableTextUtil {

    private DrawableTextUtil() {
    }

    /**
     * 设置*标记
     *
     * @param tv 待设置*的TextView
     */
    public static void setTextWithRequired(TextView tv) {
        // A null view is ignored.
        if (tv == null) {
            return ;
        }

        // The application context is used only for the drawable and the dp conversions.
        Context context = tv.getContext().getApplicationContext();

        Drawable rightDrawable = context.getResources().getDrawable(R.drawable.ic_required);
        // 设置 width 和 height
        rightDrawable.setBounds(0, 0, DensityUtils.dp2PxInt(context, 7), DensityUtils.dp2PxInt(context, 7));
        tv.setCompoundDrawablePadding(DensityUtils.dp2PxInt(context, 2));

        // setCompoundDrawables uses the bounds set above and replaces all four compound drawables,
        // so any right, top or bottom drawable already on the view is cleared.
        tv.setCompoundDrawables(rightDrawable, null, null, null);
    }

    /**
     * 设置右边*标记
     *
     * @param tv 待设置*的TextView
     */
    public static void setTextWithRequiredRight(TextView tv) {
        if (tv == null) {
            return ;
        }

        Context context = tv.getContext().getApplicationContext();

        Drawable rightDrawable = context.getResources().getDrawable(R.drawable.ic_required);
        // 设置 width 和 height
        rightDrawable.setBounds(0, 0, DensityUtils.dp2PxInt(context, 7), DensityUtils.dp2PxInt(context, 7));
        tv.setCompoundDrawablePadding(DensityUtils.dp2PxInt(context, 2));

        // Same as the left version but in the right slot; calling both on one view keeps only the
        // last marker.
        tv.setCompoundDrawables(null, null, rightDrawable, null);

    }
}
