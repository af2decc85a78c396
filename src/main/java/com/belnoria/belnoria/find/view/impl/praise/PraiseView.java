/*
 * Drives the reputation screen for one car model. It picks a starting model from the user's
 * vehicle or a fixed "M5" default, builds a tabbed pager of review-list fragments, and asks the
 * presenter for model info and the reputation score. setDataView and setVehicleReputationView take
 * results: they replace mModelBean, fill the score text, rating bar and radar chart, and call
 * onRefresh, which re-queries the reputation and reloads every fragment. A model picked on the
 * selection screen comes back through onActivityResult, which rebuilds the pages. A 20-second
 * timer, paused with the lifecycle, sends a clue event and is not scheduled again once it has run.
 */
package com.belnoria.belnoria.find.view.impl.praise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.CarPraiseModelBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ReputationScoreRecordBean;
import com.belnoria.belnoria.find.entity.ScoreTypeEnum;
import com.belnoria.belnoria.find.entity.VehicleReputationBean;
import com.belnoria.belnoria.find.fragment.PraiseListFragment;
import com.belnoria.belnoria.find.presenter.impl.praise.PraisePresenter;
import com.belnoria.belnoria.find.widget.RadarChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.DragImage;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.tencent.cloud.uikit.widget.tabsegment.listener.OnTabSelectListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 口碑主界面
 */
