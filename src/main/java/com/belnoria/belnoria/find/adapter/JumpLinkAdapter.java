/*
 * Shows each jump-link entry as a single cover image that Glide loads into the item's ImageView at
 * the screen's full pixel width. The adapter has no click handling of its own and only maps each
 * bean's cover picture to its row.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityJumpLinkBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class JumpLinkAdapter extends BaseIovAdapter<ActivityJumpLinkBean, JumpLinkAdapter.ViewHolder> {

    /**
     * Read once per adapter from the system display metrics rather than from the item's measured
     * size, so every cover is requested at the whole screen width.
     */
    int targetWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public JumpLinkAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_junp_link;
    }


    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, final ActivityJumpLinkBean module, int position) {
        // override fixes the requested width to the screen while leaving the height at
        // SIZE_ORIGINAL. DATA keeps the original source bytes in the disk cache, and a failed load
        // shows img_def.
        Glide.with(getmContext())
                .load(module.getCoverPicture())
                .override(targetWidth, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.mipmap.img_def)
                .into(holder.mIvImg);


    }


    public class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.iv_img)
        ImageView mIvImg;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
