/*
 * Shows the detail screen for one community post whose id comes from the "id" intent extra.
 * onComplete reads the extras, adds a comment fragment and asks the presenter for the post. The
 * presenter answers through showDynamicDetail, which stores the post in mDynamicEntity and fills
 * one of two layouts: the long-text layout for post type 2, or the regular picture or video
 * layout. The click handlers, isAuthor and the dialogs all read mDynamicEntity, so most of them do
 * nothing or show a toast until the first load arrives. Analytics events go out through postTack
 * with one shared params bean: a click event on open, a page-view event after every load, and a
 * page-close event on destroy.
 */
package com.belnoria.belnoria.find.view.impl.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.AdvertisementEntity;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.fragment.CommentFragment;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.utils.EditUtil;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.belnoria.base.widget.CommentDialog;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.base.widget.banner.SmartBanner;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.dialog.PraiseDialog;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.DynamicLabelEntity;
import com.belnoria.belnoria.find.entity.DynamicRequest;
import com.belnoria.belnoria.find.entity.LongTextTypeBean;
import com.belnoria.belnoria.find.entity.VehicleLabelEntity;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.presenter.impl.dynamic.DynamicDetailPresenter;
import com.belnoria.belnoria.find.view.IDynamicDetailView;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.belnoria.belnoria.find.widget.DynamicMenuDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.listrich.ListRichView;
import com.tencent.cloud.uikit.widget.listrich.bean.RichInfoBean;
import com.tencent.cloud.uikit.widget.listrich.bean.RichTypeEnum;
import com.tencent.cloud.uikit.widget.listrich.listener.IPictureEngine;
import com.tencent.cloud.uikit.widget.listrich.listener.IViewClickListener;
import com.tencent.cloud.uikit.widget.webview.BaseWebClient;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 动态详情
 */
public class DynamicDetailView extends ComBaseIovView<DynamicDetailPresenter> implements IDynamicDetailView {


