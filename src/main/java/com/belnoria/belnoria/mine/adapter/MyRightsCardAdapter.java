/*
 * Lists rights cards and coupons, drawing each as a tinted header with a value, a condition, a
 * typed title, an end date and a status marker. A row tap and a tap on the get-coupon button both
 * check the item's consume way. If it contains "2", a vehicle-selection dialog opens; otherwise
 * the app goes straight to the coupon detail page or the mall order page. Confirming the dialog
 * with a VIN sends a bind request; on success the detail page opens and the dialog closes. Loading
 * views are shown and hidden on the top activity in ActivityStackManager.
 */
package com.belnoria.belnoria.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.MyRightsCardBean;
import com.belnoria.belnoria.mine.dialog.SelectCarDialog;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyRightsCardAdapter extends BaseIovAdapter<MyRightsCardBean, MyRightsCardAdapter.CouponItemViewHolder> {

    /**
     * Created on the first showDialog call and reused for every later item. bindVin and the dialog
     * callbacks dismiss this same instance.
     */
    private SelectCarDialog mSelectCarDialog;

    public MyRightsCardAdapter(Context context) {
        super(context);

        setOnItemClickListener(new OnItemClickListener<MyRightsCardBean>() {
            @Override
            public void onItemClick(MyRightsCardBean data, int position) {

                // A consume way with "2" anywhere in it needs a bound vehicle. For example, "1,2"
                // opens the dialog, while "1" or an empty value opens the detail page with the
                // item's id and coupon number.
                if (TextUtils.isEmpty(data.getConsumeWay()) || !data.getConsumeWay().contains("2")) {
                    ARouter.getInstance().build("/mine/coupon_detail")
                            .withString("id", data.getid())
                            .withString("type_key", data.getCouponNum())
                            .navigation();
                    return;
                }

                showDialog(data);

            }
        });
        // Only the get-coupon button is registered for child clicks. The listener below applies
        // the same consume-way test as a row tap, but sends other items to the mall order page
        // instead of the detail page.
        addChildViewClickIds(R.id.tv_get_coupon);
        setOnItemChildClickListener((MyRightsCardBean data, int pos, View childView) -> {

            if (TextUtils.isEmpty(data.getConsumeWay()) || !data.getConsumeWay().contains("2")) {
                RouterUtils.navigation("/mall/order_mall");
                return;
            }

            showDialog(data);

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_myrights_card;
    }

    /**
     * Reuses the single dialog but installs a new listener on every call. This way the callbacks
     * act on the data passed this time, not on an item shown earlier.
     */
    private void showDialog(MyRightsCardBean data){

            if (mSelectCarDialog == null) {
                mSelectCarDialog = new SelectCarDialog(getmContext());
            }

            mSelectCarDialog.setOnClickListener(new SelectCarDialog.OnClickListener() {
                @Override
                public void onClickAgree(String vin) {
                    bindVin(data, vin);
                }

                @Override
                public void onClickCancel() {
                    // Declining still opens the item's detail page before closing the dialog.
                    ARouter.getInstance().build("/mine/coupon_detail")
                            .withString("id", data.getid())
                            .withString("type_key", data.getCouponNum())
                            .navigation();
                    mSelectCarDialog.dismiss();
                }

                @Override
                public void onClickSelect() {
                    // Opens vehicle management with sc_from set to true and leaves the dialog
                    // open.
                    ARouter.getInstance().build("/vehicle/path_car_manage_activity").withBoolean("sc_from",true).navigation();
                }

                @Override
                public void onClickClose() {
                    mSelectCarDialog.dismiss();
                }
            });

            mSelectCarDialog.show();
    }

    private void bindVin(MyRightsCardBean data,String vin){
        // An empty VIN stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(vin)){
            ToastUtils.showShort("请输入车架号");
            return;
        }

        showLoadingView();

        // The request runs on the io scheduler and its result is handled on the main thread.
        // doFinally hides the loading view once the stream ends with a result or an error, or is
        // disposed.
        MineRepository.getInstance().bindVin(data.getCouponNum(),vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Success needs a non-null response, a code of 0 or 200, and non-null
                        // data. A code of 200 with null data goes to the error branch.
                        if (baseResponse != null && (baseResponse.getCode() == 0 || baseResponse.getCode() == 200) && baseResponse.getData() != null){

                            ARouter.getInstance().build("/mine/coupon_detail")
                                    .withString("id", data.getid())
                                    .withString("type_key", data.getCouponNum())
                                    .navigation();
                            mSelectCarDialog.dismiss();
                        }else{
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport failures show a fixed network-error toast instead of a server
                        // message.
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    private void showLoadingView() {
        // Uses the top activity rather than the adapter's context. It does nothing unless that
        // activity is a ComBaseActivity with a base view.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity instanceof ComBaseActivity) {
            ComBaseActivity baseActivity = (ComBaseActivity) activity;
            if (baseActivity.getBaseIovView() != null) {
                baseActivity.getBaseIovView().showLoadingView();
            }
        }
    }

    private void hideLoadingView() {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();

        // Unlike showLoadingView, this also skips activities that are finishing or destroyed,
        // because it runs after the request ends, when the screen may already be gone.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (activity instanceof ComBaseActivity) {
                ComBaseActivity baseActivity = (ComBaseActivity) activity;
                if (baseActivity.getBaseIovView() != null) {
                    baseActivity.getBaseIovView().hideLoadingView();
                }
            }
        }
    }

    private void showErrorMsg(BaseResponse loginResult) {
        // No toast is shown for a null response, an empty message, or code 401.
        if (loginResult != null && loginResult.getCode() != 401 && !TextUtils.isEmpty(loginResult.getMsg())) {
            ToastUtils.showShort(loginResult.getMsg());
        }
    }

    @Override
    protected CouponItemViewHolder getViewHolder(View itemView) {
        return new CouponItemViewHolder(itemView);
    }

    @Override
    protected void onBindView(CouponItemViewHolder holder, MyRightsCardBean data, int pos) {

        try {
            // Color.parseColor rejects strings it cannot parse. Any such exception is ignored, and
            // the header tint stays unchanged.
            holder.mRlCouponHeader.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(data.getStyleColor())));
        }catch (Exception e){
        }

        // An empty or "0" cash value shows the free label after the currency sign; otherwise the
        // cash itself is shown, so "50" reads "¥50". Coupon types 2 and 4 below overwrite this
        // value.
        buildAmount(TextUtils.isEmpty(data.getOffersCash()) || TextUtils.equals("0",data.getOffersCash()) ? "免费" :data.getOffersCash(), holder.mTvCouponValue);

        holder.mTvCouponCondition.setText(data.getOffersText());
        holder.mTvCouponEndDate.setText(data.getUseValidityTimeText());

        // An item with no coupon type shows the bare name. A type not listed below sets no title
        // and leaves the view's earlier text.
        if (TextUtils.isEmpty(data.getCouponType())) {
            holder.mTvCouponTitle.setText(data.getCname());
        } else {
            switch (data.getCouponType()) {
                // 代金券
                case "1":
                    holder.mTvCouponTitle.setText("【代金券】" + data.getCname());
                    break;
                // 折扣券
                case "2":
                    holder.mTvCouponTitle.setText("【折扣券】" + data.getCname());
                    // Replaces the amount set above with the discount: "8.5" shows as "8.5折", with
                    // the number at size 20 and the suffix at size 12.
                    buildDiscount(data.getOffersDiscount(), holder.mTvCouponValue);
                    break;
                // 兑换券
                case "3":
                    holder.mTvCouponTitle.setText("【兑换券】" + data.getCname());
                    break;
                case "4":
                    holder.mTvCouponTitle.setText("【随机金额券】" + data.getCname());
                    // Joins the min and max with a dash, so 5 and 20 show as "¥5-20". The
                    // condition is then overwritten with a fixed label.
                    buildAmount(data.getOffersRandomAmountMin()+"-"+data.getOffersRandomAmountMax(), holder.mTvCouponValue);
                    holder.mTvCouponCondition.setText("随机减");
                    break;
            }

        }

        // getCouponStatus must be non-null, because a switch on a null String throws. Status "3"
        // overrides the style tint set above, so this must run after it. Other statuses hide
        // both views.
        switch (data.getCouponStatus()) {
            // 待领取
            case "0":
                holder.mTvGetCoupon.setVisibility(View.VISIBLE);
                holder.mIvCouponStatus.setVisibility(View.GONE);
                break;
            case "1":
                holder.mTvGetCoupon.setVisibility(View.GONE);
                holder.mIvCouponStatus.setVisibility(View.VISIBLE);
                holder.mIvCouponStatus.setImageResource(R.drawable.coupon_pass);
                break;
            case "3":
                holder.mTvGetCoupon.setVisibility(View.GONE);
                holder.mIvCouponStatus.setVisibility(View.VISIBLE);
                holder.mIvCouponStatus.setImageResource(R.drawable.coupon_over);
                holder.mRlCouponHeader.setBackgroundTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text_hint)));
                break;
            default:
                holder.mTvGetCoupon.setVisibility(View.GONE);
                holder.mIvCouponStatus.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the value as the discount at size 20 followed by the 折 suffix at size 12, the reverse
     * order of buildAmount.
     */
    private void buildDiscount(String discount, TextView tvCouponValue) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(buildText(discount, 20));
        sb.append(buildText("折", 12));
        tvCouponValue.setText(sb);
    }

    /**
     * Puts a small ¥ before the larger amount. The whole span replaces any value text set earlier.
     */
    private void buildAmount(String amount, TextView tvCouponValue) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(buildText("¥", 12));
        sb.append(buildText(amount, 20));
        tvCouponValue.setText(sb);
    }

    private SpannableString buildText(String text, int textSizeSp) {
        SpannableString spannableString = new SpannableString(text);
        // With the second argument true, the size is in density-independent pixels, so 20 scales
        // with screen density.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSizeSp, true);
        // The span covers the whole string. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from extending over
        // text appended next to it in the builder.
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 券ViewHolder
     */
    static class CouponItemViewHolder extends BaseIovViewHolder {
        /**
         * These fields are assigned by MyRightsCardAdapter$CouponItemViewHolder_ViewBinding; the
         * holder constructor does no lookups itself.
         */
        @BindView(R2.id.rl_coupon_header)
        LinearLayout mRlCouponHeader;
        @BindView(R2.id.tv_coupon_value)
        TextView mTvCouponValue;
        @BindView(R2.id.tv_coupon_condition)
        TextView mTvCouponCondition;
        @BindView(R2.id.tv_coupon_title)
        TextView mTvCouponTitle;
        @BindView(R2.id.tv_coupon_end_date)
        TextView mTvCouponEndDate;
        @BindView(R2.id.tv_coupon_detail_check)
        TextView mTvCouponDetailCheck;
        @BindView(R2.id.tv_get_coupon)
        TextView mTvGetCoupon;
        @BindView(R2.id.iv_coupon_status)
        ImageView mIvCouponStatus;

        public CouponItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
