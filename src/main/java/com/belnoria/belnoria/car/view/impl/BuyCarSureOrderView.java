/*
 * Confirms a car order before payment. The car summary comes from the launching Intent, either
 * from a wish-list bean or from a car bean with its selected configuration. The screen then
 * collects buyer, plate city, store, owner or company, and phone data, and submits them through
 * the presenter. onComplete must run first because it creates requestBean, which the click
 * handlers, onActivityResult and the presenter callbacks write into. Presenter results come back
 * through setModelBean (deposit), setAreaId (city code), showTime (code sent) and setOrderId
 * (order created, opens payment). City, store and certificate type are picked in screens launched
 * for result and merged in onActivityResult.
 */
package com.belnoria.belnoria.car.view.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.AgreementUtils;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.belnoria.belnoria.bean.map.DistributorJfEntity;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.CertificateTypeBean;
import com.belnoria.belnoria.car.bean.CreateOrderResponse;
import com.belnoria.belnoria.car.bean.ModelAmountBean;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.bean.SureOrderRequestBean;
import com.belnoria.belnoria.car.bean.WishOrderBean;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.presenter.impl.BuyCarSureOrderPresenter;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.tencent.map.geolocation.TencentLocation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * View half of the order-confirmation screen; its presenter does the network work and calls back
 * into the public setters at the end of the class.
 */
public class BuyCarSureOrderView extends ComBaseIovView<BuyCarSureOrderPresenter> {

    /**
     * Countdown button for the verification code; its timer is started only in showTime, after the
     * presenter reports the code was sent.
     */
    @BindView(R2.id.tv_get_code)
    TimerTextView tv_get_code;
    // 跳转参数
    private boolean isWish; // 是否心愿单购买

