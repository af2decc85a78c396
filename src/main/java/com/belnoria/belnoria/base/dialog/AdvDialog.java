/*
 * Displays a banner image in a centered, non-cancelable dialog. When the image is tapped, it
 * follows the banner's jump target through JumpUtils and then closes. setData stores the banner
 * and loads its cover picture with a cross-fade, and onCreate sizes the image to a square three
 * quarters of the screen width. The close icon only dismisses.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

public class AdvDialog extends BaseDialog {

    public AdvDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are disabled, so the two click handlers are the only ways
        // out.
        setCancelable(false);

        // For example, on a 1080 px wide display the image becomes 810 by 810 px. imgAdv must
        // already be bound here, or getLayoutParams fails.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.75);
        ViewGroup.LayoutParams params = this.imgAdv.getLayoutParams();
        params.width = width;
        params.height = width;
        this.imgAdv.setLayoutParams(params);
    }

    public void setData(@Nullable BannerEntity banner){
        this.banner = banner;

        // A null banner passes a null model to Glide, and the stored banner also becomes null, so
        // a later tap only dismisses.
        Glide.with(getContext())
                .asBitmap()
                .load(null == banner ? null : banner.getCoverPicture())
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(this.imgAdv);
    }

    @BindView(R2.id.imgAdv)
    ImageView imgAdv;

    @OnClick(R2.id.imgClose)
    public void onClose(@NonNull View view){
        dismiss();
    }

    @OnClick(R2.id.imgAdv)
    public void onClick(@NonNull View view){
        // The jump happens before dismiss, and a null banner skips the jump.
        if(null != this.banner){
            JumpUtils.bannerJump(this.banner);
        }
        dismiss();
    }

    private BannerEntity banner;

    @Override
    protected int getLayoutId() {
        return R.layout.adv_dialog_layout;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
