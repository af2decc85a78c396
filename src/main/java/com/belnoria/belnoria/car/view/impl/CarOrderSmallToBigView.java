/*
 * Shows an existing car order and turns it into a deposit submission. The order comes either
 * straight from the launching intent or, when opened from the buy-car list, from the presenter
 * through setOrderDetail. Both paths run the same init sequence, which fills the form and seeds
 * requestBean. City, dealer and certificate type are chosen in routed picker screens whose results
 * come back through onActivityResult and are written into the form and requestBean. onPay
 * validates the form, finishes requestBean, posts an analytics event and passes the request to the
 * presenter; setOrderId then opens payment for the created order.
 */
package com.belnoria.belnoria.car.view.impl;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.map.DistributorJfEntity;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.CertificateTypeBean;
import com.belnoria.belnoria.car.bean.CreateOrderResponse;
import com.belnoria.belnoria.car.bean.SmallToBigBeanRequest;
import com.belnoria.belnoria.car.presenter.impl.CarOrderSmallToBigPresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.TimerTextView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Optional;

public class CarOrderSmallToBigView extends ComBaseIovView<CarOrderSmallToBigPresenter> {
    @BindView(R2.id.rl_city)
    RelativeLayout rl_city;
    @BindView(R2.id.tv_city)
    TextView tv_city;
    @BindView(R2.id.rl_agency)
    RelativeLayout rl_agency;
    @BindView(R2.id.tv_agency)
    TextView tv_agency;
    @BindView(R2.id.ed_phone)
    EditText ed_phone;
    @BindView(R2.id.ed_phone2)
    EditText ed_phone2;
    @BindView(R2.id.tv_get_code)
    TimerTextView tv_get_code;
    @BindView(R2.id.ed_code)
    EditText ed_code;
    @BindView(R2.id.img_title)
    ImageView img_title;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_config)
    TextView tv_config;
    @BindView(R2.id.tv_d_money)
    TextView tv_d_money;
    @BindView(R2.id.tv_money)
    TextView tv_money;
    @BindView(R2.id.tv_big_money)
    TextView tv_big_money;
    @BindView(R2.id.tv_certificate_type)
    TextView tv_certificate_type;
    @BindView(R2.id.llCode)
    LinearLayout llCode;
    /**
     * Acts as the agreement toggle; either its selected state (set from the label text) or its
     * checked state (set by tapping the button) counts as agreement in onPay.
     */
    @BindView(4898)
    RadioButton mBtnAgreement;
    @BindView(R2.id.ed_buy_name)
    EditText ed_buy_name;
    @BindView(R2.id.ed_car_owner_name)
    EditText ed_car_owner_name;
    @BindView(R2.id.ll_person)
    LinearLayout ll_person;
    @BindView(R2.id.ed_company_name)
    EditText ed_company_name;
    @BindView(R2.id.ed_company_code)
    EditText ed_company_code;
    @BindView(R2.id.ll_company)
    LinearLayout ll_company;
    @BindView(R2.id.rg_person_company)
    RadioGroup rg_person_company;
    @BindView(R2.id.rb_person)
    RadioButton rb_person;
    @BindView(R2.id.rb_company)
    RadioButton rb_company;
    @BindView(R2.id.ed_certificate_no)
    EditText ed_certificate_no;
    @BindView(R2.id.rb_money_all)
    RadioButton rb_money_all;
    @BindView(R2.id.rb_money_dk)
    RadioButton rb_money_dk;
    @BindView(5501)
    LinearLayout llBottom;
    @BindView(R2.id.rg_money)
    RadioGroup rg_money;

    /**
     * Either read from the intent extra "date" or replaced by setOrderDetail; every init method
     * and onPay dereference it.
     */
    CarOrderBean itemData;
    /**
     * Created in onComplete before any init method runs, and the init methods write into it. It
     * then collects picker results and form values until onPay hands it to the presenter.
     */
    private SmallToBigBeanRequest requestBean;

    /**
     * True for an individual buyer and false for a company. It picks the visible panel, the
     * certificate fields onPay sends, the purchase type ("1" or "2") and the analytics label.
     */
    private boolean personOrCompany = true;
    /**
     * "1" while the full-payment button is checked and "2" for the other choice; it starts as "1"
     * to match the button onComplete checks first.
     */
    private String buyType = "1";
    /**
     * Kept apart from requestBean because the company branch of onPay overwrites the request's
     * certificate type with "6"; switching back to individual restores this value on the next
     * submit.
     */
    private String personCertificateType;

    @Override
    public void onComplete() {
        // The order extra is needed on both paths: the list path still reads its sale order code.
        itemData = (CarOrderBean) getmIntent().getSerializableExtra("date");
        fromBuyCarList = getmIntent().getBooleanExtra("from_buy_car_list", false);
        requestBean = new SmallToBigBeanRequest();
        // On the list path only the order code is used here; the form is filled later, when
        // setOrderDetail receives the fetched detail.
        if (fromBuyCarList) {
            mPresenter.getBuyCarOrderDetail(itemData.getSaleOrderCode());
        } else {
            initData();
            initAgreement();
            initCarBean();
            initPersonOrderCompany();
        }
        // The payment button is checked before the listener is attached, so this call does not
        // fire the listener and buyType keeps its default "1".
        rg_money.check(R.id.rb_money_all);
        rg_money.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_money_all) {
                    buyType = "1";
                } else {
                    buyType = "2";

                }
            }
        });

        // For a logged-in account phone of at least 11 characters, the real number goes into the
        // hidden ed_phone and a masked copy is shown, e.g. 13812345678 becomes 138****5678. The
        // code row is hidden because the account's own number is being used. On the direct path
        // this replaces the signatory phone that initPersonOrderCompany just set.
        if (LoginManager.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(AccountInfoUtils.getAccountPhone())) {
                String phone = AccountInfoUtils.getAccountPhone();
                if (phone.length() >= 11) {
                    ed_phone.setText(phone);
                    ed_phone2.setText(phone.substring(0, 3)+"****"+phone.substring(7, 11));
                    ed_phone.setVisibility(View.GONE);
                    ed_phone2.setVisibility(View.VISIBLE);
                    llCode.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initData() {
        requestBean.setSaleOrderCode(itemData.getSaleOrderCode());
        // The amounts are strings from the order bean; each is formatted and prefixed with the
        // yuan sign.
        tv_d_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getIntentOrderAmount()));
        // The total price goes into the request even when the price is hidden from the user below.
        requestBean.setTotalPrice(itemData.getFactPrice());
        if (itemData.isShowPrice()) {
            tv_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getFactPrice()));
        } else {
            tv_money.setText("价格待揭晓");
        }
        requestBean.setBigPrice(itemData.getDepositAmount());
        tv_big_money.setText("¥" + CalculateUtils.strToQFStrDo(itemData.getDepositAmount()));
    }

    private void initAgreement() {
        mBtnAgreement.setSelected(false);
        // The first span toggles the button's selected state and the second opens the agreement
        // page. The movement method set below is what lets these clickable spans receive taps
        // inside the button text.
        SpannableStringBuilder append = new SpannableStringBuilder();
        append.append(new ColorSpannableString("我已阅读并同意", ResourcesUtils.getColor(R.color.black_40), v -> {
            boolean selected = !mBtnAgreement.isSelected();
            mBtnAgreement.setSelected(selected);
        }));
        append.append(new ColorSpannableString("《大定协议告知书》", ResourcesUtils.getColor(R.color.clr_597BAE), v -> {
            JumpUtils.onAgreementJump(AgreementEnum.CarOrder);
        }));
        mBtnAgreement.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
        mBtnAgreement.setText(append);
    }

    private void initPersonOrderCompany() {
        // A city or dealer already stored on the order locks its row, so the picker behind it
        // cannot be opened.
        if (!TextUtils.isEmpty(itemData.getLicenceCity())) {
            rl_city.setEnabled(false);
            tv_city.setEnabled(false);
        }
        if (!TextUtils.isEmpty(itemData.getA4sID())) {
            rl_agency.setEnabled(false);
            tv_agency.setEnabled(false);
        }
        ed_buy_name.setText(itemData.getConsignee());
        requestBean.setLicenceCity(itemData.getLicenceCity());
        requestBean.setLicenceCityName(itemData.getLicenceCityName());
        tv_city.setText(itemData.getLicenceCityName());
        requestBean.setA4sID(itemData.getA4sID());
        requestBean.setA4sName(itemData.getA4sName());
        requestBean.setDeliveryDlrId(itemData.getDeliveryDlrId());
        requestBean.setDeliveryDlrCode(itemData.getDeliveryDlrCode());
        requestBean.setDeliveryShortDlrName(itemData.getDeliveryShortDlrName());
        tv_agency.setText(itemData.getA4sName());
        ed_phone.setText(itemData.getSignatoryPhone());
        // Maps certificate type codes to display labels; code "6" is the company code that onPay
        // always sends for companies.
        Map<String, String> map = new Hashtable<>();
        map.put("1", "身份证");
        map.put("2", "军官证");
        map.put("3", "护照");
        map.put("4", "暂住证");
        map.put("5", "其它");
        map.put("6", "公司组织机构代码");
        map.put("7", "台胞证");
        map.put("8", "港澳通行证");
        map.put("9", "居住证");
        // Signatory type "1" fills the individual fields and any other value fills the company
        // fields. The company branch leaves personCertificateType unset until the certificate
        // picker returns a value.
        if ("1".equals(itemData.getSignatoryType())) {
            ed_car_owner_name.setText(itemData.getCustName());
            requestBean.setCertificateType(itemData.getSignatorycardType());
            personCertificateType = itemData.getSignatorycardType();
            tv_certificate_type.setText("" + map.get(itemData.getSignatorycardType()));
            ed_certificate_no.setText(itemData.getSignatoryIdcard());
            personOrCompany = true;
            rg_person_company.check(R.id.rb_person);
        } else {
            ed_company_name.setText(itemData.getCustName());
            ed_company_code.setText(itemData.getSignatoryIdcard());
            personOrCompany = false;
            rg_person_company.check(R.id.rb_company);
        }
        // Called directly because the listener below is attached only after the radio group is
        // checked, so the check above does not update the panels.
        changePersonOrCompany();
        rg_person_company.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_person) {
                    personOrCompany = true;
                    changePersonOrCompany();
                } else {
                    personOrCompany = false;
                    changePersonOrCompany();
                }
            }
        });
    }

    /**
     * Exactly one of the two panels is visible at a time, following personOrCompany.
     */
    private void changePersonOrCompany() {
        ll_person.setVisibility(personOrCompany ? View.VISIBLE : View.GONE);
        ll_company.setVisibility(personOrCompany ? View.GONE : View.VISIBLE);
    }

    private boolean fromBuyCarList;

    private void initCarBean() {
        Glide.with(getActivity())
                .load(itemData.getModeImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img_title);
        tv_name.setText(itemData.getCarTypeName());
        // The four names are joined with no separator. The last character of the result is
        // dropped, so joined text of n characters is cut to its first n−1.
        String carConfigName = itemData.getCarConfigName()
                + itemData.getCarincolorName() + itemData.getCarHubName()
                + itemData.getCarOptionName();
        if (!TextUtils.isEmpty(carConfigName)) {
            tv_config.setText(carConfigName.substring(0, carConfigName.length() - 1));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_order_small_to_big;
    }

    @Override
    public Class<CarOrderSmallToBigPresenter> onCreatePresenter() {
        return CarOrderSmallToBigPresenter.class;
    }

    @OnTextChanged(R2.id.ed_phone)
    public void onTextChanged(CharSequence s) {
        // While the code row is visible this method does nothing, so once the row is shown,
        // editing never hides it again.
        if (llCode.getVisibility() == View.VISIBLE) return;
        if (LoginManager.getInstance().isLogin()
                && !TextUtils.isEmpty(AccountInfoUtils.getAccountPhone())) {
            String text = ed_phone.getText().toString();
            // Shows the code row whenever the typed number differs from the account phone and
            // hides it when they match. For example, clearing the field shows the row.
            int visibility = Optional.ofNullable(AccountInfoUtils.getAccountPhone())
                    .get()
                    .equals(text) ? View.GONE : View.VISIBLE;
            if (visibility != llCode.getVisibility()) {
                llCode.setVisibility(visibility);
            }
        }
    }

    @OnFocusChange(R2.id.ed_phone2)
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs on any focus change of the masked field. It swaps in the editable field cleared and
        // opens the keyboard. Clearing the text fires onTextChanged, and because "" differs from
        // the account phone, the code row becomes visible.
        ed_phone.setVisibility(View.VISIBLE);
        ed_phone.setText("");
        ed_phone.requestFocus();
        ed_phone.setSelection(ed_phone.length());
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(ed_phone, InputMethodManager.SHOW_IMPLICIT);
        }
        ed_phone2.setVisibility(View.GONE);
    }

    @OnClick(R2.id.tv_get_code)
    public void onGetCode(View v) {
        // The code is sent only if the presenter accepts the number; showTime starts the resend
        // countdown.
        if (mPresenter.verifyPhone(ed_phone.getText().toString())) {
            mPresenter.sendCode(ed_phone.getText().toString());
        }
    }

    @OnClick(5814)
    public void onSelectCertificateType(View v) {
        // The chosen type comes back under REQUEST_SELECT_CERTIFICATE in onActivityResult.
        ARouter.getInstance()
                .build("/vehicle/path_certificate_choose_activity")
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CERTIFICATE);
    }

    @OnClick(R2.id.rl_agency)
    public void onAgency(View v) {
        // Passes the car type code and the current city text to the dealer list; an empty city is
        // sent as "".
        ARouter.getInstance()
                .build("/map/select_jf_distributor_list")
                .withInt("big", 1)
                .withString("tbModelId",itemData.getCarTypeCode())
                .withString(
                        "distributor_select_city",
                        TextUtils.isEmpty(tv_city.getText().toString())
                                ? ""
                                : tv_city.getText().toString()
                ).navigation(getActivity(),RequestRelationConstant.REQUEST_SELECT_JF_DISTRIBUTOR);
    }

    @OnClick(R2.id.rl_city)
    public void onCity(View v) {
        ARouter.getInstance()
                .build("/common/select_region")
                .withString("title", "选择上牌城市")
                .withInt("region_type_key", 1)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results count only when the picker returned RESULT_OK and an intent; anything else
        // leaves the form and requestBean unchanged.
        if (android.app.Activity.RESULT_OK == resultCode && data != null) {
            if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
                Serializable serializable = data.getSerializableExtra("region_province_key");
                SelectCityEntity detailedAddress = (SelectCityEntity) serializable;
                // Only the city's short name is shown, while the request also stores the city
                // code.
                tv_city.setText(detailedAddress.getShortName());
                requestBean.setLicenceCity(detailedAddress.getCityCode());
                requestBean.setLicenceCityName(detailedAddress.getShortName());
            } else if (RequestRelationConstant.REQUEST_SELECT_JF_DISTRIBUTOR == requestCode) {
                Serializable serializable = data.getSerializableExtra("distributor_select_key");
                DistributorJfEntity entity = (DistributorJfEntity) serializable;
                if (entity != null) {
                    // The shown dealer name prefers the full dealer name and falls back to
                    // a4sName, but the request's a4sName always takes the entity's a4sName.
                    String a4sName = TextUtils.isEmpty(entity.getDlrFullName()) ? entity.getA4sName() : entity.getDlrFullName();
                    tv_agency.setText(a4sName);
                    requestBean.setA4sID(entity.getA4sID());
                    requestBean.setA4sName(entity.getA4sName());
                    requestBean.setDeliveryDlrId(entity.getDlrId());
                    requestBean.setDeliveryDlrCode(entity.getDlrCode());
                    requestBean.setDeliveryShortDlrName(entity.getDlrFullName());
                }
            } else if (requestCode == RequestRelationConstant.REQUEST_SELECT_CERTIFICATE) {
                Serializable serializable = data.getSerializableExtra("details_key");
                CertificateTypeBean bean = (CertificateTypeBean) serializable;
                if (bean != null) {
                    tv_certificate_type.setText(bean.getName());
                    // The type is turned into a string and stored both in the request and in
                    // personCertificateType, so it survives a switch to company and back.
                    requestBean.setCertificateType("" + bean.getType());
                    personCertificateType = "" + bean.getType();
                }
            }
        }
    }

    @OnClick(4921)
    public void onPay(View v) {
        // Checks run in order: buyer name, city, dealer, owner or company fields, phone, then
        // agreement. The first failure shows a toast and stops.
        String buy_name = ed_buy_name.getText().toString();
        String tv_city2 = tv_city.getText().toString();
        String tv_agency2 = tv_agency.getText().toString();
        if (TextUtils.isEmpty(buy_name)) {
            showToast("请填写购车人姓名");
            return;
        }
        if (TextUtils.isEmpty(tv_city2)) {
            showToast("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(tv_agency2)) {
            showToast("请选择经销商");
            return;
        }
        // The owner fields are written into requestBean before they are validated, so a failed
        // submit leaves them there; the next submit overwrites them.
        if (personOrCompany) {
            String carOwnerName = ed_car_owner_name.getText().toString();
            // Presence is checked on the displayed label, while the request receives the code kept
            // in personCertificateType.
            String certificateType = tv_certificate_type.getText().toString();
            String certificateNo = ed_certificate_no.getText().toString();
            requestBean.setOwnerName(carOwnerName);
            requestBean.setCertificateType(personCertificateType);
            requestBean.setCertificateNo(certificateNo);
            if (TextUtils.isEmpty(carOwnerName)) {
                showToast("请填写车主姓名");
                return;
            }
            if (TextUtils.isEmpty(certificateType)) {
                showToast("请选择证件类型");
                return;
            }
            if (TextUtils.isEmpty(certificateNo)) {
                showToast("请填写证件号码");
                return;
            }
        } else {
            String company_name = ed_company_name.getText().toString();
            String company_code = ed_company_code.getText().toString();
            requestBean.setOwnerName(company_name);
            // A company buyer always sends certificate type "6", with the company code as the
            // number.
            requestBean.setCertificateType("6");
            requestBean.setCertificateNo(company_code);
            if (TextUtils.isEmpty(company_name)) {
                showToast("请填写企业名称");
                return;
            }
            if (TextUtils.isEmpty(company_code)) {
                showToast("请填写企业代码");
                return;
            }
        }
        String phone = ed_phone.getText().toString();
        if (!mPresenter.verifyPhone(phone)) {
            return;
        }
        // The label text agrees by selecting the button, a tap on the button itself by checking it.
        if (!mBtnAgreement.isSelected() && !mBtnAgreement.isChecked()) {
            showToast("请同意协议");
            return;
        }
        String code = ed_code.getText().toString();
        // A blank code field leaves any code stored by an earlier submit in requestBean.
        if (!TextUtils.isEmpty(code)) {
            requestBean.setVerificationCode(code);
        }
        requestBean.setBuyType(buyType);
        requestBean.setOwnerPhone(phone);
        requestBean.setOrderSource("1");
        requestBean.setPurchaseType(!personOrCompany ? "2" : "1");
        requestBean.setPurchaser(buy_name);

        // The analytics event records the certificate type code from the request, not its label,
        // and uses "全款" only when buyType is "1".
        Map<String, Object> params = new HashMap<>();
        params.put("participator_type", personOrCompany ? "个人" : "企业");
        params.put("buyer_name", ed_buy_name.getText().toString());
        params.put("plate_city", tv_city.getText().toString()); //上牌城市
        params.put("dealer", tv_agency.getText().toString()); //经销商
        params.put("name", ed_buy_name.getText().toString()); //姓名
        params.put("document_type", requestBean.getCertificateType()); //证件类型
        params.put("document_num", requestBean.getCertificateNo()); //证件号
        params.put("phone", ed_phone.getText().toString());       //手机号
        params.put("payment_method", "1".equals(buyType) ? "全款" : "贷款");
        QDAnalyticsUtils.build("app_fxap_buycar_ord_chg_sbm")
                .addEventParams(params)
                .postTrack();

        // The order's initial pay type is passed along with the finished request.
        mPresenter.saveOrder(requestBean, itemData.getInitPayType());
    }

    /**
     * Opens the payment screen for the created order, with the deposit amount as an integer. A
     * value such as "5000" parses, but "5000.00" makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void setOrderId(CreateOrderResponse orderId) {
        Hashtable<String, Object> table = new Hashtable<>();
        table.put("orderId", orderId.getSaleOrderCode());
        table.put("money", Integer.parseInt(itemData.getDepositAmount()));
        table.put("isBig", true);
        RouterUtils.navigation("/vehicle/path_buy_car_pay_activity", table);
    }

    /**
     * The list-path counterpart of onComplete's direct branch: it replaces itemData and runs the
     * same four init steps in the same order.
     */
    public void setOrderDetail(CarOrderBean data) {
        itemData = data;
        initData();
        initAgreement();
        initCarBean();
        initPersonOrderCompany();
    }

    /**
     * The payload is ignored; only the toast and the resend countdown follow.
     */
    public void showTime(Object data) {
        showToast("发送验证码成功");
        tv_get_code.startTimer();
    }

    @OnClick(4927)
    public void onSelectJr(View v) {
        // Opens the financial calculator; no result is expected back.
        RouterUtils.navigation("/vehicle/path_financial_calculator_activity");
    }

}
