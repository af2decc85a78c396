/*
 * Shows a mall block with a horizontal goods list for one of three sections, chosen by the
 * fromType layout attribute values 5, 6 or 7. Each section has its own title, request and
 * more-link. init inflates and binds the layout, hides the block, reads fromType, configures the
 * list in initView and starts the first request in getData, and refresh repeats that request. A
 * response goes to setData, which fills the adapter and shows the block. For types 5 and 6 it also
 * starts a one-second countdown from the first item's start and end times. The request
 * subscriptions and the timer are the shared state that onDestroy releases.
 */
package com.belnoria.belnoria.mall.widget;

import com.belnoria.belnoria.mall.entity.GoodsListItem;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.LiveListAdapter;
import com.belnoria.belnoria.mall.constant.GoodsCategoryLevelEnum;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.widget.HorizontalSpaceItemDecoration;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallActivityGoodsView extends MallBaseComponentView {
    /**
     * First item of the latest non-empty response. It supplies the title, the countdown times and
     * the activity id for the more link, and stays null until data arrives.
     */
    private GoodMallBean mallBean;
    /***
     * 商品所属子类
     */
    private String fromType;
    @BindView(R2.id.line)
    View mLine;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_time_tip)
    TextView mTvTimeTip;
    @BindView(R2.id.tv_day)
    ShapeTextView mTvDay;
    @BindView(R2.id.ll_day)
    LinearLayout mLlDay;
    @BindView(R2.id.tv_hour)
    ShapeTextView mTvHour;
    @BindView(R2.id.tv_minute)
    ShapeTextView mTvMinute;
    @BindView(R2.id.tv_second)
    ShapeTextView mTvSecond;
    @BindView(R2.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R2.id.tv_activity_more)
    TextView mtvActivityMore;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    private LiveListAdapter mAdapter;
    /**
     * Only set for type 7, where onMoreClick sends it as the single category.
     */
    private GoodsCategoryEntity mGoodsCategoryEntity;
    /**
     * Holds every request subscription so that onDestroy can drop pending responses before the
     * views are unbound.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    public MallActivityGoodsView(Context context) {
        super(context);
        init(context, null);
    }

    public MallActivityGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MallActivityGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MallActivityGoodsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Reissues the request for the current fromType. The list and the countdown are replaced when
     * the new response arrives.
     */
    @Override
    public void refresh() {
        getData();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_mall_activity_goods, this, true);
        mUnbinder = ButterKnife.bind(this);
        // Registers for lifecycle events only when the context is a LifecycleOwner. Without that,
        // this registration never triggers the ON_DESTROY cleanup.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        // Stays hidden until setData receives at least one item, so an empty or failed request
        // leaves no blank block.
        setVisibility(View.GONE);
        // fromType must be read before initView and getData, because both of them switch on it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MallBaseComponentView);
        if (typedArray != null) {
            fromType = typedArray.getString(R.styleable.MallBaseComponentView_fromType);
        }
        initView();
        getData();
    }

    private void initView() {
        // The default item image width is 163, narrowed to 100 for the two timed sections 5 and 6.
        int widht = 163;
        String title = "";
        switch (fromType) {
            case "5":

                // Only the timed sections turn the countdown row visible. For type 7 the row keeps
                // its layout visibility.
                mLlTime.setVisibility(VISIBLE);
                widht = 100;
                title = "限时秒杀";
                break;
            case "6":
                mLlTime.setVisibility(VISIBLE);
                widht = 100;
                title = "限时拼团";
                break;
            case "7":
                title = "新品首发";
                // Built here because the type 7 more-link passes it on as the only category.
                mGoodsCategoryEntity = new GoodsCategoryEntity(title, "3");
                break;
        }
        mTvTitle.setText(title);
        mAdapter = new LiveListAdapter(getContext());
        mAdapter.isRecommend();
        mAdapter.setImgWidth(widht);
        mAdapter.setFrom(fromType);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        );
        mRvContent.setAdapter(mAdapter);
        mRvContent.addItemDecoration(new HorizontalSpaceItemDecoration(getContext(), -8));
    }

    private void getData() {
        // Type 5 sends no parameters. Types 6 and 7 ask for page 1 with 10 items, and type 7 also
        // sets isNew to 1. Any other fromType leaves observable null, so no request is made and
        // the block stays hidden.
        HashMap<String, Object> params = new HashMap<>();
        Observable<BaseCoListResponse<GoodMallBean>> observable = null;
        switch (fromType) {
            case "5":
                observable = MallRepository.getInstance().getMallActivityGoodsList(params);
                break;
            case "6":
                params.put("pageIndex", 1);
                params.put("pageSize", 10);
                observable = MallRepository.getInstance().getGroupBuyGoodsList(params);
                break;
            case "7":
                params.put("pageIndex", 1);
                params.put("pageSize", 10);
                params.put("isNew", 1);
                observable = MallRepository.getInstance().getGoodMallList(params);
                break;
        }
        if (observable != null) {
            // Runs the request on the IO scheduler and delivers the result on the main thread,
            // where setData touches views.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<BaseCoListResponse<GoodMallBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Added so that onDestroy can dispose of it.
                            mDisposables.add(d);
                        }
                        @Override
                        public void onNext(BaseCoListResponse<GoodMallBean> response) {
                            super.onNext(response);
                            // A failing code or a missing payload is handled like an empty list,
                            // which hides the block.
                            if (isSuccessWithDataNotNull(response)) {
                                setData(response.getData().getDataList());
                            } else {
                                setData(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Errors also hide the block.
                            setData(null);
                        }
                    });
        }
    }

    private void setData(List<GoodMallBean> dataList) {
        // Empty or missing data hides the block, and mallBean keeps its previous value.
        if (dataList == null || dataList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        // Only the first item drives the header and the countdown; the whole list still goes to
        // the adapter.
        mallBean = dataList.get(0);
        // A null first item returns without touching visibility, so the block keeps its previous
        // state and contents.
        if (mallBean == null) {
            return;
        }
        // A title from the server replaces the fixed title only when it is non-empty. Type 5 uses
        // the exposure title and type 6 uses the item name.
        if (TextUtils.equals(fromType, "5")) {
            if (!TextUtils.isEmpty(mallBean.getExposureTitle())) {
                mTvTitle.setText(mallBean.getExposureTitle());
            }
        } else if (TextUtils.equals(fromType, "6")) {
            if (!TextUtils.isEmpty(mallBean.getName())) {
                mTvTitle.setText(mallBean.getName());
            }

        }
        if (TextUtils.equals(fromType, "5")
                || TextUtils.equals(fromType, "6")
        ) {
            // With a start at 9:00, an end at 11:00 and the time now 10:00, now minus start is at
            // least 0. So the tip shows time until end, and the countdown gets 3,600,000 ms. If it
            // were 8:00 instead, the tip shows time until start and the count runs for the hour
            // until 9:00.
            long time;

            // 大于 0 活动开始了
            if (System.currentTimeMillis() - mallBean.getStartTime() >= 0) {
                mTvTimeTip.setText("距离结束：");
                time = mallBean.getEndTime() - System.currentTimeMillis();
            } else {
                mTvTimeTip.setText("距离开始：");
                time = mallBean.getStartTime() - System.currentTimeMillis();

            }
            setCountDown(time);
        }
        // This copy requires GoodMallBean to be a GoodsListItem. The adapter receives a new list
        // rather than the response's own list.
        ArrayList<GoodsListItem> _dataList = new ArrayList<>(dataList);
        mAdapter.setData(_dataList);
        // Shown only after the adapter holds the data.
        setVisibility(VISIBLE);
    }

    /**
     * At most one timer is kept: setCountDown cancels the old one, and onDestroy cancels the last.
     */
    private CountDownTimer mCountDownTimer;

    /***
     * 活动剩余时间倒计时显示
     * @param time
     */
    private void setCountDown(long time) {
        // Cancelling first stops an earlier timer from overwriting the digits after a refresh.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Ticks every 1000 ms while counting down from time to zero.
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Take a formatted string such as 2天 03:04:05. The day box shows 2, and the
                // remainder splits into 03, 04 and 05. Without the day marker the day box is
                // hidden and the whole string is split on colons.
                String string = DateTimeUtils.formatMallTime(millisUntilFinished);
                String[] timeWords = null;
                if (string.contains("天")) {
                    timeWords = string.split("天");
                } else {
                    timeWords = new String[]{"0", string};
                }

                if (string.contains("天")) {
                    mLlDay.setVisibility(VISIBLE);
                    mTvDay.setText(timeWords[0].trim());
                } else {
                    mLlDay.setVisibility(GONE);
                }

                // The last element is the text after the day marker, or the whole string when
                // there is no marker.
                String[] s = timeWords[timeWords.length - 1].trim().split(":");

                // If there are fewer than three fields, the previous digits stay on screen.
                if (s.length >= 3) {
                    mTvHour.setText(s[0]);
                    mTvMinute.setText(s[1]);
                    mTvSecond.setText(s[2]);
                }

            }

            // Nothing changes at zero, so the last tick's digits remain shown.
            @Override
            public void onFinish() {
            }

        }.start();
    }

    @OnClick(R2.id.tv_activity_more)
    public void onMoreClick(View view) {
        // Ignored until a response has set mallBean.
        if (mallBean == null) {
            return;
        }
        switch (fromType) {
            // Type 5 opens the live zone detail page with the first item's activity id.
            case "5":
                //跳转直播专区页面
                ARouter.getInstance()
                        .build("/mall/live_zone_detail")
                        .withString("id", mallBean.getActivityId())
                        .navigation();
                break;
            // Type 6 opens the group buy page with no arguments.
            case "6":
                RouterUtils.navigation("/mall/activity_group_buy");
                break;
            case "7":
                // Type 7 passes a source label, a level title and a one-element list that holds
                // the category built in initView. Collections.singletonList returns a serializable
                // list, which lets it go into withSerializable.
                ARouter.getInstance()
                        .build("/mall/category_goods")
                        .withString("sc_from", "新品首发")
                        .withString("type_key", GoodsCategoryLevelEnum.lv3.getTitlel())
                        .withSerializable("details_key", (Serializable) Collections.singletonList(mGoodsCategoryEntity))
                        .navigation();
                break;
        }
    }

    /**
     * Stops the timer and drops pending responses before the base class unbinds. Otherwise both
     * could still write to view fields that unbind sets to null.
     */
    @Override
    public void onDestroy(LifecycleOwner activity) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mDisposables.clear();
        super.onDestroy(activity);
    }
}
