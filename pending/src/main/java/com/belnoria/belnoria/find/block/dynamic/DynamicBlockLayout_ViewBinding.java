/*
 * Looks up each required child of the source view by id and stores it, cast to its expected type,
 * in the matching field of a DynamicBlockLayout; unbind later sets those fields back to null. The
 * constructor must run before the layout touches any of these fields. Unbind may run only once per
 * binding.
 */
package com.belnoria.belnoria.find.block.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.DynamicLabelView;

public class DynamicBlockLayout_ViewBinding implements Unbinder {
    private DynamicBlockLayout target;

    public DynamicBlockLayout_ViewBinding(DynamicBlockLayout target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
        // type; the quoted field name goes into that exception's message.
        target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mLabelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'mLabelView'", DynamicLabelView.class);
        target.mImgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'mImgGrid'", NineGridImageView.class);
        target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'mImgVideo'", ImageView.class);
        target.mImgVideoPlayer = Utils.findRequiredViewAsType(source, R.id.img_video_player, "field 'mImgVideoPlayer'", ImageView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
    }

    @Override
    public void unbind() {
        DynamicBlockLayout target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the layout from holding on to its child views after unbind.
        target.mAccountView = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mLabelView = null;
        target.mImgGrid = null;
        target.mImgVideo = null;
        target.mImgVideoPlayer = null;
        target.mTvDate = null;
        target.mSocialLayout = null;
    }
}
