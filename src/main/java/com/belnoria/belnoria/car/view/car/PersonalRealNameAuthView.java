/*
 * Collects the front and back images of a personal ID card for a vehicle's real-name registration,
 * has their text recognized, and submits the recognized identity. onComplete reads the VIN,
 * operation type, appeal flag, ICCID, signature image and order status from the intent. It then
 * asks the presenter for the car's bind info, and for the ICCID when none was passed; setCardData
 * and setIccid take those answers. A picked image goes openAlbum → presenter upload →
 * updateImgSuccess → presenter recognition → distinguishSuccess or distinguishFail, which fill or
 * clear the shared card fields that OnClickSave sends. In these methods type 2 always means the
 * front side and 3 the back.
 */
package com.belnoria.belnoria.car.view.car;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.CarBindInfoBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.PersonalRealNameAuthPresenter;
import com.belnoria.belnoria.car.widget.ComItemView;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.kernel.model.BaseResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 个人实名认证
 */
public class PersonalRealNameAuthView extends BaseIovView<PersonalRealNameAuthPresenter> {

    @BindView(R2.id.cl_id_card_front)
    CardUpdateView mCvCardFront;
    @BindView(R2.id.cl_id_card_back)
    CardUpdateView mCvCardBack;
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.ctv_name)
    ComItemView mCtvName;
    @BindView(R2.id.ctv_card_id)
    ComItemView mCtvCardId;
    @BindView(R2.id.ctv_validity_term)
    ComItemView mCtValidityTerm;
    @BindView(R2.id.ctv_authority)
    ComItemView mCtvAuthority;
    @BindView(R2.id.ctv_address)
    ComItemView mCtvAddress;

    /**
     * Set to true only in setCardData when the bind info already holds a front image URL, and
     * reset by distinguishFail. While it is true, tapping the front camera opens the album only if
     * the order status is FAILED or opType is nonzero.
     */
    private boolean isHasIdentityCardFront = false;
    private boolean isHasIdentityCardBack = false;

    //车辆VIN
    String vin;
    //工单操作类型
    int opType;
    //客户实名图像
    private String signatureImg;
    //ICCID信息
    String iccid;
    //证件正面图片地址
    String idCardFrontUrl;
    //证件背面图片地址
    String idCardBackUrl;
    //客户名称
    String idCardName;
    //客户证件号码
    String idCardNum;
    //客户证件有效期限
    String customerCertDate;
    //客户证件地址
    String customerPosterAddress;

    //true - 客户申诉
    boolean isAppeal;
    //工单状态
    private String mAuthStatus;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_real_name_auth;
    }

    /**
     * opType defaults to 0 and isAppeal to false when the extras are absent. Both feed the
     * camera-button checks and the request sent by OnClickSave.
     */
    @Override
    public void onComplete() {
        vin = getmIntent().getStringExtra(CarModelConst.INTENT_DATA);
        opType = getmIntent().getIntExtra(CarModelConst.INTENT_DATA1, 0);
        isAppeal = getmIntent().getBooleanExtra(CarModelConst.INTENT_DATA7, false);
        iccid = getmIntent().getStringExtra(CarModelConst.INTENT_DATA2);
        signatureImg = getmIntent().getStringExtra("intent_real_name_img");
        mAuthStatus = getmIntent().getStringExtra("type_key");
        //无已有证件图片、工单失败或非首次登记时可以拍照上传
        mCvCardFront.setCameraOnClickListener(v -> {
                // The check runs at tap time, so later changes to the flags apply. Example: with a
                // stored front image, opType 0 and a status other than FAILED, the tap does
                // nothing.
                if (!isHasIdentityCardFront || (TextUtils.equals(mAuthStatus, "FAILED") || opType != 0))
                    openAlbum(2);
        });
        mCvCardBack.setCameraOnClickListener(v -> {
                if (!isHasIdentityCardBack || (TextUtils.equals(mAuthStatus, "FAILED")|| opType != 0))
                    openAlbum(3);
        });
        showLoadingView();
        mPresenter.getCarBindInfo(vin);
        // Only a null extra triggers the lookup; an empty string is kept as the ICCID.
        if (iccid == null) {
            mPresenter.isConnectCar(vin);
        }
    }


    @Override
    public Class<PersonalRealNameAuthPresenter> onCreatePresenter() {
        return PersonalRealNameAuthPresenter.class;
    }


    @OnClick(R2.id.stv_save)
    public void OnClickSave(View view) {
        // Requires the number, name, ICCID and validity date. The address and both image URLs may
        // still be null and are then put into the map as null values.
        if (!(idCardNum != null && idCardName != null && iccid != null && customerCertDate != null)) {
            ToastUtils.showShort("没有识别到身份信息");
            return;
        }

        // The recognized address fills both address keys, and the account phone fills both phone
        // keys.
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerCertAddress", customerPosterAddress);
        map.put("customerCertDate", customerCertDate);
        map.put("customerCertNumber", idCardNum);
        map.put("customerCertType", "A");  //证件类型
        map.put("customerName", idCardName);
        map.put("idCardFront", idCardFrontUrl);
        map.put("idCardBack", idCardBackUrl);
        map.put("customerPosterTelephone", AccountInfoUtils.getAccountPhone());
        map.put("customerPosterAddress", customerPosterAddress);
        map.put("vin", vin);
        map.put("currUserPhone", AccountInfoUtils.getAccountPhone());
        map.put("isAppeal", isAppeal);

        mPresenter.startVerified(iccid, opType, isAppeal, 1, idCardName, idCardNum, map);
    }
    //提供选择图片
    public void openAlbum(int type) {
        new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE)
                .openAlbum(getActivity(), 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
                    @Override
                    public void onSelected(List<String> paths) {
                        if (paths != null && !paths.isEmpty()) {
                            mPresenter.uploadImage(paths, type);
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    /**
     * Expects at least one local path. The uploaded URL is stored before recognition is requested,
     * so that the URL is the one submitted. The local file is what is displayed.
     */
    public void updateImgSuccess(List<String> imagePaths, String url, int type) {
        if (type == 2) {
            idCardFrontUrl=url;
            String imagePath = imagePaths.get(0);
            mCvCardFront.setShowShoot(false);
            mCvCardFront.setShowRemake(true);
            mPresenter.getIdCardIdentification(url,"FRONT");//正面
            Glide.with(getActivity()).load(imagePath).into(mCvCardFront.getIvCard());
        } else if (type == 3) {
            idCardBackUrl=url;
            String imagePath = imagePaths.get(0);
            mCvCardBack.setShowShoot(false);
            mCvCardBack.setShowRemake(true);
            mPresenter.getIdCardIdentification(url,"BACK");//反面
            Glide.with(getActivity()).load(imagePath).into(mCvCardBack.getIvCard());
        }

        // The tips stay visible until both URLs are non-empty. Example: after only the front is
        // uploaded, idCardBackUrl is still null, so the tips show; any type other than 2 or 3
        // shows them as well.
        if (!(type == 2 || type == 3) || TextUtils.isEmpty(idCardFrontUrl) || TextUtils.isEmpty(idCardBackUrl)) {
            mTvTips.setVisibility(View.VISIBLE);
        } else {
            mTvTips.setVisibility(View.GONE);
        }

    }

    /**
     * Data that is not an IdCardBean is handled like an empty result: the side's fields are
     * cleared, including its image URL. The remake button is kept so the user can shoot again.
     */
    public void distinguishSuccess(BaseResponse response, int type) {
        if (type == 2) {
            if (response.getData() instanceof IdCardBean) {
                setIdCardInfoFront((IdCardBean)response.getData());
            } else {
                setIdCardInfoFront(null);
                mCvCardFront.setShowShoot(false);
                mCvCardFront.setShowRemake(true);
            }

        } else if (type == 3) {
            if (response.getData() instanceof IdCardBean) {
                setIdCardInfoBack((IdCardBean)response.getData());
            } else {
                setIdCardInfoBack(null);
                mCvCardBack.setShowShoot(false);
                mCvCardBack.setShowRemake(true);
            }
        }
    }

    /**
     * On failure the has-image flag is also reset, so the camera tap opens the album again
     * whatever the order status.
     */
    public void distinguishFail(String message,int type) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
        if (type == 2) {
            isHasIdentityCardFront = false;
            mCvCardFront.showDefImg();
            setIdCardInfoFront(null);
        } else if (type == 3) {
            isHasIdentityCardBack = false;
            mCvCardBack.showDefImg();
            setIdCardInfoBack(null);
        }
    }

    /**
     * The front side supplies the number, name and address. Passing null clears them together with
     * idCardFrontUrl, so OnClickSave is refused until a new front is recognized.
     */
    public void setIdCardInfoFront(IdCardBean response) {
        if (response != null) {
            idCardNum=response.getIdNum();
            idCardName=response.getName();
            customerPosterAddress=response.getAddress();

            mCtvName.setRightTxt(response.getName());
            mCtvCardId.setRightTxt(response.getIdNum());
            mCtvAddress.setRightTxt(response.getAddress());
            mCtvName.setVisibility(View.VISIBLE);
            mCtvCardId.setVisibility(View.VISIBLE);
            mCtvAddress.setVisibility(View.VISIBLE);
        } else {
            idCardNum=null;
            idCardName=null;
            idCardFrontUrl=null;
            customerPosterAddress=null;
            mCtvAddress.setRightTxt("");
            mCtvCardId.setRightTxt("");
            mCtvAddress.setRightTxt("");
            mCtvName.setVisibility(View.GONE);
            mCtvCardId.setVisibility(View.GONE);
            mCtvAddress.setVisibility(View.GONE);
        }

    }

    /**
     * The back side supplies the issuing authority, which is only displayed, and the validity
     * date, which is stored for submission. Passing null also clears idCardBackUrl.
     */
    public void setIdCardInfoBack(IdCardBean response) {
        if (response != null) {
            mCtvAuthority.setRightTxt(response.getAuthority());
            mCtValidityTerm.setRightTxt(response.getValidDate());
            mCtvAuthority.setVisibility(View.VISIBLE);
            mCtValidityTerm.setVisibility(View.VISIBLE);
            customerCertDate=response.getValidDate();
        } else {
            idCardBackUrl=null;
            customerCertDate=null;
            mCtvAuthority.setRightTxt("");
            mCtValidityTerm.setRightTxt("");
            mCtvAuthority.setVisibility(View.GONE);
            mCtValidityTerm.setVisibility(View.GONE);
        }
    }

    /**
     * Bind info with any idType other than "PERSONAL" leaves the page unchanged. For each side
     * whose value is an http(s) URL, the method marks the image as existing and stores the URL,
     * requests recognition, and shows the image with a cross-fade. Otherwise it shows the default
     * image.
     */
    public void setCardData(CarBindInfoBean bindInfoBean) {
        //判断车辆绑定信息是否为个人类型
        if ("PERSONAL".equals(bindInfoBean.getidType())) {
            if (isUrlAddress(bindInfoBean.getIdentityCardFront())) {
                isHasIdentityCardFront = true;

                idCardFrontUrl=bindInfoBean.getIdentityCardFront();

                mPresenter.getIdCardIdentification(bindInfoBean.getIdentityCardFront(),"FRONT");

                Glide.with(getActivity())
                        .load(bindInfoBean.getIdentityCardFront())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mCvCardFront.getIvCard());
                //工单状态为FAILED或opType不为0时显示重新拍摄
                mCvCardFront.setShowShoot(false);
                // Example: with opType 0 and status FAILED the remake button shows; with opType 0
                // and any other status the stored image cannot be replaced.
                mCvCardFront.setShowRemake(TextUtils.equals(mAuthStatus, "FAILED") || opType != 0);

            } else {
                mCvCardFront.showDefImg();
            }
            if (isUrlAddress(bindInfoBean.getIdentityCardBack())) {
                isHasIdentityCardBack = true;

                idCardBackUrl=bindInfoBean.getIdentityCardBack();

                mPresenter.getIdCardIdentification(bindInfoBean.getIdentityCardBack(),"BACK");

                Glide.with(getActivity())
                        .load(bindInfoBean.getIdentityCardBack())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(mCvCardBack.getIvCard());
                //工单状态为FAILED或opType不为0时显示重新拍摄
                mCvCardBack.setShowShoot(false);
                mCvCardBack.setShowRemake(TextUtils.equals(mAuthStatus, "FAILED") || opType != 0);
            } else {
                mCvCardBack.showDefImg();
            }

            //opType不为0时 如果证件正反默认信息为空 给出提示
            if (opType != 0) {
                if (TextUtils.isEmpty(bindInfoBean.getIdentityCardFront()) || TextUtils.isEmpty(bindInfoBean.getIdentityCardBack())) {
                    mTvTips.setVisibility(View.VISIBLE);
                } else {
                    mTvTips.setVisibility(View.GONE);
                }
            }
        }
    }

    public boolean isUrlAddress(String mImage) {
        return mImage != null && (mImage.startsWith("http://") || mImage.startsWith("https://"));
    }

    /**
     * Returns the intent's intent_real_name_img extra unchanged.
     */
    public String getRealNameImg() {
        return this.signatureImg;
    }

    /**
     * Stores the ICCID only; no view shows it on this page. It is one of the four values
     * OnClickSave requires.
     */
    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
