/*
 * Shows one news article. onComplete reads the article id, section id, list position and list item
 * from the launching intent, then wires the toolbar, scroll tracking, comment fragment and web
 * link handling before asking the presenter for the detail. The detail comes back through
 * showNewsDetailView, which fills the header, web body, social counters, jump icon, ad and
 * questionnaire. Like, collect, follow, share and comment actions are reported through the
 * presenter's postTrickCli, with the list item and position added when one was passed in. The
 * scrolling flag, handler and runnable are shared by the scroll and app bar listeners: they slide
 * the floating jump icon half off screen while the page moves and bring it back a moment after it
 * stops.
 */
package com.belnoria.belnoria.find.view.impl.information;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.BounceInterpolator;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.AdvertisementEntity;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.fragment.CommentFragment;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.DateFormatUtils;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.CommentDialog;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.presenter.impl.information.InformationDetailPresenter;
import com.belnoria.belnoria.find.widget.QuestionnaireSurveyView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.webview.BaseWebClient;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

import java.util.HashMap;
import java.util.Map;

public class InformationDetailView extends ComBaseIovView<InformationDetailPresenter> {
    @BindView(R2.id.fl)
    FrameLayout mFl;
    @BindView(R2.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R2.id.iv_brand)
    ImageView ivBrand;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.wb_content)
    BaseWebView wbContent;
    @BindView(R2.id.iv_ad_img)
    ImageView ivAdImg;
    @BindView(R2.id.cl_qsv)
    QuestionnaireSurveyView mClQsv;
    @BindView(R2.id.tv_comments_number)
    TextView tvCommentsNumber;
    @BindView(R2.id.account_view)
    AccountView accountView;
    @BindView(R2.id.iv_info)
    ImageView ivInfo;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    @BindView(R2.id.iv_back_icon)
    ImageView mIvBackIcon;
    @BindView(R2.id.iv_detail_share)
    ImageView mIvShareIcon;
    @BindView(R2.id.readLayout)
    SocialLayout mReadLayout;
    @BindView(R2.id.socialLayout)
    SocialLayout mSocialLayout;
    @BindView(R2.id.view_toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.app_bar_detail)
    AppBarLayout appBarLayout;
    /**
     * Analytics payload reused by every postTack call; its content id is set once in onComplete
     * and its section id is refreshed on each send.
     */
    private QDEventParamsBean params = new QDEventParamsBean();
    /**
     * Section id read from the launching intent in onComplete; postTack copies it into params
     * before each event.
     */
    public String QD_SECTION_ID_INFORMATION = "";

    @Override
    public int getLayoutResId() {
        return R.layout.view_information_detail;
    }

    /**
     * Article id from the intent, used for the detail request, the comment fragment, the comment
     * dialog and the questionnaire.
     */
    private String mEntityId;
    /**
     * Detail delivered through showNewsDetailView; it is null until then, which is why the share
     * and comment paths check it.
     */
    NewsEntity bean;
    /**
     * Jump target for the floating icon, rebuilt in showNewsDetailView from the article's jump
     * fields.
     */
    BannerEntity mBannerEntity;
    /**
     * Jump target for the ad image; it is only built when the detail carries ad info.
     */
    BannerEntity mAdvertisementEntity;
    private ShareDialog mShareDialog;
    private CommentFragment mCommentFragment;

    /**
     * True while the page counts as moving. It starts true so no hide animation runs until
     * onComplete's one-second delay clears it.
     */
    private boolean scrolling = true;
    private Handler handler = new Handler();
    /**
     * Runs once movement has been quiet for the scheduled delay and slides ivInfo back so its
     * right edge meets the screen's right edge. For example, a screen width of 1080 and an icon
     * width of 120 give x = 960.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //当停止滚动以后,我们将状态设置为false,然后将view恢复到原来的位置
            scrolling = false;

            ivInfo.animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                    .x(getActivity().getResources().getDisplayMetrics().widthPixels - ivInfo.getWidth()).start();
            handler.removeCallbacks(this);
        }
    };

    @Override
    public void onComplete() {
        // Lets the opening layout settle before scroll events may start hiding the icon.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //延迟后将状态设置为false
                scrolling = false;
            }
        }, 1000);
        mEntityId = getmIntent().getStringExtra("id");
        QD_SECTION_ID_INFORMATION = getmIntent().getStringExtra("qd_section_id");
        // type_key defaults to 0 when absent. itemData stays null when no list item was passed,
        // and that turns off the list-linked reports below.
        mPosition = getmIntent().getIntExtra("type_key", 0);
        itemData = (NewsEntity) getmIntent().getSerializableExtra("details_key");
        initToolbar();
        initView();
        mCommentFragment = CommentFragment.getCommunity(mEntityId, "6");
        // The comment list lives in the fl container, whose scroll changes initView watches.
        FragmentUtils.add(getActivity().getSupportFragmentManager(), mCommentFragment, R.id.fl);
        // The loading view is shown before the request so the screen is not blank while the detail
        // loads.
        mPresenter.showLoadingView();
        getNewsDetail();
        // The content id must be set before the first event so the click event carries it.
        params.setContent_id(mEntityId);
        postTack(QDAnalyticsUtils.QDEventType.EVENT_CLICK);
        // Pull-to-refresh reloads both the article and its comments.
        refresh.setOnRefreshListener(refresh -> {
            getNewsDetail();
            if (mCommentFragment != null) {
                mCommentFragment.onRefresh();
            }
        });
        accountView.setFollowClickListener(v -> {
            if (itemData != null) {
                // The label follows the current follow state, giving the unfollow label when the
                // user already follows.
                mPresenter.postTrickCli(accountView.isFollow() ? "取消关注" : "关注", itemData, mPosition);
            }
        });
        mSocialLayout.setSocialClickListener(new SocialLayout.SocialClickListener() {
            @Override
            public void onLike() {
                if (itemData != null) {
                    // The label is chosen from the like state after the tap: the like label when
                    // now liked, otherwise the unlike label.
                    mPresenter.postTrickCli(mSocialLayout.isLiked() ? "点赞" : "取消点赞", itemData, mPosition);
                }
            }

            @Override
            public void onCollect() {
                if (itemData != null) {
                    mPresenter.postTrickCli(mSocialLayout.isCollection() ? "收藏" : "取消收藏", itemData, mPosition);
                }
            }
        });
        // Both overloads route links through handleUrl, so the older and newer WebView callbacks
        // act the same.
        wbContent.setWebViewClient(new BaseWebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl().toString());
            }
        });
    }

    /**
     * List item and its position handed over in the intent; they are used only for the list-linked
     * analytics.
     */
    private NewsEntity itemData;
    private int mPosition;

    /**
     * Links flagged with urlType=JumpAction become in-app jumps. Any other link is loaded in this
     * WebView and false is returned.
     */
    private boolean handleUrl(String url) {
        if (url.contains("urlType=JumpAction")) {
            Map<String, String> paramMap = new HashMap<>();
            // Splitting on ? and & turns page?urlType=JumpAction&type=3&id=42 into page,
            // urlType=JumpAction, type=3 and id=42. Each piece splits at its first = only, so
            // values may contain =, and a piece with no = maps to null.
            String[] paramList = url.split("[?&]");
            for (String param : paramList) {
                String[] paramSplit = param.split("=", 2);
                paramMap.put(paramSplit[0], paramSplit.length > 1 ? paramSplit[1] : null);
            }
            if (paramMap.isEmpty()) {
                wbContent.loadUrl(url);
                return false;
            }
            String type = paramMap.get("type");
            String id = paramMap.get("id");
            // A missing or non-numeric type loads the link in this WebView instead. id may
            // be null.
            int typeCode;
            try {
                typeCode = Integer.parseInt(type);
            } catch (NumberFormatException e) {
                wbContent.loadUrl(url);
                return false;
            }
            // For the example above this calls jumpForAllCode(3, "42") and tells the WebView the
            // link was handled.
            JumpUtils.jumpForAllCode(typeCode, id);
            return true;
        } else {
            wbContent.loadUrl(url);
            return false;
        }
    }

    /**
     * The null check covers calls made before the presenter exists; the result arrives through
     * showNewsDetailView.
     */
    public void getNewsDetail() {
        if (mPresenter != null)
            mPresenter.getNewsDetail(mEntityId);
    }

    private void initView() {
        // Shows zero until the detail reports the real count.
        tvCommentsNumber.setText(String.format("全部评论(%d)", 0));
        // Each scroll of the comment container hides ivInfo and pushes the restore back by one
        // second, so the icon reappears only after a full second without scrolling.
        mFl.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (!scrolling) {
                    //滚动的时候，我们记录状态，然后移动view
                    scrolling = true;

                    // Half the icon's width goes past the right edge: with a screen width of 1080
                    // and an icon width of 120, x = 1020.
                    ivInfo.animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                            .x(getActivity().getResources().getDisplayMetrics().widthPixels - ivInfo.getWidth() * 0.5f).start();
                }

                //移除runnable任务
                handler.removeCallbacks(runnable);

                //滚动完成后, 1秒以后再恢复
                handler.postDelayed(runnable, 1000);
            }
        });
    }

    private void initToolbar() {
        int statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        mIvBackIcon.setOnClickListener(v -> finish());
        mIvShareIcon.setOnClickListener(view -> showShareDialogView());
        // The toolbar pads its top by the status bar height and grows by the same amount, so its
        // 50dp row sits below the status bar. At 3x density a 72px status bar gives 150 + 72 =
        // 222px.
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
        mToolbar.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 50) + statusBarHeight;
        // The app bar offset drives both the icon hiding and the toolbar colours.
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        mSocialLayout.setSocialClickListener(new SocialLayout.SocialClickListener() {
            @Override
            public void onLike() {
                mPresenter.postTrickCli(mSocialLayout.isLiked() ? "点赞" : "取消点赞", bean);
            }

            @Override
            public void onCollect() {
                mPresenter.postTrickCli(mSocialLayout.isCollection() ? "收藏" : "取消收藏", bean);
            }
        });
    }


    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        // Collapse distance in pixels, from 150dp, at which the toolbar turns opaque.
        final int alphaMaxOffset = DensityUtils.dip2px(UtilServices.getContext(), 150);

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (!scrolling) {
                //滚动的时候，我们记录状态，然后移动view
                scrolling = true;

                ivInfo.animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                        .x(getActivity().getResources().getDisplayMetrics().widthPixels - ivInfo.getWidth() * 0.5f).start();
            }

            //移除runnable任务
            handler.removeCallbacks(runnable);

            //滚动完成后, 1.5秒以后再恢复
            handler.postDelayed(runnable, 1500);
            // verticalOffset is 0 when the bar is fully expanded and grows negative while it
            // collapses. At 3x density the limit is 450px, so an offset of -300 keeps the clear
            // toolbar with white icons, and -500 gives a white toolbar with dark icons.
            if (verticalOffset > -alphaMaxOffset) {
                // The null checks cover offset events that arrive after unbind has cleared these
                // fields.
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_transparent));
                }
                if (mIvBackIcon != null) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
                if (mIvShareIcon != null) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
            } else {
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
                }
                if (mIvBackIcon != null) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
                if (mIvShareIcon != null) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
            }
        }
    };


    public void showShareDialogView() {
        // Without a loaded detail there is nothing to share, so a toast is shown instead.
        if (bean == null) {
            showToast("数据异常,请稍后再试");
            return;
        }
        // The dialog is built and given the entity only on the first call; later calls reuse it.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            mShareDialog.setEntity(bean);
        }
        mShareDialog.show();
        // The share is reported each time the dialog is shown.
        mPresenter.postTrickCli("分享图片", bean);
    }

    @Override
    public Class<InformationDetailPresenter> onCreatePresenter() {
        return InformationDetailPresenter.class;
    }

    @OnClick(R2.id.et_content)
    public void onCommentClick() {
        // Each tap builds a new dialog tied to this article, with the same type code 6 used for
        // the comment fragment.
        CommentDialog dialog = new CommentDialog(getActivity(), false);
        dialog.setParentEntity(mEntityId, "6");
        dialog.show();
        dialog.setSendListener(view -> {
            // A send is reported only once the detail has loaded. The list-linked report is added
            // when a list item was passed in.
            if (bean != null) {
                mPresenter.postTrickCli("评论", bean);
                if (itemData != null) {
                    mPresenter.postTrickCli("评论", itemData, mPosition);
                }
            }
        });
    }

    /**
     * Fills the page from the loaded detail and rebuilds the jump and ad targets; it may run again
     * on pull-to-refresh.
     */
    public void showNewsDetailView(NewsEntity bean) {
        this.bean = bean;
        IovImageUtils.bindImageView(getActivity(), ivBrand, bean.getCoverPicture());
        tvTitle.setText(bean.getTitle());
        tvTime.setText(DateFormatUtils.dateFormatText(bean.getCreateTime()));
        wbContent.loadDataContentImg(bean.getContent());
        tvCommentsNumber.setText(String.format("全部评论(%d)", bean.getCommentNumber()));
        accountView.setAccountInfo(bean.getAccountInfo());
        mReadLayout.setSocialEntity(bean.getSocialEntity());
        mSocialLayout.setSocialEntity(bean.getSocialEntity());
        // The icon stays hidden unless the article has a non-empty jump icon URL.
        ivInfo.setVisibility(View.GONE);
        mBannerEntity = new BannerEntity();
        // A null jump type is stored as -1.
        if (this.bean.getJumpType() == null) {
            mBannerEntity.setType(-1);
        } else {
            mBannerEntity.setType(this.bean.getJumpType());
        }
        mBannerEntity.setInternalJumpType(this.bean.getInternalJumpType());
        mBannerEntity.setInternalJumpValue(this.bean.getInternalJumpValue());
        mBannerEntity.setJumpParameterPath(this.bean.getJumpParameterPath());
        if (!TextUtils.isEmpty(this.bean.getJumpIcon())) {
            Glide.with(getActivity()).load(this.bean.getJumpIcon()).into(ivInfo);
            ivInfo.setVisibility(View.VISIBLE);
        }
        AdvertisementEntity adInfo = this.bean.getAdInfo();
        if (adInfo != null) {
            mAdvertisementEntity = new BannerEntity();
            // When the ad jump type is 1 the ad type is stored as the type; otherwise the ad jump
            // type itself is stored.
            if (adInfo.getAdJumpType() == 1) {
                mAdvertisementEntity.setType(adInfo.getAdType());
            } else {
                mAdvertisementEntity.setType(adInfo.getAdJumpType());
            }
            mAdvertisementEntity.setInternalJumpType(adInfo.getAdInternalJumpType());
            mAdvertisementEntity.setInternalJumpValue(adInfo.getAdInternalJumpValue());
            mAdvertisementEntity.setJumpParameterPath(adInfo.getAdJumpParameterPath());
            // The ad image is shown only when the picture URL is non-empty.
            if (!TextUtils.isEmpty(adInfo.getAdPicture())) {
                ivAdImg.setVisibility(View.VISIBLE);
                IovImageUtils.bindImageView(getActivity(), ivAdImg, adInfo.getAdPicture());
            }
        }
        // Loads the questionnaire for this article, and the listener hides it once a submit
        // reports true.
        mClQsv.getData(2, mEntityId, null);
        mClQsv.setOnSubmitClickListener(aBoolean -> {
            if (aBoolean) {
                mClQsv.setVisibility(View.GONE);
            }
        });
        // The page view is sent after the detail is shown, so each refresh sends another.
        postTack(QDAnalyticsUtils.QDEventType.EVENT_PAGE_VIEW);
    }

    @Override
    public void onDestroy() {
        // Drops pending restores and the delayed flag reset, so nothing animates ivInfo after
        // teardown.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        postTack(QDAnalyticsUtils.QDEventType.EVENT_PAGE_CLOSE);
    }

    private void postTack(QDAnalyticsUtils.QDEventType eventType) {
        // The section id is set fresh on every send from the value read in onComplete.
        params.setSection_id(QD_SECTION_ID_INFORMATION);
        QDAnalyticsUtils
                .build(eventType)
                .addQDEventParams(params)
                .postTrack();
    }

    @OnClick(R2.id.iv_info)
    public void onClick() {
        // The jump needs a login; nothing happens when checkAndStartLogin returns false.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        JumpUtils.bannerJump(mBannerEntity);

    }

    @OnClick(R2.id.iv_ad_img)
    public void onAdImgClick() {
        // mAdvertisementEntity is null when no detail with ad info has been shown.
        JumpUtils.bannerJump(mAdvertisementEntity);
    }
}
