/*
 * Shows the details of one service station. It takes the station bean and its list position from
 * the launching intent, then builds a header view that the adapter places above the station's
 * comment list. initAfterComplete must set mData before calling initHeaderView, because the header
 * reads mData to fill in the name, distance and address, the station code, category and star
 * rating, and to decide whether the phone and navigation actions are visible. Four header actions
 * each post an analytics event with the shared params map. The click lambdas read that map only
 * when tapped, so they also see the entries added after initHeaderView returns. getData asks the
 * presenter for the comments by station name, and setEvaluateNum writes the comment count label.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.BusinessEventUtil;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.adapter.ServiceStationCommentAdapter;
import com.belnoria.belnoria.serve.cons.QDEventServeConstant;
import com.belnoria.belnoria.serve.presenter.impl.ServiceStationDetailsPresenter;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * @description :服务站 -> 服务站详情页
 */
public class ServiceStationDetailsView extends BaseRefreshView<ServiceStationCommentAdapter, ServiceStationDetailsPresenter> {

    /**
     * These header views are looked up from the inflated header in initHeaderView, not from the
     * page layout, so they stay null until it runs.
     */
    RecyclerView mRvWitter;
    ImageView mIvCover;
    TextView mTvTitle;
    TextView mTvNavigation;
    TextView mTvPhone;
    TextView mTvDesc;
    TextView mTvBusinessTime;
    IovRatingBar mIrbStar;
    TextView mEvaluateNum;
    ConstraintLayout mLayoutMoreInfo;
    TextView mTvStationCode;
    TextView mTvStationCategory;
    TextView mTvStarLabel;

    /**
     * The station's zero-based position in the previous list. It defaults to 0 when the
     * selected_key extra is absent.
     */
    private int lastPosition;
    /**
     * Shared by all four header actions. Each tap overwrites operation_name, so the map always
     * carries the most recent action along with the store fields.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * This page shows a single station's header and comment list, with both load-more paging and
     * pull-to-refresh turned off.
     */
    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    private MaintenanceStationBean mData;

    @Override
    protected void initAfterComplete() {
        // mData is null when the details_key extra is missing. The header is then still added but
        // left unfilled, store_name is not recorded, and getData requests nothing.
        mData = (MaintenanceStationBean) getmIntent().getSerializableExtra("details_key");
        lastPosition = getmIntent().getIntExtra("selected_key", 0);
        initHeaderView();
        params.put("store_type","服务站");
        // The position is reported one-based, so a selected_key of 2 is sent as 3.
        params.put("store_pos",lastPosition+1);
        if (mData != null) {
            params.put("store_name",mData.getServiceStationName());
        }
    }

