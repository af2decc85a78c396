/*
 * Shows one coupon's detail screen. onComplete reads the coupon id, coupon number and a received
 * flag from the launching intent, asks the presenter for details, and may hide the two claim-limit
 * lines up front. setCouponDetailsView then fills every bound view from a CouponDetailBean,
 * choosing texts and visibilities from the bean's string codes. Amount and discount texts are
 * built as spans with a small unit and a larger number. Two actions hang off the result: the use
 * button opens either a tip dialog or the mall search, and the regift link opens a phone-number
 * dialog that passes the coupon number to the presenter.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.CouponDetailBean;
import com.belnoria.belnoria.mine.presenter.impl.CouponDetailPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

public class CouponDetailView extends BaseIovView<CouponDetailPresenter> {
    @BindView(R2.id.iv_coupon_qrcode)
    ImageView mIvQrCode;
    @BindView(R2.id.iv_coupon_barcode)
    ImageView mIvBarCode;
    @BindView(R2.id.tv_coupon_barcode_value)
    TextView mTvBarcodeValue;
    @BindView(R2.id.tv_coupon_value)
    TextView mTvCouponValue;
    @BindView(R2.id.tv_coupon_condition)
    TextView mTvCouponCondition;
    @BindView(R2.id.con_value)
    ConstraintLayout mConValue;
    @BindView(R2.id.rl_coupon_value)
    RelativeLayout mRlCouponValue;
    @BindView(R2.id.tv_coupon_title)
    TextView mTvCouponTitle;
    @BindView(R2.id.tv_coupon_end_date)
    TextView mTvCouponEndDate;
    @BindView(R2.id.tv_use_coupon)
    TextView mTvUseCoupon;
    @BindView(R2.id.tv_regift)
    TextView mTvRegift;
    @BindView(R2.id.tv_coupon_use_scope)
    TextView mTvCouponUseScope;
    @BindView(R2.id.tv_coupon_scope_shop)
    TextView mTvCouponScopeShop;
    @BindView(R2.id.tv_coupon_scope_goods)
    TextView mTvCouponScopeGoods;
    @BindView(R2.id.tv_coupon_useRemark)
    TextView tvCouponUseRemark;
    @BindView(R2.id.tv_limit_num)
    TextView tvLimitNum;
    @BindView(R2.id.tv_limit_type)
    TextView tvLimitType;

    /**
     * Both are filled from intent extras in onComplete; couponNum also decides whether the codes
     * are shown, and it is the value sent when regifting.
     */
    String couponId;
    String couponNum;

    @BindView(R2.id.tv_coupon_scope_fw)
    TextView tv_coupon_scope_fw;
    @BindView(R2.id.group_info_qr_content)
    Group mGroupQrCode;

    /**
     * When true, the claim-limit lines are hidden in onComplete; setCouponDetailsView only ever
     * retexts or hides them and never makes them visible, so that hide lasts.
     */
    private boolean hasGetCoupon;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void onComplete() {
        // Extras are read before the presenter call because couponId and couponNum are its
        // arguments; a missing string extra yields null.
        couponId = getmIntent().getStringExtra("id");
        couponNum = getmIntent().getStringExtra("type_key");
        hasGetCoupon = getmIntent().getBooleanExtra("title_position", false);
        mPresenter.couponDetails(couponId,couponNum);
        if(hasGetCoupon){
            tvLimitNum.setVisibility(View.GONE);
            tvLimitType.setVisibility(View.GONE);
        }
    }

    /**
     * Produces text such as "8.5折", with the number at size 20 and the unit at size 12, replacing
     * whatever text tv already held.
     */
    private void buildDiscount(String dis,TextView tv){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spanString = buildText(dis,20);
        builder.append(spanString);
        SpannableString unitSpan = buildText("折",12);
        builder.append(unitSpan);
        tv.setText(builder);
    }

    /**
     * Puts the currency sign at size 12, then the price at size 20: "30" renders as "¥30", "10-50"
     * as "¥10-50" and the fallback "免费" as "¥免费".
     */
    private void buildAmount(String price,TextView tv){
        SpannableStringBuilder builder = new SpannableStringBuilder();
// 设置第一个内容
        SpannableString currencySpan = buildText("¥",12);
        builder.append(currencySpan);
// 设置第二个内容
        SpannableString spanString = buildText(price,20);
        builder.append(spanString);
         tv.setText(builder);
    }

    //设置字体样式
    private SpannableString buildText(String value, int textSize){
        SpannableString spanString = new SpannableString(value); // 创建一个SpannableString对象并且设置文本
        // The true flag makes the size count in density-independent units rather than raw pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true); // 设置绝对大小（sp）
        // The span runs from 0 to the full length with exclusive ends, so text appended after this
        // string in the builder does not take on this size.
        spanString.setSpan(sizeSpan, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public void setCouponDetailsView(CouponDetailBean bean) {
        String price = "";
        // Only an empty value or the exact string "0" falls back to free; a value such as "0.00"
        // is still shown as an amount.
        if (!TextUtils.isEmpty(bean.getOffersCash()) && !TextUtils.equals("0",bean.getOffersCash()))
            price = bean.getOffersCash();
        else
            price = "免费";
        //价格 多样式
        buildAmount(price,mTvCouponValue);
        mTvCouponCondition.setText(bean.getOffersText());
        mTvCouponEndDate.setText("有效期：" + bean.getUseValidityTimeText());
        //优惠券设置
        if (!TextUtils.isEmpty(bean.getType())) {
            // The value text was already set as an amount above. Types 2 and 4 overwrite it, type
            // 2 with the discount form and type 4 with a min-max range. An unknown type code
            // leaves the title unset.
            switch (bean.getType()) {
                case "1"://代金券
                    mTvCouponTitle.setText("【代金券】"+bean.getCname());
                    break;
                case "2"://折扣券
                    mTvCouponTitle.setText("【折扣券】"+bean.getCname());
                    buildDiscount(bean.getOffersDiscount(),mTvCouponValue);
                    break;
                case "3"://兑换券
                    mTvCouponTitle.setText("【兑换券】"+bean.getCname());
                    break;
                case "4":
                    buildAmount(bean.getOffersRandomAmountMin()+"-"+bean.getOffersRandomAmountMax(),mTvCouponValue);
                    mTvCouponTitle.setText("【随机金额券】" + bean.getCname());
                    mTvCouponCondition.setText("随机减");
                    break;
            }
        }else{         //普通卡券名称
            mTvCouponTitle.setText(bean.getCname());
        }

        if(TextUtils.isEmpty(bean.getStyleColor())){
            mRlCouponValue.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FF594D));
        }else{
            // A non-empty style colour replaces the default red by tinting the background;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as a hex colour without its leading #.
            mRlCouponValue.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bean.getStyleColor())));
        }

        //如果卡券号不为空，就显示二维码，否则不显示
        if(!TextUtils.isEmpty(couponNum)) {
            // Codes are shown only when the intent carried a coupon number; both images are
            // decoded from base64 strings in the bean, and the number itself is printed beneath
            // them.
            mGroupQrCode.setVisibility(View.VISIBLE);
            mIvQrCode.setImageBitmap(BitmapUtils.base64ToBitmap(bean.getCouponNumQrCode()));
            mIvBarCode.setImageBitmap(BitmapUtils.base64ToBitmap(bean.getCouponNumBarCode()));
            mTvBarcodeValue.setText(couponNum);
        }else{
            mIvQrCode.setVisibility(View.GONE);
            mIvBarCode.setVisibility(View.GONE);
            mGroupQrCode.setVisibility(View.GONE);
        }
        //核销方式为1时仅线上商城可用，不显示二维码
        if("1".equals(bean.getConsumeWay())){
            tv_coupon_scope_fw.setText("适用范围：线上商城");
            mIvQrCode.setVisibility(View.GONE);
            mIvBarCode.setVisibility(View.GONE);
            mGroupQrCode.setVisibility(View.GONE);
        }else{
            tv_coupon_scope_fw.setText("适用范围：门店核销");
        }
        //处理门店
        if(!TextUtils.isEmpty(bean.getApplicableShopType())){
            switch (bean.getApplicableShopType()){
                case "1":
                    mTvCouponScopeShop.setText("适用门店：全部门店");
                    break;
                case "2":
                    mTvCouponScopeShop.setText("适用门店：指定门店");
                    if(bean.getApplicableShopNames() != null && !bean.getApplicableShopNames().isEmpty()){
                        StringBuilder sb = new StringBuilder("");
                        // A comma is added only once the builder already holds text, so
                        // ["A","B","C"] becomes "A,B,C" and appears on a new line after the label;
                        // a null or empty list keeps the plain "指定门店" text.
                        bean.getApplicableShopNames().forEach(item -> {
                            if(TextUtils.isEmpty(sb.toString()))
                                sb.append(item);
                            else
                                sb.append(",").append(item);
                            }
                        );
                        mTvCouponScopeShop.setText("适用门店："+"\n"+sb);
                    }
                    break;
                default:
                    // An unknown or empty shop type code hides the line.
                    mTvCouponScopeShop.setVisibility(View.GONE);
                    break;
            }
        }else {
            mTvCouponScopeShop.setVisibility(View.GONE);
        }
        //1-全部商品 2-指定品类 3-指定商品
        if(!TextUtils.isEmpty(bean.getApplicableGoodsType())){
            switch (bean.getApplicableGoodsType()){
                case "1":
                    mTvCouponScopeGoods.setText("适用商品：全部商品");
                    break;
                case "2":
                    mTvCouponScopeGoods.setText("适用商品：指定品类");
                    if(bean.getApplicableCategoryNames() != null && !bean.getApplicableCategoryNames().isEmpty()) {
                        StringBuilder sb = new StringBuilder("");
                        // Uses the same join as for shops; type 3 shows only its label and lists
                        // no names.
                        bean.getApplicableCategoryNames().forEach(item -> {
                                    if (TextUtils.isEmpty(sb.toString()))
                                        sb.append(item);
                                    else
                                        sb.append(",").append(item);
                                }
                        );
                        mTvCouponScopeGoods.setText("适用商品：" + "\n" + sb);
                    }
                    break;
                case "3":
                    mTvCouponScopeGoods.setText("适用商品：指定商品");
                    break;
                default:
                    mTvCouponScopeGoods.setVisibility(View.GONE);
                    break;
            }
        }else {
            mTvCouponScopeGoods.setVisibility(View.GONE);
        }
        //使用说明
        if(!TextUtils.isEmpty(bean.getUseRemark())){
            // The label is followed by a line break, so the remark starts on its own line; an
            // empty remark hides the line.
            tvCouponUseRemark.setText("使用说明：\n"+bean.getUseRemark());
            tvCouponUseRemark.setVisibility(View.VISIBLE);
        }else{
            tvCouponUseRemark.setVisibility(View.GONE);
        }
        //限领次数
        if(!TextUtils.isEmpty(bean.getReceiveLimitType())){
            // Type "1" means unlimited and skips the cycle. Otherwise the cycle code picks the
            // wording: cycle "3" with a limit of 2 reads "限领次数：每周可领2次". A missing or unknown cycle
            // hides the line.
            if("1".equals(bean.getReceiveLimitType())){
                tvLimitNum.setText("限领次数：不限");
            }else {
                //限领周期  1总限领  2天 3周 4月 5年
                if(!TextUtils.isEmpty(bean.getReceiveLimitCycle())){
                    switch (bean.getReceiveLimitCycle()){
                        case "1":
                            tvLimitNum.setText("限领次数：总计"+bean.getReceiveLimitNum()+"次");
                            break;
                        case "2":
                            tvLimitNum.setText("限领次数：每日可领"+bean.getReceiveLimitNum()+"次");
                            break;
                        case "3":
                            tvLimitNum.setText("限领次数：每周可领"+bean.getReceiveLimitNum()+"次");
                            break;
                        case "4":
                            tvLimitNum.setText("限领次数：每月可领"+bean.getReceiveLimitNum()+"次");
                            break;
                        case "5":
                            tvLimitNum.setText("限领次数：每年可领"+bean.getReceiveLimitNum()+"次");
                            break;
                        default:
                            tvLimitNum.setVisibility(View.GONE);
                            break;
                    }
                }else{
                    tvLimitNum.setVisibility(View.GONE);
                }
            }
        }else{
            tvLimitNum.setVisibility(View.GONE);
        }

        //限领时间 1-长期可领 2-限制时间可领
        if(!TextUtils.isEmpty(bean.getReceiveLimitTimeType())){
           // Type "2" shows the time text from the bean as it is; any code other than 1 or 2 hides
           // the line.
           switch (bean.getReceiveLimitTimeType()){
                case "1":
                    tvLimitType.setText("限领时间：长期可领");
                    break;
                case "2":
                    tvLimitType.setText("限领时间："+bean.getReceiveLimitTimeText());
                    break;
                default:
                    tvLimitType.setVisibility(View.GONE);
                    break;
            }
        }else{
            tvLimitType.setVisibility(View.GONE);
        }
        //卡券状态 0/未使用 2/未到使用时间,可用卡券
        mTvUseCoupon.setVisibility(View.GONE);
        // The null check comes first because the status is a boxed value, and comparing null with
        // 0 would throw on unboxing. For status 0 the button shows when the consume way is empty
        // or lacks "2": "1" shows it, "1,2" does not.
        if(bean.getCouponStatus()!=null && bean.getCouponStatus() == 0){//如果是可用卡券
            if(!TextUtils.isEmpty(bean.getConsumeWay())) {
                if(!bean.getConsumeWay().contains("2")){//如果核销方式不包含2，显示使用按钮
                    mTvUseCoupon.setVisibility(View.VISIBLE);
                }
            }else{
                mTvUseCoupon.setVisibility(View.VISIBLE);
            }
        }
        // Each call sets a fresh listener, which replaces any earlier one and captures this bean.
        mTvUseCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 2 means the coupon is not yet within its use time, so a one-button tip
                // with the validity text appears instead of navigation.
                if (bean.getCouponStatus() == 2) {
                    //显示时间
                    new ComTipDialog(getActivity()).setTitleText("温馨提示")
                            .setContentText("卡券未到使用时间，卡券使用有限期为"+bean.getUseValidityTimeText()).hideLeftBtn().setRightBtnText("我知道了").show();
                } else{//直接使用（进入商城，线上使用）
                    // Opens the mall search route, passing the bean's id under "selected_key".
                    ARouter.getInstance().build("/mall/search")
                            .withString("selected_key", bean.getid()).navigation();
                }
            }
        });

        // Only the value 1 shows the regift link; any other value hides it.
        if(bean.getTransferable() == 1){
            mTvRegift.setVisibility(View.VISIBLE);
        }else{
            mTvRegift.setVisibility(View.GONE);
        }

    }

    @Override
    public Class<CouponDetailPresenter> onCreatePresenter() {
        return CouponDetailPresenter.class;
    }

    /**
     * This handler is wired to tv_regift through the binding, which also clears that listener on
     * unbind.
     */
    @OnClick(R2.id.tv_regift)
    public void onRegiftClick(View view) {
        // A new content view is inflated on each click, so the phone field starts empty every
        // time.
        View v = View.inflate(getActivity(),R.layout.view_regift,null);
        EditText et_phone = v.findViewById(R.id.et_phone);
        ComTipDialog dialog = new ComTipDialog(getActivity());
        // Both buttons call dismiss themselves; the empty-input branch only shows a toast and does
        // not call dismiss.
        dialog.setTitleText("请输入好友手机号").setExternalProcessingDismiss(true)
                .setCustomerView(v).setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                if(TextUtils.isEmpty(et_phone.getText())){
                    showToast("请输入手机号");
                }else {
                    //调接口转赠
                    mPresenter.invalidAndSend(couponNum, et_phone.getText().toString(), "");
                    dialog.dismiss();
                }
            }

            @Override
            public void OnLeftBtnClick() {
                dialog.dismiss();
            }
        }).show();
    }
}
