/*
 * Shows one submitted order comment read-only: the product picture and name, three star ratings,
 * the text and its pictures. onComplete takes the comment id from the launching intent and asks
 * the presenter for the details. showDatas copies a loaded CommentEntity into the views injected
 * through the @BindView fields.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.widget.NineGridView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.CommentEntity;
import com.belnoria.belnoria.mall.presenter.impl.OrderCommentDetailsPresenter;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

public class OrderCommentDetailsView extends ComBaseIovView<OrderCommentDetailsPresenter> {

    @BindView(R2.id.iv_product)
    ImageView productIv;
    @BindView(R2.id.product_tv)
    TextView productTv;
    @BindView(R2.id.rb_production)
    IovRatingBar productRatingBar;
    @BindView(R2.id.rb_logistics)
    IovRatingBar logisticsRatingBar;
    @BindView(R2.id.rb_service)
    IovRatingBar serviceRatingBar;
    @BindView(R2.id.tv_content)
    TextView contentTv;
    @BindView(R2.id.nine_img_view)
    NineGridView nineGridView;

    /**
     * Comment id from the "id" intent extra. It is null when the extra is absent and is passed to
     * the presenter unchanged.
     */
    private String id;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_comment_details;
    }

    @Override
    public void onComplete() {
        id = getmIntent().getStringExtra("id");
        mPresenter.getDetails(id);
    }

    @Override
    public Class<OrderCommentDetailsPresenter> onCreatePresenter() {
        return OrderCommentDetailsPresenter.class;
    }

    /**
     * Fills every bound view from one CommentEntity. data must be non-null, since each getter is
     * called on it without a check. The three star values go straight into the rating bars, and
     * the image list goes to the nine-grid view.
     */
    public void showDatas(CommentEntity data){
        IovImageUtils.bindImageView(getActivity(), productIv, data.getProductPic());
        productTv.setText(data.getProductName());
        productRatingBar.setRating(data.getProductStar());
        logisticsRatingBar.setRating(data.getLogisticsStar());
        serviceRatingBar.setRating(data.getServiceStar());
        contentTv.setText(data.getContent());
        nineGridView.setNineGrid(data.getImages());
    }
}
