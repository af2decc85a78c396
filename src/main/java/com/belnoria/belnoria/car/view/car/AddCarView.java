/*
 * Runs the add-vehicle screen. The user uploads identity papers (both sides of an ID card, or a
 * business licence when the applicant is a company) and either a vehicle licence or a purchase
 * invoice. Each image comes back through onActivityResult, is uploaded by the presenter, and is
 * then sent for text recognition from updateImgSuccess. The results land in distinguishSuccess or
 * distinguishFail, which fill the rows and rebuild the shared carInfoTempBean. The save button
 * acts on bindType: submit runs check and then a bind-status query whose reply leads to bindCar,
 * manualReview, an unbind flow or finishing.
 */
package com.belnoria.belnoria.car.view.car;

import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.belnoria.bean.map.ActivityDistributorEntity;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.ocr.BusinessLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.CarInfoTempBean;
import com.belnoria.belnoria.car.bean.ocr.CarLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.AddCarPresenter;
import com.belnoria.belnoria.car.view.car.interf.IAddCarView;
import com.belnoria.belnoria.car.widget.ComItemView;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.ColorClickableSpan;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the IAddCarView callbacks that the presenter calls after uploads, recognition and
 * bind-status checks. It hands the presenter class to the base view through onCreatePresenter and
 * reaches it through mPresenter.
 */
public class AddCarView extends BaseIovView<AddCarPresenter> implements IAddCarView {
    /**
     * ButterKnife annotations take R2 ids because library-module R ids are not compile-time
     * constants; the plain R ids are used everywhere else.
     */
    @BindView(R2.id.llIdCard)
    LinearLayout mLlIdCard;
    @BindView(R2.id.cvBusiness)
    CardUpdateView mCvBusiness;
    @BindView(R2.id.tvCheckTitle)
    TextView mTvCheckTitle;
    @BindView(R2.id.ctvName)
    ComItemView mCtvName;
    @BindView(R2.id.ctvCardId)
    ComItemView mCtvCardId;
    @BindView(R2.id.ctvAddress)
    ComItemView mCtvAddress;
    @BindView(R2.id.cvCardFront)
    CardUpdateView mCvCardFront;
    @BindView(R2.id.tvIdentity)
    TextView mTvIdentity;
    @BindView(R2.id.cvCardBack)
    CardUpdateView mCvCardBack;
    @BindView(R2.id.ctvAuthority)
    ComItemView mCtvAuthority;
    @BindView(R2.id.ctvValidityTerm)
    ComItemView mCtValidityTerm;
    @BindView(R2.id.rbCarLicense)
    RadioButton mRbCarLicense;
    @BindView(R2.id.rbCarInvoice)
    RadioButton mRbCarInvoice;
    /**
     * One card view is shared by the vehicle licence and the purchase invoice, so the radio
     * buttons switch its card type, default image and label.
     */
    @BindView(R2.id.cvLicense)
    CardUpdateView mCvLicense;
    @BindView(R2.id.ctvCarUserName)
    ComItemView mCtvCarUserName;
    @BindView(R2.id.ctvCarNo)
    ComItemView mCtvCarNo;
    @BindView(R2.id.ctvEngine)
    ComItemView mCtvEngine;
    @BindView(R2.id.ctvInvoiceDate)
    ComItemView mCtvInvoiceDate;
    /**
     * Tapping this row or the service-station row opens a picker, and onActivityResult stores the
     * picked code and name.
     */
    @BindView(R2.id.ctvDistributor)
    ComItemView mCtvDistributor;
    @BindView(R2.id.ctvServiceStation)
    ComItemView mCtvServiceStation;
    @BindView(R2.id.stvSave)
    ShapeTextView mStvSave;

