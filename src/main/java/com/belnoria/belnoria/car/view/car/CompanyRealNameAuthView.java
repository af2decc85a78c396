/*
 * Runs a company real-name form that gathers four images: the ID card front, the ID card back, the
 * business licence and an authorisation letter, with type codes 2, 3, 4 and 5. Each picked image
 * goes to the presenter for upload, and updateImgSuccess stores the returned URL. For codes 2 to 4
 * it also asks the presenter for recognition, whose result lands in distinguishSuccess or
 * distinguishFail and fills or clears the bean and text rows. setCardData can pre-fill the same
 * URL fields from bound info. On save, check() needs all four URLs and three beans, then either
 * submitInfo navigates on with two maps of collected data or the presenter's startVerified is
 * called.
 */
package com.belnoria.belnoria.car.view.car;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.CarBindInfoBean;
import com.belnoria.belnoria.car.bean.ocr.BusinessLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.CompanyRealNameAuthPresenter;
import com.belnoria.belnoria.car.widget.ComItemView;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.HashMap;
import java.util.List;

/**
 * 企业实名认证
 *
 */
public class CompanyRealNameAuthView extends BaseIovView<CompanyRealNameAuthPresenter> {
    /**
     * These three flags are set only by setCardData, when the bound info already holds an http(s)
     * image, and cleared by distinguishFail. While a flag is set, tapping that card's camera opens
     * the album only if mAuthStatus is "FAILED" or opType is non-zero.
     */
    private boolean isHasIdentityCardFront = false;//是否有身份证照片
    private boolean isHasIdentityCardBack = false;//是否有身份证背面照
    private boolean isHasBusiness = false;//是否有营业执照
    @BindView(R2.id.cl_business)
    CardUpdateView mCvBusiness;//营业执照
    @BindView(R2.id.tv_business_check_title)
    TextView mTvCompanyCheckTitle;
    @BindView(R2.id.ctv_company_name)
    ComItemView mCtvCompanyName;//公司名称
    @BindView(R2.id.ctv_company_num)
    ComItemView mCtvCompanyNum;//公司编号
    @BindView(R2.id.tv_auth_cert_title)
    TextView mTvAuthCertTitle;
    @BindView(R2.id.cl_auth_cert)
    CardUpdateView mCvAuthCert;//委托书
    @BindView(R2.id.tv_id_card_title)
    TextView mTvIdCardTitle;
    @BindView(R2.id.cl_id_card_front)
    CardUpdateView mCvCardFront;
    @BindView(R2.id.cl_id_card_back)
    CardUpdateView mCvCardBack;
    @BindView(R2.id.ll_id_card)
    LinearLayout mLlIdCard;
    @BindView(R2.id.tv_card_check_title)
    TextView mTvCardCheckTitle;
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
    @BindView(R2.id.stv_save)
    ShapeTextView mStvSave;
    /**
     * The four URL fields come from uploads or from setCardData, and distinguishFail resets them
     * to null; check() needs every one of them non-null.
     */
    String mBusinessUrl;
    String mCardFrontUrl;
    String mCardBackUrl;
    String mAuthCertUrl;
    /**
     * Recognition results stay null until recognition succeeds and go back to null on failure or
     * on an unexpected data type; submitInfo reads them without a null check.
     */
    BusinessLicenseBean mBusinessInfoBean;
    IdCardBean mIdCardBackBean;
    IdCardBean mIdCardFrontBean;
    /**
     * vin, iccid and opType come from the intent in onComplete; iccid can also be set through
     * setIccid.
     */
    String vin;
    String iccid;
    /**
     * orderId is assigned only inside submitInfo, so it stays null until the first submission.
     */
    String orderId;
    private String signatureImg;
    /**
     * opType defaults to 0 when the extra is missing; any other value lets the user re-pick
     * pre-filled images.
     */
    int opType;
    boolean isAppeal;
    /**
     * Read from the "type_key" extra; the value "FAILED" unlocks re-picking of pre-filled images,
     * the same way a non-zero opType does.
     */
    private String mAuthStatus;

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_commpany_real_name_auth;
    }

    @OnClick(R2.id.stv_save)
    public void OnClickSave(View v) {
        // check() shows its own toast, so this returns without a further message.
        if (!check()) {
            return;
        }
        if (iccid != null) {
            // After one submission orderId is set, so a later save calls submitInfo again with
            // that id instead of calling startVerified.
            if (orderId != null) {
                submitInfo(orderId);
            } else {
                // The final argument 2 is the same value submitInfo passes as INTENT_DATA3.
                mPresenter.startVerified(iccid, isAppeal, opType,2);
            }

        } else {
            ToastUtils.showShort("没有识别到身份信息");
        }

    }
    @OnClick(R2.id.tv_auth_cert_template)
    public void onClickTemplate(View v) {
        mPresenter.downloadTemplate();
    }
    @Override
    public void onComplete() {
        // The extras must be read before the presenter calls below, which use vin.
        vin = getmIntent().getStringExtra(CarModelConst.INTENT_DATA);
        opType = getmIntent().getIntExtra(CarModelConst.INTENT_DATA1, 0);
        isAppeal = getmIntent().getBooleanExtra(CarModelConst.INTENT_DATA7, false);
        iccid = getmIntent().getStringExtra(CarModelConst.INTENT_DATA2);
        mAuthStatus = getmIntent().getStringExtra("type_key");
        signatureImg = getmIntent().getStringExtra("intent_real_name_img");
        showLoadingView();
        mPresenter.getCarBindInfo(vin);
        // isConnectCar is requested only when the intent carried no iccid; saving stays blocked
        // until iccid is set.
        if (iccid == null) {
            mPresenter.isConnectCar(vin);
        }

        // The first three camera buttons are locked while their card was pre-filled from bound
        // info, unless the status is "FAILED" or opType is non-zero; each passes its type code on
        // to openAlbum.
        mCvCardFront.setCameraOnClickListener(view -> {
            if (!isHasIdentityCardFront || TextUtils.equals(mAuthStatus, "FAILED") || opType != 0) {
                openAlbum(2);
            }
        });
        mCvCardBack.setCameraOnClickListener(view -> {
            if (!isHasIdentityCardBack || TextUtils.equals(mAuthStatus, "FAILED") || opType != 0) {
                openAlbum(3);
            }
        });
        mCvBusiness.setCameraOnClickListener(view -> {
            if (!isHasBusiness || TextUtils.equals(mAuthStatus, "FAILED") || opType != 0) {
                openAlbum(4);
            }

        });
        // The authorisation letter has no lock, so its camera always opens the album.
        mCvAuthCert.setCameraOnClickListener(view -> {
            openAlbum(5);
        });
         // The letter card starts in re-take mode with the shoot prompt hidden.
         mCvAuthCert.setShowRemake(true);
         mCvAuthCert.setShowShoot(false);
    }

    @Override
    public Class<CompanyRealNameAuthPresenter> onCreatePresenter() {
        return CompanyRealNameAuthPresenter.class;
    }

    /**
     * Items are checked in a fixed order and only the first missing one is reported. For example,
     * if a licence uploaded fine but recognition failed, mBusinessUrl is set but mBusinessInfoBean
     * is null, so the licence prompt shows and false is returned.
     */
    public boolean check() {
        if (mBusinessUrl==null ||mBusinessInfoBean == null) {
            ToastUtils.showShort("请上传营业执照");
            return false;
        }
        if (mCardFrontUrl==null ||mIdCardFrontBean == null) {
            ToastUtils.showShort("请上传身份证人像面");
            return false;
        }
        if (mCardBackUrl==null || mIdCardBackBean == null) {
            ToastUtils.showShort("请上传身份证国徽面");
            return false;
        }
        if (mAuthCertUrl==null) {
            ToastUtils.showShort("请上传委托书");
            return false;
        }
        return true;
    }



    /**
     * Empty or null selections are ignored; otherwise the whole list and the same type code go to
     * uploadImage.
     */
    public void openAlbum(int type) {
        new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE).openAlbum(getActivity(), 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
            @Override
            public void onSelected(List<String> photoList) {
                if (photoList != null && !photoList.isEmpty()) {
                    mPresenter.uploadImage(photoList, type);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Stores the URL for the given type and switches the card to re-take mode. For types 2 to 4 it
     * starts recognition on the uploaded URL and shows the first local path, so photoList must not
     * be empty. Only type 5 hides the loading view here, and an unknown type changes nothing.
     */
    public void updateImgSuccess(List<String> photoList, String url, int type) {
        switch (type) {
            case 2:
                mCardFrontUrl = url;
                mCvCardFront.setShowShoot(false);
                mCvCardFront.setShowRemake(true);
                mPresenter.getIdCardIdentification(url, "FRONT");
                Glide.with(getActivity()).load(photoList.get(0)).into(mCvCardFront.getIvCard());
                break;
            case 3:
                mCardBackUrl = url;
                mCvCardBack.setShowShoot(false);
                mCvCardBack.setShowRemake(true);
                mPresenter.getIdCardIdentification(url, "BACK");
                Glide.with(getActivity()).load(photoList.get(0)).into(mCvCardBack.getIvCard());
                break;
            case 4:
                mBusinessUrl = url;
                mCvBusiness.setShowShoot(false);
                mCvBusiness.setShowRemake(true);
                mPresenter.getBusinessLicenseIdentification(url);
                Glide.with(getActivity()).load(photoList.get(0)).into(mCvBusiness.getIvCard());
                break;
            case 5:
                mAuthCertUrl = url;
                hideLoadingView();
                Glide.with(getActivity()).load(photoList.get(0)).into(mCvAuthCert.getIvCard());
                break;
        }
    }

    /**
     * If the response data is not the expected bean, the info is cleared but the picture and URL
     * stay, so check() still fails for that item until a new image is recognised. Type 5 is never
     * recognised and is not handled here.
     */
    public void distinguishSuccess(BaseResponse response, int type) {
        switch (type) {
            case 2:
                if (response.getData() instanceof IdCardBean) {
                    setIdCardInfoFront((IdCardBean) response.getData());
                } else {
                    setIdCardInfoFront(null);
                    mCvCardFront.setShowShoot(false);
                    mCvCardFront.setShowRemake(true);
                }
                break;
            case 3:
                if (response.getData() instanceof IdCardBean) {
                    setIdCardInfoBack((IdCardBean) response.getData());
                } else {
                    setIdCardInfoBack(null);
                    mCvCardBack.setShowShoot(false);
                    mCvCardBack.setShowRemake(true);
                }
                break;
            case 4:
                if (response.getData() instanceof BusinessLicenseBean) {
                    setBusinessInfo((BusinessLicenseBean) response.getData());
                }else {
                    setBusinessInfo(null);
                }
                break;
        }

    }

    /**
     * An empty message falls back to a generic toast.
     */
    public void distinguishFail(String msg, int type) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort("图片识别失败");
        } else {
            ToastUtils.showShort(msg);
        }
        // Clearing the URL, the pre-filled flag, the image and the info returns the card to its
        // empty state, which also unlocks its camera button.
        switch (type) {
            case 2:
                mCardFrontUrl = null;
                isHasIdentityCardFront = false;
                mCvCardFront.showDefImg();
                setIdCardInfoFront(null);
                break;
            case 3:
                mCardBackUrl = null;
                isHasIdentityCardBack = false;
                mCvCardBack.showDefImg();
                setIdCardInfoBack(null);
                break;
            case 4:
                mBusinessUrl = null;
                isHasBusiness = false;
                mCvBusiness.showDefImg();
                setBusinessInfo(null);
                break;
        }
    }

    /**
     * Keeps the bean for check() and submitInfo, then shows the name, ID number and address rows,
     * or hides them on null.
     */
    public void setIdCardInfoFront(IdCardBean response) {
        mIdCardFrontBean = response;
        if (response != null) {
            // The shared check title is shown when either side is recognised; neither null branch
            // hides it again.
            mTvCardCheckTitle.setVisibility(View.VISIBLE);
            mCtvName.setRightTxt(response.getName());
            mCtvCardId.setRightTxt(response.getIdNum());
            mCtvAddress.setRightTxt(response.getAddress());
            mCtvName.setVisibility(View.VISIBLE);
            mCtvCardId.setVisibility(View.VISIBLE);
            mCtvAddress.setVisibility(View.VISIBLE);
        } else {
            mCtvAddress.setRightTxt("--");
            mCtvCardId.setRightTxt("--");
            mCtvAddress.setRightTxt("--");
            mCtvName.setVisibility(View.GONE);
            mCtvCardId.setVisibility(View.GONE);
            mCtvAddress.setVisibility(View.GONE);
        }


    }

    /**
     * Back side: keeps the bean, whose validity date submitInfo uses, and shows or hides the
     * authority and validity rows.
     */
    public void setIdCardInfoBack(IdCardBean response) {
        mIdCardBackBean = response;
        if (response != null) {
            mTvCardCheckTitle.setVisibility(View.VISIBLE);
            mCtvAuthority.setRightTxt(response.getAuthority());
            mCtValidityTerm.setRightTxt(response.getValidDate());
            mCtvAuthority.setVisibility(View.VISIBLE);
            mCtValidityTerm.setVisibility(View.VISIBLE);
        } else {
            mCtvAuthority.setRightTxt("--");
            mCtValidityTerm.setRightTxt("--");
            mCtvAuthority.setVisibility(View.GONE);
            mCtValidityTerm.setVisibility(View.GONE);
        }

    }

    /**
     * On null the licence title is hidden as well, unlike the ID card title.
     */
    public void setBusinessInfo(BusinessLicenseBean response) {
        mBusinessInfoBean = response;
        if (response != null) {
            mTvCompanyCheckTitle.setVisibility(View.VISIBLE);
            mCtvCompanyName.setRightTxt(response.getName());
            mCtvCompanyNum.setRightTxt(response.getRegNum());
            mCtvCompanyName.setVisibility(View.VISIBLE);
            mCtvCompanyNum.setVisibility(View.VISIBLE);
        } else {
            mCtvCompanyName.setRightTxt("");
            mCtvCompanyNum.setRightTxt("");
            mCtvCompanyName.setVisibility(View.GONE);
            mCtvCompanyNum.setVisibility(View.GONE);
            mTvCompanyCheckTitle.setVisibility(View.GONE);
        }
    }

    public void setCardData(CarBindInfoBean bean) {
        // Personal bindings leave every card as it is.
        if ("PERSONAL".equals(bean.getidType())) {
            return;
        }
        // For each http(s) image, the flag is set, the URL is taken as already uploaded,
        // recognition is started on it and the image loads with a cross-fade. Re-take is offered
        // only when the status is "FAILED" or opType is non-zero, which matches the camera lock in
        // onComplete.
        if (isUrlAddress(bean.getIdentityCardFront())) {
            isHasIdentityCardFront = true;
            mCardFrontUrl = bean.getIdentityCardFront();
            mPresenter.getIdCardIdentification(bean.getIdentityCardFront(), "FRONT");
            Glide.with(getActivity()).load(bean.getIdentityCardFront()).transition(DrawableTransitionOptions.withCrossFade()).into(mCvCardFront.getIvCard());
            mCvCardFront.setShowShoot(false);
            mCvCardFront.setShowRemake(TextUtils.equals(mAuthStatus, "FAILED") || opType != 0 ? true : false);
        } else {
            mCvCardFront.showDefImg();

        }
        if (isUrlAddress(bean.getIdentityCardBack())) {
            isHasIdentityCardBack = true;
            mCardBackUrl = bean.getIdentityCardBack();
            mPresenter.getIdCardIdentification(bean.getIdentityCardBack(), "BACK");
            Glide.with(getActivity()).load(bean.getIdentityCardBack()).transition(DrawableTransitionOptions.withCrossFade()).into(mCvCardBack.getIvCard());
            mCvCardBack.setShowShoot(false);
            mCvCardBack.setShowRemake(TextUtils.equals(mAuthStatus, "FAILED") || opType != 0 ? true : false);
        } else {
            mCvCardBack.showDefImg();
        }
        // The licence has no else branch, so a missing licence URL leaves the card untouched
        // instead of resetting it.
        if (isUrlAddress(bean.getBusinessLicense())) {
            isHasBusiness = true;
            mBusinessUrl = bean.getBusinessLicense();
            Glide.with(getActivity()).load(bean.getBusinessLicense()).transition(DrawableTransitionOptions.withCrossFade()).into(mCvBusiness.getIvCard());
            // Name and number from the bound info are shown at once, only when both are present;
            // recognition below may overwrite them.
            if (bean.getidCardName() != null && bean.getidNum() != null) {
                mCtvCompanyName.setRightTxt(bean.getidCardName());
                mCtvCompanyNum.setRightTxt(bean.getidNum());
                mCtvCompanyName.setVisibility(View.VISIBLE);
                mCtvCompanyNum.setVisibility(View.VISIBLE);
            }
            mPresenter.getBusinessLicenseIdentification(bean.getBusinessLicense());
            mCvBusiness.setShowShoot(false);
            mCvBusiness.setShowRemake(TextUtils.equals(mAuthStatus, "FAILED")||opType !=0?true:false);
        }
    }

    /**
     * 是否是网络链接
     *
     * @param imageUrl 链接地址
     * @return 布尔值
     */
    public boolean isUrlAddress(String imageUrl) {
        return imageUrl != null && (imageUrl.startsWith("http://") || imageUrl.startsWith("https://"));
    }

    /**
     * Needs all three beans non-null, which OnClickSave guarantees through check(); any other
     * caller must do the same. The licence address fills four different address keys.
     */
    public void submitInfo(String orderId) {
        this.orderId = orderId;
        HashMap<String, Object> companyInfo = new HashMap<>();
        companyInfo.put("companyAuthorizePic", mAuthCertUrl);
        companyInfo.put("companyCertAddress",mBusinessInfoBean.getAddress());
        companyInfo.put("companyCertNumber",mBusinessInfoBean.getRegNum());
        companyInfo.put("companyCertType","I");
        companyInfo.put("companyIdPhoto",mBusinessUrl);
        companyInfo.put("companyName",mBusinessInfoBean.getName());
        companyInfo.put("companyPosterAddress",mBusinessInfoBean.getAddress());
        companyInfo.put("orderId", orderId);
        // orderInfo combines ID card data, the licence address, the account phone, the vin and the
        // appeal flag.
        HashMap<String, Object> orderInfo = new HashMap<>();
        orderInfo.put("corporateCardholderDate", mIdCardBackBean.getValidDate());
        orderInfo.put("corporationCertAddress", mBusinessInfoBean.getAddress());
        orderInfo.put("corporationCertNumber", mIdCardFrontBean.getIdNum());
        orderInfo.put("corporationCertType","A");
        orderInfo.put("corporationName", mIdCardFrontBean.getName());
        orderInfo.put("corporationPosterAddress", mBusinessInfoBean.getAddress());
        orderInfo.put("corporationTelephone", AccountInfoUtils.getAccountPhone());

        orderInfo.put("idCardFront", mCardFrontUrl);
        orderInfo.put("idCardBack", mCardBackUrl);
        orderInfo.put("orderId", orderId);
        orderInfo.put("vin", vin);
        orderInfo.put("currUserPhone", AccountInfoUtils.getAccountPhone());
        orderInfo.put("isAppeal", isAppeal);

        // Both maps go on as Serializable extras, together with the name and ID number from the
        // front side, opType, isAppeal, the signature image and iccid.
        ARouter.getInstance().build("/vehicle/path_personal_detection_activity").withString(CarModelConst.INTENT_DATA, orderId)
                .withSerializable(CarModelConst.INTENT_DATA1, mIdCardFrontBean.getName())
                .withString(CarModelConst.INTENT_DATA2, mIdCardFrontBean.getIdNum())
                .withInt(CarModelConst.INTENT_DATA3, 2)
                .withSerializable(CarModelConst.INTENT_DATA4, companyInfo)
                .withSerializable(CarModelConst.INTENT_DATA5, orderInfo)
                .withInt(CarModelConst.INTENT_DATA6,opType)
                .withBoolean(CarModelConst.INTENT_DATA7,isAppeal)
                .withString("intent_real_name_img", signatureImg)
                .withString("INTENT_ICC_ID",iccid).navigation();
    }


}
