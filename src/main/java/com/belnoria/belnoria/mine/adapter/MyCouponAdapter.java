/*
 * Lists coupon items in one of two modes: plain coupons (type 1) or rights packages
 * (RIGHTS_MY_RIGHT, 11), chosen through updateAdapterType. onBindView switches between the rights
 * container and the coupon group, then fills in the price, title and status badge, while the
 * constructor wires row taps and use-button taps to routes. When a coupon's consume way contains
 * "2" and the list status is "0", a tap opens a SelectCarDialog, and confirming it calls bindVin.
 * bindVin shows the top activity's loading view, posts the VIN through MineRepository on an IO
 * thread and opens the coupon detail on success. A single mSelectCarDialog is created lazily and
 * reused for every item.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MyCouponCenterBean;
import com.belnoria.belnoria.mine.dialog.SelectCarDialog;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的优惠券适配器
 */
public class MyCouponAdapter extends ComIovBaseAdapter<MyCouponCenterBean, MyCouponAdapter.CouponItemViewHolder> {

    /**
     * Adapter type that switches both binding and click handling to the rights-package layout and
     * routes; any other value is handled as the plain coupon list.
     */
    public static final int RIGHTS_MY_RIGHT = 11;
    /**
     * Created on the first showDialog call and reused afterwards; its listener is replaced on
     * every call.
     */
    private SelectCarDialog mSelectCarDialog;
    /**
     * Optional handler for the use button; while it is null, the button falls back to the mall
     * order route.
     */
    private OnClickUseCouponListener onLickUseCouponListener;

    /**
     * Read on every bind and every click, so a new value from updateAdapterType applies only to
     * rows bound or clicked after the change.
     */
    private int mAdapterType = 1; //适配器类型,普通优惠券:1, 我的权益:11

