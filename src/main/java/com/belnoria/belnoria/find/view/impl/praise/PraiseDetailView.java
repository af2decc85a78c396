/*
 * Shows a single reputation review. On start it reads the entity id, list position and optional
 * list item from the launching intent, embeds a comment fragment for that id, and asks the
 * presenter for the detail. The presenter's result comes back through setDetailView, which stores
 * the bean that the toolbar menu, audit banner, share dialog and delete confirmation read
 * afterwards. Pull-to-refresh repeats the request and refreshes the comments. Like, collect,
 * follow and comment actions post an interaction analytics event only when the list item extra was
 * supplied.
 */
package com.belnoria.belnoria.find.view.impl.praise;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.fragment.CommentFragment;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.CommentDialog;
import com.belnoria.belnoria.base.widget.NineGridImageView;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.WmScoreAdapter;
import com.belnoria.belnoria.find.entity.ReputationBean;
import com.belnoria.belnoria.find.entity.ReputationDetailBean;
import com.belnoria.belnoria.find.presenter.impl.praise.PraiseDetailPresenter;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.belnoria.belnoria.find.widget.MoreOperationDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.ratingbar.IovRatingBar;

import java.text.DecimalFormat;

/**
 * 口碑详情
 */
public class PraiseDetailView extends ComBaseIovView<PraiseDetailPresenter> {

    @BindView(R2.id.tv_audit_status)
    TextView mTvAuditStatus;
    @BindView(R2.id.accountView)
    AccountView accountView;

    @BindView(R2.id.rating_bar)
    IovRatingBar ratingBar;
    @BindView(R2.id.score_tv)
    TextView scoreTv;
    @BindView(R2.id.score_rv)
    RecyclerView scoreRv;
    @BindView(R2.id.buy_vehicle_time_tv)
    TextView buyVehicleTimeTv;
    @BindView(R2.id.buy_vehicle_city_tv)
    TextView buyVehicleCityTv;
    @BindView(R2.id.buy_vehicle_dealer_tv)
    TextView buyVehicleDealerTv;
    @BindView(R2.id.content_tv)
    TextView contentTv;
    @BindView(R2.id.advice_content_tv)
    TextView adviceContentTv;
    @BindView(R2.id.img_grid)
    NineGridImageView imgGrid;
    @BindView(R2.id.date_time_tv)
    TextView dateTimeTv;
    @BindView(R2.id.comment_tv)
    TextView commentTv;
    @BindView(R2.id.socialLayout)
    SocialLayout mSocialLayout;
    @BindView(R2.id.refresh)
    public SmartRefreshLayout refresh;

    private CommentFragment mCommentFragment;
    private String mEntityId;
    private WmScoreAdapter mScoreAdapter;
    /**
     * Null until the presenter first calls setDetailView; every reader below checks for that or is
     * only reachable after loading.
     */
    ReputationDetailBean bean;
    private ShareDialog mShareDialog; // 分享
    private MoreOperationDialog mMenuDialog;

