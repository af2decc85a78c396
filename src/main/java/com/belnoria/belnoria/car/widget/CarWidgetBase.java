/*
 * Shared base for the car home-screen widgets: it builds one RemoteViews from the subclass layout,
 * fills in the vehicle name, image, update time and range figures, and pushes the result to every
 * instance of the concrete class. onUpdate stores the context, manager and IDs in fields, then
 * calls initView. initView sets the tap target and chooses between the no-data text and the data
 * layout, then calls updateView to fill the data. The Glide and presenter callbacks reuse those
 * fields later, so they depend on onUpdate having run first.
 */
package com.belnoria.belnoria.car.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.presenter.car.CarWidgetPresenter;
import com.belnoria.belnoria.car.util.NumberUtil;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

public abstract class CarWidgetBase extends AppWidgetProvider implements ICarWidgetView {

    protected Context mContext;
    /**
     * True only while onReceive handles a broadcast whose "refresh" extra is true; updateView then
     * shows the spinner, and the 4x2 subclass leaves its rows unchanged.
     */
    protected boolean mRefresh;
    /**
     * Created once per provider instance in onUpdate and then reused. Each view change is recorded
     * on this object and only reaches the screen when updateAppWidget is called with it.
     */
    protected RemoteViews mRemoteViews;
    protected AppWidgetManager mAppWidgetManager;
    protected int[] mAppWidgetIds;
    protected CarWidgetPresenter mPresenter;

    protected abstract int getLayoutId();