    @BindView(R2.id.img_title)
    ImageView img_title;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_d_money)
    TextView tv_d_money;
    @BindView(R2.id.tv_config)
    TextView tv_config;
    @BindView(R2.id.tv_dealer_name)
    TextView tv_dealer_name;

    @BindView(R2.id.ed_phone)
    EditText ed_phone;
    @BindView(R2.id.ed_phone2)
    EditText ed_phone2;
    @BindView(R2.id.ed_code)
    EditText ed_code;

    @BindView(R2.id.tv_city)
    TextView tv_city;
    @BindView(R2.id.tv_agency)
    TextView tv_agency;
    @BindView(R2.id.rg_person_company)
    RadioGroup rg_person_company;
    @BindView(R2.id.rb_person)
    RadioButton rb_person;
    @BindView(R2.id.rb_company)
    RadioButton rb_company;
    @BindView(R2.id.ll_person)
    LinearLayout ll_person;
    @BindView(R2.id.ll_company)
    LinearLayout ll_company;
    @BindView(R2.id.btn_check)
    FixSpanCheckBox mFixSpanCheckBox;

    @BindView(R2.id.tv_certificate_type)
    TextView tv_certificate_type;
    @BindView(R2.id.ed_car_owner_name)
    EditText ed_car_owner_name;
    @BindView(R2.id.ed_certificate_no)
    EditText ed_certificate_no;
    @BindView(R2.id.ed_buy_name)
    EditText ed_buy_name;
    @BindView(R2.id.ed_company_name)
    EditText ed_company_name;
    @BindView(R2.id.ed_company_code)
    EditText ed_company_code;
    /**
     * Row holding the verification-code input; it is hidden while the phone equals the logged-in
     * account phone, because onPay skips the code for that number.
     */
    @BindView(R2.id.llCode)
    LinearLayout llCode;
    /**
     * Total price from the Intent; it is set only on the non-wish path, so it is null in wish
     * mode.
     */
    private BigDecimal allPrice;
    private ModelConfigureBean carConfigBean;
    private PurchaseTypeCarBean carBean; // 车辆信息
    WishOrderBean wishOrderBean;
    private SelectCityEntity mCity;
    /**
     * Accumulates every order field across onComplete, the location callback, onActivityResult,
     * presenter callbacks and onPay; it is created in onComplete, so nothing may write to it
     * earlier.
     */
    private SureOrderRequestBean requestBean;

    /**
     * Drives both the visible form section (changePersonOrCompany) and the purchase type sent in
     * onPay ("1" person, "2" company).
     */
    private boolean personOrCompany = true; // 为true为个人，false为企业
    /**
     * Starts at "1" to match the default certificate set on requestBean in onComplete, and is
     * replaced when a type is picked in onActivityResult.
     */
    private String personCertificateType = "1";

    @Override
    public void onComplete() {
        Intent intent = getmIntent();
        // Checks the person radio button and syncs the form sections before any data is filled in,
        // so the person section is visible by default.
        initPersonOrderCompany();
        // 设置协议
        initAgreement();

        // A missing extra counts as false, which selects the car-bean path below.
        isWish = intent.getBooleanExtra("isWish", false);
        requestBean = new SureOrderRequestBean();
        // Shows the default certificate label and stores type "1" so the form is consistent even
        // if the user never opens the certificate picker.
        tv_certificate_type.setText("居民身份证");
        requestBean.setCertificateType("1");
        // The two branches fill the same summary views and request fields from different sources;
        // each one also asks the presenter for the deposit amount, which arrives in setModelBean.
        if (isWish) {
            wishOrderBean = (WishOrderBean) intent.getSerializableExtra("wishData");
            initWishOrder(wishOrderBean);
        } else {
            // 获取车辆数据
            allPrice = (BigDecimal) intent.getSerializableExtra("allPrice");
            carBean = (PurchaseTypeCarBean) intent.getSerializableExtra("carBean");
            carConfigBean = (ModelConfigureBean) intent.getSerializableExtra("carConfigBean");
            initCarBean();

            // 界面填充数据
            if (carBean.isShowPrice()) {
                // The price text is shown only when the bean allows it; the total is still sent
                // with the order either way.
                tv_money.setText("¥" + CalculateUtils.BigToQFStr(allPrice));
            } else {
                tv_money.setText("价格待揭晓");
            }

            // Converting through double and casting drops any fraction, e.g. 199999.99 becomes
            // 199999.
            requestBean.setTotalPrice((int) (allPrice.doubleValue()));
            mPresenter.getModelAmount(carBean.getModelCode(), carBean.getOrderStage());
        }
        tv_dealer_name.setText("交付中心");
        tv_agency.setHint("选择门店");
        // 初始化定位
        getLocationCity();
        // For a logged-in user with a stored phone, the real number goes into the hidden ed_phone
        // and a masked copy is shown; onPay then matches it against the account phone and needs no
        // code.
        if (LoginManager.getInstance().isLogin() && !TextUtils.isEmpty(AccountInfoUtils.getAccountPhone())) {
            String tel = AccountInfoUtils.getAccountPhone();
            // The length check keeps substring(7, 11) in range; e.g. "12345678901" is shown as
            // "123****8901".
            if (tel.length() >= 11) {
                ed_phone.setText(tel);
                ed_phone2.setText(tel.substring(0, 3) + "****" + tel.substring(7, 11));

                ed_phone.setVisibility(View.GONE);
                ed_phone2.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Requests one location fix; success fills the plate city, and failure only runs the default
     * handling, leaving the city empty for manual choice.
     */
    private void getLocationCity() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                // The callback can arrive after the views are unbound, so a null tv_city skips all
                // updates.
                if (location != null && tv_city != null) {
                    requestBean.setLicenceCityName(location.getCity());

                    tv_city.setText(TextUtils.isEmpty(location.getCity()) ? "" : location.getCity());

                    // The area-id result comes back through setAreaId, which writes the licence
                    // city code.
                    mPresenter.getCityAreaId(location.getCity());
                }
            }

            @Override
            public void onLocationFailure(int error, String message) {
                super.onLocationFailure(error, message);
            }
        }, getActivity());
    }

    /**
     * Any checked id other than rb_person counts as company, so the two-button group maps directly
     * onto personOrCompany.
     */
    private void initPersonOrderCompany() {
        rg_person_company.check(R.id.rb_person);
        changePersonOrCompany();
        rg_person_company.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_person) {
                    personOrCompany = true;

                } else {
                    personOrCompany = false;
                }

                changePersonOrCompany();
            }
        });
    }

    /**
     * Exactly one of the two sections is visible at a time; the hidden one keeps its text but
     * onPay reads only the visible one.
     */
    private void changePersonOrCompany() {
        ll_person.setVisibility(personOrCompany ? View.VISIBLE : View.GONE);
        ll_company.setVisibility(personOrCompany ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the summary and request ids from a wish-list order; each configuration part is
     * optional and is added only when present.
     */
    private void initWishOrder(WishOrderBean wishOrderBean) {

        // 界面填充数据
        if (wishOrderBean.isShowPrice()) {
            tv_money.setText("¥" + CalculateUtils.strToQFStr(wishOrderBean.getPrice()));
        } else {
            tv_money.setText("价格待揭晓");
        }

        // parseInt throws on a non-integer price string such as "1999.5", so the wish price must
        // be a whole number.
        requestBean.setTotalPrice(Integer.parseInt(wishOrderBean.getPrice()));
        mPresenter.getModelAmount(wishOrderBean.getModelResponse().getModelCode(), wishOrderBean.getModelResponse().getOrderStage());
        tv_name.setText(wishOrderBean.getModelResponse().getModelName());
        requestBean.setTbModelId(wishOrderBean.getModelResponse().getId());
        // The model image is loaded first and replaced by the exterior-colour image when that part
        // exists.
        Glide.with(getActivity()).load(wishOrderBean.getModelResponse().getModelPcImageUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(img_title);
        // Each chosen part is appended followed by " |", e.g. "Red |19in |Black |".
        StringBuffer outString = new StringBuffer();
        if (wishOrderBean.getOuterDecorateResponse() != null) {
            outString.append(wishOrderBean.getOuterDecorateResponse().getOuterName() + " |");
            Glide.with(getActivity()).load(wishOrderBean.getOuterDecorateResponse().getRelationshipImageUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(img_title);
            requestBean.setOuterDecorateId(wishOrderBean.getOuterDecorateResponse().getId());
        }
        if (wishOrderBean.getModelHubResponse() != null) {
            outString.append(wishOrderBean.getModelHubResponse().getHubName() + " |");
            requestBean.setModelHubId(wishOrderBean.getModelHubResponse().getId());
        }
        if (wishOrderBean.getInnerDecorateResponse() != null) {
            outString.append(wishOrderBean.getInnerDecorateResponse().getInnerName() + " |");
            requestBean.setInnerDecorateId(wishOrderBean.getInnerDecorateResponse().getId());
        }
        if (wishOrderBean.getServiceOptionResponses() != null && wishOrderBean.getServiceOptionResponses() != null) {
            wishOrderBean.getServiceOptionResponses().forEach(bean -> {
                outString.append(bean.getOptionName() + " |");
            });
            // Sends the id of every service option in the wish data, in list order.
            List<Integer> optionIds = wishOrderBean.getServiceOptionResponses().stream().map(optionResponsesBean -> optionResponsesBean.getId()).collect(Collectors.toList());
            requestBean.setOptionItemIds(optionIds);
        }

        String content = outString.toString();

        // 去掉末尾的分隔符
        if (!TextUtils.isEmpty(content)) {
            // Drops only the final character, the "|"; with this path's " |" separator the
            // trailing space stays, e.g. "Red |Black |" becomes "Red |Black ".
            content = content.substring(0, content.length() - 1);
        }
        tv_config.setText(content);
    }

    /**
     * Non-wish counterpart of initWishOrder: it reads the selection flags in carConfigBean instead
     * of fixed parts.
     */
    private void initCarBean() {

        // The car id arrives as a string and is parsed here, so a non-numeric id throws.
        requestBean.setTbModelId(Integer.parseInt(carBean.getId()));

        Glide.with(getActivity()).load(carBean.getModelPcImageUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(img_title);
        tv_name.setText(carBean.getModelName());

        StringBuffer outString = new StringBuffer();

        // Without configuration data only the model image and name are shown, and no decoration,
        // hub or option ids are sent.
        if (carConfigBean != null) {

            List<ModelConfigureBean.OuterDecorateResponsesBean> outerDecorateResponses = carConfigBean.getOuterDecorateResponses();
            // Only the first selected exterior is used; its image replaces the model image.
            for (int i = 0; i < outerDecorateResponses.size(); i++) {
                if (outerDecorateResponses.get(i).isSelect) {
                    requestBean.setOuterDecorateId(outerDecorateResponses.get(i).getId());
                    outString.append(outerDecorateResponses.get(i).getOuterName() + "|");
                    Glide.with(getActivity()).load(outerDecorateResponses.get(i).getRelationshipImageUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(img_title);
                    break;
                }
            }

            List<ModelConfigureBean.ModelHubResponseBean> modelHubResponse = carConfigBean.getModelHubResponse();
            for (int i = 0; i < modelHubResponse.size(); i++) {
                if (modelHubResponse.get(i).isSelect) {
                    requestBean.setModelHubId(modelHubResponse.get(i).getId());
                    outString.append(modelHubResponse.get(i).getHubName() + "|");
                    break;
                }
            }

            List<ModelConfigureBean.InnerDecorateResponsesBean> innerDecorateResponses = carConfigBean.getInnerDecorateResponses();
            for (int i = 0; i < innerDecorateResponses.size(); i++) {
                if (innerDecorateResponses.get(i).isSelect) {
                    requestBean.setInnerDecorateId(innerDecorateResponses.get(i).getId());
                    outString.append(innerDecorateResponses.get(i).getInnerName() + "|");
                    break;
                }
            }

            // Unlike the single-choice parts above, every selected service option is collected; an
            // empty list is still sent when none is selected.
            List<Integer> optionIds = new ArrayList<>();
            List<ModelConfigureBean.ServiceOptionResponsesBean> serviceOptionResponses = carConfigBean.getServiceOptionResponses();
            for (int i = 0; i < serviceOptionResponses.size(); i++) {
                if (serviceOptionResponses.get(i).isSelect) {
                    outString.append(serviceOptionResponses.get(i).getOptionName() + "|");
                    optionIds.add(serviceOptionResponses.get(i).getId());
                }
            }
            requestBean.setOptionItemIds(optionIds);
        }

        String content = outString.toString();

        // 去掉末尾的分隔符
        if (!TextUtils.isEmpty(content)) {
            // This path uses a bare "|" separator, so removing the last character leaves clean
            // text, e.g. "Red|19in|" becomes "Red|19in".
            content = content.substring(0, content.length() - 1);
        }
        tv_config.setText(content);

    }

    /**
     * Sets up the agreement checkbox text and link; onPay refuses to continue until the box is
     * checked.
     */
    private void initAgreement() {
        AgreementUtils.showComAgreementTips(mFixSpanCheckBox, "我已阅读并同意《汽车预订协议》", "《汽车预订协议》", AgreementEnum.CarOrder);
        mFixSpanCheckBox.setMovementMethodDefault();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_buy_car_sure_order;
    }

    @Override
    public Class<BuyCarSureOrderPresenter> onCreatePresenter() {
        return BuyCarSureOrderPresenter.class;
    }

    // 发送验证码
    @OnClick(R2.id.tv_get_code)
    public void onGetCode(View view) {
        // The code is requested only when the presenter accepts the number; showTime runs on
        // success.
        if (mPresenter.verifyPhone(ed_phone.getText().toString())) {
            showLoadingView();
            mPresenter.sendCode(ed_phone.getText().toString());
        }
    }


    // 选择证件类型
    @OnClick(R2.id.rl_certificate_type)
    public void onSelectCertificateType(View view) {
        // The choice returns in onActivityResult under REQUEST_SELECT_CERTIFICATE.
        ARouter.getInstance().build("/vehicle/path_certificate_choose_activity").navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CERTIFICATE);
    }

    /**
     * Opens the store list for the current model and plate city; the chosen store returns in
     * onActivityResult.
     */
    @OnClick(R2.id.rl_agency)
    public void onAgency(View view) {

        String modelId = "";
        // With no car bean the wish data supplies the model code; without a model code the tap
        // does nothing.
        if (carBean == null) {
            WishOrderBean.ModelResponseBean modelResponse = wishOrderBean.getModelResponse();
            if (modelResponse != null) modelId = modelResponse.getModelCode();
        } else {
            modelId = carBean.getModelCode();
        }

        if (TextUtils.isEmpty(modelId)) return;
        // Reads the displayed city, so a city from location or from the picker both count.
        String city = tv_city.getText().toString();
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showShort("请选择上牌城市");
            return;
        }
        ARouter.getInstance().build("/map/select_jf_distributor_list")
                .withInt("big", 0)
                .withString("tbModelId", modelId)
                .withString("distributor_select_city", TextUtils.isEmpty(city) ? "" : city)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_JF_DISTRIBUTOR);
    }


    // 选择上牌城市
    @OnClick(R2.id.rl_city)
    public void onCity(View view) {
        // The chosen region returns in onActivityResult under REQUEST_SELECT_CITY_CODE.
        ARouter.getInstance().build("/common/select_region").withInt("region_type_key", 1).navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled pickers or results without data leave the form
        // unchanged.
        if (-1 == resultCode && null != data) {
            if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {

                mCity = (SelectCityEntity) data.getSerializableExtra("region_city_key");
                if (null == mCity) {
                    return;
                }

                tv_city.setText(mCity.getAreaName());
                // Sets the licence city code directly; setAreaId also writes this field, so
                // whichever of the two runs last sets the value.
                requestBean.setLicenceCity(mCity.getCityCode());
                requestBean.setLicenceCityName(mCity.getShortName());

            } else if (RequestRelationConstant.REQUEST_SELECT_JF_DISTRIBUTOR == requestCode) {
                DistributorJfEntity entity = (DistributorJfEntity) data.getSerializableExtra("distributor_select_key");
                if (entity != null) {
                    // Shows the full dealer name, or the store name when the full name is empty.
                    tv_agency.setText(TextUtils.isEmpty(entity.getDlrFullName()) ? entity.getA4sName() : entity.getDlrFullName());

                    requestBean.setA4sID(entity.getA4sID());
                    requestBean.setA4sName(entity.getA4sName());
                    requestBean.setDeliveryDlrId(entity.getDlrId());
                    requestBean.setDeliveryDlrCode(entity.getDlrCode());
                    requestBean.setDeliveryShortDlrName(entity.getDlrFullName());
                }
            } else if (requestCode == RequestRelationConstant.REQUEST_SELECT_CERTIFICATE) {
                CertificateTypeBean s = (CertificateTypeBean) data.getSerializableExtra("details_key");
                if (s != null) {
                    tv_certificate_type.setText(s.getName());
                    requestBean.setCertificateType("" + s.getType());
                    // Stored separately because onPay re-applies it for person orders after the
                    // company path may have overwritten the request's type.
                    personCertificateType = "" + s.getType();
                }
            }
        }
    }

    /**
     * Validates the form in a fixed order (buyer, city, store, owner fields, code, agreement),
     * shows a toast and stops at the first failure, then submits the order.
     */
    @OnClick(R2.id.btn_pay)
    public void onPay(View view) {
        // 防止重复点击
        if (!IntervalClickUtils.isClick()) {
            return;
        }

        String tv_buyer = ed_buy_name.getText().toString();
        String city = tv_city.getText().toString();
        String tv_agency_value = tv_agency.getText().toString();

        if (TextUtils.isEmpty(tv_buyer)) {
            showToast("请填写购买人姓名");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            showToast("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(tv_agency_value)) {
            showToast("请选择经销商");
            return;
        }
        if (personOrCompany) {
            String tv_car_owner_name = ed_car_owner_name.getText().toString();
            String tv_certificate_type_value = tv_certificate_type.getText().toString();
            String tv_certificate_no = ed_certificate_no.getText().toString();

            // Owner fields are written before they are checked, so a failed check leaves them in
            // requestBean; the next press overwrites them.
            requestBean.setOwnerName(tv_car_owner_name);
            requestBean.setCertificateNo(tv_certificate_no);
            requestBean.setCertificateType(personCertificateType);

            if (TextUtils.isEmpty(tv_car_owner_name)) {
                showToast("请填写车主姓名");
                return;
            }
            if (TextUtils.isEmpty(tv_certificate_type_value)) {
                showToast("请选择证件类型");
                return;
            }
            if (TextUtils.isEmpty(tv_certificate_no)) {
                showToast("请填写证件号码");
                return;
            }
        } else {
            String tv_company_name = ed_company_name.getText().toString();
            String tv_company_code = ed_company_code.getText().toString();

            requestBean.setOwnerName(tv_company_name);
            // Company orders always send the fixed type "6" with the company code as the
            // certificate number, ignoring the picked certificate type.
            requestBean.setCertificateType("6");
            requestBean.setCertificateNo(tv_company_code);

            if (TextUtils.isEmpty(tv_company_name)) {
                showToast("请填写企业名称");
                return;
            }
            if (TextUtils.isEmpty(tv_company_code)) {
                showToast("请填写企业代码");
                return;
            }
        }

        String phone = ed_phone.getText().toString();
        String code = ed_code.getText().toString();
        // 登录账号的手机号无需验证码
        if (LoginManager.getInstance().isLogin() && phone.equals(AccountInfoUtils.getAccountPhone())) {

        } else if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        if (!mFixSpanCheckBox.isChecked()) {
            showToast("请同意协议");
            return;
        }

        requestBean.setVerificationCode(code);
        requestBean.setOwnerPhone(phone);
        requestBean.setOrderSource(1);
        requestBean.setPurchaseType(personOrCompany ? "1" : "2");
        requestBean.setPurchaser(tv_buyer);

        // The order stage comes from the car bean, else from the wish model, else defaults to 1.
        requestBean.setOrderStage(carBean != null ? carBean.getOrderStage() : (isWish ? wishOrderBean.getModelResponse().getOrderStage() : 1));
        // Order creation reports back through setOrderId, which opens payment.
        mPresenter.saveOrder(requestBean);

        // Tracking runs after the order is sent, and any exception it throws is only logged, so it
        // cannot interrupt onPay.
        try {
            depositPost();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }

    }

    /**
     * Decides whether the code row is shown as the phone text changes; once the row is visible
     * this returns at once, so it never hides again here.
     */
    @OnTextChanged(R2.id.ed_phone)
    public void onTextChanged(CharSequence charSequence) {
        if (llCode.getVisibility() == View.VISIBLE) {
            return;
        }
        if (LoginManager.getInstance().isLogin() && !TextUtils.isEmpty(AccountInfoUtils.getAccountPhone())) {
            String input = ed_phone.getText().toString();
            // The stored phone was checked non-empty just above, so get() has a value; an input
            // equal to it keeps the code row hidden.
            int i = Optional.ofNullable(AccountInfoUtils.getAccountPhone()).get().equals(input) ? View.GONE : View.VISIBLE;
            if (i != llCode.getVisibility())
                llCode.setVisibility(i);
        }
    }

    /**
     * hasFocus is not checked, so any focus change on the masked field swaps in the editable one.
     */
    @OnFocusChange(R2.id.ed_phone2)
    public void onFocusChange(View v, boolean hasFocus) {

        ed_phone.setVisibility(View.VISIBLE);
        // Clearing the text fires onTextChanged with "", which differs from the account phone and
        // so shows the code row.
        ed_phone.setText("");
        ed_phone.requestFocus();
        ed_phone.setSelection(ed_phone.length());
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(ed_phone, InputMethodManager.SHOW_IMPLICIT);
        }
        ed_phone2.setVisibility(View.GONE);
    }

    /**
     * Builds the analytics payload for the deposit event from the form and the request; it reads
     * carBean's model name.
     */
    private void depositPost() {
        Map<String, Object> map = new HashMap<>();
        //车型		车主类型	买车人	牌照所在地	支付门店	证件姓名	手机号	证件类型
        map.put("car_model", carBean.getModelName());
        map.put("participator_type", personOrCompany ? "个人" : "企业");
        map.put("buyer_name", ed_buy_name.getText().toString());
        // City and store are trimmed here but sent untrimmed in the order.
        map.put("plate_city", tv_city.getText().toString().trim());
        map.put("pay_dealer", tv_agency.getText().toString().trim());
        map.put("name", requestBean.getOwnerName());
        map.put("phone", requestBean.getOwnerPhone());
        if (personOrCompany){
            // For person orders the label shown on screen is sent; company orders send a fixed
            // company-code label.
            map.put("document_type", tv_certificate_type.getText().toString());
        }else {
            map.put("document_type", "企业代码");
        }

        // Without configuration data the colour, hub, interior and service keys are left out of
        // the event.
        if (carConfigBean != null) {
            // 外饰颜色	轮毂尺寸	内饰颜色	服务项
            List<ModelConfigureBean.OuterDecorateResponsesBean> outerDecorateResponses = carConfigBean.getOuterDecorateResponses();
            for (int i = 0; i < outerDecorateResponses.size(); i++) {
                if (outerDecorateResponses.get(i).isSelect) {
                    map.put("car_color", outerDecorateResponses.get(i).getOuterName());
                    break;
                }
            }
            List<ModelConfigureBean.ModelHubResponseBean> modelHubResponse = carConfigBean.getModelHubResponse();
            for (int i = 0; i < modelHubResponse.size(); i++) {
                if (modelHubResponse.get(i).isSelect) {
                    map.put("car_carhub", modelHubResponse.get(i).getHubName());
                    break;
                }
            }
            List<ModelConfigureBean.InnerDecorateResponsesBean> innerDecorateResponses = carConfigBean.getInnerDecorateResponses();
            for (int i = 0; i < innerDecorateResponses.size(); i++) {
                if (innerDecorateResponses.get(i).isSelect) {
                    map.put("car_interior", innerDecorateResponses.get(i).getInnerName());
                    break;
                }
            }
            List<ModelConfigureBean.ServiceOptionResponsesBean> serviceOptionResponses = carConfigBean.getServiceOptionResponses();
            String selectName = "";
            // Joins selected option names with commas, e.g. "A" then "A,B"; with none selected an
            // empty string is sent.
            for (int i = 0; i < serviceOptionResponses.size(); i++) {
                if (serviceOptionResponses.get(i).isSelect) {
                    if (TextUtils.isEmpty(selectName)) {
                        selectName = serviceOptionResponses.get(i).getOptionName();
                    } else {
                        selectName += "," + serviceOptionResponses.get(i).getOptionName();
                    }
                }
            }
            map.put("car_service", selectName);
        }

        QDAnalyticsUtils.build("app_fxap_buycar_pay_deposit").addEventParams(map).postTrack();
    }

    @OnClick(R2.id.iv_call)
    public void onService(View view) {
        CallTelUtil.call400Tel(getActivity());
    }

    /**
     * Opens the payment screen with the created order code and the deposit from setModelBean, so
     * that amount should have arrived first.
     */
    public void setOrderId(CreateOrderResponse data) {

        Hashtable<String, Object> hashtable = new Hashtable<>();
        hashtable.put("orderId", data.getSaleOrderCode());

        // Sends the deposit stored by setModelBean, not the total price.
        hashtable.put("money", requestBean.getPrice());
        hashtable.put("isBig", false);

        RouterUtils.navigation("/vehicle/path_buy_car_pay_activity", hashtable);
    }

    /**
     * The payload is ignored; only the toast and the countdown depend on this call.
     */
    public void showTime(Object data) {
        showToast("发送验证码成功");
        tv_get_code.startTimer();
    }

    /**
     * Shows the deposit formatted as money and stores it as the request price, which setOrderId
     * later passes to payment.
     */
    public void setModelBean(ModelAmountBean data) {
        tv_d_money.setText("¥" + CalculateUtils.strToQFStrDo("" + data.getAmount()));
        requestBean.setPrice(data.getAmount());
    }

    public void setAreaId(CityGetAreaId data) {
        // A null or empty result leaves the licence city code unchanged.
        if (data == null || data.list == null || data.list.size() <= 0) return;

        // Takes the first entry's city code and stores it as a string.
        requestBean.setLicenceCity("" + data.list.get(0).getCityCode());
    }
}
