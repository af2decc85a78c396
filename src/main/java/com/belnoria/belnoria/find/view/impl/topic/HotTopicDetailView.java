/*
 * Shows one topic's detail page: a collapsing header with cover, name and participant count, over
 * a pager that holds a dynamics list and an activity list for that topic. onComplete reads the
 * topic id and tracking data from the launching intent, builds the toolbar and pager, then asks
 * the presenter for the detail, which comes back through setTopicDetail or endRequest. The page
 * listener, setTopicDetail and the add button all read mTopicBean and mPosition, so the add button
 * shows only on the first tab of a topic whose status is 2. Pull-to-refresh and a RESULT_OK from a
 * create screen both reload the detail and both lists.
 */
package com.belnoria.belnoria.find.view.impl.topic;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.TabBindPagerUtils;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.dialog.BottomDrawableSheetDialog;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.fragment.ActivityListFragment;
import com.belnoria.belnoria.find.fragment.DynamicListFragment;
import com.belnoria.belnoria.find.presenter.impl.topic.HotTopicDetailPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 话题详情
 * </pre>
 */

public class HotTopicDetailView extends ComBaseIovView<HotTopicDetailPresenter> implements OnRefreshListener {
    @BindView(R2.id.iv_topic_detail_img)
    ImageView mIvTopicImage;
    @BindView(R2.id.tv_topic_detail_name)
    TextView mTvTopicName;
    @BindView(R2.id.tv_topic_detail_info)
    TextView mTvTopicInfo;
    @BindView(R2.id.tv_detail_title_text)
    TextView mTvHeadTitle;
    @BindView(R2.id.iv_back_icon)
    ImageView mIvBackIcon;
    @BindView(R2.id.iv_detail_share)
    ImageView mIvShareIcon;
    @BindView(R2.id.view_toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.btn_add_dynamic_relation_topic)
    View mBtnAddDynamicView;
    @BindView(R2.id.app_bar_detail)
    AppBarLayout appBarLayout;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.view_tab_layout_details)
    CommonTabLayout mTabLayout;
    @BindView(R2.id.vp_topic_relation_relation)
    ViewPager mViewPager;

    /**
     * Both fragments are created in initContent. setTopicDetail calls mDynamicFragment without a
     * null check, so initContent must run before any detail result arrives.
     */
    DynamicListFragment mDynamicFragment;
    ActivityListFragment mActivityListFragment;

    private String mTopicId;
    /**
     * Index of the selected pager page. It starts at 0, the dynamics tab, and only onPageSelected
     * changes it.
     */
    private int mPosition;
    /**
     * Last detail accepted by setTopicDetail. It stays null until then, so the add button's routes
     * may carry null and its tracking skips the topic fields.
     */
    private TopicBean mTopicBean;
    public String QD_SECTION_ID_TOPIC;
    /**
     * Shared tracking payload. postTack stamps the section id onto it before every post.
     */
    private QDEventParamsBean params = new QDEventParamsBean();

    @Override
    public int getLayoutResId() {
        return R.layout.view_hot_topic_detail;
    }

    @Override
    public void onComplete() {
        mTopicId = getmIntent().getStringExtra("id");
        QD_SECTION_ID_TOPIC = getmIntent().getStringExtra("qd_section_id");
        Serializable serializable = getmIntent().getSerializableExtra("qd_recommend_params");
        // A missing recommend payload falls back to an empty bean, so later setters on params
        // never hit null.
        if (serializable == null) {
            params = new QDEventParamsBean();
        } else {
            params = (QDEventParamsBean) serializable;
        }

        // The pager and fragments must exist before the request below, because the response path
        // writes into mDynamicFragment.
        initToolbar();
        initContent();

        showLoadingView();
        mPresenter.getTopicDetail(mTopicId);

        // The content id is set before the click event, so this event and the later page-view and
        // close events all carry the topic id.
        params.setContent_id(mTopicId);
        postTack(QDAnalyticsUtils.QDEventType.EVENT_CLICK);
    }

    private void initToolbar() {
        int statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        mIvBackIcon.setOnClickListener(view -> finish());
        // The toolbar is extended under the status bar. Padding pushes its content down, and its
        // height becomes 50dp plus the bar: on a 3x density screen with a 72px status bar that is
        // 150 + 72 = 222px.
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
        mToolbar.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 50) + statusBarHeight;
        mIvShareIcon.setVisibility(View.GONE);
        // Registered here and removed in onDestroy, so the app bar stops calling into this page
        // once it is torn down.
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    @OnClick(R2.id.btn_add_dynamic_relation_topic)
    public void onBtn(View view) {
        // A false result stops here, so the dialog and tracking run only when the check passes.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }

        BottomDrawableSheetDialog dialog = new BottomDrawableSheetDialog(getActivity());
        dialog.setItemText("发动态", "发长文");
        dialog.setItemTextDrawable(R.mipmap.ic_post_dynamic, R.mipmap.ic_post_long_text);
        // Both choices open a create screen for result with request code 1. A RESULT_OK coming
        // back reaches onActivityResult, which refreshes this page.
        dialog.setClickListener(v -> {
            if (R.id.ll_item_1 == v.getId()) {
                ARouter.getInstance().build("/find/dynamic_create")
                        .withString("sc_from", "app_fxap_explr_tpic_sbm_rslt")
                        .withSerializable("relation_topic_info", mTopicBean)
                        .navigation(getActivity(), 1);
            } else if (R.id.ll_item_2 == v.getId()) {
                ARouter.getInstance().build("/find/find_path_long_text_create")
                        .withSerializable("relation_topic_info", mTopicBean)
                        .navigation(getActivity(), 1);
            }
            dialog.dismiss();
        });
        dialog.show();

        // Topic fields are added only once a detail has loaded; the interaction name is always
        // sent.
        HashMap<String, Object> eventParams = new HashMap<>();
        if (mTopicBean != null) {
            eventParams.put("topic_title", mTopicBean.getName());
            eventParams.put("topic_participant_number", mTopicBean.getRelationPersonNumber());
            eventParams.put("topic_content_qty", mTopicBean.getRelationContentNumber());
            eventParams.put("topic_period", mTopicBean.getStartTime() + "-" + mTopicBean.getEndTime());
        }
        eventParams.put("interaction_name", "参与讨论");
        QDAnalyticsUtils.build("app_fxap_explr_tpic_intrct")
                .addEventParams(eventParams)
                .postTrack();
    }

    @Override
    public Class<HotTopicDetailPresenter> onCreatePresenter() {
        return HotTopicDetailPresenter.class;
    }

    private void initContent() {
        // Tab titles and the fragment list share order, so tab 0 is dynamics and tab 1 is
        // activities. TabBindPagerUtils links the two by that index.
        mTabLayout.setTabData(Arrays.asList("动态", "活动"));
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(mDynamicFragment = DynamicListFragment.getInstanceForTopic(mTopicId));
        fragments.add(mActivityListFragment =
                ActivityListFragment.getInstance(ActivityTypeEnum.TOPIC, mTopicId));

        // getItem hands out the two prebuilt instances by index, the same objects that onRefresh
        // later refreshes.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        TabBindPagerUtils.bind(mTabLayout, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mPosition = position;
                // The add button appears only on tab 0, and only for a loaded topic with status 2.
                // setTopicDetail applies the same rule for the current page.
                if (position == 0) {
                    boolean visible = mTopicBean != null && (mTopicBean.getStatus() == 2);
                    mBtnAddDynamicView.setVisibility(visible ? View.VISIBLE : View.GONE);
                } else {
                    mBtnAddDynamicView.setVisibility(View.GONE);
                }
            }
        });
        refresh.setOnRefreshListener(this);
        // Only pull-to-refresh is used on this layout.
        refresh.setEnableLoadMore(false);
    }

    public void setTopicDetail(TopicBean bean) {
        // The refresh animation ends whether or not the result is usable. refresh is null once
        // views are unbound, hence the check.
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }

        Activity activity = getActivity();
        // The UI is updated only when there is data, the views are still bound and the activity is
        // alive, because Glide rejects a destroyed activity.
        if (bean != null && refresh != null && activity != null && !activity.isDestroyed()) {
            mTopicBean = bean;
            Glide.with(getActivity()).load(bean.getCoverPicture())
                    .error(R.mipmap.ic_cover_place)
                    .placeholder(R.mipmap.ic_cover_place)
                    .into(mIvTopicImage);
            boolean visible = mPosition == 0 && (bean.getStatus() == 2);
            mBtnAddDynamicView.setVisibility(visible ? View.VISIBLE : View.GONE);
            mTvHeadTitle.setText("话题详情");
            // A null or empty name still yields a lone "#".
            mTvTopicName.setText("#" + (TextUtils.isEmpty(bean.getName()) ? "" : bean.getName()));
            // The participant count is formatted and the status text appended: 35 participants
            // gives "35" followed by getFormatStatus().
            mTvTopicInfo.setText(String.format("%d" + bean.getFormatStatus(), bean.getRelationPersonNumber()));

            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("topic_title", bean.getName());
            eventParams.put("topic_participant_number", bean.getRelationPersonNumber());
            eventParams.put("topic_content_qty", bean.getRelationContentNumber());
            // Status 1 and 2 get their own labels; any other value is tracked with the ended
            // label.
            eventParams.put("topic_status", bean.getStatus() == 1 ? "未开始"
                    : bean.getStatus() == 2 ? "火热讨论中" : "已结束");
            mDynamicFragment.setQDParamData(eventParams);
        }
        // The page-view event is posted even when the result was rejected above.
        postTack(QDAnalyticsUtils.QDEventType.EVENT_PAGE_VIEW);
    }

    /**
     * Hides the loading view shown in onComplete and stops any refresh animation still running.
     */
    public void endRequest() {
        hideLoadingView();
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The layout argument is unused, so onActivityResult can pass null. The detail and both
        // lists reload together.
        mPresenter.getTopicDetail(mTopicId);
        if (mDynamicFragment != null) {
            mDynamicFragment.onRefresh();
        }
        if (mActivityListFragment != null) {
            mActivityListFragment.onRefresh();
        }
    }

    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        // 150dp in pixels, taken from the application context when this page is constructed, for
        // example 450px at 3x density.
        final int alphaMaxOffset = DensityUtils.dip2px(UtilServices.getContext(), 150);

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // The offset is 0 when fully expanded and grows more negative as the header collapses.
            // Until it passes -alphaMaxOffset, the toolbar stays transparent, the icons white, and
            // the title fades in as -offset / max: -225 / 450 gives alpha 0.5.
            if (i > -alphaMaxOffset) {
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_transparent));
                }
                if (mTvHeadTitle != null) {
                    mTvHeadTitle.setVisibility(View.VISIBLE);
                }
                mTvHeadTitle.setAlpha((i * 1.0f * (-1)) / alphaMaxOffset);
                if (mIvBackIcon != null) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
                if (mIvShareIcon != null) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
            } else {
                // Past the threshold the toolbar turns white, the title is fully opaque and the
                // icons switch to the dark color so they stay visible.
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
                }
                mTvHeadTitle.setAlpha(1f);
                if (mIvBackIcon != null) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
                if (mIvShareIcon != null) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // The listener is removed before teardown so no offset callback runs against unbound
        // views. The close event is posted after super.
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        super.onDestroy();
        postTack(QDAnalyticsUtils.QDEventType.EVENT_PAGE_CLOSE);
    }

    private void postTack(QDAnalyticsUtils.QDEventType eventType) {
        // The section id is reapplied on every post, using the intent value read in onComplete.
        params.setSection_id(QD_SECTION_ID_TOPIC);
        QDAnalyticsUtils.build(eventType)
                .addQDEventParams(params)
                .postTrack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result triggers the full refresh; any other result leaves the page as
        // it is.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh(null);
        }
    }
}