    /**
     * status is captured by both click listeners, and only the value "0" allows the car-selection
     * dialog path.
     */
    public MyCouponAdapter(Context context, String status) {
        super(context);
        setOnItemClickListener(new OnItemClickListener<MyCouponCenterBean>() {
            @Override
            public void onItemClick(MyCouponCenterBean bean, int position) {
                if (mAdapterType == RIGHTS_MY_RIGHT) {      //权益中心
                    ARouter.getInstance().build("/mine/my_rights_card_list")
                            .withString("id", bean.getCouponPackageNum())
                            .navigation();
                } else if (!TextUtils.isEmpty(bean.getConsumeWay()) && bean.getConsumeWay().contains("2") && TextUtils.equals("0", status)) {
                    // Example: a consume way of "1,2" contains "2", so in a list whose status is
                    // "0" the row asks for a vehicle instead of opening the detail.
                    showDialog(bean);
                } else {
                    // Opens the detail with the record id and the coupon number; title_position is
                    // set here, but not on the detail opened from the dialog's cancel or success
                    // path.
                    ARouter.getInstance().build("/mine/coupon_detail")
                            .withString("id", bean.getid())
                            .withString("type_key", bean.getCouponNum())
                            .withBoolean("title_position", true)
                            .navigation();
                }
            }
        });
        // Registers the use-button id so that taps on it reach the child-click listener below.
        addChildViewClickIds(R.id.tv_get_coupon);
        setOnItemChildClickListener((bean, position, view) -> {
            if (mAdapterType == RIGHTS_MY_RIGHT) {      //权益中心
                ARouter.getInstance().build("/mine/my_rights_card_list")
                        .withString("id", bean.getCouponPackageNum())
                        .navigation();
            } else {                                    //我的优惠
                // A not-yet-valid coupon (status 2) shows its validity text in a tip, and the
                // return keeps the dialog, handler and mall routes from running.
                if (bean.getCouponStatus() == 2) {    //2:未生效
                    new ComTipDialog(getmContext())
                            .setTitleText("温馨提示")
                            .setContentText("卡券未到使用时间，卡券使用有限期为" + bean.getUseValidityTimeText())
                            .hideLeftBtn()
                            .setRightBtnText("我知道了")
                            .show();
                    return;
                }
                // Same consume-way and status test as the row click, applied to the use button.
                if (!TextUtils.isEmpty(bean.getConsumeWay()) && bean.getConsumeWay().contains("2") && TextUtils.equals("0", status)) {
                    showDialog(bean);
                } else {
                    // An external handler takes precedence; without one, the button opens the mall
                    // order page.
                    if (onLickUseCouponListener != null) {
                        onLickUseCouponListener.onClick(bean);
                    } else {
                        RouterUtils.navigation("/mall/order_mall");
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_coupon_center;
    }

    /**
     * The dialog drives the whole vehicle step: confirm binds the VIN, cancel opens the detail
     * anyway, select opens car management and close just dismisses.
     */
    private void showDialog(MyCouponCenterBean itemData) {
        if (mSelectCarDialog == null) {
            mSelectCarDialog = new SelectCarDialog(getmContext());
        }
        // Set again on every call because the listener captures itemData; if it were not reset,
        // confirming would act on the coupon whose dialog was shown first.
        mSelectCarDialog.setOnClickListener(new SelectCarDialog.OnClickListener() {
            @Override
            public void onClickAgree(String vinCode) {
                bindVin(itemData, vinCode);
            }

            @Override
            public void onClickCancel() {
                ARouter.getInstance().build("/mine/coupon_detail")
                        .withString("id", itemData.getid())
                        .withString("type_key", itemData.getCouponNum())
                        .navigation();
                // Dismissed after navigating, so the detail opens even though no vehicle was
                // bound.
                mSelectCarDialog.dismiss();
            }

            @Override
            public void onClickSelect() {
                // Opens car management with sc_from set and leaves the dialog showing, so the user
                // returns to it.
                ARouter.getInstance().build("/vehicle/path_car_manage_activity")
                        .withBoolean("sc_from", true)
                        .navigation();
            }

            @Override
            public void onClickClose() {
                mSelectCarDialog.dismiss();
            }
        });
        mSelectCarDialog.show();
    }

    private void bindVin(MyCouponCenterBean itemData, String vinCode) {
        // An empty VIN shows a prompt and sends no request; the dialog stays open.
        if (TextUtils.isEmpty(vinCode)) {
            ToastUtils.showShort("请输入车架号");
            return;
        }
        // The loading view belongs to whatever activity is on top of the stack, not to the
        // adapter's context.
        showLoadingView();
        // The request runs on the IO scheduler and its result arrives on the main thread;
        // doFinally hides the loading view after success, error or disposal alike.
        MineRepository.getInstance().bindVin(itemData.getCouponNum(), vinCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse resp) {
                        super.onNext(resp);
                        // Success needs a non-null response, code 0 or 200, and non-null data; for
                        // example, code 200 with null data goes to showErrorMsg and leaves the
                        // dialog open for a retry.
                        if (resp != null && (resp.getCode() == 0 || resp.getCode() == 200) && resp.getData() != null) {
                            ARouter.getInstance().build("/mine/coupon_detail")
                                    .withString("id", itemData.getid())
                                    .withString("type_key", itemData.getCouponNum())
                                    .navigation();
                            mSelectCarDialog.dismiss();
                        } else {
                            showErrorMsg(resp);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any transport failure shows one generic network-error toast, whatever
                        // the cause.
                        ToastUtils.showShort("网络错误");
                    }
                });
    }

    /**
     * Does nothing unless the top activity is a ComBaseActivity that has a base view.
     */
    private void showLoadingView() {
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
        // Skips finishing or destroyed activities because doFinally can run after the screen has
        // gone.
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity instanceof ComBaseActivity) {
            ComBaseActivity baseActivity = (ComBaseActivity) activity;
            if (baseActivity.getBaseIovView() != null) {
                baseActivity.getBaseIovView().hideLoadingView();
            }
        }
    }

    private void showErrorMsg(BaseResponse resp) {
        // No toast for a null response, code 401 or an empty message.
        if (resp == null || resp.getCode() == 401 || TextUtils.isEmpty(resp.getMsg())) {
            return;
        }
        ToastUtils.showShort(resp.getMsg());
    }

    @Override
    protected CouponItemViewHolder getViewHolder(View view) {
        return new CouponItemViewHolder(view);
    }

    @Override
    protected void onBindView(CouponItemViewHolder viewHolder, MyCouponCenterBean bean, int position) {
        // Rights mode shows the package name, the coupon count text and the receive date, and
        // hides every coupon view through the group.
        if (mAdapterType == RIGHTS_MY_RIGHT) {      //权益中心
            viewHolder.conRights.setVisibility(View.VISIBLE);
            viewHolder.groupCoupon.setVisibility(View.GONE);
            viewHolder.clRoot.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
            viewHolder.tvRightsCount.setText("【包含" + bean.getCouponPackageContent() + "优惠券】");
            viewHolder.tvRightsTitle.setText(bean.getCouponPackageName());
            viewHolder.tvRightEndDate.setText("领取日期 " + DateTimeUtils.getDateTime(bean.getReceiveDateTime(), "yyyy-MM-dd"));
        } else {                                    //普通优惠券列表
            viewHolder.conRights.setVisibility(View.GONE);
            viewHolder.groupCoupon.setVisibility(View.VISIBLE);
            // The coupon background is set again each time because recycled holders may still
            // carry the white background from rights mode.
            viewHolder.clRoot.setBackground(ResourcesUtils.getDrawable(R.drawable.ic_coupon_item_bg));
            // If getStyleColor is missing or cannot be parsed, parseColor throws and the catch
            // leaves the header's current tint as it was.
            try {
                viewHolder.rlCouponHeader.setBackgroundTintList(ColorStateList.valueOf
                        (Color.parseColor(bean.getStyleColor())));
            } catch (Exception ignored) {
            }
            // The default value is the cash amount, or "免费" when it is empty or "0"; for example,
            // "0" is shown as "¥免费". Types 2 and 4 below overwrite it.
            buildAmount(!TextUtils.isEmpty(bean.getOffersCash()) && !TextUtils.equals("0", bean.getOffersCash()) ? bean.getOffersCash() : "免费", viewHolder.tvCouponValue);
            viewHolder.tvCouponCondition.setText(bean.getOffersText());
            viewHolder.tvCouponEndDate.setText(bean.getUseValidityTimeText());
            // Types 1 and 3 keep the cash amount, type 2 replaces it with a discount, and type 4
            // replaces it with a range and its own condition text.
            if (!TextUtils.isEmpty(bean.getCouponType())) {
                switch (bean.getCouponType()) {
                    case "1":
                        viewHolder.tvCouponTitle.setText("【代金券】" + bean.getCname());
                        break;
                    case "2":
                        viewHolder.tvCouponTitle.setText("【折扣券】" + bean.getCname());
                        buildDiscount(bean.getOffersDiscount(), viewHolder.tvCouponValue);
                        break;
                    case "3":
                        viewHolder.tvCouponTitle.setText("【兑换券】" + bean.getCname());
                        break;
                    case "4":
                        viewHolder.tvCouponTitle.setText("【随机金额券】" + bean.getCname());
                        // Example: min 5 and max 20 are shown as "¥5-20".
                        buildAmount(bean.getOffersRandomAmountMin() + "-" + bean.getOffersRandomAmountMax(), viewHolder.tvCouponValue);
                        viewHolder.tvCouponCondition.setText("随机减");
                        break;
                }
            } else {
                viewHolder.tvCouponTitle.setText(bean.getCname());
            }
            // Statuses 0 and 2 show the button; statuses 1 and 3 hide it, show a stamp image and
            // grey the header, overriding the style colour set above.
            switch (bean.getCouponStatus()) {
                case 0:   //0:未使用
                    viewHolder.tvCouponGetCoupon.setText("立即使用");
                    viewHolder.tvCouponGetCoupon.setVisibility(View.VISIBLE);
                    viewHolder.ivCouponStatus.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.tvCouponGetCoupon.setVisibility(View.GONE);
                    viewHolder.ivCouponStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivCouponStatus.setImageResource(R.drawable.coupon_pass);
                    viewHolder.rlCouponHeader.setBackgroundTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text_hint)));
                    break;
                case 2://未生效
                    viewHolder.tvCouponGetCoupon.setText("未生效");
                    viewHolder.tvCouponGetCoupon.setVisibility(View.VISIBLE);
                    viewHolder.ivCouponStatus.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.tvCouponGetCoupon.setVisibility(View.GONE);
                    viewHolder.ivCouponStatus.setVisibility(View.VISIBLE);
                    viewHolder.ivCouponStatus.setImageResource(R.drawable.coupon_over);
                    viewHolder.rlCouponHeader.setBackgroundTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text_hint)));
                    break;
            }
        }
    }

    /**
     * The discount is drawn at 20dp followed by "折" at 12dp; for example, "8.5" is shown as
     * "8.5折".
     */
    private void buildDiscount(String discount, TextView tvCouponValue) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(buildText(discount, 20));
        builder.append(buildText("折", 12));
        tvCouponValue.setText(builder);
    }

    /**
     * The currency sign is drawn at 12dp in front of the amount at 20dp.
     */
    private void buildAmount(String amount, TextView tvCouponValue) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(buildText("¥", 12));
        builder.append(buildText(amount, 20));
        tvCouponValue.setText(builder);
    }

    /**
     * Because the span uses dip = true, size is in dp, and the span covers the whole string.
     */
    private SpannableString buildText(String text, int size) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(size, true),
                0,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setOnLickUseCouponListener(OnClickUseCouponListener onLickUseCouponListener) {
        this.onLickUseCouponListener = onLickUseCouponListener;
    }

    /**
     * Rows already on screen keep their old layout until they are bound again.
     */
    public void updateAdapterType(int adapterType) {
        this.mAdapterType = adapterType;
    }

    public interface OnClickUseCouponListener {
        void onClick(MyCouponCenterBean bean);
    }

    /**
     * Looks up both the coupon views and the rights views, since one layout holds both and
     * onBindView chooses which to show.
     */
    static class CouponItemViewHolder extends BaseIovViewHolder {

        ConstraintLayout clRoot;
        /**
         * Lets the coupon views be shown or hidden together with a single visibility call.
         */
        Group groupCoupon;
        ConstraintLayout conRights;

        LinearLayout rlCouponHeader;
        TextView tvCouponValue, tvCouponCondition, tvCouponTitle, tvCouponEndDate, tvRightsCount, tvRightsTitle, tvRightEndDate;
        ShapeTextView tvCouponGetCoupon;
        ImageView ivCouponStatus;

        public CouponItemViewHolder(View itemView) {
            super(itemView);
            clRoot = itemView.findViewById(R.id.cl_root);
            rlCouponHeader = itemView.findViewById(R.id.rl_coupon_header);
            tvCouponValue = itemView.findViewById(R.id.tv_coupon_value);
            tvCouponCondition = itemView.findViewById(R.id.tv_coupon_condition);
            tvCouponTitle = itemView.findViewById(R.id.tv_coupon_title);
            tvCouponEndDate = itemView.findViewById(R.id.tv_coupon_end_date);
            tvCouponGetCoupon = itemView.findViewById(R.id.tv_get_coupon);
            ivCouponStatus = itemView.findViewById(R.id.iv_coupon_status);
            tvRightsCount = itemView.findViewById(R.id.tv_rights_count);
            tvRightsTitle = itemView.findViewById(R.id.tv_rights_title);
            tvRightEndDate = itemView.findViewById(R.id.tv_rights_end_date);

            conRights = itemView.findViewById(R.id.con_rights_container);
            groupCoupon = itemView.findViewById(R.id.group_coupon);

        }
    }
}