    BusinessLicenseBean businessInfo;
    /**
     * Holds the vehicle data, taken from the licence (src 0) or from the invoice (src 1). It is
     * rebuilt on each recognition result and set to null when that document is cleared. bindCar,
     * manualReview and the unbind flow read their vehicle parameters only from here.
     */
    CarInfoTempBean carInfoTempBean;
    /**
     * Raw invoice recognition result, keyed by the Chinese field labels that setCarInvoiceInfo and
     * check look up.
     */
    Map<String, String> buyInvoiceInfos;
    CarLicenseBean.FrontInfoBean carLicenseBean;
    IdCardBean idCardFront, idCardBack;
    /**
     * Remote URLs returned by upload for each document. Null means the document was never uploaded
     * or its recognition failed, and check treats null as missing.
     */
    String carLicenceUrl, buyInvoiceUrl, cardFrontUrl, cardBackUrl, businessUrl;
    /**
     * Local image paths are kept so that switching between licence and invoice can redisplay the
     * earlier picture without a new upload.
     */
    String carLicencePath, buyInvoicePath;
    /**
     * Any non-zero value takes the company branches throughout, because the code only ever tests
     * for 0.
     */
    int type = 0;//0：申请人是个人 1：申请人企业
    int bindType = 0;//0 绑定 1.申请解绑原车主  2.完成  3.转人工审核 4申请认证中
    /**
     * Checked before it is incremented in submitCountAdd, so the third counted failure in a row
     * switches the button to manual review.
     */
    int submitCount = 0;//提交次数 < 2 重试   >=2 转人工
    /**
     * These values are sent only inside the carInfoTempBean block of bindCar and manualReview, so
     * they are dropped when no vehicle data exists.
     */
    String distributorCode, distributorName, serviceStationCode, serviceStationName;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_car;
    }

    @Override
    public void onComplete() {
        // A missing intent extra defaults to 0, so the screen opens in individual mode.
        type = getmIntent().getIntExtra(CarModelConst.INTENT_DATA, 0);
        initView();
    }

    public void initView() {
        // The name and id rows are reused: they show the ID-card name and number for individuals,
        // and the company name and registration code for companies.
        if (type == 0) {
            mLlIdCard.setVisibility(View.VISIBLE);
            mCvBusiness.setVisibility(View.GONE);
            mTvIdentity.setText("身份证上传");
            mCtvName.setLeftTxt("姓名");
            mCtvCardId.setLeftTxt("身份证号");
        } else {
            mLlIdCard.setVisibility(View.GONE);
            mCvBusiness.setVisibility(View.VISIBLE);
            mTvIdentity.setText("营业执照上传");
            mCtvName.setLeftTxt("企业名称");
            mCtvCardId.setLeftTxt("企业代码");
        }
        // Each listener acts only on the button that became checked, so one toggle runs one
        // branch. setCardType comes after the content switch so that the next capture from the
        // shared card is tagged as licence or invoice.
        mRbCarLicense.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showCarLicense();
                mCvLicense.setCardType(CardUpdateView.CardTypeEnum.LICENSE_FRONT);
            }
        });
        mRbCarInvoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showInvoice();
                mCvLicense.setCardType(CardUpdateView.CardTypeEnum.INVOICE);
            }
        });
        // The save button starts enabled; check later blocks a submit that is not ready.
        mStvSave.setEnabled(true);
    }

    /**
     * Restores the cached licence image and recognized data when a licence was uploaded before,
     * and otherwise clears the rows and shows the placeholder. Switching documents always resets
     * the button to submit, so a state earned with the other document does not carry over.
     */
    public void showCarLicense() {
        mCvLicense.setNameText("机动车行驶证");
        mCtvCarUserName.setLeftTxt("行驶证所有人");
        // The invoice-date row belongs only to the invoice layout; setCarInvoiceInfo shows it
        // again when invoice data exists.
        mCtvInvoiceDate.setVisibility(View.GONE);
        if (carLicencePath != null) {
            Glide.with(getActivity()).load(carLicencePath).into(mCvLicense.getIvCard());
            mCvLicense.setShowRemake(true);
            mCvLicense.setShowShoot(false);
            setCarLicenseInfo(carLicenseBean);
        } else {
            setCarLicenseInfo(null);
            mCvLicense.setDefImgId(R.mipmap.img_car_license_def);
        }
        setBindType(0);
    }

    /**
     * Mirror of showCarLicense for the purchase invoice, using the cached path and the recognized
     * map.
     */
    public void showInvoice() {
        mCvLicense.setNameText("购车发票");
        mCtvCarUserName.setLeftTxt("发票所有人");
        if (buyInvoicePath != null) {
            Glide.with(getActivity()).load(buyInvoicePath).into(mCvLicense.getIvCard());
            mCvLicense.setShowRemake(true);
            mCvLicense.setShowShoot(false);
            setCarInvoiceInfo(buyInvoiceInfos);
        } else {
            mCvLicense.setDefImgId(R.mipmap.img_invoice_def);
            setCarInvoiceInfo(null);
        }
        setBindType(0);
    }

    @Override
    public void updateImgSuccess(List<String> path, String url, CardUpdateView.CardTypeEnum cardType) {
        hideLoadingView();
        // Glide rejects loads for a destroyed activity, so the screen stops here once it is gone
        // or finishing.
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        switch (cardType) {
            case CARD_FRONT:
                //身份证正面
                cardFrontUrl = url;
                mCvCardFront.setShowShoot(false);
                mCvCardFront.setShowRemake(true);
                // The side tag tells the recognition call which face of the ID card the URL holds;
                // the reply comes back with CARD_FRONT.
                mPresenter.getIdCardIdentification(url, "FRONT");
                // Only the first path is used; onActivityResult always passes a single-element
                // list.
                Glide.with(getActivity()).load(path.get(0)).into(mCvCardFront.getIvCard());
                break;
            case CARD_BACK:
                //身份证反面
                cardBackUrl = url;
                mCvCardBack.setShowShoot(false);
                mCvCardBack.setShowRemake(true);
                mPresenter.getIdCardIdentification(url, "BACK");
                Glide.with(getActivity()).load(path.get(0)).into(mCvCardBack.getIvCard());
                break;
            case BUSINESS:
                //营业执照
                businessUrl = url;
                mCvBusiness.setShowShoot(false);
                mCvBusiness.setShowRemake(true);
                mPresenter.getBusinessLicenseIdentification(url);
                Glide.with(getActivity()).load(path.get(0)).into(mCvBusiness.getIvCard());
                break;
            case LICENSE_FRONT:
                //行驶证
                carLicenceUrl = url;
                // The path is cached here so showCarLicense can reload the image after the user
                // toggles to the invoice and back.
                carLicencePath = path.get(0);
                mCvLicense.setShowShoot(false);
                mCvLicense.setShowRemake(true);
                mPresenter.getCarLicenseIdentification(url, "FRONT");
                Glide.with(getActivity()).load(carLicencePath).into(mCvLicense.getIvCard());
                break;
            case INVOICE:
                //发票
                buyInvoiceUrl = url;
                buyInvoicePath = path.get(0);
                mCvLicense.setShowShoot(false);
                mCvLicense.setShowRemake(true);
                mPresenter.getCarInvoiceIdentification(url);
                Glide.with(getActivity()).load(buyInvoicePath).into(mCvLicense.getIvCard());
                break;
            default:
                break;
        }
        // Any new upload invalidates earlier bind-status results, so the button returns to submit.
        setBindType(0);
    }

    @Override
    public void distinguishSuccess(BaseResponse baseResponse, CardUpdateView.CardTypeEnum cardType) {
        switch (cardType) {
            case CARD_FRONT:
                if (baseResponse.getData() instanceof IdCardBean) {
                    setIdCardInfoFront((IdCardBean) baseResponse.getData());
                } else {
                    setIdCardInfoFront(null);
                }
                break;
            case CARD_BACK:
                if (baseResponse.getData() instanceof IdCardBean) {
                    setIdCardInfoBack((IdCardBean) baseResponse.getData());
                } else {
                    setIdCardInfoBack(null);
                }
                break;
            case BUSINESS:
                if (baseResponse.getData() instanceof BusinessLicenseBean) {
                    setBusinessInfo((BusinessLicenseBean) baseResponse.getData());
                } else {
                    setBusinessInfo(null);
                }
                break;
            case LICENSE_FRONT:
                if (baseResponse.getData() instanceof CarLicenseBean) {
                    if (baseResponse.getData() == null || ((CarLicenseBean) baseResponse.getData()).getFrontInfo() == null) {
                        setCarLicenseInfo(null);
                    } else {
                        setCarLicenseInfo(((CarLicenseBean) baseResponse.getData()).getFrontInfo());
                    }
                }
                break;
            case INVOICE:
                // The invoice rows are cleared first because setCarInvoiceInfo only writes rows
                // whose keys are present. Without this, values from an earlier invoice would stay
                // on screen for keys the new result lacks.
                buyInvoiceInfos = null;
                setCarInvoiceInfo(null);
                setCarInvoiceInfo((Map<String, String>) baseResponse.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void distinguishFail(String msg, CardUpdateView.CardTypeEnum cardType) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        switch (cardType) {
            case CARD_FRONT:
                mCvCardFront.showDefImg();
                cardFrontUrl = null;
                setIdCardInfoFront(null);
                break;
            case CARD_BACK:
                mCvCardBack.showDefImg();
                cardBackUrl = null;
                setIdCardInfoBack(null);
                break;
            case BUSINESS:
                mCvBusiness.showDefImg();
                businessUrl = null;
                setBusinessInfo(null);
                break;
            case LICENSE_FRONT:
                mCvLicense.showDefImg();
                carLicenceUrl = null;
                carLicencePath = null;
                setCarLicenseInfo(null);
                break;
            case INVOICE:
                mCvLicense.showDefImg();
                buyInvoiceUrl = null;
                buyInvoicePath = null;
                setCarInvoiceInfo(null);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the front-side ID data used by check and by the request builders, and shows or hides
     * the name, number and address rows with it.
     */
    public void setIdCardInfoFront(IdCardBean input) {
        idCardFront = input;
        if (input != null) {
            // The verification title is shown by every section that receives data; nothing in the
            // shown code hides it again.
            mTvCheckTitle.setVisibility(View.VISIBLE);
            mCtvName.setRightTxt(input.getName());
            mCtvCardId.setRightTxt(input.getIdNum());
            mCtvAddress.setRightTxt(input.getAddress());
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
     * Stores the back-side ID data (issuing authority and validity) and shows or hides its two
     * rows.
     */
    public void setIdCardInfoBack(IdCardBean input) {
        idCardBack = input;
        if (input != null) {
            mTvCheckTitle.setVisibility(View.VISIBLE);
            mCtvAuthority.setRightTxt(input.getAuthority());
            mCtValidityTerm.setRightTxt(input.getValidDate());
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
     * Company counterpart of setIdCardInfoFront. It fills the shared name and id rows with the
     * company name and registration number.
     */
    public void setBusinessInfo(BusinessLicenseBean input) {
        businessInfo = input;
        if (input != null) {
            mTvCheckTitle.setVisibility(View.VISIBLE);
            mCtvName.setRightTxt(input.getName());
            mCtvCardId.setRightTxt(input.getRegNum());
            mCtvName.setVisibility(View.VISIBLE);
            mCtvCardId.setVisibility(View.VISIBLE);
        } else {
            mCtvName.setRightTxt("");
            mCtvCardId.setRightTxt("");
            mCtvName.setVisibility(View.GONE);
            mCtvCardId.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the licence front data and rebuilds carInfoTempBean from it. carLicenceUrl must
     * already be set, which updateImgSuccess does before it requests recognition. The distributor
     * and service-station rows appear and disappear together with the vehicle data.
     */
    public void setCarLicenseInfo(CarLicenseBean.FrontInfoBean input) {
        carLicenseBean = input;
        if (input != null) {
            mTvCheckTitle.setVisibility(View.VISIBLE);
            mCtvCarUserName.setRightTxt(carLicenseBean.getOwner());
            mCtvCarNo.setRightTxt(carLicenseBean.getVin());
            mCtvEngine.setRightTxt(carLicenseBean.getEngineNo());
            mCtvCarUserName.setVisibility(View.VISIBLE);
            mCtvCarNo.setVisibility(View.VISIBLE);
            mCtvEngine.setVisibility(View.VISIBLE);
            mCtvDistributor.setVisibility(View.VISIBLE);
            mCtvServiceStation.setVisibility(View.VISIBLE);
            // A new bean is built each time, so fields left from an earlier invoice result never
            // mix with licence data.
            carInfoTempBean = new CarInfoTempBean();
            carInfoTempBean.src = 0;//来源：行驶证
            carInfoTempBean.owner = carLicenseBean.getOwner();
            carInfoTempBean.plateNo = carLicenseBean.getPlateNo();
            carInfoTempBean.engineNo = carLicenseBean.getEngineNo();
            carInfoTempBean.vin = carLicenseBean.getVin();
            carInfoTempBean.billingDate = carLicenseBean.getIssueDate();
            carInfoTempBean.carLicenceUrl = carLicenceUrl;
        } else {
            carInfoTempBean = null;
            mCtvCarUserName.setRightTxt(("--"));
            mCtvCarNo.setRightTxt(("--"));
            mCtvEngine.setRightTxt(("--"));
            mCtvCarUserName.setVisibility(View.GONE);
            mCtvCarNo.setVisibility(View.GONE);
            mCtvEngine.setVisibility(View.GONE);
            mCtvDistributor.setVisibility(View.GONE);
            mCtvServiceStation.setVisibility(View.GONE);
        }
    }

    /**
     * Builds carInfoTempBean from recognized invoice labels. Each label is optional, and rows for
     * missing labels keep whatever text they had. When several labels map to one field, the one
     * checked later wins. For example, an invoice carrying both buyer-name labels ends with owner
     * set from the second label.
     */
    public void setCarInvoiceInfo(Map<String, String> input) {
        if (input == null) {
            setInvoiceEmpty();
            return;
        }
        buyInvoiceInfos = input;
        if (buyInvoiceInfos != null) {
            carInfoTempBean = new CarInfoTempBean();
            // src 1 marks invoice data, so the request builders send bindFlag INVOICE with the
            // invoice URL and number instead of the licence URL.
            carInfoTempBean.src = 1;
            if (buyInvoiceInfos.containsKey("发动机号码")) {
                mCtvEngine.setRightTxt(buyInvoiceInfos.get("发动机号码"));
                carInfoTempBean.engineNo = buyInvoiceInfos.get("发动机号码");
            }
            if (buyInvoiceInfos.containsKey("开票日期")) {
                mCtvInvoiceDate.setRightTxt(buyInvoiceInfos.get("开票日期"));
                carInfoTempBean.billingDate = buyInvoiceInfos.get("开票日期");
            }
            // Three label spellings for the VIN are tried in turn, and the last one present sets
            // both the row and carInfoTempBean.vin.
            if (buyInvoiceInfos.containsKey("车架号/车辆识别代码")) {
                carInfoTempBean.vin = buyInvoiceInfos.get("车架号/车辆识别代码");
                mCtvCarNo.setRightTxt(buyInvoiceInfos.get("车架号/车辆识别代码"));
            }
            if (buyInvoiceInfos.containsKey("车辆识别代码/车架号码")) {
                carInfoTempBean.vin = buyInvoiceInfos.get("车辆识别代码/车架号码");
                mCtvCarNo.setRightTxt(buyInvoiceInfos.get("车辆识别代码/车架号码"));
            }
            if (buyInvoiceInfos.containsKey("车辆识别代号/车架号码")) {
                carInfoTempBean.vin = buyInvoiceInfos.get("车辆识别代号/车架号码");
                mCtvCarNo.setRightTxt(buyInvoiceInfos.get("车辆识别代号/车架号码"));
            }
            if (buyInvoiceInfos.containsKey("买方单位/个人")) {
                carInfoTempBean.owner = buyInvoiceInfos.get("买方单位/个人");
                mCtvCarUserName.setRightTxt(buyInvoiceInfos.get("买方单位/个人"));
            }
            if (buyInvoiceInfos.containsKey("购买方名称")) {
                carInfoTempBean.owner = buyInvoiceInfos.get("购买方名称");
                mCtvCarUserName.setRightTxt(buyInvoiceInfos.get("购买方名称"));
            }
            buyInvoiceInfos.containsKey("车辆类型");
            if (buyInvoiceInfos.containsKey("发票代码")) {
                carInfoTempBean.carInvoiceNo = buyInvoiceInfos.get("发票代码");
            }
            // buyInvoiceUrl was set in updateImgSuccess before recognition was requested, so the
            // bean links the image this data came from.
            carInfoTempBean.carInvoiceUrl = buyInvoiceUrl;
            mCtvEngine.setVisibility(View.VISIBLE);
            mCtvInvoiceDate.setVisibility(View.VISIBLE);
            mCtvCarNo.setVisibility(View.VISIBLE);
            mCtvCarUserName.setVisibility(View.VISIBLE);
            mTvCheckTitle.setVisibility(View.VISIBLE);
            mCtvDistributor.setVisibility(View.VISIBLE);
            mCtvServiceStation.setVisibility(View.VISIBLE);
        } else {
            setInvoiceEmpty();
        }
    }

    /**
     * Clears the vehicle rows and the bean, and also hides the distributor and service-station
     * rows, since they are meaningful only with vehicle data.
     */
    private void setInvoiceEmpty() {
        carInfoTempBean = null;
        mCtvEngine.setRightTxt("");
        mCtvInvoiceDate.setRightTxt("");
        mCtvCarNo.setRightTxt("");
        mCtvCarUserName.setRightTxt("");
        mCtvEngine.setVisibility(View.GONE);
        mCtvInvoiceDate.setVisibility(View.GONE);
        mCtvCarNo.setVisibility(View.GONE);
        mCtvCarUserName.setVisibility(View.GONE);
        mCtvDistributor.setVisibility(View.GONE);
        mCtvServiceStation.setVisibility(View.GONE);
    }

    @Override
    public Class<AddCarPresenter> onCreatePresenter() {
        return AddCarPresenter.class;
    }

    @OnClick(R2.id.stvSave)
    public void OnClickSave(View view) {
        if (!IntervalClickUtils.isClick()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        switch (bindType) {
            case 0:
                // check has already confirmed that the chosen vehicle document was recognized and
                // that its VIN is not empty, so carInfoTempBean.vin can be read below.
                if (!check()) {
                    return;
                }
                showLoadingView();
                // The bind-status query is keyed by the account phone and the VIN; its reply
                // arrives in checkCarSuccess or checkCarError.
                params.put("mobile", AccountInfoUtils.getAccountPhone());
                params.put("vin", carInfoTempBean.vin);
                mPresenter.checkCarBindStatue(params);
                break;
            case 1:
            case 4:
                // State 1 (the vehicle is registered to another account) and state 4 (another
                // account's authentication is in progress) both ask for confirmation first. The
                // parameters are gathered inside the button listener, so they reflect the data at
                // confirm time.
                new ComTipDialog(getActivity())
                        .hideTitle()
                        .hideTitleIcon()
                        .setContentText("您确定是当前要绑定车辆的车主吗？确定要申请解绑原车主？")
                        .setOnBtnClickListener(() -> {
                            if (carInfoTempBean != null) {
                                if (carInfoTempBean.src == 0) {
                                    params.put("bindFlag", "DRIVER_LICENSE");
                                    params.put("drivingLicenseFront", carInfoTempBean.carLicenceUrl);
                                } else {
                                    params.put("bindFlag", "INVOICE");
                                    params.put("invoice", carInfoTempBean.carInvoiceUrl);
                                    params.put("invoiceNo", carInfoTempBean.carInvoiceNo);
                                }
                                params.put("owner", carInfoTempBean.owner);
                                params.put("engineNo", carInfoTempBean.engineNo);
                                params.put("plateNo", carInfoTempBean.plateNo);
                                params.put("vin", carInfoTempBean.vin);
                                params.put("billingDate", carInfoTempBean.billingDate);
                                params.put("vehicleType", carInfoTempBean.vehicleType);
                            }
                            if (type == 0) {
                                if (idCardFront != null) {
                                    params.put("idCardName", idCardFront.getName());
                                    params.put("idNum", idCardFront.getIdNum());
                                    params.put("idCardAddress", idCardFront.getAddress());
                                }
                                if (idCardBack != null) {
                                    params.put("idCardIssuingAuthority", idCardBack.getAuthority());
                                    params.put("idCardExpireTime", idCardBack.getValidDate());
                                }
                                params.put("identityCardFront", cardFrontUrl);
                                params.put("identityCardBack", cardBackUrl);
                            } else {
                                if (businessInfo != null) {
                                    params.put("idCardName", businessInfo.getName());
                                    params.put("idNum", businessInfo.getRegNum());
                                }
                                params.put("businessLicense", businessUrl);
                            }
                            params.put("mobilePhone", AccountInfoUtils.getAccountPhone());
                            // State 4 hands the parameters and the applicant type to the
                            // confirm-car screen and then closes this screen. Otherwise the SMS
                            // unbind screen opens for REQUEST_UNBIND_CAR, which onActivityResult
                            // answers by resetting to submit.
                            if (bindType == 4) {
                                ARouter.getInstance().build("/vehicle/path_real_name_auth_confirm_car_activity")
                                        .withString(CarModelConst.INTENT_DATA, carInfoTempBean.vin)
                                        .withInt(CarModelConst.INTENT_DATA1, 2)
                                        .withSerializable(CarModelConst.INTENT_DATA3, params)
                                        .withBoolean(CarModelConst.INTENT_DATA7, true)
                                        .withInt(CarModelConst.INTENT_DATA8, type)
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/vehicle/path_unbind_other_car_sms_activity")
                                        .withSerializable(CarModelConst.INTENT_DATA1, params)
                                        .withInt(CarModelConst.INTENT_DATA, bindType == 1 ? 0 : 1)
                                        .navigation(getActivity(), RequestRelationConstant.REQUEST_UNBIND_CAR);
                            }
                            if (bindType == 4) {
                                finish();
                            }
                        }).show();
                break;
            // State 2 means the vehicle already needs no action here, so the button just closes
            // the screen.
            case 2:
                finish();
                break;
            // State 3 skips check and the bind-status query and submits straight to manual review.
            case 3:
                manualReview();
                break;
            default:
                break;
        }
    }

    @OnClick(R2.id.ctvDistributor)
    public void onClickDistributor(View view) {
        ARouter.getInstance().build("/map/select_distributor_list")
                .withInt("sc_from", 1)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR);
    }

    @OnClick(R2.id.ctvServiceStation)
    public void onClickServiceStation(View view) {
        ARouter.getInstance().build("/map/select_service_station")
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_SERVICE_STATION);
    }

    /**
     * 校验已上传的证件，并比对行驶证/购车发票上的姓名与身份证姓名或营业执照名称是否一致
     */
    public boolean check() {
        // Checks run in this order: vehicle document present, identity document present, owner
        // name matches, VIN present. Missing uploads only show a toast, while name or VIN failures
        // also count toward submitCount through submitCountAdd.
        if (mRbCarLicense.isChecked()) {
            if (carLicenceUrl == null || carLicenseBean == null) {
                ToastUtils.showShort("你还没请上传行驶证");
                return false;
            }
        } else {
            if (buyInvoiceUrl == null || buyInvoiceInfos == null) {
                ToastUtils.showShort("你还没上传购车发票");
                return false;
            }
        }
        if (type == 0) {
            //身份证
            if (cardFrontUrl == null || idCardFront == null) {
                ToastUtils.showShort("请上传身份证人像面");
                return false;
            }
            if (cardBackUrl == null || idCardBack == null) {
                ToastUtils.showShort("请上传身份证国徽面");
                return false;
            }
        } else {
            if (businessUrl == null || businessInfo == null) {
                ToastUtils.showShort("请上传营业执照");
                return false;
            }
        }
        // Names are compared exactly with TextUtils.equals. An ID name "A" against a licence owner
        // "A " fails, as does any difference in case or spacing.
        if (mRbCarLicense.isChecked()) {
            if (type == 0) {
                //个人
                if (!TextUtils.equals(idCardFront.getName(), carLicenseBean.getOwner())) {
                    showCheckError("行驶证姓名与身份证姓名不一致，请重新提交资料！");
                    submitCountAdd();
                    return false;
                }
            } else {
                //企业
                if (!TextUtils.equals(businessInfo.getName(), carLicenseBean.getOwner())) {
                    showCheckError("行驶证所有人与营业执照名称不一致，请重新提交资料！");
                    submitCountAdd();
                    return false;
                }
            }
        } else {
            // The buyer name is read from the same two labels setCarInvoiceInfo uses, and the
            // second label wins when both are present.
            String buyName = null;
            if (buyInvoiceInfos != null && buyInvoiceInfos.containsKey("买方单位/个人")) {
                buyName = buyInvoiceInfos.get("买方单位/个人");
            }
            if (buyInvoiceInfos != null && buyInvoiceInfos.containsKey("购买方名称")) {
                buyName = buyInvoiceInfos.get("购买方名称");
            }
            if (type == 0) {
                //个人
                if (!TextUtils.equals(idCardFront.getName(), buyName)) {
                    showCheckError("发票购买人姓名与身份证姓名不一致，请重新提交资料！");
                    submitCountAdd();
                    return false;
                }
            } else {
                //企业
                if (!TextUtils.equals(businessInfo.getName(), buyName)) {
                    showCheckError("发票购买人姓名与营业执照名称不一致，请重新提交资料！");
                    submitCountAdd();
                    return false;
                }
            }
        }
        // The VIN comes from whichever document built carInfoTempBean; a licence or invoice read
        // without a VIN is refused here.
        if (TextUtils.isEmpty(carInfoTempBean.vin)) {
            showCheckError("未识别到vin码,请重新上传");
            submitCountAdd();
            return false;
        }
        return true;
    }

    /**
     * Besides the toast, the message is handed to the presenter as the refusal reason.
     */
    private void showCheckError(String errMsg) {
        ToastUtils.showShort(errMsg);
        if (mPresenter != null) {
            mPresenter.setRefuseReason(errMsg);
        }
    }

    /**
     * Example with submitCount at 0: the first and second failures raise it to 1 and 2. The third
     * failure sees 2 >= 2, moves the button to manual review and raises it to 3. A new image
     * upload in onActivityResult resets the count.
     */
    private void submitCountAdd() {
        if (submitCount >= 2) {
            setBindType(3);
        }
        submitCount++;
    }

    /**
     * Builds the bind request from the recognized vehicle, dealer and identity data, choosing
     * ID-card or business-licence keys by applicant type. Sending it also counts as a submission,
     * so repeated bind attempts also lead to manual review.
     */
    public void bindCar() {
        HashMap<String, String> params = new HashMap<>();
        if (carInfoTempBean != null) {
            if (carInfoTempBean.src == 0) {
                params.put("bindFlag", "DRIVER_LICENSE");
                params.put("drivingLicenseFront", carInfoTempBean.carLicenceUrl);
            } else {
                params.put("bindFlag", "INVOICE");
                params.put("invoice", carInfoTempBean.carInvoiceUrl);
                params.put("invoiceNo", carInfoTempBean.carInvoiceNo);
            }
            params.put("owner", carInfoTempBean.owner);
            params.put("engineNo", carInfoTempBean.engineNo);
            params.put("plateNo", carInfoTempBean.plateNo);
            params.put("vin", carInfoTempBean.vin);
            params.put("billingDate", carInfoTempBean.billingDate);
            params.put("vehicleType", carInfoTempBean.vehicleType);
            params.put("wdCode", distributorCode);
            params.put("agency", distributorName);
            params.put("serviceStationId", serviceStationCode);
            params.put("serviceStationName", serviceStationName);
        }
        if (type == 0) {
            if (idCardFront != null) {
                params.put("idCardName", idCardFront.getName());
                params.put("idNum", idCardFront.getIdNum());
                params.put("idCardAddress", idCardFront.getAddress());
            }
            if (idCardBack != null) {
                params.put("idCardIssuingAuthority", idCardBack.getAuthority());
                params.put("idCardExpireTime", idCardBack.getValidDate());
            }
            params.put("identityCardFront", cardFrontUrl);
            params.put("identityCardBack", cardBackUrl);
        } else {
            if (businessInfo != null) {
                params.put("idCardName", businessInfo.getName());
                params.put("idNum", businessInfo.getRegNum());
            }
            params.put("businessLicense", businessUrl);
        }
        params.put("mobilePhone", AccountInfoUtils.getAccountPhone());
        mPresenter.bindCar(params);
        submitCountAdd();
    }

    /**
     * Sends the same data as bindCar to manual review, under different key names (for example
     * engineNumber, idNumber, idcardFront). The two maps cannot be swapped.
     */
    public void manualReview() {
        HashMap<String, String> params = new HashMap<>();
        if (type == 0) {
            params.put("cardType", "个人");
        } else {
            params.put("cardType", "企业");
        }
        // Manual review also carries the account id, the plain-text applicant kind and a fixed App
        // source, which the bind request does not send.
        params.put("accountId", AccountInfoUtils.getAccountUid());
        params.put("phone", AccountInfoUtils.getAccountPhone());
        params.put("source", "App");
        if (carInfoTempBean != null) {
            if (carInfoTempBean.src == 0) {
                params.put("bindFlag", "DRIVER_LICENSE");
                params.put("licenseFront", carInfoTempBean.carLicenceUrl);
            } else {
                params.put("bindFlag", "INVOICE");
                params.put("invoiceImage", carInfoTempBean.carInvoiceUrl);
                params.put("invoiceNo", carInfoTempBean.carInvoiceNo);
            }
            params.put("owner", carInfoTempBean.owner);
            params.put("engineNumber", carInfoTempBean.engineNo);
            params.put("vin", carInfoTempBean.vin);
            params.put("plateNo", carInfoTempBean.plateNo);
            params.put("billingDate", carInfoTempBean.billingDate);
            params.put("vehicleType", carInfoTempBean.vehicleType);
            params.put("wdCode", distributorCode);
            params.put("agency", distributorName);
            params.put("serviceStationId", serviceStationCode);
            params.put("serviceStationName", serviceStationName);
        }
        if (type == 0) {
            if (idCardFront != null) {
                params.put("name", idCardFront.getName());
                params.put("idNumber", idCardFront.getIdNum());
                params.put("address", idCardFront.getAddress());
            }
            if (idCardBack != null) {
                params.put("author", idCardBack.getAuthority());
                params.put("validateDate", idCardBack.getValidDate());
            }
            params.put("idcardFront", cardFrontUrl);
            params.put("idcardBack", cardBackUrl);
        } else {
            if (businessInfo != null) {
                params.put("name", businessInfo.getName());
                params.put("idNumber", businessInfo.getRegNum());
            }
            params.put("businessImage", businessUrl);
        }
        showLoadingView();
        mPresenter.manualReview(params);
    }

    @Override
    public void checkCarSuccess() {
        showLoadingView();
        if (bindType == 3) {
            manualReview();
        } else {
            bindCar();
        }
    }

    @Override
    public void checkCarError(String code, String errorMsg) {
        if (code == null) {
            checkCarSuccess();
            return;
        }
        switch (code) {
            case "VIN_NOT_FOUND":
                // Builds the not-found message with a clickable number that starts a call through
                // CallTelUtil, then counts the attempt as failed.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("系统未找到VIN，请检查识别信息是否正确。如有疑问，请联系");
                SpannableString spannableStringPhone = new SpannableString("400-000-0000");
                spannableStringPhone.setSpan(new ColorClickableSpan(
                        getActivity().getColor(R.color.clr_597BAE),
                        v -> {
                            CallTelUtil.call400Tel(getActivity());
                        }), 0, spannableStringPhone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableStringPhone);
                new ComTipDialog(getActivity())
                        .hideTitle()
                        .hideTitleIcon()
                        .setContentText(builder)
                        .hideLeftBtn()
                        .setRightBtnText("确认")
                        .show();
                submitCountAdd();
                break;
            case "VIN_SELF_IS_BIND":
            // The vehicle is already bound to this account or another owner's unbinding is under
            // way, so the button becomes Done.
            case "VIN_IS_OTHER_UNBIND_DOING":
                ComTipDialog.showError(getActivity(), errorMsg);
                setBindType(2);
                break;
            case "VIN_IS_OTHER_AUTH_DOING":
                ComTipDialog.showError(getActivity(), errorMsg);
                setBindType(4);
                break;
            case "VIN_IS_OTHER_AUTH":
                ComTipDialog.showError(getActivity(), errorMsg);
                setBindType(1);
                break;
            default:
                submitCountAdd();
                break;
        }
    }

    /**
     * Stores the state and relabels the save button. 1 and 4 share the unbind label but take
     * different paths in OnClickSave. Values outside 0 to 4 are stored but keep the current label.
     */
    public void setBindType(int bindType) {
        this.bindType = bindType;
        switch (bindType) {
            case 0:
                mStvSave.setText("提交");
                break;
            case 1:
            case 4:
                mStvSave.setText("申请解绑原车主");
                break;
            case 2:
                mStvSave.setText("完成");
                break;
            case 3:
                mStvSave.setText("转人工审核");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled pickers, captures and unbind flows change
        // nothing.
        if (resultCode != -1) {
            return;
        }
        // The capture screen returns the card type and a local file path. Resetting submitCount
        // gives re-photographed documents a fresh set of attempts before manual review.
        if (requestCode == 101010) {
            CardUpdateView.CardTypeEnum input = (CardUpdateView.CardTypeEnum) data.getSerializableExtra("type_key");
            String path = data.getStringExtra("details_key");
            submitCount = 0;
            mPresenter.uploadImage(Collections.singletonList(path), input);
        } else if (requestCode == RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR) {
            // A missing selection leaves the earlier distributor code and name in place.
            ActivityDistributorEntity result = (ActivityDistributorEntity) data.getSerializableExtra("distributor_select_key");
            if (result == null) {
                return;
            }
            // Both code and full name are kept because bindCar and manualReview send them as
            // wdCode and agency.
            distributorCode = result.getDlrCode();
            distributorName = result.getDlrFullName();
            mCtvDistributor.setRightTxt(distributorName);
        } else if (requestCode == RequestRelationConstant.REQUEST_SELECT_SERVICE_STATION) {
            MaintenanceStationBean result = (MaintenanceStationBean) data.getSerializableExtra("service_station_select_key");
            if (result == null) {
                return;
            }
            serviceStationCode = result.getServiceStationCode();
            serviceStationName = result.getServiceStationName();
            mCtvServiceStation.setRightTxt(serviceStationName);
        } else if (requestCode == RequestRelationConstant.REQUEST_UNBIND_CAR) {
            // A confirmed unbind returns the screen to submit, so the next save runs a fresh
            // bind-status check.
            setBindType(0);
        }
    }

    /**
     * Exposes the applicant type read from the intent in onComplete: 0 for an individual, anything
     * else for a company.
     */
    public int getType() {
        return type;
    }
}