    private ReputationBean itemData;
    private int mPosition;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_praise_detail;
    }

    @Override
    public void onComplete() {
        // The id extra keys both the detail request and the comment fragment. The list item extra
        // may be absent; then itemData stays null and every analytics call in this class is
        // skipped.
        mEntityId = getmIntent().getStringExtra("id");
        mPosition = getmIntent().getIntExtra("type_key", 0);
        itemData = (ReputationBean) getmIntent().getSerializableExtra("details_key");
        // Uses the same entity id and "7" type that onCommentClick passes to the comment dialog,
        // and is placed in the R.id.fl container.
        mCommentFragment = CommentFragment.getCommunity(mEntityId, "7");
        FragmentUtils.add(getActivity().getSupportFragmentManager(), mCommentFragment, R.id.fl);

        // Initial load; the result arrives asynchronously through setDetailView, so bean is null
        // until then.
        getReputationDetail();
        // A pull reloads the detail and, when the fragment exists, its comment list as well.
        refresh.setOnRefreshListener((refreshLayout) -> {
            getReputationDetail();
            if (mCommentFragment != null)
                mCommentFragment.onRefresh();
        });

        mSocialLayout.setSocialClickListener(new SocialLayout.SocialClickListener() {
            @Override
            public void onLike() {
                if (itemData != null) {
                    // The label follows the state isLiked reports: a liked state sends the like
                    // label, otherwise the unlike label.
                    QDAnalyticsUtils.build("app_fxap_explr_repute_intrct")
                            .addEventParams(QDFindAnalyticsHelp.getPraiseIntrctTrackParam(itemData, mPosition, mSocialLayout.isLiked() ? "点赞" : "取消点赞"))
                            .postTrack();
                }
            }

            @Override
            public void onCollect() {
                if (itemData != null) {
                    QDAnalyticsUtils.build("app_fxap_explr_repute_intrct")
                            .addEventParams(QDFindAnalyticsHelp.getPraiseIntrctTrackParam(itemData, mPosition, mSocialLayout.isCollection() ? "收藏" : "取消收藏"))
                            .postTrack();
                }
            }
        });

        accountView.setFollowClickListener(view ->{
            if (itemData != null) {
                // Unlike like and collect, the mapping is inverted here: when isFollow reports
                // true the unfollow label is sent.
                QDAnalyticsUtils.build("app_fxap_explr_repute_intrct")
                        .addEventParams(QDFindAnalyticsHelp.getPraiseIntrctTrackParam(itemData, mPosition, accountView.isFollow() ? "取消关注" : "关注"))
                        .postTrack();
            }
        });

    }


    /**
     * 显示标题栏，作者可见右上角的更多菜单。
     */
    public void showToolBarMenuView() {
        // Authorship cannot be decided before the detail is loaded, so the toolbar is not shown
        // yet.
        if(bean == null){
            return;
        }
        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "口碑详情");
        toolbar.setColorToolbar(com.tencent.cloud.iov.util.ResourcesUtils.getColor(R.color.black));
        // Only the author gets the more-menu icon; isAuthor holds the exact test.
        if (isAuthor()) {
            toolbar.setMenuIcon(
                    R.drawable.vector_drawable_more,
                    (view) -> {
                        showFuncationDialog();
                    });
        }
    }

    /**
     * True only when a user is logged in, the detail and its account info are loaded, the author
     * id equals the current account uid, and the examine status is not 1. Any failed check returns
     * false.
     */
    public boolean isAuthor(){
        if(LoginManager.getInstance().isLogin()  && bean != null && bean.getAccountInfo() != null){
            return TextUtils.equals(bean.getAccountInfo().getId(), AccountInfoUtils.getAccountUid()) && bean.getExamineStatus() != 1;
        }
        return false;
    }

    public void showFuncationDialog() {
        // Built once and reused; hidShare is applied only at creation, and later calls just show
        // the same dialog.
        if (mMenuDialog == null) {
            mMenuDialog = new MoreOperationDialog(getActivity()
                    , new MoreOperationDialog.OnDynamicMenuClickListener() {
                @Override
                public void onShareClick() {
                    showShareDialog();
                }

                @Override
                public void onDeleteClick() {
                    showConfirmDelete();
                }
            });
            mMenuDialog.hidShare();
        }

        mMenuDialog.show();
    }

    private void showConfirmDelete() {
        // The delete request goes to the presenter only from the right button, using the id of the
        // currently loaded bean.
        new ComTipDialog(getActivity()).setTitleText("确定删除该口碑？")
                .setLeftBtnText("取消")
                .setRightBtnText("删除")
                .setContentVisible(false)
                .setRightBtnTextColor(ResourcesUtils.getColor(R.color.clr_FF594D))
                .setOnBtnClickListener(() -> mPresenter.deleteReputation(bean.getId()))
                .show();
    }

    public void showShareDialog() {
        // setEntity runs only when the dialog is first created, so the dialog keeps the bean that
        // was loaded at that moment.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            mShareDialog.setEntity(bean);
        }
        mShareDialog.show();
    }

    public void getReputationDetail(){
        mPresenter.getReputationDetail(mEntityId);
    }

    /**
     * Called with the presenter's result. The field is assigned first because showToolBarMenuView
     * and showAuditStatusView read this.bean, not the parameter.
     */
    public void setDetailView(ReputationDetailBean bean){
        this.bean = bean;
        showToolBarMenuView();
        showAuditStatusView();
        accountView.setAccountInfo(bean.getAccountInfo());
        ratingBar.setRating(bean.getSynthesizeScore());
        // One decimal place, for example a score of 4 shows as "4.0" and 3.86 as "3.9".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        scoreTv.setText(decimalFormat.format(bean.getSynthesizeScore()));
        buyVehicleTimeTv.setText(DateTimeUtils.getDateTime(bean.getBuyCarTime(),"yyyy-MM"));
        buyVehicleCityTv.setText(bean.getBuyCarCityName());
        buyVehicleDealerTv.setText(bean.getDealerName());
        // A new layout manager and adapter are installed on every call, so each refresh rebuilds
        // the score list from the new records.
        scoreRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mScoreAdapter = new WmScoreAdapter(getActivity());
        scoreRv.setAdapter(mScoreAdapter);
        mScoreAdapter.setData(bean.getReputationScoreRecordVoList());
        contentTv.setText(bean.getMostSatisfied());
        adviceContentTv.setText(bean.getExpectImprovement());
        imgGrid.setNineGrid(bean.getPictures());
        dateTimeTv.setText("发布于 " + DateFormatUtils.dateFormatText(bean.getCreateTime()));
        commentTv.setText("全部评论(" +bean.getCommentNumber() + ")");
        mSocialLayout.setSocialEntity(bean.getSocialEntity());
    }

    /**
     * 显示审核状态
     */
    private void showAuditStatusView(){
        // Hidden for anyone who is not the author and before loading. Because isAuthor already
        // excludes status 1, that status always ends up hidden.
        if(bean == null || !isAuthor()){
            mTvAuditStatus.setVisibility(View.GONE);
            return;
        }
        // Status 0 shows a fixed notice in orange tones, status 2 shows the examine remark in red
        // tones, and any other status hides the banner.
        if(bean.getExamineStatus() == 0){
            mTvAuditStatus.setText("抱歉，您发布的内容目前系统正在审核中，待审核通过将正常查看，保持风行社区绿色是我们的责任，你我共建美好社区！");
            mTvAuditStatus.setBackgroundColor(Color.parseColor("#FFF4E9"));
            mTvAuditStatus.setTextColor(com.tencent.cloud.iov.util.ResourcesUtils.getColor(R.color.clr_FF8C22));
            mTvAuditStatus.setVisibility(View.VISIBLE);
        }else if(bean.getExamineStatus() == 2){
            mTvAuditStatus.setText(bean.getExamineRemark());
            mTvAuditStatus.setBackgroundColor(com.tencent.cloud.iov.util.ResourcesUtils.getColor(R.color.clr_FFDEDB));
            mTvAuditStatus.setTextColor(com.tencent.cloud.iov.util.ResourcesUtils.getColor(R.color.clr_FF594D));
            mTvAuditStatus.setVisibility(View.VISIBLE);
        }else {
            mTvAuditStatus.setVisibility(View.GONE);
        }
    }


    @Override
    public Class<PraiseDetailPresenter> onCreatePresenter() {
        return PraiseDetailPresenter.class;
    }

    @OnClick(R2.id.ed_comment)
    public void onCommentClick(){
        // Opens a comment editor for this entity with the same "7" type as the embedded comment
        // fragment; tracking follows only if the list item is known.
        CommentDialog dialog = new CommentDialog(getActivity(), false);
        dialog.setParentEntity(mEntityId, "7");
        dialog.show();

        if (itemData != null) {
            QDAnalyticsUtils.build("app_fxap_explr_repute_intrct")
                    .addEventParams(QDFindAnalyticsHelp.getPraiseIntrctTrackParam(itemData, mPosition, "评价"))
                    .postTrack();
        }
    }
}
