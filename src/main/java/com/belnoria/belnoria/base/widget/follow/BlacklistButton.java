/*
 * A button that blacklists a given user or lifts the blacklist, and keeps its look in step with
 * blacklist changes posted on the bus. setUserId stores the target user, hides the button for the
 * logged-in account and subscribes to OnBlacklistEvent, so a button listening there can follow a
 * change made by another. A click opens a confirmation dialog whose confirm calls
 * sendBlacklistRequest, which sends a request chosen by the current state and, on a zero response
 * code, redraws and posts an OnBlacklistEvent, plus a not-followed OnFollowEvent when
 * blacklisting. The bus subscription is dropped on detach and restored on reattach, and both
 * subscriptions are disposed on the owner's ON_DESTROY.
 */
package com.belnoria.belnoria.base.widget.follow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.bean.event.OnBlacklistEvent;
import com.belnoria.belnoria.bean.event.OnFollowEvent;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BlacklistButton extends AppCompatButton implements LifecycleObserver {

  /** 正常情况字体颜色 */
  private int mNormalTextColor;
  /** 正常情况背景颜色 */
  private int mNormalBg;
  /** 正常情况边框颜色 */
  private int mNormalBorderColor;
  /** 已被拉黑黑名单情况下字体颜色 */
  private int mBlacklistedTextColor;
  /** 已被拉黑情况下背景颜色 */
  private int mBlacklistedBg;
  /** 已被拉黑情况下边框颜色 */
  private int mBlacklistedBorderColor;
  /** 字体大小 */
  private float fontSize = 12;

  /**
   * One drawable instance serves every state; updateBlacklistView recolors it and sets it as the
   * background again each time.
   */
  private GradientDrawable mBgDrawable = new GradientDrawable();

  /**
   * Read by the click handler to pick the dialog text and by sendBlacklistRequest to pick the
   * request; written by setBlacklistState and updateBlacklistView.
   */
  private boolean mIsBlacklisted;
  /**
   * Matched against OnBlacklistEvent user ids; while null or empty, sendBlacklistRequest logs and
   * returns without a request.
   */
  private String userId;
  /**
   * Stays non-null after disposal, which onAttachedToWindow uses to decide whether to subscribe
   * again.
   */
  private Disposable mRefreshDisposable;
  /**
   * Disposed before a new request starts and on ON_DESTROY, but not on detach.
   */
  private Disposable mNetDisposable;
  public OnClickListener mBlacklistOnClickListener;


  public BlacklistButton(Context context) {
    this(context, null);
  }

  public BlacklistButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BlacklistButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  private void init(Context context, AttributeSet attrs, int defStyleAttr) {

    // Only a LifecycleOwner context gets onDestroy; with any other context only detaching from
    // the window drops the bus subscription.
    if (getContext() instanceof LifecycleOwner) {
      ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
    }
    // 8dp stays the horizontal padding when there are no attributes or text_padding is absent.
    int padding = DensityUtils.dip2px(getContext(), 8);

    // Without attributes, as with the one-argument constructor, the six color fields keep their
    // default 0, a fully transparent color.
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BlacklistButton);
      mNormalTextColor = ta.getColor(R.styleable.BlacklistButton_normal_text_color, ResourcesUtils.getColor(R.color.clr_376C80));
      mNormalBg = ta.getColor(R.styleable.BlacklistButton_normal_bg, ResourcesUtils.getColor(R.color.clr_376C80_10));
      mNormalBorderColor = ta.getColor(R.styleable.BlacklistButton_normal_border_color, ResourcesUtils.getColor(R.color.clr_transparent));

      mBlacklistedTextColor = ta.getColor(R.styleable.BlacklistButton_blacklisted_text_color, ResourcesUtils.getColor(R.color.text_));
      mBlacklistedBg = ta.getColor(R.styleable.BlacklistButton_blacklisted_bg, ResourcesUtils.getColor(R.color.line));
      mBlacklistedBorderColor = ta.getColor(R.styleable.BlacklistButton_blacklisted_border_color, ResourcesUtils.getColor(R.color.clr_transparent));

      // getDimension returns pixels, so a layout value such as 10dp arrives already converted and
      // is truncated to int here.
      padding = (int) ta.getDimension(R.styleable.BlacklistButton_text_padding, DensityUtils.dip2px(getContext(), 8));

      ta.recycle();
    }
    setSingleLine();
    setPadding(padding, DensityUtils.dip2px(getContext(), 5), padding, DensityUtils.dip2px(getContext(), 5));
    setGravity(Gravity.CENTER);
    // setTextSize(float) reads the value as sp, so the text is 12sp.
    setTextSize(fontSize);

    mBgDrawable.setCornerRadius(0);
    mBgDrawable.setShape(GradientDrawable.RECTANGLE);

    // Both branches differ only in the dialog text; confirming calls sendBlacklistRequest, which
    // reads mIsBlacklisted at that moment.
    setOnClickListener(v -> {
      if (mIsBlacklisted) {
        ComTipDialog dialog = new ComTipDialog(getContext());
        dialog.setTitleText("提示");
        dialog.setContentText("是否取消拉黑此用户？");
        dialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
          @Override
          public void OnRightBtnClick() {
            sendBlacklistRequest();
            dialog.dismiss();
          }
        });
        dialog.show();
      } else {
        ComTipDialog dialog = new ComTipDialog(getContext());
        dialog.setTitleText("提示");
        dialog.setContentText("拉黑后，你将不再看到该用户的帖子和评论");
        dialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
          @Override
          public void OnRightBtnClick() {
            sendBlacklistRequest();
            dialog.dismiss();
          }
        });
        dialog.show();
      }
      // Runs on every click right after the dialog is shown, before the user confirms or cancels.
      if (mBlacklistOnClickListener != null) {
        mBlacklistOnClickListener.onClick(v);
      }
    });
    // Starts in the not-blacklisted look ("拉黑") until setBlacklistState or a bus event changes it.
    updateBlacklistView(false);
  }

  /**
   * Disposing first leaves one listener after repeated setUserId calls or reattaching;
   * distinctUntilChanged drops an event equal, by its equals method, to the one just before it.
   */
  private void onSubscribe() {
    RxUtils.dispose(mRefreshDisposable);
    mRefreshDisposable =
      RxBus.getInstance()
        .toObservable(OnBlacklistEvent.class)
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onBlacklistEvent -> {
          if (onBlacklistEvent != null) {
            // An all-unblock event clears this button whatever its userId; other events apply only
            // when the user id matches.
            if (onBlacklistEvent.isAllUnBlock()) { // 取消全部拉黑
              setBlacklistState(false);
            } else if (TextUtils.equals(onBlacklistEvent.getUserId(), userId)) {
              setBlacklistState(onBlacklistEvent.isBlocked());
            }
          }
        });
  }

  /**
   * Sets the state and redraws with no request; the bus handler goes through here as well.
   */
  public void setBlacklistState(boolean isBlacklisted) {
    mIsBlacklisted = isBlacklisted;
    updateBlacklistView(isBlacklisted);
  }

  /**
   * 设置用户Id
   *
   * @param userTid
   */
  public void setUserId(String userTid) {
    userId = userTid;
    // TextUtils.equals treats two nulls as equal, so a null userId with a null account uid also
    // hides the button.
    if(TextUtils.equals(userId,AccountInfoUtils.getAccountUid())){
      setVisibility(GONE);
    }else{
      setVisibility(VISIBLE);
    }
    onSubscribe();
  }

  private void updateBlacklistView(boolean isBlacklisted) {
    if (getContext() == null) {
      return;
    }
    setGravity(Gravity.CENTER);
    setText(isBlacklisted ? "取消拉黑" : "拉黑");
    setTextSize(fontSize);
    mIsBlacklisted = isBlacklisted;
    if (isBlacklisted) {
      mBgDrawable.setColor(mBlacklistedBg);
      mBgDrawable.setStroke(2, mBlacklistedBorderColor);
      setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

      setCompoundDrawablePadding(0);
      setTextColor(mBlacklistedTextColor);
    } else {
      mBgDrawable.setColor(mNormalBg);
      mBgDrawable.setStroke(2, mNormalBorderColor);
      setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

      setCompoundDrawablePadding(0);
      setTextColor(mNormalTextColor);
    }
    setBackgroundDrawable(mBgDrawable);
  }

  /**
   * 发起拉黑请求
   */
  public void sendBlacklistRequest() {
    if (TextUtils.isEmpty(userId)) {
      LogUtils.e("未绑定用户Id!");
      return;
    }
    // When the login check returns false nothing is sent and the state is unchanged.
    if (!LoginManager.getInstance().checkAndStartLogin()) {
      return;
    }

    // Disposes an earlier request's subscription so its late response cannot redraw over the newer
    // one.
    RxUtils.dispose(mNetDisposable);
    // The callbacks use this snapshot rather than the field, which the bus may change meanwhile.
    // Example: false sends sendBlacklistRequest(false, userId); on code 0 the view shows "取消拉黑"
    // and OnBlacklistEvent(userId, true) and OnFollowEvent(userId, 0) are posted.
    boolean isBlacklisted = mIsBlacklisted;
    // subscribeOn puts the call on the io scheduler wherever it sits in the chain, while observeOn
    // delivers the callbacks on the main thread where the view is touched.
    ComRepository.getInstance()
      .sendBlacklistRequest(isBlacklisted, userId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .compose(new SimpleLogTransformer<>())
      .subscribe(new SimpleObserver<BaseResponse>() {

        @Override
        public void onSubscribe(Disposable d) {
          super.onSubscribe(d);
          mNetDisposable = d;
        }

        @Override
        public void onNext(BaseResponse response) {
          super.onNext(response);
          if (response.getCode() == 0) {
            updateBlacklistView(!isBlacklisted);
            RxBus.getInstance().post(new OnBlacklistEvent(userId, !isBlacklisted));
            // Blacklisting also posts state 0, so FollowButtons for that user switch to not
            // followed.
            if (!isBlacklisted) { // 取消关注
              RxBus.getInstance().post(new OnFollowEvent(userId, FollowStateEnum.NOT_FOLLOWED.getState()));
            }
          } else {
            // A nonzero code leaves the view unchanged and shows the server message.
            StateToast.show(getContext(), response.getMsg());
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          StateToast.show(getContext(), "请求失败,请检查网络后重试!");
        }
      });
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy(LifecycleOwner owner) {
    RxUtils.dispose(mRefreshDisposable);
    RxUtils.dispose(mNetDisposable);
    if (owner != null) {
      owner.getLifecycle().removeObserver(this);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Listens again only if setUserId had subscribed before the view was detached.
    if (mRefreshDisposable != null) {
      onSubscribe();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Only the bus subscription is dropped here; a request in flight still completes and may
    // redraw the view.
    RxUtils.dispose(mRefreshDisposable);
    super.onDetachedFromWindow();
  }

  public boolean isBlacklisted() {
    return mIsBlacklisted;
  }

  public void setBlacklistClickListener(OnClickListener onClickListener) {
    this.mBlacklistOnClickListener = onClickListener;
  }
}
