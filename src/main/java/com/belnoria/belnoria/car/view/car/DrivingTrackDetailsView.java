/*
 * Shows one driving trip's details. onComplete reads a DrivingTrackBean and a starting page from
 * the intent, builds one TrackDetailsViewHolder per behavior item and pages them in a ViewPager.
 * Selecting a page, or opening on the starting page, runs checkTrackLineState. If the holder has
 * no track line yet, it asks the presenter to load one; otherwise it shows the play button and
 * hands the line to the map. mNowViewHolder links the current page to playback: the speed popup
 * changes mSpeed and reapplies that holder's line, and the map's track-line callback shows the
 * play button again.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.DrivingTrackBean;
import com.belnoria.belnoria.car.bean.DrivingTrackItemBean;
import com.belnoria.belnoria.car.holder.TrackDetailsViewHolder;
import com.belnoria.belnoria.car.presenter.car.DrivingTrackDetailsPresenter;
import com.belnoria.belnoria.car.widget.MapTrackLineView;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class DrivingTrackDetailsView extends BaseIovView<DrivingTrackDetailsPresenter> {

    @BindView(R.id.tv_date)
    TextView mTvTrackData;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.mapView)
    MapTrackLineView mapView;
    @BindView(R.id.rv_details_content)
    WrapContentHeightViewPager mRvContent;
    @BindView(R.id.iv_map_line_play)
    ImageView mIvPlay;

    /**
     * Trip read from the intent in onComplete; every later method reads behaviors or time from it,
     * so it must be set first.
     */
    private DrivingTrackBean mDrivingTrackBean;

    //左右滑动view
    private List<TrackDetailsViewHolder> mViewList;
    /**
     * Speed popup, built on the first showPop call and reused afterwards so its option listeners
     * are attached only once.
     */
    QMUIPopup mPopup;
    /**
     * 播放速度，默认1x.
     */
    private float mSpeed = 1.0f;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_driving_track_details;
    }

    /**
     * 当前停留的viewholder
     */
    private TrackDetailsViewHolder mNowViewHolder;

    @Override
    public void onComplete() {
        // Must run before initPageView, which reads behaviors from this bean; if the extra is
        // missing the bean is null and the getTime call below throws.
        mDrivingTrackBean = (DrivingTrackBean) getmIntent().getSerializableExtra("details_key");

        // Page to open first; defaults to 0 when the extra is absent.
        int itemPosition = getmIntent().getIntExtra("parameter_driving_track_item",0);

        mTvTrackData.setText(DateTimeUtils.getDateTime(mDrivingTrackBean.getTime(), "yyyy年MM月dd日"));

        initPageView(itemPosition);

        // The visibility change is posted to the UI thread, and the null check skips it once
        // unbinding has cleared mIvPlay.
        mapView.setTrackLineListener(() -> {
            runOnUiThread(() -> {
                if (mIvPlay != null) {
                    mIvPlay.setVisibility(View.VISIBLE);
                }
            });
        });
    }

    /**
     * 初始化左右滑动view
     */
    private void initPageView(int i) {
        // A fresh list on each call; if behaviors are null or empty it stays empty, the pager has
        // no pages and checkTrackLineState does nothing.
        mViewList = new ArrayList<>();
        if (mDrivingTrackBean.getBehaviors() != null && !mDrivingTrackBean.getBehaviors().isEmpty()) {
            for (int index = 0; index < mDrivingTrackBean.getBehaviors().size(); index++) {
                // Each holder gets its own index and the total, e.g. index 2 and size 5 for the
                // third of five behaviors.
                mViewList.add(new TrackDetailsViewHolder(getActivity(), (DrivingTrackItemBean) mDrivingTrackBean.getBehaviors().get(index), index, mDrivingTrackBean.getBehaviors().size()));
            }
        }
        // The pages are the holders' own views, so isViewFromObject only has to compare the
        // returned view with the object.
        mRvContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViewList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViewList.get(position).getView();
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing only detaches the view; the holder stays in mViewList, so its state,
                // such as a loaded track line, survives while the page is off screen.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        });
        mRvContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change re-checks the new page, either loading its track line or
                // putting it on the map.
                checkTrackLineState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mRvContent.setCurrentItem(i);
        // Called directly as well, so the starting page is handled even if no page-selected event
        // is delivered for it.
        checkTrackLineState(i);
    }

    /**
     * 校验轨迹线是否有数据
     */
    private void checkTrackLineState(int position) {
        // Ignores a position past the end, e.g. position 3 with three holders does nothing.
        if (position < mViewList.size()) {
            mNowViewHolder = mViewList.get(position);
            // Without a track line, a loading view is shown and the presenter is asked to fetch it
            // for this holder; otherwise the holder's stored state decides whether the button
            // shows and the line is drawn.
            if (!mNowViewHolder.isHasTrackLine()) {
                showLoadingView();
                mPresenter.getTrackLineList(mNowViewHolder);
            } else {
                setTrackLineState(mNowViewHolder.getTrackLineState());
            }
        }
    }

    @Override
    public Class<DrivingTrackDetailsPresenter> onCreatePresenter() {
        return DrivingTrackDetailsPresenter.class;
    }

    @OnClick(R.id.iv_map_line_play)
    public void onClickPlayLine() {
        // Plays the current line at the chosen speed and hides the button until the map callback
        // shows it again.
        mapView.playLine(mSpeed);
        mIvPlay.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_speed)
    public void onClickSpeed(View view) {
        showPop(view);
    }

    public void showPop(View view) {
        if (mPopup == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_pop_paly_speed, null, false);
            // Each option sets the label and the speed used by the next play, then reapplies the
            // current page's line before closing the popup.
            contentView.findViewById(R.id.tv_speed0_75).setOnClickListener(v -> {
                mTvSpeed.setText("播放速率0.75x");
                mSpeed = 0.75f;
                setLineAndPlay();
                mPopup.dismiss();
            });
            contentView.findViewById(R.id.tv_speed1).setOnClickListener(v -> {
                mTvSpeed.setText("播放速率1x");
                mSpeed = 1f;
                setLineAndPlay();
                mPopup.dismiss();
            });
            contentView.findViewById(R.id.tv_speed1_5).setOnClickListener(v -> {
                mTvSpeed.setText("播放速率1.5x");
                mSpeed = 1.5f;
                setLineAndPlay();
                mPopup.dismiss();
            });
            contentView.findViewById(R.id.tv_speed2).setOnClickListener(v -> {
                mTvSpeed.setText("播放速率2x");
                mSpeed = 2f;
                setLineAndPlay();
                mPopup.dismiss();
            });
            contentView.findViewById(R.id.tv_speed3).setOnClickListener(v -> {
                mTvSpeed.setText("播放速率3x");
                mSpeed = 3f;
                setLineAndPlay();
                mPopup.dismiss();
            });
            // Rounded popup with the inflated speed options as its content and edge protection on
            // one side.
            mPopup = QMUIPopups.popup(getActivity())
                    .radius(DisplayUtils.dp2px(getActivity(), 8f))
                    .preferredDirection(0)
                    .view(contentView)
                    .edgeProtection(0, 0, DensityUtils.dip2px(getActivity(), 8f), 0)
                    .animStyle(3);
            // Dims the rest of the screen while the popup is open.
            mPopup.dimAmount(0.6f);
        }
        mPopup.show(view);
    }

    private void setLineAndPlay() {
        // Only redraws when the current page already has a line, so picking a speed before that
        // changes mSpeed only.
        if (mNowViewHolder != null && mNowViewHolder.isHasTrackLine()) {
            setTrackLineState(true);
        }
    }

    /**
     * True shows the play button and passes the current holder's line to the map, so
     * mNowViewHolder must already be set; false only hides the button.
     */
    public void setTrackLineState(boolean b) {
        mIvPlay.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b)
            mapView.setTrackLine(mNowViewHolder.getTrackLineBeanList());
    }
}
