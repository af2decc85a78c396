/*
 * Builds a return-and-refund or exchange application for one order from intent extras, collects a
 * reason and proof pictures, and submits it through the presenter. onComplete must run first: it
 * reads the extras and fixes the service type on a fresh RefundRequest. For exchanges only, it
 * also asks the presenter for product details, which come back through setGoodsDetail. In exchange
 * mode the reason row opens a goods-type dialog whose confirm callback stores the chosen material
 * and count, and onSubmitClick copies those, the text and the picture paths into the same request
 * before calling applyRefund.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.OrderSubStatusEnum;
import com.belnoria.belnoria.mall.dialog.GoodsTypeDialog;
import com.belnoria.belnoria.mall.entity.GoodMallDetailBean;
import com.belnoria.belnoria.mall.entity.MaterialMallBean;
import com.belnoria.belnoria.mall.entity.RefundRequest;
import com.belnoria.belnoria.mall.listener.RoleInfoBean;
import com.belnoria.belnoria.mall.presenter.impl.RefundPresenter;
import com.belnoria.belnoria.mall.widget.MallSelectLabel;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 退货退款
 */
public class RefundView extends ComBaseIovView<RefundPresenter> {

    @BindView(R2.id.ll_select_reason)
    LinearLayout mLlSelectReason;
    @BindView(R2.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.formPicView)
    MultipleFormPicView mFormPicView;
    private GoodsTypeDialog mGoodsTypeDialog;
    /**
     * True for refund, which is also the default when the "refund" extra is missing, and false for
     * exchange; it decides the service type, whether the reason row is shown and what
     * onSubmitClick requires.
     */
    private boolean mIsRefund;

    private RefundRequest mRequest;
    private String mOrderId;
    private GoodMallDetailBean mDetailBean;
    /**
     * Quantity chosen in the goods-type dialog; only its confirm callback sets it, and only
     * exchange mode reads it.
     */
    private int count;
    private MaterialMallBean mMaterialBean;