    /**
     * Pull-to-refresh only; load-more is switched off in onComplete. A refresh reloads both the
     * post and the comment fragment, and showDynamicDetail stops the spinner.
     */
    @BindView(R2.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Padded down by the status bar height in initTitle. Its background switches between white and
     * transparent depending on post type and, for long-text posts, on how far the app bar has
     * scrolled.
     */
    @BindView(R2.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R2.id.mIvBackIcon)
    ImageView mIvBackIcon;

    /**
     * Hidden until a post has loaded. Then it shows a "more" icon that opens the author menu, or a
     * share icon for other viewers.
     */
    @BindView(R2.id.mIvShareIcon)
    ImageView mIvShareIcon;

    /**
     * Inline player for regular posts that carry a video. onDestroy releases it and sets it to
     * null.
     */
    @BindView(R2.id.svp_video_player)
    ComStandardGSYVideoPlayer mSvpVideoPlayer;

    /**
     * Picture carousel for regular posts. Tapping a page opens the image watcher at that page.
     */
    @BindView(R2.id.mBanner)
    SmartBanner mBanner;

    /**
     * Collapsed when the comment dialog opens. For long-text posts it also drives the toolbar
     * colours through offsetChangedListener.
     */
    @BindView(R2.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R2.id.mAccountView)
    AccountView mAccountView;

    /**
     * Review-status notice used by the regular layout. setStateShow fills it, and mTvQuestionError
     * is its long-text counterpart.
     */
    @BindView(R2.id.mTvQuestionErrorDy)
    TextView mTvQuestionErrorDy;

    @BindView(R2.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R2.id.tvExamineStatus)
    TextView tvExamineStatus;

    @BindView(R2.id.mSocialLayout)
    SocialLayout mSocialLayout;

    @BindView(R2.id.mTvTimeAddress)
    TextView mTvTimeAddress;

    /**
     * Picture counter in "current/total" form: "1/4" after loading, and "3/4" once page index 2 is
     * selected.
     */
    @BindView(R2.id.tvNumber)
    TextView tvNumber;

    @BindView(R2.id.mTvContent)
    TextView mTvContent;

    /**
     * Shown only when the post has a jump icon. Tapping it runs onJumpClick.
     */
    @BindView(R2.id.mIvJump)
    ImageView mIvJump;

    @BindView(R2.id.mLabelView)
    DynamicLabelView mLabelView;

    @BindView(R2.id.mTvPraise)
    TextView mTvPraise;

    @BindView(R2.id.mTvCommentNumber)
    TextView mTvCommentNumber;

    /**
     * Enabled once a post has loaded. Hidden, together with the reward count, when the viewer is
     * the post's own account.
     */
    @BindView(R2.id.mBtnPraise)
    TextView mBtnPraise;

    /**
     * Bottom action bar. It is hidden while the post is in review (status 0) or rejected (status
     * 2).
     */
    @BindView(R2.id.ll_Bottom)
    LinearLayout ll_Bottom;

    @BindView(R2.id.mHeadView)
    View mHeadView;

    @BindView(R2.id.mGroupDynamic)
    View mGroupDynamic;

    @BindView(R2.id.mTvQuestionError)
    TextView mTvQuestionError;
    /**
     * Inline player for the video of a long-text post. onDestroy releases it and sets it to null.
     */
    @BindView(R2.id.svp_long_text_video_player)
    ComStandardGSYVideoPlayer mSvpLongTextVideoPlayer;

    @BindView(R2.id.mLongTextVideoPlayer)
    ImageView mLongTextVideoPlayer;

    @BindView(R2.id.mImgVideoPlayer)
    ImageView mImgVideoPlayer;

    @BindView(R2.id.mImgVideoCover)
    ImageView mImgVideoCover;

    @BindView(R2.id.mLongTextPic)
    ImageView mLongTextPic;

    /**
     * Shown only for long-text posts that have no article word list but do have dynamicWords.
     * Every link navigation inside it goes through handleUrl.
     */
    @BindView(R2.id.webView)
    BaseWebView webView;

    @BindView(R2.id.mGroupLongText)
    View mGroupLongText;

    @BindView(R2.id.mLongTextTitle)
    TextView mLongTextTitle;

    /**
     * Shown only when the post's ad info has a picture. Tapping it runs the jump stored in
     * mAdvertisementEntity.
     */
    @BindView(R2.id.ivAdImg)
    ImageView ivAdImg;

    @BindView(R2.id.mLongTextTime)
    TextView mLongTextTime;

    @BindView(R2.id.mLongTextRead)
    TextView mLongTextRead;

    @BindView(R2.id.mListRichView)
    ListRichView mListRichView;

    /**
     * Visible only to the author of a post whose examine status is 2. Tapping it opens the
     * matching editor.
     */
    @BindView(R2.id.btn_dy_details_modify)
    QMUIButton btn_dy_details_modify;

    /**
     * Jump target built from the post's ad info. It stays null when no loaded post carried ad
     * info.
     */
    private BannerEntity mAdvertisementEntity;
    /**
     * The last post delivered to showDynamicDetail. It is null until the first non-null delivery
     * and is replaced on each reload.
     */
    private DynamicEntity mDynamicEntity;
    /**
     * Created on first use and then reused for every later menu open.
     */
    private DynamicMenuDialog mMenuDialog;

    /**
     * Read once from the intent. Every presenter call, the comment fragment and the comment-count
     * filter use it.
     */
    private String mDynamicId;

    /**
     * A new dialog is created on each comment tap. onActivityResult reads the image Uri of the
     * latest one.
     */
    private CommentDialog mCommentDialog;

    /**
     * Created once. The entity is set only when the dialog is created, so later reloads do not
     * change what it shares.
     */
    private ShareDialog mShareDialog;

    private CommentFragment mCommentFragment;

    /**
     * Analytics parameters. onComplete replaces them with the "qd_recommend_params" extra when
     * present, and postTack adds the section id before each event.
     */
    private QDEventParamsBean params = new QDEventParamsBean();
    /**
     * Section id taken from the "qd_section_id" extra. postTack copies it into params on every
     * event.
     */
    public String QD_SECTION_ID_DYNAMIC = "";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void onComplete() {
        // The id is read first because the empty check, the comment fragment and the analytics
        // content id all depend on it.
        mDynamicId = getmIntent().getStringExtra("id");
        QD_SECTION_ID_DYNAMIC = getmIntent().getStringExtra("qd_section_id");
        Serializable read = getmIntent().getSerializableExtra("qd_recommend_params");
        // A missing extra yields a fresh bean, so params is never null when postTack runs.
        if (read == null) {
            params = new QDEventParamsBean();
        } else {
            params = (QDEventParamsBean) read;
        }
        // With no id there is nothing to load, so the screen shows a toast and closes. The return
        // keeps the rest of setup from running on a finishing screen.
        if (TextUtils.isEmpty(mDynamicId)) {
            showToast("该数据后台已删除,请检查后重试!");
            finish();
            return;
        }
        initTitle();
        //评论fragment
        mCommentFragment = CommentFragment.getCommunity(mDynamicId, "8");
        // Puts the comment list for this post into the fl_container slot, using the same "8" that
        // the comment dialog passes.
        FragmentUtils.add(getActivity().getSupportFragmentManager(), mCommentFragment, R.id.fl_container);
        // The content id is set before the first postTack so the open (click) event already
        // carries it.
        params.setContent_id(mDynamicId);
        postTack(QDAnalyticsUtils.QDEventType.EVENT_CLICK);

        mRefreshLayout.setEnableLoadMore(false);
        // A refresh reloads the post through the presenter and also tells the comment fragment to
        // reload.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDynamicDetail();
                //刷新评论
                if (null != mCommentFragment) {
                    mCommentFragment.onRefresh();
                }
            }
        });

        // Both overloads of shouldOverrideUrlLoading delegate to handleUrl. The String overload is
        // the one the platform calls on older API levels.
        webView.setWebViewClient(new BaseWebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String targetUrl = request.getUrl().toString();
                return handleUrl(targetUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                String targetUrl = url;
                return handleUrl(targetUrl);
            }
        });

        // First load. The result comes back through showDynamicDetail.
        getDynamicDetail();
        initListener();
    }

    private void initListener() {
        // Gives the watcher the carousel's current data list and the tapped index, so the watcher
        // opens on the same picture.
        mBanner.setOnBannerListener((view, position) -> ImageActivity.showImageWatcher(getActivity(), mBanner.getDatas(), position));
    }

    private void initTitle() {
        // The toolbar draws under the status bar. Top padding equals the status bar height, and
        // the height becomes 50dp plus that. At density 2 with a 48px status bar, that is 100 + 48
        // = 148px.
        int statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
        ViewGroup.LayoutParams layoutParams = mToolbar.getLayoutParams();
        layoutParams.height = DensityUtils.dip2px(getActivity(), 50) + statusBarHeight;
        mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
        // Stays hidden until showToolBarMenuView knows whether the viewer is the author and picks
        // the icon.
        mIvShareIcon.setVisibility(View.GONE);
        mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text)));
        mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text)));
    }

    @Override
    public Class<DynamicDetailPresenter> onCreatePresenter() {
        return DynamicDetailPresenter.class;
    }

    /**
     * Does nothing while there is no presenter. Otherwise it shows the loading view and asks for
     * the post. It runs on open, on pull-to-refresh and after every OK activity result.
     */
    public void getDynamicDetail() {
        if (null != mPresenter) {
            showLoadingView();
            mPresenter.getDynamicDetail(mDynamicId);
        }
    }

    @OnClick(R2.id.mIvJump)
    public void onJumpClick() {
        // A jump type of -1 ends the tap with no navigation. Any other value is copied into a
        // BannerEntity for JumpUtils.
        if (mDynamicEntity.getJumpType() == -1) {
            return;
        }
        BannerEntity bannerEntity = new BannerEntity();
        // 跳转到新页面
        bannerEntity.setType(mDynamicEntity.getJumpType());

        // An empty internal jump type becomes 0, and any other string is parsed as an integer, so
        // "5" becomes 5.
        bannerEntity.setInternalJumpType(TextUtils.isEmpty(mDynamicEntity.getInternalJumpType()) ? 0 : Integer.parseInt(mDynamicEntity.getInternalJumpType()));
        bannerEntity.setInternalJumpValue(mDynamicEntity.getInternalJumpValue());
        bannerEntity.setJumpParameterPath(mDynamicEntity.getJumpParameterPath());

        JumpUtils.bannerJump(bannerEntity);
    }

    @OnClick(R2.id.mBtnPraise)
    public void onPraiseClick() {
        // Before a post has loaded there is no entity for the dialog to show, so the user gets a
        // toast instead.
        if (null == mDynamicEntity) {
            showToast("赞赏失败,请检查网络后重试!");
            return;
        }
        PraiseDialog mPraiseDialog = new PraiseDialog(getActivity());
        mPraiseDialog.setPraiseListener(new PraiseDialog.PraiseListener() {
            @Override
            public void onPraise(long singleNumber) {
                // A zero amount sends nothing. Any other amount shows the loading view and asks
                // the presenter to send the reward for this post.
                if (null != mPresenter && singleNumber != 0) {
                    showLoadingView();
                    mPresenter.sendReward(mDynamicId, singleNumber);
                }
            }
        });
        mPraiseDialog.setEntity(mDynamicEntity);
        mPraiseDialog.show();
    }

    @OnClick(R2.id.fl_Comment)

    public void onCommentClick() {
        // Does nothing before a post loads. It collapses the app bar, then opens a fresh comment
        // dialog aimed at the loaded post's id.
        if (null == mDynamicEntity) {
            return;
        }
        if (null != appBarLayout) {
            appBarLayout.setExpanded(false);
        }
        mCommentDialog = new CommentDialog(getActivity());
        mCommentDialog.setParentEntity(mDynamicEntity.getId(), "8");
        mCommentDialog.show();
    }

    @OnClick({R2.id.mImgVideoCover, R2.id.mImgVideoPlayer})
    public void onVideoPlayer() {
        // Needs a loaded post with a non-empty video URL. Otherwise it shows a toast and opens
        // nothing.
        if (null == mDynamicEntity || TextUtils.isEmpty(mDynamicEntity.getVideo())) {
            showToast("视频播放失败,请检查网络后重试!");
            return;
        }
        VideoActivity.show(getActivity(), mDynamicEntity.getVideo());
    }

    @Override
    public boolean isAuthor() {
        // True only when a user is logged in, the post and its account info are loaded, and the
        // account id equals the current uid. A missing account therefore counts as not the author.
        if (!LoginManager.getInstance().isLogin() || null == mDynamicEntity || null == mDynamicEntity.getAccountInfo() || !TextUtils.equals(mDynamicEntity.getAccountInfo().getId(), AccountInfoUtils.getAccountUid())) {
            return false;
        }
        return true;
    }

    @Override
    public void showRefreshCommentCountView(CommentEvent event) {
        // Events for other posts are ignored. The event's delta is added to the stored count, so
        // 12 comments plus an event of 1 shows 13 and stores 13. Before any post loads, the sum
        // starts from 0 and is not stored.
        if (null == event || TextUtils.isEmpty(event.getEntityId()) || !TextUtils.equals(event.getEntityId(), mDynamicId)) {
            return;
        }
        int number = null == mDynamicEntity ? 0 : mDynamicEntity.getCommentNumber();
        int sum = number + event.getAddCommentNumber();
        if (null != mDynamicEntity) {
            mDynamicEntity.setCommentNumber(sum);
        }
        mTvCommentNumber.setText(String.format("全部评论(%d)", sum));
    }

    @Override
    public void showDynamicDetail(DynamicEntity entity) {
        // The spinner is stopped before the null check, so a failed refresh does not leave it
        // running.
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
        }
        if (null == entity) {
            return;
        }
        // Stored before showToolBarMenuView and setStateShow, because both read mDynamicEntity and
        // isAuthor.
        mDynamicEntity = entity;
        showToolBarMenuView();
        mBtnPraise.setEnabled(true);
        mAccountView.setAccountInfo(mDynamicEntity.getAccountInfo());
        String createDate;
        // The author sees the date with a published prefix, and other viewers see the bare date.
        if (isAuthor()) {
            createDate = "发布于" + DateFormatUtils.dateFormatText(entity.getCreateTime());
        } else {
            createDate = DateFormatUtils.dateFormatText(entity.getCreateTime());
        }
        // Post type 2 uses the long-text layout, matching the "长文" marker in showToolBarMenuView.
        if (entity.getPostType() == 2) {  //长文
            mBanner.setVisibility(View.GONE);
            mLongTextTitle.setText(entity.getTitle());
            // Shows the review state in the long-text notice and hides or shows the bottom bar and
            // the modify button.
            setStateShow(mTvQuestionError);
            //显示视频
            if (!TextUtils.isEmpty(entity.getVideo())) {
                mSvpLongTextVideoPlayer.setVisibility(View.VISIBLE);
                setVideoPath(mSvpLongTextVideoPlayer, entity.getVideo(), entity.getVideoCover());
                mLongTextPic.setVisibility(View.INVISIBLE);
            } else {
                mSvpLongTextVideoPlayer.setVisibility(View.GONE);
                mLongTextVideoPlayer.setVisibility(View.GONE);
                if (TextUtils.isEmpty(entity.getVideoCover()) && TextUtils.isEmpty(entity.getArticleCover())) {
                    mLongTextPic.setVisibility(View.GONE);
                } else {
                    mLongTextPic.setVisibility(View.VISIBLE);
                    // The article cover is preferred, and the video cover is the fallback. A load
                    // error shows the placeholder.
                    Glide.with(getActivity()).load(TextUtils.isEmpty(entity.getArticleCover()) ? entity.getVideoCover() : entity.getArticleCover()).error(R.mipmap.ic_cover_place).into(mLongTextPic);
                }
            }
            mLongTextTime.setText(createDate);
            mTvTimeAddress.setText(TextUtils.isEmpty(entity.getPositionName()) ? "" : entity.getPositionName());
            // The read count is shown only to other viewers, never to the author.
            if (isAuthor()) {
                mLongTextRead.setVisibility(View.GONE);
            } else {
                mLongTextRead.setVisibility(View.VISIBLE);
                mLongTextRead.setText(EditUtil.getFormatViewCount(entity.getBrowseNumber()));
            }

            // Entries with an empty type or content are skipped. Type "2" becomes an image, "3" a
            // video, and any other non-empty type becomes text. For [("1","Hi"), ("2",url),
            // ("3","")] the list is Text "Hi", then Image url.
            List<RichInfoBean> dataList = new ArrayList<>();
            //有可能是H5 的富文本
            if (entity.getArticlesWords() != null) {
                for (LongTextTypeBean richbean : entity.getArticlesWords()) {
                    if (!TextUtils.isEmpty(richbean.getType()) && !TextUtils.isEmpty(richbean.getContent())) {
                        RichTypeEnum richType;
                        if (TextUtils.equals(richbean.getType(), "2")) {
                            richType = RichTypeEnum.Image;
                            dataList.add(new RichInfoBean(richType, richbean.getContent()));
                        } else if (TextUtils.equals(richbean.getType(), "3")) {
                            richType = RichTypeEnum.Video;
                            dataList.add(new RichInfoBean(richType, richbean.getContent()));
                        } else {
                            richType = RichTypeEnum.Text;
                            dataList.add(new RichInfoBean(richType, richbean.getContent()));
                        }
                    }
                }
                // Runs even when every entry was skipped, in which case the rich view gets an
                // empty list.
                mListRichView.initChildView(dataList);
                // 长文
            } else if (entity.getDynamicWords() != null) {
                mListRichView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.loadDataContent(entity.getDynamicWords());
            }
        } else {
            // The regular post shows its player only when it is flagged as video and has a
            // non-empty URL. Otherwise it shows the picture carousel.
            if (entity.isVideo() && !TextUtils.isEmpty(entity.getVideo())) {
                mBanner.setVisibility(View.GONE);
                mSvpVideoPlayer.setVisibility(View.VISIBLE);
                setVideoPath(mSvpVideoPlayer, entity.getVideo(), entity.getVideoCover());
            } else {
                mSvpVideoPlayer.setVisibility(View.GONE);
                mBanner.setVisibility(View.VISIBLE);
                mBanner.setDatas(entity.getPictures());
                // The counter and the page listener are set up only when pictures exist. The
                // listener reads entity.getPictures() at each page change to build "n/total".
                if (entity.getPictures() != null && !entity.getPictures().isEmpty()) {
                    tvNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText("1/" + entity.getPictures().size());
                    mBanner.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            tvNumber.setText((position + 1) + "/" + entity.getPictures().size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                }
                // Sets the carousel data again with CENTER_INSIDE scaling, or clears and hides the
                // carousel when there are no pictures. This is the state the carousel ends in.
                if (null == mDynamicEntity.getPictures() || mDynamicEntity.getPictures().isEmpty()) {
                    mBanner.setDatas(null);
                    mBanner.setVisibility(View.GONE);
                } else {
                    mBanner.setDatas(mDynamicEntity.getPictures(), ImageView.ScaleType.CENTER_INSIDE);
                    mBanner.setVisibility(View.VISIBLE);
                }
            }
            setStateShow(mTvQuestionErrorDy);
            mTvTitle.setText(entity.getTitle());
            // 动态
            if (!TextUtils.isEmpty(entity.getPositionName())) {
                // Joins date and place, giving "<date> | <place>". With no place, the date stands
                // alone.
                createDate = createDate + " | " + entity.getPositionName();
            }
            mTvTimeAddress.setText(createDate);
        }

        // Regular posts start with their dynamicWords. Long-text posts start empty because their
        // body is in the rich list or the web view.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (entity.getPostType() != 2) {
            builder.append(entity.getDynamicWords());
        }
        // Each linked club adds an "@name " span in clr_597bae. Tapping it routes to
        // "/find/club_detail" with the club id.
        if (null != entity.getRelationClub() && !entity.getRelationClub().isEmpty()) {
            builder.append(" ");
            List<ClubBean> clubBeans = entity.getRelationClub();
            for (ClubBean clubBean : clubBeans) {
                ColorSpannableString clubSpannable = new ColorSpannableString(String.format("@%s ", clubBean.getName()), ResourcesUtils.getColor(R.color.clr_597bae), view -> {
                    ARouter.getInstance().build("/find/club_detail").withString("id", clubBean.getId()).navigation();
                });
                builder.append(clubSpannable);
            }
        }

        // Each mentioned user adds an "@nickname " span. Tapping it routes to
        // "/find/account_home_page" under "user_id_key".
        if (null != entity.getFriendList() && !entity.getFriendList().isEmpty()) {
            builder.append(" ");
            List<AtUserBean> userBeans = entity.getFriendList();
            for (AtUserBean atBean : userBeans) {
                ColorSpannableString userSpannable = new ColorSpannableString(String.format("@%s ", atBean.getNickname()), ResourcesUtils.getColor(R.color.clr_597bae), view -> {
                    ARouter.getInstance().build("/find/account_home_page").withString("user_id_key", atBean.getId()).navigation();
                });
                builder.append(userSpannable);
            }
            builder.append(" ");
        }

        mTvContent.setText(builder);
        // Without this movement method the spans would draw but ignore taps.
        mTvContent.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());

        // The icon is hidden first on each load, so a refresh that drops the jump icon also hides
        // the old one.
        mIvJump.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getJumpIcon())) {
            Glide.with(getActivity()).load(entity.getJumpIcon()).into(mIvJump);
            mIvJump.setVisibility(View.VISIBLE);
        }
        // Label order is the highlight label (when highlight is 1), then car models tagged "11",
        // then topics. An empty list leaves the label view as it was.
        List<DynamicLabelEntity> labelList = new ArrayList<>();
        if (1 == mDynamicEntity.getHighLight()) {
            labelList.add(DynamicLabelEntity.createNiceLabel());
        }
        if (null != mDynamicEntity.getRelationCarModel() && !mDynamicEntity.getRelationCarModel().isEmpty()) {
            List<DynamicLabelEntity> pList = mDynamicEntity.getRelationCarModel().stream().map(new Function<VehicleLabelEntity, DynamicLabelEntity>() {
                @Override
                public DynamicLabelEntity apply(VehicleLabelEntity modelBean) {
                    return new DynamicLabelEntity("11", modelBean.getId(), modelBean.getName());
                }
            }).collect(Collectors.toList());
            labelList.addAll(pList);
        }
        if (null != mDynamicEntity.getRelationTopic() && !mDynamicEntity.getRelationTopic().isEmpty()) {
            List<DynamicLabelEntity> tList = mDynamicEntity.getRelationTopic().stream().map(DynamicLabelEntity::createCommunityLabel).collect(Collectors.toList());
            labelList.addAll(tList);
        }
        if (!labelList.isEmpty()) {
            mLabelView.setLabelData(labelList);
        }
        // Reward and comment counts come straight from the entity. Later comment events adjust the
        // stored comment count.
        mTvPraise.setText(String.format("已有%d人赞赏", entity.getRewardNumber()));
        mTvCommentNumber.setText(String.format("全部评论(%d)", entity.getCommentNumber()));

        mSocialLayout.setSocialEntity(mDynamicEntity.getSocialEntity());

        // The praise button and reward count are hidden when the post belongs to the logged-in
        // account.
        if (TextUtils.equals(mDynamicEntity.getAccountInfo().getId(), AccountInfoUtils.getAccountInfo().getId())) {
            mBtnPraise.setVisibility(View.GONE);
            mTvPraise.setVisibility(View.GONE);
        }

        AdvertisementEntity adInfo = mDynamicEntity.getAdInfo();
        if (adInfo != null) {
            mAdvertisementEntity = new BannerEntity();
            // Ad jump type 1 uses the ad's own type as the banner type. Any other jump type is
            // used as the banner type directly.
            if (adInfo.getAdJumpType() == 1) {
                mAdvertisementEntity.setType(adInfo.getAdType());
            } else {
                mAdvertisementEntity.setType(adInfo.getAdJumpType());
            }
            mAdvertisementEntity.setInternalJumpType(adInfo.getAdInternalJumpType());
            mAdvertisementEntity.setInternalJumpValue(adInfo.getAdInternalJumpValue());
            mAdvertisementEntity.setJumpParameterPath(adInfo.getAdJumpParameterPath());
            if (!TextUtils.isEmpty(adInfo.getAdPicture())) {
                ivAdImg.setVisibility(View.VISIBLE);
                IovImageUtils.bindImageView(getActivity(), ivAdImg, adInfo.getAdPicture());
            }
        }

        // A page-view event is sent after every non-null load, including refreshes and reloads
        // after returning from other screens.
        postTack(QDAnalyticsUtils.QDEventType.EVENT_PAGE_VIEW);
    }

    /**
     * Needs mDynamicEntity to be set. Status 0 shows the in-review notice and badge. Status 2
     * shows the rejection remark and badge, plus the modify button for the author. Any other
     * status shows the bottom bar and hides the notice and badge.
     */
    private void setStateShow(TextView textView) {
        boolean isAbandonedEdit = isAuthor() && mDynamicEntity.getExamineStatus() == 2;
        btn_dy_details_modify.setVisibility(isAbandonedEdit ? View.VISIBLE : View.GONE);
        if (mDynamicEntity.getExamineStatus() == 0) {
            ll_Bottom.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText("抱歉，您发布的内容目前系统正在审核中，待审核通过将正常查看，保持星云社区绿色是我们的责任，你我共建美好社区！");
            textView.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
            textView.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFF4E9));
            tvExamineStatus.setVisibility(View.VISIBLE);
            tvExamineStatus.setText("审核中");
            tvExamineStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FFFF8C22));
        } else if (mDynamicEntity.getExamineStatus() == 2) {
            tvExamineStatus.setVisibility(View.VISIBLE);
            tvExamineStatus.setText("不通过");
            tvExamineStatus.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
            ll_Bottom.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(mDynamicEntity.getExamineRemark());
            textView.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
            textView.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_FFDEDB));
        } else {
            ll_Bottom.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            tvExamineStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 设置视频播放资源
     */
    public void setVideoPath(ComStandardGSYVideoPlayer videoPlayer, String videoPath, String videoImgPath) {
        // The player sits inline on the page, so its own back button and title are hidden.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        // 设置封面
        ImageView imageView = null;
        // A cover view is built only for a non-empty cover path. Otherwise a null thumb view goes
        // to the builder.
        if (!TextUtils.isEmpty(videoImgPath)) {
            imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            Glide.with(getActivity()).load(videoImgPath).into(imageView);
        }
        //外部辅助的旋转，
        OrientationUtils orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
        // The orientation helper is disabled, so rotating the device does not switch the inline
        // player to fullscreen.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The player is non-looping, caches while playing into the app's "dflq_cache" directory,
        // and needs no auto-rotation. build applies all of this to the given player.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoPath)
                .setLooping(false)
                .setThumbImageView(imageView)
                .setCacheWithPlay(true)
                .setCachePath(FileUtils.getCacheDir(getActivity(), "dflq_cache"))
                .setVideoTitle("")
                .build(videoPlayer);
        //全屏按钮打开视频页
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            VideoActivity.show(getActivity(), videoPath);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result returns before the reload, so cancelling a picker or editor leaves the
        // page as it is.
        if (resultCode != Activity.RESULT_OK) return;
        // For request 98, the image chosen in the comment dialog is saved as a PNG in the cache
        // directory and handed back to that dialog for upload. An IOException skips the upload.
        if ((requestCode == 98)) {
            if (mCommentDialog == null) return;
            try {
                Bitmap bitmap = BitmapUtils.getBitmapFromUri(mCommentDialog.getUri(), getActivity());
                // The file name includes the current milliseconds, so each pick writes a new file.
                String path = getActivity().getCacheDir() + "/temp" + System.currentTimeMillis() + ".png";
                File outFile = new File(path);
                if (FileUtils.saveBitmap2(outFile, bitmap)) {
                    mCommentDialog.heightVersionUploadImg(path);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Any OK result, such as returning from an editor opened with request code 1, reloads the
        // post.
        getDynamicDetail();
    }

    @OnClick(R2.id.mIvBackIcon)
    public void onClickBack() {
        finish();
    }

    @Override
    public void showToolBarMenuView() {
        // Nothing can be decided before a post loads, so the icon stays hidden.
        if (null == mDynamicEntity) {
            return;
        }
        mIvShareIcon.setVisibility(View.VISIBLE);
        mIvShareIcon.setImageResource(isAuthor() ? R.drawable.vector_drawable_more : R.drawable.ic_icon_share);
        // isAuthor is checked again at tap time, so the choice follows the current login state.
        mIvShareIcon.setOnClickListener(v -> {
            if (isAuthor()) {
                showFuncationDialog();
            } else {
                showShareDialog();
            }
        });
        // Long-text posts get a transparent toolbar with white icons. The offset listener switches
        // these as the app bar scrolls. The rich list also gets its picture engine and tap
        // handling here.
        if (mDynamicEntity.getPostType() == 2) { //长文
            //渐变
            mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_transparent));
            mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
            mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
            appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
            mGroupLongText.setVisibility(View.VISIBLE);
            mGroupDynamic.setVisibility(View.GONE);
            mListRichView.setVisibility(View.VISIBLE);
            mListRichView.setPictureEngine(new IPictureEngine() {
                @Override
                public boolean loadImage(String path, LoadingBitmapListener loadingBitmapListener) {
                    if (TextUtils.isEmpty(path)) {
                        return false;
                    }
                    Glide.with(getActivity()).asBitmap().load(path).error(R.mipmap.ic_cover_place).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            loadingBitmapListener.onLoadingSuccess(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            loadingBitmapListener.onLoadingSuccess(BitmapUtils.drawableToBitamp(errorDrawable));
                        }
                    });
                    return true;
                }

                @Override
                public void loadVideo(ImageView imageView, String s) {
                    // Video entries show a screenshot taken from the video URL, with the
                    // placeholder when none is available.
                    IovImageUtils.loadVideoScreenshot(getActivity(), s, imageView, R.mipmap.ic_cover_place, 1000L);
                }

                @Override
                public void loadImage(ImageView imageView, String s) {
                }
            });
            mListRichView.setViewClickListener(new IViewClickListener() {
                @Override
                public void onViewClick(String content, RichTypeEnum type) {
                    // Video entries open the full video screen, and every other entry opens the
                    // image watcher on that content.
                    if (type == RichTypeEnum.Video) {
                        VideoActivity.show(getActivity(), content);
                    } else {
                        ImageActivity.showImageWatcher(getActivity(), content);
                    }
                }
            });
        } else {
            // Regular posts push the header down by the toolbar height so content starts below the
            // opaque toolbar, and they use dark icons.
            mHeadView.setPadding(0, mToolbar.getHeight(), 0, 0);
            mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
            mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text)));
            mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.text)));
            mGroupDynamic.setVisibility(View.VISIBLE);
            mGroupLongText.setVisibility(View.GONE);
            mListRichView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShareDialog() {
        // Created on first use only. When a share completes, the presenter records the share for
        // this post id.
        if (null == mShareDialog) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setCommunityData();
            mShareDialog.setEntity(mDynamicEntity);
            mShareDialog.setShareSelectListener(new ShareDialog.ShareSelectListener() {
                @Override
                public void onSelectType(shareTypeEnum type) {
                }

                @Override
                public void onShareFinisher(shareTypeEnum shareTypeEnum) {
                    mPresenter.shareDynamic(mDynamicId);
                }
            });
        }
        mShareDialog.show();
    }

    @OnClick(R2.id.btn_dy_details_modify)
    public void onModifyQuestionClick() {
        if (mDynamicEntity == null) return;
        // Post type 1 opens the short-post editor with an editor request built from the entity.
        // Any other type opens the long-text editor with the entity itself. Request code 1 makes
        // onActivityResult reload on OK.
        if (mDynamicEntity.getPostType() == 1) {
            ARouter.getInstance().build("/find/dynamic_create").withSerializable("details_key", DynamicRequest.createEditorRequest(mDynamicEntity)).navigation(getActivity(), 1);
        } else {
            ARouter.getInstance().build("/find/find_path_long_text_create").withSerializable("details_key", mDynamicEntity).navigation(getActivity(), 1);
        }
    }

    @OnClick(R2.id.ivAdImg)
    public void onAdImgClick() {
        // Runs the jump built from the ad info in showDynamicDetail. The ad image is only visible
        // when that target was built.
        JumpUtils.bannerJump(mAdvertisementEntity);
    }

    @Override
    public void showFuncationDialog() {
        // Built once. Its editor callback repeats onModifyQuestionClick's routing, and delete goes
        // through a confirmation first.
        if (null == mMenuDialog) {
            mMenuDialog = new DynamicMenuDialog(getActivity(), new DynamicMenuDialog.OnDynamicMenuClickListener() {
                @Override
                public void onShareClick() {
                    showShareDialog();
                }

                @Override
                public void onEditorClick() {
                    if (mDynamicEntity == null) return;
                    if (mDynamicEntity.getPostType() == 1) {
                        ARouter.getInstance().build("/find/dynamic_create").withSerializable("details_key", DynamicRequest.createEditorRequest(mDynamicEntity)).navigation(getActivity(), 1);
                    } else {
                        ARouter.getInstance().build("/find/find_path_long_text_create").withSerializable("details_key", mDynamicEntity).navigation(getActivity(), 1);
                    }
                }

                @Override
                public void onDeleteClick() {
                    showConfirmDelete();
                }
            });
        }
        // The editor entry is hidden on every show.
        mMenuDialog.showEditorVisible(false);
        mMenuDialog.show();
    }

    private void showConfirmDelete() {
        // A new confirmation dialog is built on each delete request. Only the right-hand button
        // asks the presenter to delete this post id.
        ComTipDialog mInterActionTips = new ComTipDialog(getActivity());
        mInterActionTips.setTitleText("确定删除该动态？");
        mInterActionTips.setLeftBtnText("取消");
        mInterActionTips.setRightBtnText("删除");
        mInterActionTips.setContentVisible(false);
        mInterActionTips.setRightBtnTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
        mInterActionTips.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
            @Override
            public void OnRightBtnClick() {
                mPresenter.onDeleteDynamic(mDynamicId);
            }
        });
        mInterActionTips.show();
    }

    @Override
    public void onDestroy() {
        // Teardown runs before super: the offset listener comes off, both players are released and
        // set to null, and the web view is destroyed. The page-close event goes out after super.
        if (null != appBarLayout) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        if (mSvpLongTextVideoPlayer != null) {
            mSvpLongTextVideoPlayer.release();
            mSvpLongTextVideoPlayer = null;
        }
        if (mSvpVideoPlayer != null) {
            mSvpVideoPlayer.release();
            mSvpVideoPlayer = null;
        }
        // The WebView is blanked and its cache cleared before super.onDestroy unbinds it.
        if (webView != null) {
            webView.removeAllViews();
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        postTack(QDAnalyticsUtils.QDEventType.EVENT_PAGE_CLOSE);
    }

    /**
     * Long-text toolbar colours. The threshold is 150dp, computed once: 450px at density 3. An
     * offset of -300 keeps a transparent toolbar with white icons, and -500 switches to a white
     * toolbar with clr_262626 icons. Null checks cover callbacks after the views are gone.
     */
    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        final int alphaMaxOffset = DensityUtils.dip2px(UtilServices.getContext(), 150);

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (i > -alphaMaxOffset) { // 0 ~ -n
                if (null != mToolbar) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_transparent));
                }
                if (null != mIvBackIcon) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
                if (null != mIvShareIcon) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
            } else {
                if (null != mToolbar) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
                }
                if (null != mIvBackIcon) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
                if (null != mIvShareIcon) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
            }
        }

    };

    private void postTack(QDAnalyticsUtils.QDEventType type) {
        // The section id is copied in on every event, then the event is built with the shared
        // params and posted.
        params.setSection_id(QD_SECTION_ID_DYNAMIC);
        QDAnalyticsUtils.build(type).addQDEventParams(params).postTrack();
    }

    /**
     * Only URLs containing "urlType=JumpAction" are handled in the app. The string is split on
     * '&', and each piece is split on the first '=' only, so a value that itself holds '=' stays
     * whole and a piece with no '=' maps to null. For "…?urlType=JumpAction&type=3&id=42", type is
     * "3" and id is "42", so the jump gets (3, "42"). A "type" that is not an integer string
     * skips the jump.
     */
    private boolean handleUrl(String targetUrl) {
        // Jump URLs are kept from loading in the web view. Instead, their type and id drive an
        // in-app jump.
        if (targetUrl.contains("urlType=JumpAction")) {
            Map<String, String> split = new HashMap<>();
            String[] parameters = targetUrl.split("&");
            for (String str : parameters) {
                String[] arr = str.split("=", 2);
                String key = arr[0];
                String value = arr.length > 1 ? arr[1] : null;
                split.put(key, value);
            }
            // When the parsed map is empty, the URL is loaded in the web view and false is
            // returned.
            if (split.isEmpty()) {
                webView.loadUrl(targetUrl);
                return false;
            }
            String type = split.get("type");
            String id = split.get("id");
            int jumpType;
            try {
                // A missing "type" also lands here, because parsing null throws
                // NumberFormatException. The URL is then swallowed with no jump.
                jumpType = Integer.parseInt(type);
            } catch (NumberFormatException e) {
                return true;
            }
            JumpUtils.jumpForAllCode(jumpType, id);
            return true;
        } else {
            // Every other URL is loaded into the web view directly, and false is returned to the
            // platform.
            webView.loadUrl(targetUrl);
            return false;
        }
    }

}