    public void initHeaderView(){
        // mRvContent is passed only so the header gets proper layout params. attachToRoot is false
        // because the adapter attaches the header itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_service_station_details,mRvContent,false);
        mRvWitter = view.findViewById(R.id.recyclerView);
        mIvCover = view.findViewById(R.id.img_cover);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvNavigation = view.findViewById(R.id.tv_navigation);
        mTvPhone = view.findViewById(R.id.tv_phone);
        mTvDesc = view.findViewById(R.id.tv_desc);
        mTvBusinessTime = view.findViewById(R.id.tv_business_time);
        mIrbStar = view.findViewById(R.id.rating_bar_new);
        mEvaluateNum = view.findViewById(R.id.tv_evaluate_num);
        mLayoutMoreInfo = view.findViewById(R.id.layout_more_info);
        mTvStationCode = view.findViewById(R.id.tv_station_code);
        mTvStationCategory = view.findViewById(R.id.tv_station_category);
        mTvStarLabel = view.findViewById(R.id.tv_star_label);
        // The inner list in the header is always hidden on this page.
        mRvWitter.setVisibility(View.GONE);
        mTvNavigation.setOnClickListener(v -> {
            params.put("operation_name","导航");
            QDAnalyticsUtils
                    .build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE)
                    .addEventParams(params)
                    .postTrack();
            // Opens a navigation dialog with the station's latitude, longitude and name.
            NavigationDialog navigationDialog =new NavigationDialog(getActivity(), mData.getServiceStationLatitude(), mData.getServiceStationLongitude(), mData.getServiceStationName());
            navigationDialog.show();
        });
        mTvPhone.setOnClickListener(v -> {
            params.put("operation_name","致电");
            QDAnalyticsUtils
                    .build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE)
                    .addEventParams(params)
                    .postTrack();
            // Dials the number from getServiceStationAllhoursPhone. The button is hidden when that
            // number is empty.
            CallTelUtil.callTel(getActivity(),mData.getServiceStationAllhoursPhone());
        });
        view.findViewById(R.id.stv_repair).setOnClickListener(v->{
            params.put("operation_name","道路救援");
            QDAnalyticsUtils
                    .build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE)
                    .addEventParams(params)
                    .postTrack();
            // Users without a vehicle are sent to the add-vehicle route first. Otherwise they go
            // to the rescue request; the maintenance button below works the same way.
            if (!VehicleUtil.getInstance().isHasVehicle()) {
                RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            } else {
                RouterUtils.navigation("/serve/emergency_rescue_apply");
            }
        });
        view.findViewById(R.id.stv_maintenance).setOnClickListener(v->{
            params.put("operation_name","维保预约");
            QDAnalyticsUtils
                    .build(QDEventServeConstant.APP_FXAP_NEARBYSTORE_SERVICE)
                    .addEventParams(params)
                    .postTrack();
            if (!VehicleUtil.getInstance().isHasVehicle()) {
                RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            } else {
                RouterUtils.navigation("/serve/scheduled_maintenance");
            }
        });
        // The header is attached before it is filled in. The fields already point into it, so the
        // later setText calls show up on screen.
        mAdapter.setHeaderView(view);
        if (mData != null) {
            // The pattern "0.#" prints at most one decimal place and drops a trailing zero, so a
            // distance of 850 prints as "850" and the description reads "距你850m | " followed by
            // the address.
            DecimalFormat df = new DecimalFormat("0.#");
            // When the station name is empty, the title falls back to the sales network name.
            if(TextUtils.isEmpty(mData.getServiceStationName())){
                mTvTitle.setText(mData.getSalesNetName());
            }else {
                mTvTitle.setText(mData.getServiceStationName());
            }
            StringBuilder stringBuilder = new StringBuilder();
            // A null or non-positive distance omits the distance prefix entirely. Values of 1000
            // or more are divided by 1000 and shown in km.
            if (mData.getDistance()!=null && mData.getDistance()>0){
                if (mData.getDistance() < 1000) {
                    stringBuilder.append("距你").append(df.format(mData.getDistance())).append("m | ");
                } else if (mData.getDistance() >= 1000) {
                    stringBuilder.append("距你").append(df.format(mData.getDistance() / 1000)).append("km | ");
                }
            }
            stringBuilder.append(mData.getServiceStationAddress());
            mTvDesc.setText(stringBuilder);
            if (mData.getMoreInfo()!=null){
                MaintenanceStationBean.MoreInfo moreInfo = mData.getMoreInfo();
                // The code row and the category row are each hidden when their value is empty,
                // instead of showing an empty label.
                if (!TextUtils.isEmpty(moreInfo.getServiceStationCode())) {
                    mTvStationCode.setText(String.format("服务站章号：%s", moreInfo.getServiceStationCode()));
                }else {
                    mTvStationCode.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(moreInfo.getServiceStationType())){
                    mTvStationCategory.setText(String.format("服务站类别：%s", moreInfo.getServiceStationType()));
                }else {
                    mTvStationCategory.setVisibility(View.GONE);
                }
                // Maps the five known star labels to ratings 1 to 5. An empty or unrecognised
                // label leaves the rating at 0.
                int star = 0;
                String starLabel = moreInfo.getServiceStationServicestar();
                if (!TextUtils.isEmpty(starLabel)){
                    switch (starLabel) {
                        case "一星级":
                            star = 1;
                            break;
                        case "二星级":
                            star = 2;
                            break;
                        case "三星级":
                            star = 3;
                            break;
                        case "四星级":
                            star = 4;
                            break;
                        case "五星级":
                            star = 5;
                            break;
                    }
                }
                mIrbStar.setRating(star);
                // The extra-info block is shown only when getMoreInfo is non-null; otherwise it is
                // hidden entirely.
                mLayoutMoreInfo.setVisibility(View.VISIBLE);
            }else {
                mLayoutMoreInfo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mData.getServiceStationAllhoursPhone())){
                mTvPhone.setVisibility(View.VISIBLE);
            }else {
                mTvPhone.setVisibility(View.GONE);
            }
            // Navigation stays visible only when both coordinates are positive. Otherwise it
            // becomes INVISIBLE, which keeps its layout space.
            if (mData.getServiceStationLatitude()>0 && mData.getServiceStationLongitude()>0){
                mTvNavigation.setVisibility(View.VISIBLE);
            }else {
                mTvNavigation.setVisibility(View.INVISIBLE);
            }
            // The business hours are fixed text, not read from the station data.
            mTvBusinessTime.setText("营业时间：08:00-18:00");
            // Runs once each time the header is filled with station data.
            BusinessEventUtil.exclusiveSendReward("nearbyStores");
        }
    }

    @Override
    protected void getData(int indexPage) {
        // indexPage is ignored, because paging is off. Nothing is requested when no station was
        // passed in.
        if (mData!=null){
            mPresenter.getStationCommentList(mData.getServiceStationName());
        }
    }

    @Override
    public Class<ServiceStationDetailsPresenter> onCreatePresenter() {
        return ServiceStationDetailsPresenter.class;
    }

    /**
     * Formats the count into the label; for example, 12 shows as "评价(12)".
     */
    public void setEvaluateNum(int evaluateNum){
        mEvaluateNum.setText(String.format("评价(%d)", evaluateNum));
    }
}