public class PraiseView extends ComBaseIovView<PraisePresenter> implements OnRefreshListener {
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.mouth_tab)
    SlidingTabLayout mTab;
    @BindView(R2.id.mouth_vp)
    ViewPager mVp;
    @BindView(R2.id.tv_car_name)
    TextView tvCarName;
    @BindView(R2.id.rc)
    RadarChartView rc;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.rating_bar)
    IovRatingBar ratingBar;
    @BindView(R2.id.img_publish)
    DragImage imgPublish;
    @BindView(R2.id.cl_content)
    ConstraintLayout mClContent;
    @BindView(R2.id.iv_car)
    ImageView mIvCar;

    /**
     * Request code sent with the model-selection navigation; onActivityResult reads the chosen
     * model only when this code comes back.
     */
    private final int REQUEST_CAR_MODEL = 1001;
    /**
     * Current model: its code keys the reputation query and its sales code keys each list
     * fragment. onRefresh does nothing while it is null.
     */
    private CarPraiseModelBean mModelBean;
    /**
     * One fragment per tab, in tab order. The pager adapter reads this list live, so it must stay
     * the same length and order as the titles in strings.
     */
    private ArrayList<PraiseListFragment> mFragments = new ArrayList<>();
    private VehicleReputationBean mReputationBean;
    /**
     * Set only by initToolbar, so both stay 0 unless the host's arguments ask for toolbar padding.
     */
    int statusBarHeight;
    int paddingHeight;

    private Handler handler = new Handler();
    /**
     * Built in onComplete; startTimer posts it and stopTimer removes it.
     */
    private Runnable timerRunnable;

    /**
     * Set by the runnable itself, so onResume stops scheduling it after it has fired once.
     */
    private boolean hasTaskExecuted = false;


    @Override
    public int getLayoutResId() {
        return R.layout.view_word_of_mouth;
    }

    /**
     * The pages and chart are set up before the reputation request so the callback has views to
     * fill.
     */
    @Override
    public void onComplete() {
        if (getFragment() != null) {
            Bundle bundle = getFragment().getArguments();
            if (bundle != null) {
                //从发现tab进来
                if (bundle.getBoolean(" sc_from_find", false)) {
                    initToolbar();
                }
            }
        }
        initTabVp();
        initRadarChartView();
        initVehicleReputation();
        initPublish();
        refresh.setOnRefreshListener(this);
        mPresenter.getModelInfo();
        // Sends an empty series code if the reputation has not loaded by the time the timer fires.
        timerRunnable = () -> {
            hasTaskExecuted = true;
            mPresenter.sendScrmClue("5", mReputationBean != null ? mReputationBean.getVehicleSeriesCode() : "");
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause removed any pending post, so each resume starts the 20 seconds over, and they
        // must pass in one visible stretch.
        if (!hasTaskExecuted) {
            startTimer();
        }
        mPresenter.checkUserGuide(UserGuideEnum.PraiseView);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the post here keeps the runnable from running after the view is destroyed.
        stopTimer();
    }

    private void startTimer() {
        // 开始定时任务，例如延迟20秒后执行
        handler.postDelayed(timerRunnable, 20 * 1000);
    }

    private void stopTimer() {
        // 停止定时任务
        handler.removeCallbacks(timerRunnable);
    }

    private void initToolbar() {
        statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        // Top padding is the status bar plus 82 dp. For example, a 72 px status bar at density 3
        // gives 72 + 246 = 318 px.
        paddingHeight = statusBarHeight + DensityUtils.dip2px(getActivity(), 82.0f);
        mClContent.setPadding(0, paddingHeight, 0, 0);
    }

    private void initTabVp() {
        mModelBean = new CarPraiseModelBean();
        // With a vehicle, the series name becomes the query code and the strain name is shown.
        // Without one, "M5" is used for both.
        if (VehicleUtil.getInstance().isHasVehicle()) {
            mModelBean.setCode(VehicleUtil.getInstance().getVehicleBean().getSeriesName());
            tvCarName.setText(VehicleUtil.getInstance().getVehicleBean().getStrainName());
        } else {
            mModelBean.setCode("M5");
            tvCarName.setText("M5");
        }
        initPageView();
    }

    private void initPageView() {
        //重置
        if (mFragments != null && !mFragments.isEmpty()) {
            FragmentTransaction fragmentTransaction = getFragment().getChildFragmentManager().beginTransaction();
            for (Fragment fragment : mFragments) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commitNow();
        }
        mFragments = new ArrayList<>();
        //传递tab通过 index
        if ("3".equals(mModelBean.getCarTypeId())) {
            strings = Arrays.asList("全部", "空间", "驾驶感受", "外观", "内饰", "服务", "配置");
            for (int i = 0; i < strings.size(); i++) {
                int position = i;
                if (i == 6) {
                    position = 7;
                }
                mFragments.add(PraiseListFragment.getInstance(position, mModelBean.getSalesCode(), strings.get(i)));
            }
        } else {
            strings = Arrays.asList("全部", "空间", "驾驶感受", "外观", "内饰", "服务", "油耗", "配置");
            for (int i = 0; i < strings.size(); i++) {
                mFragments.add(PraiseListFragment.getInstance(i, mModelBean.getSalesCode(), strings.get(i)));
            }
        }
        mTab.setTitles(strings);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mVp.removeAllViews();
        // Each page selection reloads that fragment with the current sales code and logs a switch
        // event.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mFragments.get(position).refreshView(mModelBean.getSalesCode());
                postPraiseDe(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getFragment().getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }
        };
        mVp.setAdapter(mAdapter);
        mTab.setViewPager(mVp);
        // The first tab is highlighted on every rebuild. currentPosition is not reset, so the next
        // switch event reports the previous page index.
        mTab.updateTabSelection(0);
    }

    /**
     * Titles of the current tab set. initPageView replaces them, and postPraiseDe looks up a
     * page's dimension name here by its index.
     */
    private List<String> strings = Arrays.asList("全部", "空间", "驾驶感受", "外观", "内饰", "服务", "油耗", "配置");
    /**
     * Last selected page, reported as the other dimension in the next switch event.
     */
    private int currentPosition = 0;

    /**
     * Moving from page 0 to page 2 sends current_evaluate_dim "驾驶感受", to_evaluate_dim "全部" and
     * is_same "否", then sets currentPosition to 2. The bounds checks give "" when a stale index
     * falls outside the list, such as 7 after the switch to the 7-title set. The score is 0.0
     * until the reputation has loaded.
     */
    private void postPraiseDe(int position) {
        Map<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("wom_car_type", mModelBean.getName());
        stringHashMap.put("current_evaluate_dim", position < strings.size() ? strings.get(position) : "");
        stringHashMap.put("to_evaluate_dim", currentPosition < strings.size() ? strings.get(currentPosition) : "");
        stringHashMap.put("is_same_evaluate_dim", (position == currentPosition) ? "是" : "否");
        stringHashMap.put("wom_car_overall_score", mReputationBean != null ? mReputationBean.getSynthesizeScore() : 0.0);
        currentPosition = position;
        QDAnalyticsUtils.build("app_fxap_explr_repute_swh").addEventParams(stringHashMap).postTrack();

    }

    private void initPublish() {
        imgPublish.setVisibility(View.VISIBLE);
    }


    /**
     * The car name opens model selection for a result. The publish button opens the create screen
     * with the displayed name if the user has a vehicle, and the add-car flow otherwise.
     */
    @OnClick({R2.id.tv_car_name, R2.id.img_publish})
    public void onPublish(View view) {
        if (view.getId() == R.id.tv_car_name) {
            ARouter.getInstance()
                    .build("/vehicle/path_car_model_activity")
                    .navigation(getActivity(), REQUEST_CAR_MODEL);
        } else if (view.getId() == R.id.img_publish) {
            if (VehicleUtil.getInstance().isHasVehicle()) {
                ARouter.getInstance()
                        .build("/find/word_of_mouth_create")
                        .withString("type_key", tvCarName.getText().toString())
                        .navigation();
            } else {
                RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            }

        }
    }

    /**
     * Resets only the model and its label to the "M5" fallback. It neither rebuilds the pages nor
     * sends a query.
     */
    public void setNoDataView() {
        mModelBean = new CarPraiseModelBean();
        mModelBean.setCode("M5");
        tvCarName.setText("M5");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Called by pull-to-refresh and after every model change. It stops the refresh indicator right
     * after sending the requests, without waiting for their responses.
     */
    public void onRefresh() {
        if (mModelBean == null) {
            return;
        }
        initVehicleReputation();
        if (mFragments != null) {
            mFragments.stream().forEach(e -> e.refreshView(mModelBean.getSalesCode()));
        }
        refresh.finishRefresh();
    }

    private void initVehicleReputation() {
        mPresenter.getVehicleReputation(mModelBean.getCode());
    }

    public void setVehicleReputationView(VehicleReputationBean bean) {
        mReputationBean = bean;
        // The display keeps one decimal, while the rating bar gets the full value: 4.36 shows
        // "4.4" and a 4.36f rating.
        if (bean != null) {
            DecimalFormat df = new DecimalFormat("0.0");
            tvScore.setText(df.format(bean.getSynthesizeScore()));
            ratingBar.setRating(Float.parseFloat("" + bean.getSynthesizeScore()));
            setRadarChartView(bean.getScoreRecordVoList());
        } else {
            // With no data, seven zero scores for types 1 to 7 still give the chart all its axes
            // and show 0.0.
            List<ReputationScoreRecordBean> list = new ArrayList<>();
            list.add(new ReputationScoreRecordBean(1, 0.0));
            list.add(new ReputationScoreRecordBean(2, 0.0));
            list.add(new ReputationScoreRecordBean(3, 0.0));
            list.add(new ReputationScoreRecordBean(4, 0.0));
            list.add(new ReputationScoreRecordBean(5, 0.0));
            list.add(new ReputationScoreRecordBean(6, 0.0));
            list.add(new ReputationScoreRecordBean(7, 0.0));
            setRadarChartView(list);
            ratingBar.setRating(0.0f);
            tvScore.setText("0.0");
        }
    }

    /**
     * The chart is cleared first, so entries from the previous model never mix in. Each axis is
     * labelled through ScoreTypeEnum on a 0–5 scale, and then the config is applied again.
     */
    public void setRadarChartView(List<ReputationScoreRecordBean> list) {
        rc.clearData();
        for (ReputationScoreRecordBean bean : list) {
            rc.insertType(ScoreTypeEnum.getScoreText(bean.getScoreType()).getText(),
                    bean.getScore(), 5.0);
        }
        initRadarChartView();
    }

    public void initRadarChartView() {
        // Five levels match the 5.0 maximum given to each axis in setRadarChartView.
        RadarChartView.Config config = new RadarChartView.Config()
                .setMaxLevel(5)
                .setCenterPointRadius(5)
                .setChartWidget(0.6f)
                .setFillColor(ResourcesUtils.getColor(R.color.clr_DFA248))
                .setValueLineSize(1)
                .setValuePointRadius(5)
                .setBackgroundColor(ResourcesUtils.getColor(R.color.clr_14000000))
                .setTextColor(ResourcesUtils.getColor(R.color.text))
                .setTextSize(DensityUtils.dip2px(getActivity(), 9.0f))
                .setCanScroll(true)
                .setCanFling(true)
                .setValueBackgroundAlpha(0.2f)
                .setTextPosition(1.1f)
                .setPointRadius(2);
        rc.setConfig(config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data from the model-selection request is handled. A null
        // extra still replaces mModelBean, and onRefresh then returns early.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == REQUEST_CAR_MODEL) {
                mModelBean = (CarPraiseModelBean) data.getSerializableExtra("details_key");
                if (mModelBean != null) {
                    tvCarName.setText(mModelBean.getName());
                    Map<String, Object> stringHashMap = new HashMap<>();
                    stringHashMap.put("wom_car_type", tvCarName.getText().toString());
                    QDAnalyticsUtils.build("app_fxap_explr_repute_selctcar").addEventParams(stringHashMap).postTrack();
                    // The pages are rebuilt for the new model, so the tab set can change between 7
                    // and 8 titles.
                    initPageView();
                    if (mFragments != null) {
                        mFragments.stream().forEach(e -> e.refreshView(mModelBean.getSalesCode()));
                    }
                    Glide.with(getActivity()).load(mModelBean.getPictures()).into(mIvCar);
                }
                onRefresh();
            }
        }
    }

    @Override
    public Class<PraisePresenter> onCreatePresenter() {
        return PraisePresenter.class;
    }

    /**
     * Callback for model info. With a null bean, the old name and image stay, and onRefresh
     * returns without querying.
     */
    public void setDataView(CarPraiseModelBean bean) {
        mModelBean = bean;
        if (bean != null) {
            tvCarName.setText(bean.getName());
            Glide.with(getActivity()).load(mModelBean.getPictures()).into(mIvCar);
        }
        onRefresh();
    }


}
