/*
 * Fills one driving-track row: a start-end time range, start and end addresses, mileage and
 * duration with small unit suffixes, and a link that opens the trip album for that track. The
 * indexed bindData variant also shows an n/total counter and hides the more arrow before
 * delegating to the plain one. The view fields are @BindView targets filled by
 * DrivingTrackItemViewHolder_ViewBinding.
 */
package com.belnoria.belnoria.car.holder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.DrivingTrackItemBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;

/**
 * 行车轨迹item holder
 */
public class DrivingTrackItemViewHolder extends BaseIovViewHolder {

    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_address_details_start)
    TextView mTvAddressStart;
    @BindView(R2.id.tv_address_details_end)
    TextView mTvAddressEnd;
    @BindView(R2.id.tv_mileage)
    TextView mTvMileage;
    @BindView(R2.id.tv_duration)
    TextView mTvDuration;
    @BindView(R2.id.iv_more)
    View mViewMore;
    @BindView(R2.id.tv_num)
    TextView mTvNumIndex;
    @BindView(R2.id.tv_look_trip_album)
    TextView mTvTripAlbum;

    public DrivingTrackItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * dataIndex is zero-based: dataIndex 0 with maxData 5 shows 1/5.
     */
    public void bindData(DrivingTrackItemBean itemData, int dataIndex, int maxData) {
        mViewMore.setVisibility(View.GONE);
        mTvNumIndex.setVisibility(View.VISIBLE);
        mTvNumIndex.setText((dataIndex + 1) + "/" + maxData);
        bindData(itemData);
    }

    public void bindData(DrivingTrackItemBean itemData) {
        mTvMileage.setText(getPutSpan(itemData.getDistance(), "km"));
        mTvDuration.setText(getPutSpan(itemData.getAllTime(), "min"));
        // Both times are formatted as HH:mm and joined with a dash, e.g. 08:05-08:40, so the date
        // part is not shown.
        mTvTime.setText(String.format("%s-%s", DateTimeUtils.getDateTime(itemData.getStartTime(), "HH:mm"), DateTimeUtils.getDateTime(itemData.getEndTime(), "HH:mm")));
        mTvAddressStart.setText(itemData.getStartAddr());
        mTvAddressEnd.setText(itemData.getEndAddr());
        // Re-registered on each bind, so the click carries the latest bean, serialized under
        // details_key for the album route.
        mTvTripAlbum.setOnClickListener(v -> {
            ARouter.getInstance().build("/vehicle/path_driving_album_activity")
                    .withSerializable("details_key", itemData)
                    .navigation();
        });
    }

    public void showTripAlbum(boolean bol) {
        mTvTripAlbum.setVisibility(bol ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends title right after name with no space; only the title part gets 10dp text and normal
     * style, e.g. "12.5" and "km" give 12.5km with a smaller km, while the number keeps the
     * TextView's own style.
     */
    public CharSequence getPutSpan(String name, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(name);
        //设置样式字体大小
        SpannableString span = new SpannableString(title);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
        span.setSpan(sizeSpan, 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan tile_style = new StyleSpan(Typeface.NORMAL); // Span to set text style
        span.setSpan(tile_style, 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(span);
        return builder;
    }
}
