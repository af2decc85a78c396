/*
 * Collects three ratings, a text and optional photos for one ordered product and passes them to
 * the presenter as an OrderCommentRequest. onComplete reads the order from the intent and closes
 * the screen if the order is missing or has no id. Otherwise it seeds the request with the order
 * number and the first item's product id and SKU. Text edits update a counter, a photo result
 * refreshes the picker, and the save click validates the ratings and text before filling and
 * submitting the request.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderCommentRequest;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.presenter.impl.OrderCommentPresenter;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

import java.util.List;
import java.util.stream.Collectors;

public class OrderCommentView extends ComBaseIovView<OrderCommentPresenter> {

    /**
     * Order from the "order_key" extra. It is assigned before the null check, so it can be null
     * while the screen is closing.
     */
    private OrderDetailEntity mOrderEntity;
    /**
     * Created once in onComplete and reused. Each submit overwrites its images, stars and content,
     * while the order number, product id and SKU stay as seeded.
     */
    private OrderCommentRequest mRequest;
    @BindView(R2.id.formPicView)
    MultipleFormPicView mFormPicView;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.rb_production)
    IovRatingBar mRbProduction;
    @BindView(R2.id.rb_logistics)
    IovRatingBar mRbLogistics;
    @BindView(R2.id.rb_service)
    IovRatingBar mRbService;
    @BindView(R2.id.tv_number)
    TextView mTvNumber;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_comment;
    }

    @Override
    public void onComplete() {
        OrderDetailEntity order = (OrderDetailEntity) getmIntent().getSerializableExtra("order_key");
        mOrderEntity = order;
        // An order without an id is treated like no order: toast, finish, and return before
        // mRequest is created.
        if (null == order || TextUtils.isEmpty(order.getId())) {
            showToast("该订单后台已删除,请检查后重试!");
            finish();
            return;
        }

        // Gives the picker the two permission form types used for taking a photo and for choosing
        // from the album.
        mFormPicView.setFromTypes(ReqPermissionFormTypeEnum.商品订单评价拍照.getFormType(),
                ReqPermissionFormTypeEnum.商品订单评价从相册选择图片.getFormType());
        mRequest = new OrderCommentRequest();
        mRequest.setOrderSn(mOrderEntity.getOrderSn());

        List<GoodsOrderEntity> goodsList = mOrderEntity.getOrderItem();
        // Only the first order item is used. A null or empty list leaves the product id and SKU
        // unset on the request.
        if (null != goodsList && !goodsList.isEmpty()) {
            GoodsOrderEntity bean = goodsList.get(0);
            mRequest.setProductId(String.valueOf(bean.getProductId()));
            mRequest.setSkuCode(bean.getSkuCode());
        }
    }

    @Override
    public Class<OrderCommentPresenter> onCreatePresenter() {
        return OrderCommentPresenter.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 98: request code of the photo capture started by the picture picker
        if (98 == requestCode && Activity.RESULT_OK == resultCode) {
            mFormPicView.onAddForTakePhotoQ();
        }
    }

    @OnTextChanged(value = R2.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onEtContentChangeListener() {
        String content = mEtContent.getText().toString();
        // Shows the current length against 100, e.g. 37 characters gives "37/100". This method
        // only displays the count and does not cut the text.
        mTvNumber.setText(content.length() + "/100");
    }

    @OnClick(R2.id.stv_save)
    public void onSubmitClick() {
        // Ratings are checked in the order product, logistics, service, with 0 meaning unrated.
        // Only the first unrated one is reported.
        float productStar = mRbProduction.getRating();
        if (0F == productStar) {
            showToast("请给产品评分!");
            return;
        }

        float logisticsStar = mRbLogistics.getRating();
        if (0F == logisticsStar) {
            showToast("请给物流评分!");
            return;
        }

        float serviceStar = mRbService.getRating();
        if (0F == serviceStar) {
            showToast("请给服务评分!");
            return;
        }

        String content = mEtContent.getText().toString();
        // Empty text stops the submit. Whitespace-only text passes, because TextUtils.isEmpty
        // checks only length.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请详细描述您的原因，有助于处理售后");
            return;
        }

        List<SelectedPictureBean> list = mFormPicView.getSelectPicData();
        // Images are set only when some are picked; otherwise the request's images are cleared.
        if (null != list && !list.isEmpty()) {
            // Maps each picked picture to its path, keeping the selection order.
            List<String> images = list.stream().map(SelectedPictureBean::getPath).collect(Collectors.toList());
            mRequest.setImages(images);
        } else {
            mRequest.setImages(null);
        }
        // All request fields are written only after every check passes, so a rejected submit
        // leaves the request's previous values in place.
        mRequest.setProductStar(productStar);
        mRequest.setLogisticsStar(logisticsStar);
        mRequest.setServiceStar(serviceStar);
        mRequest.setContent(content);
        mPresenter.onSubmitComment(mRequest);
    }
}
