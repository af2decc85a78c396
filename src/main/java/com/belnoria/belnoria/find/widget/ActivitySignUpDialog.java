/*
 * Builds a bottom-anchored sign-up form dialog, checks its inputs on submit and hands the
 * collected values to a listener as an ActivitySignUpParamBean. The caller configures it after
 * construction: show* and need* methods set each optional row's visibility and required flag,
 * setDefaultPhone fills the phone, and setSelectCityEntity and setDistributor feed back choices
 * made in the pickers that the city and dealer labels open through the router from mActivity. The
 * phone is kept unmasked in enrollPhone while the field shows a masked copy outside editing.
 * activityType 7 switches dealer picking, display and submission from ActivityDistributorEntity to
 * SalesNetBean.
 */
package com.belnoria.belnoria.find.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.bean.map.ActivityDistributorEntity;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivitySignUpParamBean;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.utils.KeyboardUtils;

public class ActivitySignUpDialog extends AppCompatDialog {
    /**
     * Host activity used as the navigation origin, so picker results are delivered to it under the
     * request codes rather than to the dialog.
     */
    private Activity mActivity;
    /**
     * Last city entity handed in; it is passed to the dealer pickers to scope their search.
     * setNowCity changes only the label, not this field.
     */
    private SelectCityEntity mCityEntity;
    /**
     * Unmasked digits of the contact phone. The EditText holds the masked form whenever it lacks
     * focus. Submit reads this field, refreshing it first when the phone field has focus; otherwise
     * only focus loss and setDefaultPhone refresh it.
     */
    private String enrollPhone;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.img_close)
    ImageView mImgClose;
    @BindView(R2.id.tv_name_title)
    TextView mTvNameTitle;
    @BindView(R2.id.et_name)
    EditText mEtName;
    @BindView(R2.id.ll_name)
    LinearLayout mLlName;
    @BindView(R2.id.tv_phone_title)
    TextView mTvPhoneTitle;
    @BindView(R2.id.et_phone)
    EditText mEtPhone;
    @BindView(R2.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R2.id.tv_dou_yin_num_title)
    TextView mTvDouYinNumTitle;
    @BindView(R2.id.et_dou_yin_num)
    EditText mEtDouYinNum;
    @BindView(R2.id.ll_dy_num)
    LinearLayout mLlDyNum;
    @BindView(R2.id.tv_city_title)
    TextView mTvCityTitle;
    @BindView(R2.id.tv_relation_city)
    TextView mTvRelationCity;
    @BindView(R2.id.ll_city)
    LinearLayout mLlCity;
    @BindView(R2.id.tv_distributor_title)
    TextView mTvDistributorTitle;
    @BindView(R2.id.tv_relation_distributor)
    TextView mTvRelationDistributor;
    @BindView(R2.id.ll_distributor)
    LinearLayout mLlDistributor;
    @BindView(R2.id.tv_recommend_user_title)
    TextView mTvRecommendUserTitle;
    @BindView(R2.id.et_recommend_user)
    EditText mEtRecommendUser;
    @BindView(R2.id.ll_recommend_user)
    LinearLayout mLlRecommendUser;
    @BindView(R2.id.tv_recommend_user_phone_title)
    TextView mTvRecommendUserPhoneTitle;
    @BindView(R2.id.et_recommend_user_phone)
    EditText mEtRecommendUserPhone;
    @BindView(R2.id.ll_recommend_user_phone)
    LinearLayout mLlRecommendUserPhone;
    @BindView(R2.id.tv_car_plate_title)
    TextView mTvCarPlateTitle;
    @BindView(R2.id.et_car_plate)
    EditText mEtCarPlate;
    @BindView(R2.id.ll_car_plate)
    LinearLayout mLlCarPlate;
    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;

    private ActivitySignUpListener mSignUpListener;

    /**
     * Required flags, each checked by onSignUpClick and set only through its need* method.
     * Visibility is set separately by the show* methods, so a row can be required while hidden and
     * still block submit.
     */
    private boolean mNeedCity;
    private boolean mNeedDealer;
    private boolean mNeedDouYinNum;
    private boolean mNeedRecommendUser;
    private boolean mNeedRecommendPhone;
    private boolean mNeedCarPlate;
    /**
     * Dealer selected for activity types other than 7.
     */
    private ActivityDistributorEntity mActivityDistributorEntity;
    /**
     * Forwarded unchanged to the dealer pickers, as the car model code for type 7 and as
     * selected_key otherwise.
     */
    private String bookingSuthoritys;
    /**
     * Only the value 7 is told apart; it selects the SalesNetBean branches in picking, display and
     * submit.
     */
    private int activityType;
    // Dealer picked for activity type 7
    private SalesNetBean mSalesNetBean;

    /**
     * Inflates and binds the views immediately, so every setter below may be called right after
     * construction.
     */
    public ActivitySignUpDialog(Activity context, int activityType, String bookingSuthoritys) {
        super(context, R.style.ActionSheetDialogStyle);
        mActivity = context;
        this.activityType = activityType;
        this.bookingSuthoritys = bookingSuthoritys;
        initView();
    }


    private void initView() {
        // Binding must come before setContentView and the listeners below, which dereference the
        // bound fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_activity_sign_up, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        Window window = getWindow();
        // With no window this returns early, which also skips registering the focus and keyboard
        // listeners below.
        if (window == null) return;
        // Anchors the sheet to the bottom edge at full width, with height fitted to its content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAttributes(wl);

        // Show the full number while editing, the masked one otherwise
        mEtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // On gaining focus the field swaps to the raw digits with the cursor at their end; on
            // losing focus the typed text is stripped to digits, stored and shown masked, e.g.
            // "138 1234-5678" is stored as 13812345678 and displayed as 138****5678.
            if (hasFocus) {
                mEtPhone.setText(enrollPhone);
                mEtPhone.setSelection(enrollPhone == null ? 0 : enrollPhone.length());
            } else {
                enrollPhone = keepOnlyDigits(mEtPhone.getText().toString());
                displayMaskedPhone();
            }
        });

        // When the keyboard closes (height 0) the phone field loses focus, which runs the masking
        // branch above without the user tapping elsewhere. The listener is registered on the
        // stack's top activity, not on mActivity.
        KeyboardUtils.registerSoftInputChangedListener(ActivityStackManager.getInstance().getTopActivity(), height -> {
            if (height > 0) return;
            mEtPhone.clearFocus();
        });
    }

    @OnClick(R2.id.img_close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R2.id.tv_submit)
    public void onSignUpClick() {
        ActivitySignUpParamBean signUpBean = new ActivitySignUpParamBean();

        String name = mEtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            StateToast.show(getContext(), "请输入姓名");
            return;
        }
        signUpBean.nickName = name;

        // While the phone field has focus the focus-loss branch has not run, so enrollPhone may be
        // stale and the current text is read directly.
        if (mEtPhone.hasFocus()) {
            enrollPhone = keepOnlyDigits(mEtPhone.getText().toString());
        }
        if (TextUtils.isEmpty(enrollPhone)) {
            StateToast.show(getContext(), "请输入您的联系方式!");
            return;
        }
        // Checked on the digits-only value, so separators typed by the user do not affect the
        // result.
        if (!PatternMatchingUtils.isWeakTelephone(enrollPhone)) {
            StateToast.show(getContext(), "请输入正确的联系方式!");
            return;
        }
        signUpBean.phone = enrollPhone;

        // Optional values are still copied into the bean, as empty strings when left blank.
        String douYin = mEtDouYinNum.getText().toString().trim();
        if (mNeedDouYinNum && TextUtils.isEmpty(douYin)) {
            StateToast.show(getContext(), "请输入抖音号!");
            return;
        }
        signUpBean.douyinNum = douYin;

        // City is read from the label text, so a name set by setNowCity satisfies the requirement
        // even with no city entity.
        String city = mTvRelationCity.getText().toString().trim();
        if (mNeedCity && TextUtils.isEmpty(city)) {
            StateToast.show(getContext(), "请选择所在城市!");
            return;
        }
        signUpBean.enrollCity = city;

        // When no dealer is required the dealer fields stay unset on the bean, even if one was
        // picked.
        if (mNeedDealer) {
            if (activityType == 7) {
                if (mSalesNetBean == null) {
                    StateToast.show(getContext(), "请选择经销商!");
                    return;
                }
                // For type 7 the SalesNetBean's dealer id fills a4sId, a4sName is left empty, and
                // the sales-net id, name and code fill the dealer fields.
                signUpBean.a4sId = String.valueOf(mSalesNetBean.getDealerId());
                signUpBean.a4sName = "";
                signUpBean.dealerId = mSalesNetBean.getSalesNetId();
                signUpBean.dealerName = mSalesNetBean.getSalesNetName();
                signUpBean.dealerCode = mSalesNetBean.getSalesNetCode();
            } else {
                if (mActivityDistributorEntity == null) {
                    StateToast.show(getContext(), "请选择经销商!");
                    return;
                }
                signUpBean.a4sId = mActivityDistributorEntity.getA4sID();
                signUpBean.a4sName = mActivityDistributorEntity.getA4sName();
                signUpBean.dealerId = mActivityDistributorEntity.getDlrId();
                signUpBean.dealerName = mActivityDistributorEntity.getDlrFullName();
                signUpBean.dealerCode = mActivityDistributorEntity.getDlrCode();
            }
        }

        String recommendUser = mEtRecommendUser.getText().toString().trim();
        if (mNeedRecommendUser && TextUtils.isEmpty(recommendUser)) {
            StateToast.show(getContext(), "请输入推荐人!");
            return;
        }
        signUpBean.recommendUser = recommendUser;

        // The recommender phone is validated only when required; otherwise the trimmed text is
        // passed through as typed.
        String recommendPhone = mEtRecommendUserPhone.getText().toString().trim();
        if (mNeedRecommendPhone) {
            if (TextUtils.isEmpty(recommendPhone)) {
                StateToast.show(getContext(), "请输入推荐人手机号!");
                return;
            }
            if (!PatternMatchingUtils.isWeakTelephone(recommendPhone)) {
                StateToast.show(getContext(), "请输入正确的推荐人手机号!");
                return;
            }
        }
        signUpBean.recommendPhone = recommendPhone;

        String carPlate = mEtCarPlate.getText().toString().trim();
        if (mNeedCarPlate && TextUtils.isEmpty(carPlate)) {
            StateToast.show(getContext(), "请输入保养车牌号!");
            return;
        }
        signUpBean.carPlate = carPlate;

        // With no listener set the input is discarded, but the dialog still closes.
        if (mSignUpListener != null) {
            mSignUpListener.onSignUp(signUpBean);
        }
        dismiss();
    }

    @OnClick(R2.id.tv_relation_city)
    public void onClickRelationCity() {
        // The request code lets the host activity recognise the city result; region_type_key is
        // passed as 1.
        ARouter.getInstance().build("/common/select_region")
                .withInt("region_type_key", 1)
                .navigation(mActivity, RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    @OnClick(R2.id.tv_relation_distributor)
    public void onClickRelationDistributor() {
        // Type 7 opens the sales-net picker, preselecting the current code when one exists; other
        // types open the list picker. Both are scoped by mCityEntity and answer under
        // REQUEST_SELECT_SALES_NET.
        if (activityType == 7) {
            ARouter.getInstance().build("/map/select_distributor")
                    .withBoolean("distributor_select_key", true)
                    .withString("distributor_select_code", mSalesNetBean == null ? null : mSalesNetBean.getSalesNetCode())
                    .withSerializable("distributor_select_city", mCityEntity)/*选择的地区，用于搜索当地的经销商*/
                    .withSerializable("distributor_select_car_model_code", bookingSuthoritys)
                    .navigation(mActivity, RequestRelationConstant.REQUEST_SELECT_SALES_NET);
        } else {
            ARouter.getInstance().build("/map/select_distributor_list")
                    .withSerializable("distributor_select_city", mCityEntity)
                    .withInt("sc_from", 1)
                    .withString("selected_key", bookingSuthoritys)
                    .navigation(mActivity, RequestRelationConstant.REQUEST_SELECT_SALES_NET);
        }
    }

    private void displayMaskedPhone() {
        // Masks only 11-digit values, keeping the first three and last four: 13812345678 gives
        // 138****5678. Any other length, including empty, is shown as stored.
        if (enrollPhone != null && enrollPhone.length() == 11) {
            String masked = enrollPhone.substring(0, 3) + "****" + enrollPhone.substring(7);
            mEtPhone.setText(masked);
        } else {
            mEtPhone.setText(enrollPhone);
        }
    }

    private String keepOnlyDigits(String s) {
        // Null becomes an empty string, so callers can test the result with isEmpty.
        if (s == null) {
            return "";
        }
        return s.replaceAll("[^0-9]", "");
    }

    public void setDefaultPhone() {
        // Replaces any typed phone with the account phone and shows it masked.
        enrollPhone = AccountInfoUtils.getAccountPhone();
        displayMaskedPhone();
    }

    public void setSelectCityEntity(SelectCityEntity cityEntity) {
        // A non-null city clears both dealer selections and their label, so a dealer must be
        // picked again for the new city; null only clears mCityEntity and leaves the labels.
        mCityEntity = cityEntity;
        if (cityEntity != null) {
            mTvRelationCity.setText(cityEntity.getAreaName());
            mActivityDistributorEntity = null;
            mSalesNetBean=null;
            mTvRelationDistributor.setText("");
        }
    }

    public void setDistributor(ActivityDistributorEntity activityDistributorEntity, SalesNetBean salesNetBean, SelectCityEntity cityEntity) {
        // Both candidates are stored as given; the label shows the SalesNetBean name for type 7
        // when present, otherwise the distributor's a4s name, and stays unchanged when the
        // relevant one is null. A null city keeps the current one.
        mActivityDistributorEntity = activityDistributorEntity;
        mSalesNetBean = salesNetBean;
        if (activityType == 7 && mSalesNetBean != null) {
            mTvRelationDistributor.setText(mSalesNetBean.getSalesNetName());
        } else if (activityDistributorEntity != null) {
            mTvRelationDistributor.setText(activityDistributorEntity.getA4sName());
        }

        if (cityEntity != null) {
            mCityEntity = cityEntity;
            mTvRelationCity.setText(cityEntity.getAreaName());
        }
    }

    public void setNowCity(String city) {
        // Updates only the label; mCityEntity, which scopes the dealer search, is untouched.
        if (!TextUtils.isEmpty(city))
            mTvRelationCity.setText(city);
    }

    public void showCity(boolean visibility) {
        mLlCity.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void needCity(boolean mustNeedCity) {
        mNeedCity = mustNeedCity;
        setTitleRequire(mTvCityTitle, mNeedCity);
    }

    public void showDealer(boolean visibility) {
        mLlDistributor.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void needDealer(boolean mustNeedDistributor) {
        mNeedDealer = mustNeedDistributor;
        setTitleRequire(mTvDistributorTitle, mNeedDealer);
    }

    public void showDouYinNum(boolean visibility) {
        mLlDyNum.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void needDouYinNum(boolean mustNeedDouYinNum) {
        mNeedDouYinNum = mustNeedDouYinNum;
        setTitleRequire(mTvDouYinNumTitle, mNeedDouYinNum);
    }

    public void setDouYinNum(String douYinNum) {
        mEtDouYinNum.setText(douYinNum);
    }

    public void showRecommendInfo(boolean isShowRecommendUser, boolean isShowRecommendUserPhone) {
        mLlRecommendUser.setVisibility(isShowRecommendUser ? View.VISIBLE : View.GONE);
        mLlRecommendUserPhone.setVisibility(isShowRecommendUserPhone ? View.VISIBLE : View.GONE);
    }

    public void needRecommendInfo(boolean mustNeedRecommendUser, boolean mustNeedRecommendUserPhone) {
        mNeedRecommendUser = mustNeedRecommendUser;
        mNeedRecommendPhone = mustNeedRecommendUserPhone;
        setTitleRequire(mTvRecommendUserTitle, mNeedRecommendUser);
        setTitleRequire(mTvRecommendUserPhoneTitle, mNeedRecommendPhone);
    }

    public void showCarPlate(boolean visibility) {
        mLlCarPlate.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void needCarPlate(boolean mustNeedCarPlate) {
        mNeedCarPlate = mustNeedCarPlate;
        setTitleRequire(mTvCarPlateTitle, mNeedCarPlate);
    }

    private void setTitleRequire(TextView textView, boolean needRequire) {
        // False does nothing, so a required marker added earlier is not removed by a later
        // need*(false) call.
        if (!needRequire) return;
        final Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_required);
        // The marker sits at the title's end with zero padding.
        textView.setCompoundDrawablePadding(DensityUtils.dp2PxInt(getContext(), 0));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setSignUpListener(ActivitySignUpListener listener) {
        mSignUpListener = listener;
    }

    /**
     * Receives the validated bean once per successful submit, just before the dialog dismisses.
     */
    public interface ActivitySignUpListener {
        void onSignUp(ActivitySignUpParamBean activitySignUpBean);
    }
}
