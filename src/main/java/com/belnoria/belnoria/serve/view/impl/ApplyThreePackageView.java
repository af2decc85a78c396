/*
 * Form screen that collects vehicle and owner details plus four photos, then hands them to the
 * presenter as one ApplyThreeRequest. onComplete creates the request and wires the four photo
 * cards. If a current vehicle exists, it then fills the text fields and the request from that
 * vehicle. Tapping the plate field opens vehicle selection, and the result comes back through
 * onActivityResult, which refills both. Each picked photo is previewed in its card and stored as
 * Base64 in the request, and onSubmit requires all four images before calling the presenter. The
 * request must exist before initView or any photo callback writes to it.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.entity.ApplyThreeRequest;
import com.belnoria.belnoria.serve.presenter.impl.ApplyThreePackagePresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.util.Base64Util;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.List;

public class ApplyThreePackageView extends BaseIovView<ApplyThreePackagePresenter> {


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

    @BindView(R2.id.tv_submit)
    TextView tv_submit;

    @BindView(R2.id.cl_id_card_front)
    CardUpdateView mCvCardFront;

    @BindView(R2.id.cl_id_card_back)
    CardUpdateView mCvCardBack;

    @BindView(R2.id.cl_car_license)
    CardUpdateView cl_car_license;

    @BindView(R2.id.cl_car_fb)
    CardUpdateView cl_car_fb;

    /**
     * Vehicle whose details fill the form, taken from VehicleUtil at start or from the
     * vehicle-selection result.
     */
    private VehicleBaseBean mModelBean;

    /**
     * Request code that ties the result in onActivityResult to the selection started in
     * onSelectCar.
     */
    private final int REQUEST_CAR_MODEL=1001;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_three_package;
    }

    @Override
    public void onComplete() {
        // initApplyView must run first because it creates request, which initView writes into;
        // reversing the order would dereference a null request.
        initApplyView();
        // Without a current vehicle the text fields and vehicle fields of the request stay empty
        // until the user picks one through the plate field.
        if (VehicleUtil.getInstance().isHasVehicle()){
            mModelBean=VehicleUtil.getInstance().getVehicleBean();
            initView();
        }
    }

    /**
     * Copies the vehicle into both the visible fields and the request; the phone comes from
     * getUserName and the client name from getOwnerName. Each call overwrites earlier vehicle
     * values but leaves the photos already in the request untouched.
     */
    private void initView() {
        mtv_car_vin.setText(mModelBean.getVin());
        mtv_car_num.setText(mModelBean.getLicensePlate());
        mtv_car_cx.setText(mModelBean.getSeriesName());
        mtv_name.setText(mModelBean.getOwnerName());
        mtv_phone.setText(mModelBean.getUserName());

        request.setVin(mModelBean.getVin());
        request.setCarType(mModelBean.getSeriesName());
        request.setCarNum(mModelBean.getLicensePlate());
        request.setPhone(mModelBean.getUserName());
        request.setClientName(mModelBean.getOwnerName());

    }

    /**
     * Single request built up across the whole form; initApplyView replaces it with a fresh
     * instance, dropping any images picked before.
     */
    ApplyThreeRequest request;

    private void initApplyView() {

        request=new ApplyThreeRequest();


        // Each card's camera button passes its own type code, which openAlbum uses to pick both
        // the preview card and the request field.
        mCvCardFront.setCameraOnClickListener(view->{
            openAlbum(2);
        });
        mCvCardBack.setCameraOnClickListener(view->{
            openAlbum(3);
        });
        cl_car_license.setCameraOnClickListener(view->{
            openAlbum(4);
        });
        cl_car_fb.setCameraOnClickListener(view->{
            openAlbum(5);
        });
    }


    // type: 2 = ID card front, 3 = ID card back, 4 = driving licence, 5 = invoice
    public void openAlbum(int type) {
        // A type outside 2 to 5 still opens the picker, but the selection is neither shown nor
        // stored.
        PicSelectorHelper pic = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        pic.openAlbum(getActivity(), 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
            @Override
            public void onSelected(List<String> list) {
                // A null or empty selection changes nothing; only the first path is used.
                if (list!=null&&!list.isEmpty()){
                    String pic = list.get(0);
                    // The Base64 text goes into the request, while the card preview is loaded by
                    // Glide straight from the file path.
                    String e64 = Base64Util.imageToBase64(pic);
                    switch (type){
                        case 2:
                            Glide.with(getActivity()).load(pic).into(mCvCardFront.getIvCard());
                            request.setidCardAImg(e64);
                            break;
                        case 3:
                            Glide.with(getActivity()).load(pic).into(mCvCardBack.getIvCard());
                            request.setidCardBImg(e64);
                            break;
                        case 4:
                            Glide.with(getActivity()).load(pic).into(cl_car_license.getIvCard());
                            request.setLicenceImg    (e64);
                            break;
                        case 5:
                            Glide.with(getActivity()).load(pic).into(cl_car_fb.getIvCard());
                            request.setInvoiceImg(e64);
                            break;
                    }

                }
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Only the four image fields are checked; the vehicle and owner fields are sent as they stand.
     */
    @OnClick(R2.id.tv_submit)
    public void onSubmit(View v){
        if (TextUtils.isEmpty(request.getidCardAImg())||TextUtils.isEmpty(request.getidCardBImg())
        ||TextUtils.isEmpty(request.getInvoiceImg())||TextUtils.isEmpty(request.getLicenceImg())){
            showToast("请上传相关信息后在提交");
            return;
        }
        // The loading view is shown before the whole request is handed to the presenter's
        // applyThree.
        showLoadingView(false,"正在上传图片");
        mPresenter.applyThree(request);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing Intent leaves the form as it is.
        if (Activity.RESULT_OK == resultCode && null != data ) {
            switch (requestCode){
                case REQUEST_CAR_MODEL:
                        // The chosen vehicle arrives as a Serializable under "details_key"; if it
                        // is null, the previously shown vehicle stays.
                        mModelBean = (VehicleBaseBean) data.getSerializableExtra("details_key");
                        if (mModelBean!=null){
                            initView();
                        }
                    break;
            }
        }
    }

    @OnClick(R2.id.mtv_car_num)
    public void onSelectCar(View v){
        // Opens the vehicle-management route with type_key true, for a result under
        // REQUEST_CAR_MODEL, so the choice returns through onActivityResult.
        ARouter.getInstance().
                build("/vehicle/path_car_manage_activity").
                withBoolean("type_key",true).
                navigation(getActivity(),REQUEST_CAR_MODEL);
    }

    @Override
    public Class<ApplyThreePackagePresenter> onCreatePresenter() {
        return ApplyThreePackagePresenter.class;
    }

    /**
     * Asks whether to abandon the unfinished form: the left button finishes the screen, and the
     * right button's handler does nothing, so the user stays on the form.
     */
    public void showCancelDialog() {
        ComTipDialog Dialog = new ComTipDialog(getActivity());
        Dialog.setTitleText("提示");
        Dialog.setContentText("您正在编辑的内容尚未完成，确认放弃么？");
        // Button labels come from the base module's string resources, not this module's.
        Dialog.setLeftBtnText(ResourcesUtils.getString(com.belnoria.belnoria.base.R.string.give_up));
        Dialog.setRightBtnText(ResourcesUtils.getString(com.belnoria.belnoria.base.R.string.editor));
        Dialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnLeftBtnClick() {
                finish();
            }

            @Override
            public void OnRightBtnClick() {

            }
        });
        Dialog.show();
    }


}
