/*
 * Binds maintenance-station items into list rows and turns taps on a row or its buttons into
 * navigation, phone calls, dialogs and analytics events. The constructor registers which child ids
 * are clickable and installs one child-click handler that branches on the tapped view id. It also
 * installs a whole-row handler that opens the station details screen. onBindView fills a
 * ViewHolder that getViewHolder creates from getLayoutId's layout, setting text and visibility for
 * each item. showTipDialog is reached only from the rescue button during the evening rest window.
 */
package com.belnoria.belnoria.serve.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.dialog.QrCodeShowDialog;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.adapter.SalesConsultantAdapter;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.cons.QDEventServeConstant;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.ColorClickableSpan;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * desc   : 服务站适配器
 */
public class ServiceStationAdapter extends ComIovBaseAdapter<MaintenanceStationBean, ServiceStationAdapter.ViewHolder> {
    /**
     * Pattern 0.# prints at most one decimal and drops a trailing zero, so 850 prints as 850 and
     * 2.0 prints as 2. All rows of this adapter share it.
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("0.#");

    public ServiceStationAdapter(Context context) {
        super(context);
        // Only these child ids reach the child-click handler below, so a branch added there needs
        // its id listed here too.
        addChildViewClickIds(R.id.stv_repair, R.id.stv_maintenance, R.id.tv_phone, R.id.tv_navigation, R.id.img_avatar, R.id.tv_sales_phone, R.id.tv_qrCode);
        // Every branch first puts the position counted from 1, the station name and a fixed store
        // type into the map. The four tracked branches then add an operation name and post it. The
        // avatar, sales-phone and QR branches build the map but never post it.
        setOnItemChildClickListener((item, position, view) -> {
            Map<String, Object> analyticsParams = new HashMap<>();
            analyticsParams.put("store_type", "服务站");
            analyticsParams.put("store_pos", position + 1);
            analyticsParams.put("store_name", item.getServiceStationName());
            if (view.getId() == R.id.stv_repair) {
                analyticsParams.put("operation_name", "道路救援");
                QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE).addEventParams(analyticsParams).postTrack();
                // Both the rescue and maintenance branches send a user who has no vehicle to the
                // add-car screen instead of the requested service.
                if (VehicleUtil.getInstance().isHasVehicle()) {
                    // 是否晚上20:00 - 次日8:00为休息时间
                    if (DateFormatUtils.isCurrentInTimeScope(20, 0, 8, 0)) {
                        // Inside the 20:00 to 08:00 window the user gets the hotline dialog
                        // instead of the rescue form.
                        showTipDialog(item.getServiceStationName());
                    } else {
                        RouterUtils.navigation("/serve/emergency_rescue_apply");
                    }
                } else {
                    // 添加车辆
                    RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                }
            } else if (view.getId() == R.id.stv_maintenance) {
                analyticsParams.put("operation_name", "维保预约");
                QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE).addEventParams(analyticsParams).postTrack();
                if (VehicleUtil.getInstance().isHasVehicle()) {
                    // 维保预约
                    RouterUtils.navigation("/serve/scheduled_maintenance");
                } else {
                    // 添加车辆
                    RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                }
            } else if (view.getId() == R.id.tv_phone) {
                analyticsParams.put("operation_name", "致电");
                QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE).addEventParams(analyticsParams).postTrack();
                // The context is cast to Activity, so this adapter must be built with an Activity
                // context. Any other Context fails the cast here, in the sales-phone branch and in
                // showTipDialog.
                CallTelUtil.callTel((Activity) context, item.getServiceStationAllhoursPhone());
            } else if (view.getId() == R.id.tv_navigation) {
                analyticsParams.put("operation_name", "导航");
                QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE).addEventParams(analyticsParams).postTrack();
                // The coordinates and name go to the navigation dialog as they are. onBindView
                // hides this button when either coordinate is not positive.
                new NavigationDialog(context, item.getServiceStationLatitude(), item.getServiceStationLongitude(), item.getServiceStationName()).show();
            } else if (view.getId() == R.id.img_avatar) {
                // When the user is logged out, an avatar tap does nothing and posts no event.
                if (!LoginManager.getInstance().isLogin()) {
                    return;
                }
                // The clue post runs on the io scheduler and is observed on the main thread, and
                // only a plain SimpleObserver receives its result.
                CommentRepository.getInstance().postClue(1, item.getDlrCode(), item.getServiceStationCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleObserver<>());
            } else if (view.getId() == R.id.tv_sales_phone) {
                // Without a default consultant, a short toast appears instead of a call.
                if (item.getDefaultGoldEmp() != null) {
                    CallTelUtil.callTel((Activity) context, item.getDefaultGoldEmp().getMobile());
                } else {
                    ToastUtils.showShort("销售顾问暂未公布电话");
                }
            } else if (view.getId() == R.id.tv_qrCode) {
                new QrCodeShowDialog(getmContext(), true).setData(item.getDefaultGoldEmp(), item.getDlrCode(), item.getServiceStationCode()).show();
            }
        });

        // A row tap opens station details, passing the list position under selected_key and the
        // whole item as a Serializable under details_key.
        setOnItemClickListener((item, position) -> {
            ARouter.getInstance().build("/serve/path_service_station_details")
                    .withInt("selected_key", position)
                    .withSerializable("details_key", item).navigation();
        });
    }

    /**
     * Builds the rest-hours notice in three parts: fixed text, then the hotline number as a
     * colored clickable span that dials, then closing text. Both dialog buttons post the
     * owner-service event with the station name, and only the left button dials.
     */
    private void showTipDialog(String serviceName) {
        // Used only as the span's visible text. Tapping the span calls call400Tel, which does not
        // receive this string.
        String serverUrl = "400-000-0000";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("20:00-次日8:00为休息时间，请你拨打客服热线");
        SpannableString mSpannableString = new SpannableString(serverUrl);
        // With exclusive-exclusive flags the span covers exactly the number, and the text appended
        // before and after it stays unstyled.
        mSpannableString.setSpan(new ColorClickableSpan(getmContext().getColor(R.color.clr_597BAE), view ->
                        CallTelUtil.call400Tel((Activity) getmContext())),
                0, mSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(mSpannableString);
        builder.append("直接报修/救援");
        new ComTipDialog(getmContext())
                .hideTitleIcon()
                .setTitleText("温馨提示")
                .setContentText(builder)
                .hideLeftBtn()
                .setRightBtnText("确认")
                .setLeftBtnText("一键拨打")
                .showLeftBtn()
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    // Confirm only posts the event with the station name and does not dial.
                    @Override
                    public void OnRightBtnClick() {
                        Map<String, Object> analyticsParams = new HashMap<>();
                        analyticsParams.put("service_name", serviceName);
                        QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE).addEventParams(analyticsParams).postTrack(); // 上报确认
                    }

                    @Override
                    public void OnLeftBtnClick() {
                        Map<String, Object> analyticsParams = new HashMap<>();
                        analyticsParams.put("service_name", serviceName);
                        QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE).addEventParams(analyticsParams).postTrack();
                        // Dials the hotline after posting the same event and parameters the
                        // confirm button posts, so the event alone does not tell the two buttons
                        // apart.
                        CallTelUtil.call400Tel((Activity) ServiceStationAdapter.this.getmContext());
                    }
                })
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_service_station;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Runs for fresh and recycled holders alike, which is why each conditional below sets
     * visibility in both branches.
     */
    @Override
    protected void onBindView(ViewHolder holder, MaintenanceStationBean item, int position) {
        // Resets the label and hides the consultant list. Both are set again at the end of the
        // method.
        holder.mTvMore.setText("更多");
        holder.mRecyclerView.setVisibility(View.GONE);
        //店铺名称
        if(TextUtils.isEmpty(item.getServiceStationName())){
            holder.mTvTitle.setText(item.getSalesNetName());
        }else{
            holder.mTvTitle.setText(item.getServiceStationName());
        }
        StringBuilder builder = new StringBuilder();
        // Distance is treated as meters. A null, zero or negative distance adds no prefix. Under
        // 1000 the value is shown in meters, and from 1000 up it is divided by 1000 and shown in
        // km. For 850 the text starts 距你850m | and for 2000 it starts 距你2km | . The address
        // follows in every case.
        if (item.getDistance() != null && item.getDistance() > 0) {
            if (item.getDistance() < 1000) {
                builder.append("距你");
                builder.append(mDecimalFormat.format(item.getDistance()));
                builder.append("m | ");
            } else if (item.getDistance() >= 1000) {
                builder.append("距你");
                builder.append(mDecimalFormat.format(item.getDistance() / 1000));
                builder.append("km | ");
            }
        }
        builder.append(item.getServiceStationAddress());
        holder.mTvDesc.setText(builder);

        //更多信息 根据后台是否返回来定
        if (item.getMoreInfo() != null) {
            MaintenanceStationBean.MoreInfo info = item.getMoreInfo();
            if (!TextUtils.isEmpty(info.getServiceStationCode())) {
                holder.mTvStationCode.setVisibility(View.VISIBLE);
                holder.mTvStationCode.setText(String.format("服务站章号：%s", info.getServiceStationCode()));
            } else {
                holder.mTvStationCode.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(info.getServiceStationType())) {
                holder.mTvStationCategory.setVisibility(View.VISIBLE);
                holder.mTvStationCategory.setText(String.format("服务站类别：%s", info.getServiceStationType()));
            } else {
                holder.mTvStationCategory.setVisibility(View.GONE);
            }
            // Maps the one-to-five star labels to 1 to 5. An empty, null or unrecognized label
            // leaves 0, which is still applied so a recycled row does not keep an older rating.
            int rating = 0;
            String ratingStr = info.getServiceStationServicestar();
            if (!TextUtils.isEmpty(ratingStr)) {
                switch (ratingStr) {
                    case "一星级":
                        rating = 1;
                        break;
                    case "二星级":
                        rating = 2;
                        break;
                    case "三星级":
                        rating = 3;
                        break;
                    case "四星级":
                        rating = 4;
                        break;
                    case "五星级":
                        rating = 5;
                        break;
                    default:
                        break;
                }
            }
            holder.mIrbStar.setRating(rating);
            holder.mLayoutMoreInfo.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutMoreInfo.setVisibility(View.GONE);
        }

        // The call button appears only when an all-hours number is present, which is the same
        // number the tv_phone branch dials.
        if (!TextUtils.isEmpty(item.getServiceStationAllhoursPhone())) {
            holder.mTvPhone.setVisibility(View.VISIBLE);
        } else {
            holder.mTvPhone.setVisibility(View.GONE);
        }

        // Both coordinates must be positive. Otherwise the button becomes INVISIBLE rather than
        // GONE, so it still keeps its space in the layout.
        if (item.getServiceStationLatitude() > 0 && item.getServiceStationLongitude() > 0) {
            holder.mTvNavigation.setVisibility(View.VISIBLE);
        } else {
            holder.mTvNavigation.setVisibility(View.INVISIBLE);
        }
        // 隐藏二维码、销售顾问
        holder.mTvNickName.setVisibility(View.GONE);
        // Applied on every bind whatever the item holds, so these consultant views stay hidden for
        // every row regardless of an earlier bind.
        holder.mImgAvatar.setVisibility(View.GONE);
        holder.mTvPhoneTips.setVisibility(View.GONE);
        holder.mTvQrCode.setVisibility(View.GONE);
        holder.mTvSalesPhone.setVisibility(View.GONE);
        holder.mTvMore.setVisibility(View.GONE);
        holder.mRecyclerView.setVisibility(View.GONE);
        // Clears the nested consultant adapter so a recycled row carries no earlier list.
        holder.mSalesConsultantAdapter.setData(null);
    }

    public static class ViewHolder extends BaseIovViewHolder {
        ImageView mIvCover;
        TextView mTvTitle;
        TextView mTvNavigation;
        TextView mTvPhone;
        TextView mTvDesc;
        IovRatingBar mIrbStar;
        @BindView(R.id.img_avatar)
        ImageView mImgAvatar;
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_nickName)
        TextView mTvNickName;
        @BindView(R.id.tv_phone_tips)
        TextView mTvPhoneTips;
        @BindView(R.id.tv_qrCode)
        TextView mTvQrCode;
        @BindView(R.id.tv_more)
        TextView mTvMore;
        @BindView(R.id.tv_sales_phone)
        TextView mTvSalesPhone;
        SalesConsultantAdapter mSalesConsultantAdapter;
        ConstraintLayout mLayoutMoreInfo;
        TextView mTvStationCode;
        TextView mTvStationCategory;
        TextView mTvStarLabel;

        /**
         * The row layout must contain each id looked up here. The nested list is hidden at
         * creation, and onBindView keeps it hidden.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.recyclerView);
            mIvCover = itemView.findViewById(R.id.img_cover);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvNavigation = itemView.findViewById(R.id.tv_navigation);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            mIrbStar = itemView.findViewById(R.id.rating_bar_new);
            mRecyclerView.setVisibility(View.GONE);
            mSalesConsultantAdapter = new SalesConsultantAdapter(itemView.getContext());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(mSalesConsultantAdapter);
            mLayoutMoreInfo = itemView.findViewById(R.id.layout_more_info);
            mTvStationCode = itemView.findViewById(R.id.tv_station_code);
            mTvStationCategory = itemView.findViewById(R.id.tv_station_category);
            mTvStarLabel = itemView.findViewById(R.id.tv_star_label);
        }
    }
}
