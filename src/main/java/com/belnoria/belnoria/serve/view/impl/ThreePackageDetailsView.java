/*
 * Shows the details of one stored application, found by the "id" intent extra, and lets the user
 * edit and resubmit it when its status is "0". onComplete asks the presenter for the record, and
 * showDetail fills the form. showDetail always resets the screen to read-only first, and only
 * status "0" turns editing back on. While editing is on, mThreeRequest gathers the chosen images
 * as Base64 and the car picked on the car-selection screen, and the submit button sends it with
 * the id. Editing depends on mThreeRequest, which exists only between initListener and the next
 * clearListener.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.entity.ApplyThreeRequest;
import com.belnoria.belnoria.serve.entity.ThreeListBean;
import com.belnoria.belnoria.serve.presenter.impl.ThreePackageDetailsPresenter;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.util.Base64Util;

import java.util.List;

public class ThreePackageDetailsView extends ComBaseIovView<ThreePackageDetailsPresenter> {
    @BindView(R2.id.mtv_car_vin)
    MultipleFormTextView mtv_car_vin;
    @BindView(R2.id.mtv_car_num)
    MultipleFormTextView mtv_car_num;
    @BindView(R2.id.mtv_car_cx)
    MultipleFormTextView mtv_car_cx;
    @BindView(R2.id.mtv_name)
    MultipleFormTextView mtv_name;
    @BindView(R2.id.mtv_phone)
    MultipleFormTextView mtv_phone;
    @BindView(R2.id.mtv_jg)
    MultipleFormTextView mtv_jg;
    @BindView(R2.id.cl_id_card_front)
    CardUpdateView mCvCardFront;//上传身份证正面
    @BindView(R2.id.cl_id_card_back)
    CardUpdateView mCvCardBack;//上传身份证反面
    @BindView(R2.id.cl_car_license)
    CardUpdateView cl_car_license;//上传车辆证件正面
    @BindView(R2.id.cl_car_fb)
    CardUpdateView cl_car_fb;//上传发票
    @BindView(R2.id.tv_submit)
    TextView mTvBtnSubmit;
    /**
     * Record id from the "id" extra; onClickUpdate copies it into the request so the presenter
     * updates this record.
     */
    String mDetailId;
    /**
     * Non-null only while the screen is editable (status "0"); openAlbum, initView and
     * onClickUpdate all write to it.
     */
    private ApplyThreeRequest mThreeRequest;
    /**
     * Request code for the car-selection screen, matched again in onActivityResult.
     */
    private final int REQUEST_CAR_MODEL = 1001;
    /**
     * Last car returned by the car-selection screen; overwritten, possibly with null, on every OK
     * result that carries data.
     */
    private VehicleBaseBean mModelBean;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_three_package_details;
    }

    @Override
    public void onComplete() {
        // The id can be null if the extra is absent; it is passed to the presenter unchecked.
        mDetailId = getmIntent().getStringExtra("id");
        showLoadingView();
        mPresenter.getDetail(mDetailId);
    }

    @Override
    public Class<ThreePackageDetailsPresenter> onCreatePresenter() {
        return ThreePackageDetailsPresenter.class;
    }

    public void showDetail(ThreeListBean threeListBean) {
        // The four cards show the stored server images with a cross-fade; in edit mode, openAlbum
        // later replaces them with local picks.
        Glide.with(getActivity()).load(threeListBean.getIdCardAImgFileUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(mCvCardFront.getIvCard());
        Glide.with(getActivity()).load(threeListBean.getIdCardBImgFileUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(mCvCardBack.getIvCard());
        Glide.with(getActivity()).load(threeListBean.getLicenceImgFileUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(cl_car_license.getIvCard());
        Glide.with(getActivity()).load(threeListBean.getInvoiceImgFileUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(cl_car_fb.getIvCard());

        mtv_car_vin.setText(threeListBean.getVin());
        mtv_car_num.setText(threeListBean.getCarNum());
        mtv_car_cx.setText(threeListBean.getCarType());
        mtv_name.setText(threeListBean.getClientName());
        mtv_phone.setText(threeListBean.getPhone());

        // Reset to read-only before the status is checked, so a reload of a record that is no
        // longer status "0" drops the old listeners, the submit button and any unsent request.
        clearListener();
        // A status other than "0", "1" or "2" leaves the result field with whatever text it
        // already had.
        switch (threeListBean.getStatus()) {
            // Status "0": the result field shows the notes and the form becomes editable with a
            // new, empty request.
            case "0":
                mtv_jg.setText(threeListBean.getNotes());
                mTvBtnSubmit.setVisibility(View.VISIBLE);
                initListener();
                break;
            // Status "1": the notes are shown read-only.
            case "1":
                mtv_jg.setText(threeListBean.getNotes());
                break;
            // Status "2" shows a fixed pending label instead of the notes.
            case "2"://审核中
                mtv_jg.setText("待审核");
                break;
        }

    }

    @OnClick(R2.id.tv_submit)
    public void onClickUpdate() {
        // The loading view stays up until the presenter reacts to the update call.
        showLoadingView(false,"正在上传图片");
        // Fields the user did not touch (for example, an image that was not re-picked) are never
        // set on this request; only the id is always set here.
        mThreeRequest.setId(mDetailId);
        mPresenter.updateThreePackage(mThreeRequest);
    }

    /**
     * Each call builds a fresh request, so picks made before a reload are discarded.
     */
    private void initListener() {
        mThreeRequest = new ApplyThreeRequest();
        // The codes 2 to 5 match the cases in openAlbum: front ID card, back ID card, vehicle
        // licence, invoice.
        mCvCardFront.setCameraOnClickListener(view -> openAlbum(2));
        mCvCardBack.setCameraOnClickListener(view -> openAlbum(3));
        cl_car_license.setCameraOnClickListener(view -> openAlbum(4));
        cl_car_fb.setCameraOnClickListener(view -> openAlbum(5));
        // Only the plate field opens car selection, but the chosen car also fills VIN, model, name
        // and phone in initView.
        mtv_car_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through onActivityResult with REQUEST_CAR_MODEL.
                ARouter.getInstance().build("/vehicle/path_car_manage_activity")
                        .withBoolean("type_key", true) //跳转选择车辆信息界面
                        .navigation(getActivity(), REQUEST_CAR_MODEL);
            }
        });
    }

    /**
     * Puts the form in read-only mode: it hides submit, removes every edit listener and drops the
     * request. Any later submit or car pick therefore needs initListener first.
     */
    private void clearListener() {
        mTvBtnSubmit.setVisibility(View.GONE);
        mCvCardFront.setCameraOnClickListener(null);
        mCvCardBack.setCameraOnClickListener(null);
        cl_car_license.setCameraOnClickListener(null);
        cl_car_fb.setCameraOnClickListener(null);
        mtv_car_num.setOnClickListener(null);
        mThreeRequest = null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data are ignored.
        if (Activity.RESULT_OK == resultCode && null != data) {
            switch (requestCode) {
                case REQUEST_CAR_MODEL:
                    // The assignment runs before the null check, so a result without "details_key"
                    // clears mModelBean and leaves the form unchanged.
                    if (null != (mModelBean =
                            (VehicleBaseBean) data.getSerializableExtra("details_key"))) {
                        initView();
                    }
                    break;
            }
        }
    }

    /**
     * Needs mThreeRequest to be non-null. That holds because car selection can only start from the
     * listener that initListener sets. Phone is taken from the bean's user name and client name
     * from its owner name, both on screen and in the request.
     */
    private void initView() {
        mtv_car_vin.setText(mModelBean.getVin());
        mtv_car_num.setText(mModelBean.getLicensePlate());
        mtv_car_cx.setText(mModelBean.getSeriesName());
        mtv_name.setText(mModelBean.getOwnerName());
        mtv_phone.setText(mModelBean.getUserName());
        mThreeRequest.setVin(mModelBean.getVin());
        mThreeRequest.setCarType(mModelBean.getSeriesName());
        mThreeRequest.setCarNum(mModelBean.getLicensePlate());
        mThreeRequest.setPhone(mModelBean.getUserName());
        mThreeRequest.setClientName(mModelBean.getOwnerName());

    }

    /**
     * Picks an image from the album and shows it in the card that matches type. It also stores a
     * Base64 copy in the matching request field, so the request carries image data rather than a
     * path.
     */
    public void openAlbum(final int type) {
        new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE)
                .openAlbum(getActivity(), 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
                    @Override
                    public void onSelected(List<String> list) {
                        // Only the first returned path is used; a null or empty selection changes
                        // nothing.
                        if (null != list && !list.isEmpty()) {
                            String url = list.get(0);
                            // Conversion happens before the switch, so a type outside 2 to 5 still
                            // converts the file but stores nothing.
                            String base64Data = Base64Util.imageToBase64(url);
                            switch (type) {
                                case 2:
                                    Glide.with(getActivity()).load(url).into(mCvCardFront.getIvCard());
                                    mThreeRequest.setidCardAImg(base64Data);
                                    break;
                                case 3:
                                    Glide.with(getActivity()).load(url).into(mCvCardBack.getIvCard());
                                    mThreeRequest.setidCardBImg(base64Data);
                                    break;
                                case 4:
                                    Glide.with(getActivity()).load(url).into(cl_car_license.getIvCard());
                                    mThreeRequest.setLicenceImg(base64Data);
                                    break;
                                case 5:
                                    Glide.with(getActivity()).load(url).into(cl_car_fb.getIvCard());
                                    mThreeRequest.setInvoiceImg(base64Data);
                                    break;
                            }
                        }
                    }

                    // A failed pick leaves both the card image and the request unchanged.
                    @Override
                    public void onError() {
                    }
                });
    }

}
