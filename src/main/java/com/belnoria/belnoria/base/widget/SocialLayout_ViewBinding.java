/*
 * Binds a SocialLayout to its five social text views and four click handlers by looking each view
 * up under a fixed id inside a source view. The constructor fills the target's fields and its
 * mContainers list, then attaches the listeners. unbind reverses this by clearing the target's
 * fields and removing the listeners held in the four view fields. unbind may run only once per
 * binding, and the binding must exist before the target's fields or click methods are used.
 */
package com.belnoria.belnoria.base.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class SocialLayout_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SocialLayout target;

  /**
   * Kept only so unbind can remove the click listener; mCommentView, mLikeView and mShareView
   * serve the same purpose.
   */
  private View mCollectView;

  private View mCommentView;

  private View mLikeView;

  private View mShareView;

  public SocialLayout_ViewBinding(SocialLayout target) {
    // Uses the layout itself as the search root, so every id must sit inside the SocialLayout's
    // own view tree.
    this(target, target);
  }

  public SocialLayout_ViewBinding(final SocialLayout target, View source) {
    this.target = target;

    View view;
    target.mTvSocialRead = Utils.findRequiredViewAsType(source, R.id.tv_social_read, "field 'mTvSocialRead'", TextView.class);
    // A required lookup throws an exception naming the field when the id is not found, so a layout
    // missing any of these views fails here at construction.
    view = Utils.findRequiredView(source, R.id.tv_social_collect, "field 'mTvSocialCollect' and method 'onCollectClick'");
    target.mTvSocialCollect = Utils.castView(view, R.id.tv_social_collect, "field 'mTvSocialCollect'", TextView.class);
    mCollectView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap calls onCollectClick once; the other three listeners behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_social_comment, "field 'mTvSocialComment' and method 'onCommentClick'");
    target.mTvSocialComment = Utils.castView(view, R.id.tv_social_comment, "field 'mTvSocialComment'", TextView.class);
    mCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_social_like, "field 'mTvSocialLike' and method 'onLikeClick'");
    target.mTvSocialLike = Utils.castView(view, R.id.tv_social_like, "field 'mTvSocialLike'", TextView.class);
    mLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_social_share, "field 'mTvSocialShare' and method 'onShareClick'");
    target.mTvSocialShare = Utils.castView(view, R.id.tv_social_share, "field 'mTvSocialShare'", TextView.class);
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // Collects the same five views again in the order read, collect, comment, like, share. Each
    // lookup is required and throws rather than returning null, so nothing is filtered out.
    target.mContainers = Utils.listFilteringNull(
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_social_read, "field 'mContainers'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_social_collect, "field 'mContainers'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_social_comment, "field 'mContainers'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_social_like, "field 'mContainers'", TextView.class),
        Utils.<TextView>findRequiredViewAsType(source, R.id.tv_social_share, "field 'mContainers'", TextView.class));
  }

  @Override
  public void unbind() {
    SocialLayout target = this.target;
    // A second unbind throws here instead of failing later on the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSocialRead = null;
    target.mTvSocialCollect = null;
    target.mTvSocialComment = null;
    target.mTvSocialLike = null;
    target.mTvSocialShare = null;
    target.mContainers = null;

    mCollectView.setOnClickListener(null);
    mCollectView = null;
    mCommentView.setOnClickListener(null);
    mCommentView = null;
    mLikeView.setOnClickListener(null);
    mLikeView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
  }
}
