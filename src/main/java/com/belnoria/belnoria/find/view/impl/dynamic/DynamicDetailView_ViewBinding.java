/*
 * Connects a DynamicDetailView to its inflated layout. The constructor resolves each required view
 * into the target's fields and attaches debounced click listeners that call the target's handlers,
 * and unbind reverses both steps. Views that carry a listener are also stored in private fields of
 * this binding, so their listeners can be removed without going through the target. Two views, the
 * video cover and the play icon, both route to onVideoPlayer. The constructor expects a source
 * layout containing every listed id, and unbind may be called only once.
 */
package com.belnoria.belnoria.find.view.impl.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.belnoria.base.widget.SocialLayout;
import com.belnoria.belnoria.base.widget.banner.SmartBanner;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.listrich.ListRichView;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

/**
 * Implements Unbinder so the owner can release every view reference and listener set up here with
 * one unbind call.
 */
public class DynamicDetailView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it; that null is what makes a repeated
     * unbind fail.
     */
    private DynamicDetailView target;

    /**
     * Views with click listeners; each is set during construction and is the reference unbind uses
     * to clear that listener.
     */
    private View view133c;
    private View view133e;
    private View view137f;
    private View view1215;
    private View view1354;
    private View view1209;
    private View view134e;
    private View view129b;

    public DynamicDetailView_ViewBinding(final DynamicDetailView target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id or a view of another class throws while
        // binding, with the field name in the message, so layout changes must keep these ids and
        // types.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'mToolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'appBarLayout'", AppBarLayout.class);
        target.mLongTextPic = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_detail_head_image, "field 'mLongTextPic'", ImageView.class);
        target.mLongTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_head_title, "field 'mLongTextTitle'", TextView.class);
        target.mLongTextVideoPlayer = Utils.findRequiredViewAsType(source, R.id.img_video_long_text_player, "field 'mLongTextVideoPlayer'", ImageView.class);
        target.mSvpLongTextVideoPlayer = Utils.findRequiredViewAsType(source, R.id.svp_video_long_text_player, "field 'mSvpLongTextVideoPlayer'", ComStandardGSYVideoPlayer.class);
        target.mLongTextTime = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_head_time, "field 'mLongTextTime'", TextView.class);
        target.mLongTextRead = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_head_read, "field 'mLongTextRead'", TextView.class);
        target.mListRichView = Utils.findRequiredViewAsType(source, R.id.lrv_dynamic_detail_head_content, "field 'mListRichView'", ListRichView.class);
        // mGroupDynamic and mGroupLongText are bound as plain View, so any view class under those
        // ids is accepted.
        target.mGroupDynamic = Utils.findRequiredView(source, R.id.group_view_dynamic_content, "field 'mGroupDynamic'");
        target.mGroupLongText = Utils.findRequiredView(source, R.id.group_long_text_detail_view, "field 'mGroupLongText'");
        target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", SmartBanner.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // view is reused for each lookup that also needs a listener, and its value is copied into
        // a field before the next lookup overwrites it.
        View view;
        // The cover image and the play icon below both call onVideoPlayer, so tapping either runs
        // the same handler, yet each gets its own listener and its own stored reference.
        view = Utils.findRequiredView(source, R.id.img_video, "field 'mImgVideoCover' and method 'onVideoPlayer'");
        target.mImgVideoCover = Utils.castView(view, R.id.img_video, "field 'mImgVideoCover'", ImageView.class);
        view133c = view;
        // Debouncing means a quick double tap on the cover calls onVideoPlayer once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoPlayer();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_video_player, "field 'mImgVideoPlayer' and method 'onVideoPlayer'");
        target.mImgVideoPlayer = Utils.castView(view, R.id.img_video_player, "field 'mImgVideoPlayer'", ImageView.class);
        view133e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoPlayer();
            }
        });
        target.mSvpVideoPlayer = Utils.findRequiredViewAsType(source, R.id.svp_video_player, "field 'mSvpVideoPlayer'", ComStandardGSYVideoPlayer.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_jump, "field 'mIvJump' and method 'onJumpClick'");
        target.mIvJump = Utils.castView(view, R.id.iv_jump, "field 'mIvJump'", ImageView.class);
        view137f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJumpClick();
            }
        });
        target.mTvTimeAddress = Utils.findRequiredViewAsType(source, R.id.tv_time_address, "field 'mTvTimeAddress'", TextView.class);
        // mBtnPraise is typed as TextView, so any TextView subclass under this id passes the cast.
        view = Utils.findRequiredView(source, R.id.btn_praise, "field 'mBtnPraise' and method 'onPraiseClick'");
        target.mBtnPraise = Utils.castView(view, R.id.btn_praise, "field 'mBtnPraise'", TextView.class);
        view1215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPraiseClick();
            }
        });
        target.mTvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
        target.mTvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comments_all_number, "field 'mTvCommentNumber'", TextView.class);
        target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'mSocialLayout'", SocialLayout.class);
        target.mLabelView = Utils.findRequiredViewAsType(source, R.id.view_label_dynamic_detail, "field 'mLabelView'", DynamicLabelView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The back icon is stored both in the target and in view1354 here, and unbind clears both
        // references.
        view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'mIvBackIcon' and method 'onClickBack'");
        target.mIvBackIcon = Utils.castView(view, R.id.iv_back_icon, "field 'mIvBackIcon'", ImageView.class);
        view1354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // The share icon is bound without a listener, so this binding sets up no click handling
        // for it.
        target.mIvShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_share, "field 'mIvShareIcon'", ImageView.class);
        target.mHeadView = Utils.findRequiredView(source, R.id.ll_dynamic_detail_head, "field 'mHeadView'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", BaseWebView.class);
        target.mTvQuestionError = Utils.findRequiredViewAsType(source, R.id.tv_question_error, "field 'mTvQuestionError'", TextView.class);
        target.mTvQuestionErrorDy = Utils.findRequiredViewAsType(source, R.id.tv_question_error_dy, "field 'mTvQuestionErrorDy'", TextView.class);
        target.ll_Bottom = Utils.findRequiredViewAsType(source, R.id.ll_Bottom, "field 'll_Bottom'", LinearLayout.class);
        // The modify button is typed as QMUIButton, so castView throws if the layout places a view
        // of another class under this id.
        view = Utils.findRequiredView(source, R.id.btn_dy_details_modify, "field 'btn_dy_details_modify' and method 'onModifyQuestionClick'");
        target.btn_dy_details_modify = Utils.castView(view, R.id.btn_dy_details_modify, "field 'btn_dy_details_modify'", QMUIButton.class);
        view1209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onModifyQuestionClick();
            }
        });
        target.tvExamineStatus = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tvExamineStatus'", TextView.class);
        // The ad image follows the same pattern: a typed target field plus a stored reference for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.iv_ad_img, "field 'ivAdImg' and method 'onAdImgClick'");
        target.ivAdImg = Utils.castView(view, R.id.iv_ad_img, "field 'ivAdImg'", ImageView.class);
        view134e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdImgClick();
            }
        });
        // The comment entry view goes into no target field; view129b is the only reference kept,
        // used only to remove its listener in unbind.
        view = Utils.findRequiredView(source, R.id.ed_comment, "method 'onCommentClick'");
        view129b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target and then nulling it first means a repeated unbind throws
        // IllegalStateException instead of touching views that are already cleared.
        DynamicDetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, including those without listeners, so
        // adding a binding above calls for a matching null assignment.
        target.mToolbar = null;
        target.appBarLayout = null;
        target.mLongTextPic = null;
        target.mLongTextTitle = null;
        target.mLongTextVideoPlayer = null;
        target.mSvpLongTextVideoPlayer = null;
        target.mLongTextTime = null;
        target.mLongTextRead = null;
        target.mListRichView = null;
        target.mGroupDynamic = null;
        target.mGroupLongText = null;
        target.mAccountView = null;
        target.mBanner = null;
        target.mRefreshLayout = null;
        target.mImgVideoCover = null;
        target.mImgVideoPlayer = null;
        target.mSvpVideoPlayer = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mIvJump = null;
        target.mTvTimeAddress = null;
        target.mBtnPraise = null;
        target.mTvPraise = null;
        target.mTvCommentNumber = null;
        target.mSocialLayout = null;
        target.mLabelView = null;
        target.tvNumber = null;
        target.mIvBackIcon = null;
        target.mIvShareIcon = null;
        target.mHeadView = null;
        target.webView = null;
        target.mTvQuestionError = null;
        target.mTvQuestionErrorDy = null;
        target.ll_Bottom = null;
        target.btn_dy_details_modify = null;
        target.tvExamineStatus = null;
        target.ivAdImg = null;

        // Clearing each listener breaks the link from view to anonymous listener to target, so
        // detached views no longer keep the DynamicDetailView reachable.
        view133c.setOnClickListener(null);
        view133c = null;
        view133e.setOnClickListener(null);
        view133e = null;
        view137f.setOnClickListener(null);
        view137f = null;
        view1215.setOnClickListener(null);
        view1215 = null;
        view1354.setOnClickListener(null);
        view1354 = null;
        view1209.setOnClickListener(null);
        view1209 = null;
        view134e.setOnClickListener(null);
        view134e = null;
        // view129b has no matching target field, so this is the only cleanup for the comment view.
        view129b.setOnClickListener(null);
        view129b = null;
    }
}
