/*
 * Shows nearby service stations as list rows and routes taps on them. onBindView writes the
 * station name, an address optionally prefixed with the distance, and the visibility of the
 * navigation button, and it hides every sales-consultant widget. The constructor registers
 * clickable child ids and one child listener that branches on the tapped view id: phone call,
 * navigation dialog, lead post, consultant call or QR dialog. Only the phone and navigation
 * branches send analytics. Tapping the row itself sends a reward event and opens the station
 * detail route with the bean and its position.
 */
package com.belnoria.belnoria.serve.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.dialog.QrCodeShowDialog;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.utils.BusinessEventUtil;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.adapter.SalesConsultantAdapter;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.cons.QDEventServeConstant;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class ServiceShopAdapter extends ComIovBaseAdapter<MaintenanceStationBean, ServiceShopAdapter.ServiceOwnerViewHolder> {

    /**
     * The pattern "0.#" keeps at most one decimal digit and drops a trailing zero, so 2.0 prints
     * as "2" and 1.5 prints as "1.5".
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("0.#");

    public ServiceShopAdapter(Context context) {
        super(context);
        // These are the child view ids whose taps the listener below handles by id.
        addChildViewClickIds(R.id.tv_phone, R.id.tv_navigation, R.id.img_avatar,R.id.tv_sales_phone, R.id.tv_qrCode);
        setOnItemChildClickListener((bean,position,view) -> {
            // A new map is built for each tap and shared by both tracking branches; store_pos is
            // 1-based, so the first row reports 1.
            Map<String, Object> map = new HashMap<>();
            map.put("store_type", "服务站");
            map.put("store_pos", position + 1);
            map.put("store_name", bean.getServiceStationName());
            if (view.getId() == R.id.tv_phone) {
                // With no published phone number, the code only shows a toast, and no tracking
                // event is sent.
                if (TextUtils.isEmpty(bean.getServiceStationAllhoursPhone())){
                    ToastUtils.showShort("服务站暂未公布电话");
                }else{
                    map.put("operation_name", "致电");
                    QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE)
                            .addEventParams(map)
                            .postTrack();
                    // The cast requires the adapter to be created with an Activity context; any
                    // other Context throws ClassCastException here.
                    CallTelUtil.callTel((Activity)context, bean.getServiceStationAllhoursPhone());
                }

            } else if (view.getId() == R.id.tv_navigation) {
                map.put("operation_name", "导航");
                QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE)
                        .addEventParams(map)
                        .postTrack();
                new NavigationDialog(context, bean.getServiceStationLatitude(), bean.getServiceStationLongitude(), bean.getServiceStationName()).show();
            } else if (view.getId() == R.id.img_avatar) {
                // Logged-out users get no feedback; the tap is simply ignored.
                if (!LoginManager.getInstance().isLogin()) {
                    return;
                }
                // The request runs on the io scheduler and its result is observed on the main
                // thread.
                CommentRepository.getInstance().postClue(1,bean.getDlrCode(),bean.getServiceStationCode()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver());

            } else if (view.getId() == R.id.tv_sales_phone) {
                        // Without a default consultant there is no number to dial, so a toast is
                        // shown instead.
                        if (bean.getDefaultGoldEmp() != null) {
                            CallTelUtil.callTel((Activity)context, bean.getDefaultGoldEmp().getMobile());
                        }else {
                            ToastUtils.showShort("销售顾问暂未公布电话");
                        }
            }else if (view.getId() == R.id.tv_qrCode){
                // The default consultant is passed as it is, even when it is null.
                new QrCodeShowDialog(getmContext(),true).setData(bean.getDefaultGoldEmp(),bean.getDlrCode(),bean.getServiceStationCode()).show();
            }
        });
        // The route receives the row position and the bean itself, which must be Serializable for
        // withSerializable.
        setOnItemClickListener((bean,position)->{
            BusinessEventUtil.exclusiveSendReward("nearbyStores");
            ARouter.getInstance()
                    .build("/serve/path_service_station_details")
                    .withInt("selected_key", position)
                    .withSerializable("details_key", bean)
                    .navigation();


        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_service_shop_bottom;
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View itemView) {
        return new ServiceOwnerViewHolder(itemView);
    }

    @Override
    protected void onBindView( ServiceOwnerViewHolder holder, MaintenanceStationBean bean, int position) {
        holder.mTvTitle.setText(bean.getServiceStationName());
        StringBuilder builder = new StringBuilder();
        // A null, zero or negative distance skips the prefix, leaving only the address.
        if (bean.getDistance() !=null && bean.getDistance()>0){
            builder.append("距你");
            // Values below 1000 print with an "m" suffix, so 850 gives "850m | ". Larger values
            // are divided by 1000 and print with "km", so 1500 gives "1.5km | ".
            if (bean.getDistance()<1000){
                builder.append(mDecimalFormat.format(bean.getDistance()));
                builder.append("m | ");
            }else if (bean.getDistance()>=1000){
                builder.append(mDecimalFormat.format(bean.getDistance()/1000));
                builder.append("km | ");
            }
        }
        builder.append(bean.getServiceStationAddress());
        holder.mTvDesc.setText(builder);
        // A zero latitude or longitude counts as no location; INVISIBLE hides the button but keeps
        // its space in the row.
        if (bean.getServiceStationLatitude() != 0 && bean.getServiceStationLongitude() != 0) {
            holder.mTvNavigation.setVisibility(View.VISIBLE);
        } else {
            holder.mTvNavigation.setVisibility(View.INVISIBLE);
        }
        // Every bind hides the consultant widgets and passes null to the consultant adapter, so a
        // recycled row never keeps widgets that another station showed.
        holder.mTvNickName.setVisibility(View.GONE);
        holder.mImgAvatar.setVisibility(View.GONE);
        holder.mTvPhoneTips.setVisibility(View.GONE);
        holder.mTvQrCode.setVisibility(View.GONE);
        holder.mTvSalesPhone.setVisibility(View.GONE);
        holder.mTvMore.setVisibility(View.GONE);
        holder.mRecyclerView.setVisibility(View.GONE);
        holder.mSalesConsultantAdapter.setData(null);
    }


    /**
     * The plain fields are looked up directly in the constructor; the fields annotated with
     * BindView are filled by the generated binding class.
     */
    static protected class ServiceOwnerViewHolder extends BaseIovViewHolder {
        RecyclerView mRecyclerView;
        ImageView mIvCover;
        TextView mTvTitle;
        TextView mTvDesc;
        TextView mTvNavigation;
        @BindView(R2.id.tv_nickName) TextView mTvNickName;
        @BindView(R2.id.img_avatar) ImageView mImgAvatar;
        @BindView(R2.id.tv_phone_tips) TextView mTvPhoneTips;

        @BindView(R2.id.tv_qrCode) TextView mTvQrCode;
        @BindView(R2.id.tv_sales_phone) TextView mTvSalesPhone;
        @BindView(R2.id.tv_more) TextView mTvMore;
        TextView mTvPhone;
        SalesConsultantAdapter mSalesConsultantAdapter;
        public ServiceOwnerViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.recyclerView);
            mIvCover = itemView.findViewById(R.id.img_cover);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvNavigation = itemView.findViewById(R.id.tv_navigation);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            // Each holder owns its own consultant adapter and shows it in a vertical, non-reversed
            // list.
            mSalesConsultantAdapter = new SalesConsultantAdapter(itemView.getContext());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL,false));
            mRecyclerView.setAdapter(mSalesConsultantAdapter);
        }
    }

}