    private String productId;
    String orderStatus;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_refund;
    }

    @Override
    public void onComplete() {
        mIsRefund = getmIntent().getBooleanExtra("refund", true);
        mOrderId = getmIntent().getStringExtra("id");
        productId = getmIntent().getStringExtra("selected_key");
        orderStatus = getmIntent().getStringExtra("sc_from");
        // Without an order id nothing can be submitted, so the screen closes before the request or
        // any view state is set up.
        if (TextUtils.isEmpty(mOrderId)) {
            showToast("该订单不存在,请检查后重试!");
            finish();
            return;
        }
        if (mIsRefund) {
            // Refunds need no replacement product, so the row that opens the goods dialog is
            // hidden and no detail request is made.
            mLlSelectReason.setVisibility(View.GONE);
        } else {
            mPresenter.getGoodsDetail(productId);
        }
        mRequest = new RefundRequest();
        mRequest.setOrderId(mOrderId);
        String serviceType;
        if (mIsRefund) {
            // Example: a refund whose "sc_from" equals the to-send-the-goods status gets
            // ONLY_REFUND; any other status, a missing extra included, gets
            // REFUND_AND_RETURN_THE_PRODUCT; every exchange gets EXCHANGE_GOODS whatever the
            // status.
            if (TextUtils.equals(OrderSubStatusEnum.TO_SEND_THE_GOODS.getStatus(), orderStatus)) {
                //待发货，仅退款
                serviceType = "ONLY_REFUND";
            } else {
                serviceType = "REFUND_AND_RETURN_THE_PRODUCT";
            }
        } else {
            serviceType = "EXCHANGE_GOODS";
        }
        mRequest.setServiceType(serviceType);
    }

    @Override
    public Class<RefundPresenter> onCreatePresenter() {
        return RefundPresenter.class;
    }

    //商品详情
    public void setGoodsDetail(GoodMallDetailBean detailBean) {
        // Presenter callback for getGoodsDetail. Role values are applied before the bean is
        // stored, and a null bean is stored as well, so onSelectReasonClick later shows its own
        // failure toast.
        setRolePrice(detailBean);
        this.mDetailBean = detailBean;
        if (detailBean == null) {
            StateToast.show(getActivity(), "获取商品信息失败");
        }
    }

    /**
     * Overwrites the bean's pay type, sale price and available points, and those of each material,
     * with the values from its role info when that info is present; entries without role info keep
     * their own values.
     */
    private void setRolePrice(GoodMallDetailBean detailBean) {
        if (detailBean == null) return;
        if (detailBean.getRoleInfo() != null) {
            detailBean.setPayType(detailBean.getRoleInfo().getPayType());
            detailBean.setSalePrice((int) detailBean.getRoleInfo().getSalePrice());
            detailBean.setAvailableIntegral(detailBean.getRoleInfo().getAvailableIntegral());
        }
        if (detailBean.getMaterials() != null) detailBean.getMaterials().forEach(material -> {
            if (material.getRoleInfo() != null) {
                RoleInfoBean roleInfo = material.getRoleInfo();
                material.setSalePrice(roleInfo.getSalePrice());
                material.setAvailableIntegral(roleInfo.getAvailableIntegral());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍照返回后添加图片
        if (98 == requestCode) {
            mFormPicView.onAddForTakePhotoQ();
        }
    }

    @OnClick(R2.id.ll_select_reason)
    public void onSelectReasonClick() {
        // mDetailBean stays null until setGoodsDetail delivers a non-null bean, which covers a
        // click before the detail request returns or after it failed.
        if (mDetailBean == null) {
            showToast("商品信息获取失败");
            return;
        }
        // The dialog is built once and reused, so its bean, preselection and listeners are those
        // of the first click; a detail bean delivered later does not reach an existing dialog.
        if (mGoodsTypeDialog == null) {
            mGoodsTypeDialog = new GoodsTypeDialog(getActivity());
            mGoodsTypeDialog.setCountVisible(false);
            mGoodsTypeDialog.setGoodMallBean(mDetailBean);
            // Preselects the first material only when the list has entries, so a null or empty
            // list leaves nothing selected.
            if(mDetailBean.getMaterials() != null && !mDetailBean.getMaterials().isEmpty()) {
                mGoodsTypeDialog.setSelectPosition(0);
            }
            mGoodsTypeDialog.setDataChangeListener((MallSelectLabel.DataChangeListener<MaterialMallBean>) bean -> {
            });
            mGoodsTypeDialog.setShowType(GoodsTypeDialog.ShowType.BUY_NOW);
            // The lambda parameters shadow the fields, which is why the assignments below use
            // this; a null material, a failed login check or the vehicle restriction leaves the
            // previous choice untouched.
            mGoodsTypeDialog.setOnClickListener((position, mMaterialBean, count) -> {
                if (mMaterialBean == null) return;
                //检查登录
                if (!LoginManager.getInstance().checkAndStartLogin()) {
                    return;
                }
                // If either flag is null, no vehicle restriction applies.
                // A positive ifPointVin together with ifPointVinLet equal to 0 blocks the
                // choice for the user's vehicle.
                if (mDetailBean.getIfPointVin() != null && mDetailBean.getIfPointVinLet() != null
                        && mDetailBean.getIfPointVin() > 0 && mDetailBean.getIfPointVinLet().equals(0)) {
                    showToast("您的爱车不支持当前权益商品购买!");
                    return;
                }

                this.mMaterialBean = mMaterialBean;
                this.count = count;
                // An empty material name clears the label instead of leaving text from an earlier
                // pick.
                if (TextUtils.isEmpty(this.mMaterialBean.getMaterialName())) {
                    mTvGoodsName.setText(null);
                } else {
                    mTvGoodsName.setText(String.format("%s", this.mMaterialBean.getMaterialName()));
                }
            });
        }
        mGoodsTypeDialog.show();
    }

    @OnClick(R2.id.stv_save)
    public void onSubmitClick() {
        // Exchanges need a material from the dialog; its SKU and count go into the request before
        // the reason check, so they stay set even if that check then stops submission.
        if (!mIsRefund) {
            if (mMaterialBean == null) {
                showToast("请选择需要更换的新商品");
                return;
            }
            mRequest.setSkuCode(mMaterialBean.getSkuCode());
            mRequest.setProductQuantity(count);
        }
        String content = mEtContent.getText().toString();
        // An empty reason stops submission in either mode.
        if (TextUtils.isEmpty(content)) {
            showToast(String.format("请填写申请%s的原因", mIsRefund ? "退货退款" : "换货"));
            return;
        }
        List<SelectedPictureBean> pictures = mFormPicView.getSelectPicData();
        mRequest.setDescription(content);
        // Only picture paths are sent; a null picture list becomes a null proof list rather than
        // an empty one.
        mRequest.setProofPics(pictures != null ?
                pictures.stream().map(SelectedPictureBean::getPath).collect(Collectors.toList())
                : null);
        // The same request object is reused across taps, so fields set by an earlier attempt
        // remain in it.
        mPresenter.applyRefund(mRequest);
    }

}