    /**
     * Lazily creates the presenter with this object as its view, so every caller shares one
     * instance.
     */
    public CarWidgetPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new CarWidgetPresenter(this);
        }
        return mPresenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any non-null broadcast, not only a refresh, triggers a full onUpdate for all IDs of this
        // concrete class. The flag is reset afterwards so later updates are plain ones, and
        // super.onReceive then does the provider's normal dispatch for the action.
        if(intent!=null){
            mRefresh=intent.getBooleanExtra("refresh",false);
            onUpdate(context,
                    AppWidgetManager.getInstance(context),
                    AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context,this.getClass())));
            mRefresh=false;
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        LogUtils.i("xxxxx", getClass().getSimpleName());
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        LogUtils.i("xxxxx", getClass().getSimpleName());
    }



    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtils.i("xxxxx", getClass().getSimpleName());
        // These fields must be set before initView and updateView read them, and before any
        // asynchronous callback fires.
        this.mContext = context;
        this.mAppWidgetIds = appWidgetIds;
        this.mAppWidgetManager = appWidgetManager;
        if (mRemoteViews == null) {
            mRemoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        }
        initView();
        // Pushes the views as they stand after the synchronous work; the car image arrives later
        // and is pushed again from the Glide callback.
        mAppWidgetManager.updateAppWidget(appWidgetIds, mRemoteViews);
    }

    @Override
    public void initView() {
        if (mRemoteViews == null) return;
        try {
            // Tapping anywhere on the widget root opens the main activity, loaded by class name,
            // with request code 0. If that class is missing, only this tap target is skipped and
            // the rest still runs.
            Intent intent = new Intent(mContext, Class.forName("com.brimenia.aifx.activity.MainActivity"));
            intent.putExtra("from","widget");
            intent.putExtra("to","car_main");
            mRemoteViews.setOnClickPendingIntent(R.id.layout_widget, PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Because && binds tighter than ||, this branch runs when the user is logged out, or when
        // the vehicle or its state data is missing and getGetVehicleReal() returns 0. It asks the
        // presenter for the default vehicle and, when that completes, shows the data layout and
        // renders again.
        if (!LoginManager.getInstance().isLogin()
                || (VehicleUtil.getInstance().getVehicleBean() == null || (VehicleStateHelper.getInstance().getData() == null))
                && VehicleUtil.getInstance().getGetVehicleReal() == 0) {
            getPresenter().getDefaultVehicle(() -> {
                showNoData(false);
                updateView(mRefresh);
            });
            // Until that callback fires, the no-data text is shown when there is no cached vehicle
            // or when state data already exists, unless a refresh is in progress. Otherwise the
            // data layout stays visible.
            if (VehicleUtil.getInstance().getVehicleBean() == null || VehicleStateHelper.getInstance().getData() != null) {
                showNoData(!mRefresh);
            } else {
                showNoData(false);
            }
        }else{
            showNoData(false);
        }
        updateView(mRefresh);
    }

    /**
     * Switches between the no-data text and the data layout; exactly one of the two is visible
     * after each call.
     */
    private void showNoData(boolean isShow) {
        if (isShow) {
            mRemoteViews.setViewVisibility(R.id.tv_no_data, View.VISIBLE);
            mRemoteViews.setViewVisibility(R.id.layout_data, View.GONE);
        } else {
            mRemoteViews.setViewVisibility(R.id.tv_no_data, View.GONE);
            mRemoteViews.setViewVisibility(R.id.layout_data, View.VISIBLE);
        }
    }

    @Override
    public void updateView(boolean show) {
        if (mRemoteViews == null) return;
        // With show true, the refresh icon is swapped for a progress bar and a fresh vehicle fetch
        // starts; its callback calls this method with false, which swaps them back. The rest of
        // the method still runs now with the cached data.
        if (show) {
            mRemoteViews.setViewVisibility(R.id.img_refresh, View.GONE);
            mRemoteViews.setViewVisibility(R.id.progress_refresh, View.VISIBLE);
            getPresenter().getDefaultVehicle(() -> {
                updateView(false);
            });
        } else {
            mRemoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE);
            mRemoteViews.setViewVisibility(R.id.progress_refresh, View.GONE);
        }
        // A logged-out user always ends with the no-data text. A missing vehicle, or one without
        // telematics, leaves the views as they were and also skips the refresh click target set at
        // the end.
        if (!LoginManager.getInstance().isLogin()) {
            showNoData(true);
            return;
        }
        VehicleBean vehicleBean = VehicleUtil.getInstance().getVehicleBean();
        if (vehicleBean == null) {
            return;
        }
        if (!vehicleBean.isEquippedWithTelematics()) {
            return;
        }
        // The car image loads asynchronously. When the bitmap arrives it is set and all widget IDs
        // are updated again, because the push in onUpdate has already happened.
        Glide.with(mContext)
                .asBitmap()
                .load(VehicleUtil.getInstance().getVehicleBean().getCarImage(2))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mRemoteViews.setImageViewBitmap(R.id.img_car, resource);
                        mAppWidgetManager.updateAppWidget(mAppWidgetIds, mRemoteViews);
                    }
                });
        float configScale = mContext.getResources().getConfiguration().fontScale;
        mRemoteViews.setTextViewText(R.id.tv_car_main_series_name, TextUtils.isEmpty(vehicleBean.getNickName()) ? "" : vehicleBean.getNickName());
        VehicleConditionBean bean = VehicleStateHelper.getInstance().getData();
        if (bean != null) {
            // Shows the upload time as month-day hour:minute; without state data the previous text
            // stays.
            mRemoteViews.setTextViewText(R.id.tv_update_time, DateTimeUtils.getDateByMillis(bean.getUploadTime(), "MM-dd HH:mm"));
        }

        // Stays "--" unless a range figure below replaces it. Empty strings and the literal text
        // "null" are both treated as missing.
        String mileageInfo = "--";
        if (bean != null && bean.getGsvStatus() != null) {
            // Neither fuel nor electric range is present: both gauges are hidden, and the
            // endurance mileage becomes the headline if it is non-empty.
            if ((TextUtils.isEmpty(bean.getGsvStatus().getGVSFuelRange()) || "null".equals(bean.getGsvStatus().getGVSFuelRange())) && ((TextUtils.isEmpty(bean.getGsvStatus().getGVSElectricRange()) || "null".equals(bean.getGsvStatus().getGVSElectricRange())))) {
                if (!TextUtils.isEmpty(bean.getGsvStatus().getGVSEndurMileage())) {
                    mileageInfo = String.format("%s", bean.getGsvStatus().getGVSEndurMileage());
                }
                mRemoteViews.setViewVisibility(R.id.layout_fuel, View.GONE);
                mRemoteViews.setViewVisibility(R.id.layout_electric, View.GONE);
            } else if (!TextUtils.isEmpty(bean.getGsvStatus().getGVSFuelRange()) && !"null".equals(bean.getGsvStatus().getGVSFuelRange())) {
                if (!TextUtils.isEmpty(bean.getGsvStatus().getGVSElectricRange()) && !"null".equals(bean.getGsvStatus().getGVSElectricRange())) {
                    if (!TextUtils.isEmpty(bean.getGsvStatus().getGVSEndurMileage()) && !"null".equals(bean.getGsvStatus().getGVSEndurMileage())) {
                        mileageInfo = String.format("%s", bean.getGsvStatus().getGVSEndurMileage());
                    }
                    mRemoteViews.setViewVisibility(R.id.layout_fuel, View.VISIBLE);
                    mRemoteViews.setViewVisibility(R.id.layout_electric, View.VISIBLE);
                    mRemoteViews.setTextViewText(R.id.tv_electric_rang, bean.getGsvStatus().getGVSElectricRange() + "km");
                    mRemoteViews.setTextViewText(R.id.tv_fuel_rang, bean.getGsvStatus().getGVSFuelRange() + "km");
                    mRemoteViews.setProgressBar(R.id.progress_electric, 100, NumberUtil.getStringNumberInt(bean.getGsvStatus().getGVSStateOfCharge()), false);
                    mRemoteViews.setProgressBar(R.id.progress_fuel, 100, NumberUtil.getStringNumberInt(bean.getGsvStatus().getGVSFuelQuantity()), false);
                } else {
                    if (!TextUtils.isEmpty(bean.getGsvStatus().getGVSFuelRange()) && !"null".equals(bean.getGsvStatus().getGVSFuelRange())) {
                        mileageInfo = String.format("%s", bean.getGsvStatus().getGVSFuelRange());
                    }
                    mRemoteViews.setViewVisibility(R.id.layout_fuel, View.VISIBLE);
                    mRemoteViews.setViewVisibility(R.id.layout_electric, View.GONE);
                    mRemoteViews.setTextViewText(R.id.tv_fuel_rang, bean.getGsvStatus().getGVSFuelQuantity() + "%");
                    mRemoteViews.setProgressBar(R.id.progress_fuel, 100, NumberUtil.getStringNumberInt(bean.getGsvStatus().getGVSFuelQuantity()), false);
                }
            } else {
                // Only the electric range is present: the electric gauge shows the state of charge
                // as a percentage, and the headline is the electric range.
                if (!TextUtils.isEmpty(bean.getGsvStatus().getGVSElectricRange()) && !"null".equals(bean.getGsvStatus().getGVSElectricRange())) {
                    mileageInfo = String.format("%s", bean.getGsvStatus().getGVSElectricRange());
                }
                mRemoteViews.setViewVisibility(R.id.layout_fuel, View.GONE);
                mRemoteViews.setViewVisibility(R.id.layout_electric, View.VISIBLE);
                mRemoteViews.setTextViewText(R.id.tv_electric_rang, bean.getGsvStatus().getGVSStateOfCharge() + "%");
                mRemoteViews.setProgressBar(R.id.progress_electric, 100, NumberUtil.getStringNumberInt(bean.getGsvStatus().getGVSStateOfCharge()), false);
            }
        }
        mRemoteViews.setTextViewText(R.id.tv_car_main_mileage_info, mileageInfo);
        // Tapping refresh re-sends the widget update with the "refresh" flag set
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, mContext, getClass());
        intent.putExtra("refresh", true);
        // The intent targets this class and carries only the refresh flag; onReceive turns it into
        // an update of all IDs of this class.
        mRemoteViews.setOnClickPendingIntent(R.id.layout_refresh, PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
