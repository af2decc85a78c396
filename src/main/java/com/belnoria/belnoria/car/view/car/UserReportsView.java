/*
 * Shows a driving report for the current vehicle: on completion it asks the presenter for the
 * report and loads the car image with Glide, and setData then fills the text views with styled
 * figures. Two span helpers build that text: getPutTotalSpan enlarges and highlights a number
 * between a label and a unit, and getPutSpan shrinks a unit after a plain number. The model name
 * and image come from the VehicleUtil singleton, read fresh on each use and guarded against a null
 * vehicle bean.
 */
package com.belnoria.belnoria.car.view.car;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.UserReportsBean;
import com.belnoria.belnoria.car.presenter.car.UserReportsPresenter;
import com.tencent.cloud.iov.base.BaseIovView;

import java.text.DecimalFormat;

/**
 * 用户报告页面
 */
public class UserReportsView extends BaseIovView<UserReportsPresenter> {

    /**
     * Filled by ButterKnife from the layout by these R2 ids once the view is inflated, so they are
     * null before binding and after unbinding.
     */
    @BindView(R2.id.iv_car)
    ImageView mIvCar;
    @BindView(R2.id.tv_update_time)
    TextView mTvUpdateTime;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_mileage)
    TextView mTvMileage;
    @BindView(R2.id.tv_around)
    TextView mTvAround;
    @BindView(R2.id.iv_oil)
    ImageView mIvOil;
    @BindView(R2.id.tv_total_oil)
    TextView mTvTotalOil;
    @BindView(R2.id.tv_average_oil)
    TextView mTvAverageOil;
    @BindView(R2.id.iv_mileage)
    ImageView mIvMileage;
    @BindView(R2.id.tv_total_mileage)
    TextView mTvTotalMileage;
    @BindView(R2.id.tv_average_mileage)
    TextView mTvAverageMileage;
    @BindView(R2.id.iv_time)
    ImageView mIvTime;
    @BindView(R2.id.tv_total_time)
    TextView mTvTotalTime;
    @BindView(R2.id.tv_average_time)
    TextView mTvAverageTime;
    @BindView(R2.id.tv_theme_name)
    TextView mTvThemName;
    @BindView(R2.id.ll_no_data)
    View mViewNoneData;



    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_reports;
    }

    /**
     * The only setup step here is initView, so the report request starts as soon as the view is
     * complete.
     */
    @Override
    public void onComplete() {
        initView();
    }

    /**
     * Starts the report request first, then loads the image; with no vehicle bean the URL stays
     * empty and the placeholder covers the image view.
     */
    public void initView() {
        mPresenter.getUserReports();
        String carImageUrl = "";
        if (VehicleUtil.getInstance().getVehicleBean() != null) {
            carImageUrl = VehicleUtil.getInstance().getVehicleBean().getCarImage(1);
        }
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
        // reopening the page can reuse the cached picture.
        Glide.with(this.getActivity()).load(carImageUrl).placeholder(R.mipmap.img_def).diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvCar);
    }

    /**
     * Returns label, then number, then unit, where only the number is 24dp, bold and coloured; for
     * example ("累计行驶里程", "1234", "km") reads 累计行驶里程1234km with 1234 enlarged. A null number is
     * shown as "-".
     */
    public CharSequence getPutTotalSpan(String text, String num, String unit) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(text);
        SpannableString str = new SpannableString(num==null?"-":num);
        // The true flag makes 24 a size in dp, not in pixels.
        str.setSpan(new AbsoluteSizeSpan(24, true), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(getActivity().getColor(R.color.clr_74D790)), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(str);
        stringBuilder.append(unit);
        return stringBuilder;
    }

    /**
     * Returns the number as plain text followed by the unit at 12dp; unlike getPutTotalSpan it
     * does not swap a null number for "-".
     */
    public CharSequence getPutSpan(String num, String unit) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(num);
        SpannableString str = new SpannableString(unit);
        str.setSpan(new AbsoluteSizeSpan(12, true), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(str);
        return stringBuilder;
    }

    @Override
    public Class<UserReportsPresenter> onCreatePresenter() {
        return UserReportsPresenter.class;
    }

    /**
     * A null bean only reveals the no-data view and leaves every text view as it was.
     */
    public void setData(UserReportsBean bean) {
        if (bean == null) {
            mViewNoneData.setVisibility(View.VISIBLE);
            return;
        }
        // The label is prefixed with the model name, or with nothing when no vehicle bean is set.
        mTvTime.setText(getPutTotalSpan((VehicleUtil.getInstance().getVehicleBean() != null ? VehicleUtil.getInstance().getVehicleBean().getModelName() : "")+"陪伴您第",bean.getDayNum(),"天"));
        mTvMileage.setText(getPutTotalSpan("累计行驶里程",bean.getDrivingAllOdometer(),"km"));
        // The pattern keeps at most two fraction digits and drops trailing zeros, so 3.14159 shows
        // as 3.14 and 2.0 as 2.
        DecimalFormat df = new DecimalFormat("###.##");
        mTvAround.setText(getPutTotalSpan("相当于绕地球", df.format(bean.getRoundNum()),"圈"));
        mTvTotalOil.setText(getPutSpan(bean.getAllOil(),"L"));
        mTvAverageOil.setText(getPutSpan(bean.getAvgOil(),"L/百公里"));
        mTvTotalMileage.setText(getPutSpan(bean.getAllOdometer(),"km"));
        mTvAverageMileage.setText(getPutSpan(bean.getAvgOdometer(),"km"));
        mTvTotalTime.setText(getPutSpan(bean.getDrivingAllTime(),"h"));
        // The same formatter is reused so daily hours get the same two-digit limit as the round
        // count.
        mTvAverageTime.setText(getPutSpan(df.format(bean.getDayHours()),"h"));
        mTvThemName.setText(bean.getKeyWord());
    }


}
