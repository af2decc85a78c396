/*
 * Renders one news entry as a block with a cover image, a title and a social bar, all filled from
 * a NewsEntity in bindView. The click handler is set once in initView, but it reads the bound item
 * through getItem only when a tap happens. So after a recycled block is rebound, a tap opens the
 * detail page for the newly bound entry's id, along with the information section id.
 */
package com.belnoria.belnoria.find.block.Information;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.NewsEntity;

public class InformationBlockLayout extends BaseIovBlockLayout<NewsEntity> {

    @BindView(R2.id.img_cover)
    ImageView mImgCover;

    @BindView(R2.id.tv_title)
    TextView  mTvTitle;
    @BindView(R2.id.socialLayout)
    SocialLayout mSocialLayout;
    @Override
    protected int getLayoutId() {
        return R.layout.view_item_information;
    }

    @Override
    protected void initView() {
        getRootContainer().setOnClickListener(iov -> {
            ARouter.getInstance().build("/find/information_detail")
                    .withString("id", getItem().getId())
                    .withString("qd_section_id", QDEventConstant.RECOMMEND_SECTION_ID_INFORMATION)
                    .navigation();
        });
    }

    @Override
    protected void bindView(NewsEntity item, int position) {
        // The same cover placeholder drawable is passed for both the loading and the error image.
        IovImageUtils.bindImageView(getContext(),mImgCover,item.getCoverPicture(),R.mipmap.ic_cover_place,R.mipmap.ic_cover_place);
        mTvTitle.setText(item.getTitle());
        mSocialLayout.setSocialEntity(item.getSocialEntity());
    }

}
