/*
 * Shows the task center screen: coin and growth totals, an expiring-coin notice, a horizontal
 * rights strip with a moving scroll indicator, and three vertical task lists (freshman, daily,
 * contributions), each topped by an inflated header. onComplete reads the sign-in flag, builds the
 * adapters and headers, and only then asks the presenter for task data and expiring points. The
 * public methods updateTaskRecyclerview, setTaskCenterView and setTvCoinExpiration are the entry
 * points for loaded data. Click handlers route to other screens and post analytics events.
 * Returning from the sign-in calendar with RESULT_OK reloads the task data.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.event.OnMallCoinTabEvent;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.adapter.TaskInfoAdapter;
import com.belnoria.belnoria.mine.adapter.TaskMyRightsAdapter;
import com.belnoria.belnoria.mine.bean.TaskCenterBean;
import com.belnoria.belnoria.mine.bean.TaskInfoBean;
import com.belnoria.belnoria.mine.bean.TaskMyRightsBean;
import com.belnoria.belnoria.mine.constant.QDEventMineConstant;
import com.belnoria.belnoria.mine.presenter.impl.TaskCenterPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.HorizontalSpaceItemDecoration;
import com.tencent.cloud.uikit.widget.CustomUnderlineSpan;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务中心
 */
public class TaskCenterView extends BaseIovView<TaskCenterPresenter> {
    /**
     * One adapter per task list; all are created in initView and must exist before the header
     * methods or updateTaskRecyclerview touch them.
     */
    private TaskInfoAdapter mContributionsAdapter;
    private TaskInfoAdapter mDailyAdapter;
    private TaskInfoAdapter mFreshmanAdapter;
    /**
     * Last summary passed to setTaskCenterView; it stays null until that call, which is why the
     * click handlers check it before reading getIntegral.
     */
    TaskCenterBean bean;
    /**
     * Sign-in state read in onComplete; it is used only to choose the check-in button label.
     */
    boolean signIn;
    /**
     * These view fields are filled, and later set back to null, by TaskCenterView_ViewBinding, so
     * they are null after unbind.
     */
    @BindView(5618)
    TextView mTvCoinExpiration;
    @BindView(5619)
    TextView mTvCoinNumber;
    @BindView(5690)
    TextView mTvGrowNumber;
    @BindView(5344)
    RelativeLayout mRlIndicator;
    @BindView(5378)
    RecyclerView mRvFreshman;
    @BindView(5396)
    View mScrollLine;
    @BindView(5614)
    ShapeTextView mTvCheckIn;
    @BindView(5377)
    RecyclerView mRvDaily;
    @BindView(5376)
    RecyclerView mRvContributions;
    @BindView(5372)
    RecyclerView mRvMyRights;
    private TaskMyRightsAdapter mTaskRightsAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_task_center;
    }

    @Override
    public void onComplete() {
        // The intent extra "type_key" wins; when it is absent, the flag falls back to the stored
        // account info. It is read before initView because initView uses it for the check-in
        // label.
        signIn = getmIntent().getBooleanExtra("type_key", AccountInfoUtils.getAccountInfo().getSignIn());
        // Order matters: initView creates the adapters that the header methods call setHeaderView
        // on, and the two requests go out last so any data that arrives finds the lists already
        // set up.
        initView();
        initIndicator();
        initFreshmanHeaderView();
        initDailyHeaderView();
        initContributionsHeaderView();
        mPresenter.getTaskData();
        mPresenter.getTotalExpiredPoints();
    }

    private void initView() {
        mTaskRightsAdapter = new TaskMyRightsAdapter(getActivity());
        mTaskRightsAdapter.setOnItemClickListener(new OnItemClickListener<TaskMyRightsBean>() {
            @Override
            public void onItemClick(TaskMyRightsBean rightsBean, int position) {
            }
        });
        mTaskRightsAdapter.setUseEmpty(false);
        mFreshmanAdapter = new TaskInfoAdapter(getActivity());
        mFreshmanAdapter.setUseEmpty(false);
        mDailyAdapter = new TaskInfoAdapter(getActivity());
        mDailyAdapter.setUseEmpty(false);
        mContributionsAdapter = new TaskInfoAdapter(getActivity());
        mContributionsAdapter.setUseEmpty(false);

        // The rights strip scrolls horizontally with 12 as the spacing argument; its scroll offset
        // drives the indicator set up in initIndicator.
        mRvMyRights.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvMyRights.addItemDecoration(new HorizontalSpaceItemDecoration(getActivity(), 12));

        mRvFreshman.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDaily.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContributions.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRvMyRights.setAdapter(mTaskRightsAdapter);
        mRvFreshman.setAdapter(mFreshmanAdapter);
        mRvDaily.setAdapter(mDailyAdapter);
        mRvContributions.setAdapter(mContributionsAdapter);

        //新手任务
        mFreshmanAdapter.setOnItemClickListener(new OnItemClickListener<TaskInfoBean>() {
            @Override
            public void onItemClick(TaskInfoBean taskInfoBean, int position) {
            }
        });

        mFreshmanAdapter.addChildViewClickIds(R.id.tv_task_complete_status);
        // Tapping the status view of a freshman task jumps to its target only when the status is
        // not 1; a status of 1 or a null jump target does nothing.
        mFreshmanAdapter.setOnItemChildClickListener((item, position, view) -> {
            if (view.getId() == R.id.tv_task_complete_status) {
                if (1 != item.getTaskStatus()) {
                    if (item.getTaskJump() == null) {
                        return;
                    }
                    JumpUtils.bannerJump(item.getTaskJump());
                }
            }
        });

        //日常任务
        mDailyAdapter.setOnItemClickListener(new OnItemClickListener<TaskInfoBean>() {
            @Override
            public void onItemClick(TaskInfoBean taskInfoBean, int position) {
            }
        });

        //社区贡献
        mContributionsAdapter.setOnItemClickListener(new OnItemClickListener<TaskInfoBean>() {
            @Override
            public void onItemClick(TaskInfoBean task, int position) {
            }
        });

        // The label follows signIn, but the button is enabled in both branches, so the calendar
        // can be opened either way.
        if (signIn) {
            mTvCheckIn.setText("已签到");
            mTvCheckIn.setEnabled(true);
        } else {
            mTvCheckIn.setText("签到");
            mTvCheckIn.setEnabled(true);
        }
    }

    private void initFreshmanHeaderView() {
        // The header methods inflate the shared item_header_task_type layout with attachToRoot
        // false, so the view is handed to the adapter instead of being added to the RecyclerView
        // directly.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_header_task_type, mRvFreshman,
                false);
        TextView mTvHeaderTaskTitle = headerView.findViewById(R.id.tv_header_task_title);
        TextView mTvHeaderTaskDes = headerView.findViewById(R.id.tv_header_task_des);
        mTvHeaderTaskTitle.setText("任务列表");
        mTvHeaderTaskDes.setText("做任务，赚海量风行币");
        mFreshmanAdapter.setHeaderView(headerView);
    }

    private void initDailyHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_header_task_type, mRvFreshman,
                false);
        TextView mTvHeaderTaskTitle = headerView.findViewById(R.id.tv_header_task_title);
        TextView mTvHeaderTaskDes = headerView.findViewById(R.id.tv_header_task_des);
        mTvHeaderTaskTitle.setText("日常任务");
        mTvHeaderTaskDes.setText("做任务，赚海量风行币");
        mDailyAdapter.setHeaderView(headerView);
    }

    private void initContributionsHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_header_task_type,
                mRvContributions, false);
        TextView mTvHeaderTaskTitle = headerView.findViewById(R.id.tv_header_task_title);
        TextView mTvHeaderTaskDes = headerView.findViewById(R.id.tv_header_task_des);
        mTvHeaderTaskTitle.setText("社区贡献");
        // The contributions header gets an empty description rather than the earn-coins line used
        // by the other two headers.
        mTvHeaderTaskDes.setText("");

        mContributionsAdapter.setHeaderView(headerView);
    }

    @Override
    public Class<TaskCenterPresenter> onCreatePresenter() {
        return TaskCenterPresenter.class;
    }

    /**
     * Each list is replaced only when its argument is non-null and non-empty; a null or empty list
     * keeps whatever the adapter already shows. For example, a reload that returns an empty daily
     * list leaves the previous daily tasks on screen.
     */
    public void updateTaskRecyclerview(List<TaskMyRightsBean> acquirableInfo,
                                       List<TaskInfoBean> freshmenInfos,
                                       List<TaskInfoBean> dailyInfos,
                                       List<TaskInfoBean> contributionInfos) {
        if (acquirableInfo != null && !acquirableInfo.isEmpty()) {
            mTaskRightsAdapter.setData(acquirableInfo);
            // The indicator is shown only when there are rights to scroll; INVISIBLE rather than
            // GONE keeps its layout space.
            mRlIndicator.setVisibility(View.VISIBLE);
        } else {
            mRlIndicator.setVisibility(View.INVISIBLE);
        }

        if (freshmenInfos != null && !freshmenInfos.isEmpty()) {
            mFreshmanAdapter.setData(freshmenInfos);
        }

        if (dailyInfos != null && !dailyInfos.isEmpty()) {
            mDailyAdapter.setData(dailyInfos);
        }

        if (contributionInfos != null && !contributionInfos.isEmpty()) {
            mContributionsAdapter.setData(contributionInfos);
        }
    }

    /**
     * Stores the response for the click handlers and shows the integral and growth value, turned
     * into text by concatenating with an empty string; a null response throws here.
     */
    public void setTaskCenterView(TaskCenterBean response) {
        bean = response;
        mTvCoinNumber.setText(response.getIntegral() + "");
        mTvGrowNumber.setText(response.getGrowthValue() + "");
    }

    public void setTvCoinExpiration(String data) {
        // The underline span in the button colour covers the whole formatted string, label
        // included; a null data argument is formatted as the text "null".
        String string = String.format("即将过期的风行币 %s", data);
        SpannableString spannableString = new SpannableString(string);
        CustomUnderlineSpan underlineSpan = new CustomUnderlineSpan(ResourcesUtils.getColor(R.color.button), 10);
        spannableString.setSpan(underlineSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCoinExpiration.setText(spannableString);
    }

    private void initIndicator() {
        // The early return guards against the rights list not being bound; otherwise the listener
        // moves mScrollLine across mRlIndicator in step with horizontal scrolling.
        if (mRvMyRights == null) {
            return;
        }

        mRvMyRights.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Move the scroll line in proportion to the horizontal scroll progress
                int scrollX = recyclerView.computeHorizontalScrollRange();
                // A negative range is clamped to 0 so the scrollable width below cannot come from
                // a negative total.
                int computeHorizontalScrollRange = scrollX <= 0 ? 0 : scrollX;
                // The offset runs from 0 to range minus extent, so this is the full travel. A
                // value of zero or less means the content fits, and alpha stays 0 instead of
                // dividing by zero.
                int scrollableWidth = computeHorizontalScrollRange - recyclerView.computeHorizontalScrollExtent();
                float alpha = scrollableWidth <= 0 ? 0f
                        : (float) ((recyclerView.computeHorizontalScrollOffset() * 1.0) / scrollableWidth);
                float width = mRlIndicator.getWidth();
                float translationWidth = mScrollLine.getWidth();
                mScrollLine.setTranslationX((width - translationWidth) * alpha);
            }
        });
    }

    /**
     * Opens the details screen on the coin tab, then posts two analytics events. The first is the
     * task click with the function name and, once the summary is loaded, its integral as
     * record_count. The second is a separate coin-detail click.
     */
    @OnClick(5619)
    public void onCoinNumberClick() {
        ARouter.getInstance()
                .build("/mine/coins_detail")
                .withString("data", "tab_coin")
                .navigation();
        Map<String, Object> params = new HashMap<>();
        params.put("function_name", "风行币");
        if (bean != null) {
            params.put("record_count", bean.getIntegral());
        }
        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_TASK_CLK)
                .addEventParams(params)
                .postTrack();


        HashMap<String, Object> eventParam = new HashMap<>();
        eventParam.put("function_name", "风行币明细");
        QDAnalyticsUtils.build("app_fxap_shop_right_coin_clk")
                .setEventParams(eventParam)
                .postTrack();
    }

    /**
     * Opens the same details screen on the growth tab and posts the task click event; record_count
     * is added only once the summary bean is set.
     */
    @OnClick(5690)
    public void onGrowNumberClick() {
        ARouter.getInstance()
                .build("/mine/coins_detail")
                .withString("data", "tab_grow")
                .navigation();
        Map<String, Object> params = new HashMap<>();
        params.put("function_name", "成长值");
        if (bean != null) {
            params.put("record_count", bean.getIntegral());
        }
        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_MY_TASK_CLK)
                .addEventParams(params)
                .postTrack();
    }

    @OnClick(5748)
    public void onMyRightsDesClick() {
        JumpUtils.onAgreementJump(AgreementEnum.Coin);
    }

    /**
     * Starts the sign-in calendar for a result with request code 1; onActivityResult reloads the
     * tasks when it comes back with RESULT_OK.
     */
    @OnClick(5614)
    public void onCheckInClick() {
        ARouter.getInstance()
                .build("/mine/sign_in_calendar")
                .navigation(getActivity(), 1);
    }

    /**
     * Posts an OnMallCoinTabEvent through RxBus for any subscriber, then closes this screen.
     */
    @OnClick(4649)
    public void goToMallCoinTab() {
        RxBus.getInstance().post(new OnMallCoinTabEvent());
        finish();
    }

    /**
     * Opens the shared web view on the expiring-coin page URL taken from ApiH5Const.
     */
    @OnClick(5618)
    public void onCoinExpirationClick() {
        RouterUtils.navigation("/common/web_view", "url", ApiH5Const.API_H5_WILL_EXPIRE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The request code is not checked, so any started activity that
        // returns OK triggers a reload. Only the task data is fetched again; the expiring-points
        // request is not repeated.
        if (resultCode == -1 && mPresenter != null) {
            mPresenter.getTaskData();
        }
    }
}
