/*
 * A button that follows or unfollows a given user and shows one of three states, not followed,
 * followed or mutual, kept in step with OnFollowEvent on the bus. setUserId stores the target,
 * hides the button for the logged-in account and subscribes; events for that user, or an
 * all-unfollow event, pass through setFollowButtonState and FollowStateEnum.convertResponse into
 * updateFollowView. A click follows at once when not followed and asks for confirmation before
 * unfollowing; sendFollowRequest sends a request matching the current state and, on a zero
 * response code, redraws and posts the new state code. The bus subscription is dropped on detach
 * and restored on reattach, and both subscriptions are disposed on the owner's ON_DESTROY.
 */
package com.belnoria.belnoria.base.widget.follow;

import android.content.Context;
import android.content.res.ColorStateList;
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

public class FollowButton extends AppCompatButton implements LifecycleObserver {

  /** 正常情况字体颜色 */
  private int mUnFollowTextColor;
  /** 正常情况背景颜色 */
  private int mUnFollowBg;
  /** 正常情况边框颜色 */
  private int mUnFollowBorderColor;
  /** 已关注情况下字体颜色 */
  private int mFollowTextColor;
  /** 已关注情况下背景颜色 */
  private int mFollowBg;
  /** 已关注情况下边框颜色 */
  private int mFollowBorderColor;
  /** 互相关注字体颜色 */
  private int mEachFollowTextColor;
  /** 互相关注背景颜色 */
  private int mEachFollowBg;
  /** 互相关注边框颜色 */
  private int mEachBorderColor;
  /** 字体大小 */
  private float fontSize = 12;
  /** 加号 + ,默认 true 是关注状态下才显示 */
  boolean isHasUnFollowIcon = true;

  /**
   * One drawable instance serves every state; updateFollowView recolors it and sets it as the
   * background again each time.
   */
  private GradientDrawable mBgDrawable = new GradientDrawable();

  /**
   * Null until init calls updateFollowView; sendFollowRequest refuses to send while it is null.
   */
  private FollowStateEnum mFollowState;
  /**
   * Matched against OnFollowEvent user ids; while null or empty, sendFollowRequest logs and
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
  /**
   * Runs on every click, right after the dialog opens or the follow request starts.
   */
  public OnClickListener mFollowOnClickListener;
  /** 为 true 时关注成功后显示为互相关注 */
  private boolean isFromMyFriend = false;


  public FollowButton(Context context) {
    this(context, null);
  }

  public FollowButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  private void init(Context context, AttributeSet attrs, int defStyleAttr) {

    // Only a LifecycleOwner context gets onDestroy; with any other context only detaching from
    // the window drops the bus subscription.
    if (getContext() instanceof LifecycleOwner) {
      ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
    }
    int padding = DensityUtils.dip2px(getContext(), 8);

    // Without attributes the nine color fields keep their default 0, a fully transparent color,
    // and isHasUnFollowIcon stays true.
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);
      mUnFollowTextColor = ta.getColor(R.styleable.FollowButton_un_follow_text_color, ResourcesUtils.getColor(R.color.clr_376C80));
      mUnFollowBg = ta.getColor(R.styleable.FollowButton_un_follow_bg, ResourcesUtils.getColor(R.color.clr_376C80_10));
      mUnFollowBorderColor = ta.getColor(R.styleable.FollowButton_un_follow_border_color, ResourcesUtils.getColor(R.color.clr_transparent));

      mFollowTextColor = ta.getColor(R.styleable.FollowButton_follow_text_color, ResourcesUtils.getColor(R.color.text_));
      mFollowBg = ta.getColor(R.styleable.FollowButton_follow_bg, ResourcesUtils.getColor(R.color.line));
      mFollowBorderColor = ta.getColor(R.styleable.FollowButton_follow_border_color, ResourcesUtils.getColor(R.color.clr_transparent));
      mEachFollowTextColor = ta.getColor(R.styleable.FollowButton_each_follow_text_color, ResourcesUtils.getColor(R.color.text_));

      mEachFollowBg = ta.getColor(R.styleable.FollowButton_each_follow_bg, ResourcesUtils.getColor(R.color.line));
      mEachBorderColor = ta.getColor(R.styleable.FollowButton_each_follow_bg, ResourcesUtils.getColor(R.color.clr_transparent));

      isHasUnFollowIcon = ta.getBoolean(R.styleable.FollowButton_has_un_follow_icon, true);
      // getDimension returns pixels, so a layout value such as 10dp arrives already converted and
      // is truncated to int here.
      padding = (int) ta.getDimension(R.styleable.FollowButton_text_padding, DensityUtils.dip2px(getContext(), 8));

      ta.recycle();
    }
    setSingleLine();
    setPadding(padding, DensityUtils.dip2px(getContext(), 5), padding, DensityUtils.dip2px(getContext(), 5));
    setGravity(Gravity.CENTER);
    setTextSize(fontSize);

    mBgDrawable.setCornerRadius(0);
    mBgDrawable.setShape(GradientDrawable.RECTANGLE);

    setOnClickListener(v -> {
      // Followed and mutual both count as following, so either needs confirmation before
      // unfollowing.
      if (mFollowState == FollowStateEnum.FOLLOWED || mFollowState == FollowStateEnum.MUTUAL_CONCERN) {
        ComTipDialog dialog = new ComTipDialog(getContext());
        dialog.setTitleText("提示");
        dialog.setContentText("确认取消关注？");
        dialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
          @Override
          public void OnRightBtnClick() {
            sendFollowRequest();
            dialog.dismiss();
          }
        });
        dialog.show();
      } else {
        sendFollowRequest();
      }
      if (mFollowOnClickListener != null) {
        mFollowOnClickListener.onClick(v);
      }
    });
    // Starting as not followed also sets mFollowState, which sendFollowRequest needs to be
    // non-null.
    updateFollowView(FollowStateEnum.NOT_FOLLOWED);
  }

  /**
   * Disposing first leaves one listener after repeated setUserId calls or reattaching;
   * distinctUntilChanged drops an event equal, by its equals method, to the one just before it.
   */
  private void onSubscribe() {
    RxUtils.dispose(mRefreshDisposable);
    mRefreshDisposable =
      RxBus.getInstance()
        .toObservable(OnFollowEvent.class)
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onFollowEvent -> {
          if (onFollowEvent != null) {
            // An all-unfollow event resets this button whatever its userId; other events apply
            // only when the user id matches.
            if (onFollowEvent.isAllUnFollow()) { // 取消全部关注
              setFollowButtonState(FollowStateEnum.NOT_FOLLOWED.getState());
            } else if (TextUtils.equals(onFollowEvent.getUserId(), userId)) {
              setFollowButtonState(onFollowEvent.getResponseStatus());
            }
          }
        });
  }

  /**
   * Redraws with no request; e.g. code 2 gives MUTUAL_CONCERN, and an unknown code such as 7 gives
   * NOT_FOLLOWED.
   */
  public void setFollowButtonState(int state) {
    FollowStateEnum followStateEnum = FollowStateEnum.convertResponse(state);
    updateFollowView(followStateEnum);
    mFollowState = followStateEnum;
  }

  /**
   * True only for FOLLOWED; MUTUAL_CONCERN gives false even though the click handler treats it as
   * following.
   */
  public boolean isFollow() {
    return mFollowState == FollowStateEnum.FOLLOWED;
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

  private void updateFollowView(FollowStateEnum followState) {
    if (getContext() == null) {
      return;
    }
    setGravity(Gravity.CENTER);
    setText(followState.getStateText());
    setTextSize(fontSize);
    mFollowState = followState;
    // Each case sets the background, a 2-pixel border and the text color; the three enum values
    // cover every case, so the default branch does nothing.
    switch (followState) {
      case MUTUAL_CONCERN: // 互相关注
        mBgDrawable.setColor(mEachFollowBg);
        mBgDrawable.setStroke(2, mEachBorderColor);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        setCompoundDrawablePadding(0);
        setCompoundDrawableTintList(ColorStateList.valueOf(mEachFollowTextColor));
        setTextColor(mEachFollowTextColor);
        break;

      case FOLLOWED: // 已关注
        mBgDrawable.setColor(mFollowBg);
        mBgDrawable.setStroke(2, mFollowBorderColor);
        // Here the compound drawables are left as they are and tinted a fixed gray instead of the
        // text color.
        setCompoundDrawablePadding(DensityUtils.dip2px(getContext(), 4));
        setCompoundDrawableTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_FF999999)));
        setTextColor(mFollowTextColor);
        break;

      case NOT_FOLLOWED: // 关注
        mBgDrawable.setColor(mUnFollowBg);
        mBgDrawable.setStroke(2, mUnFollowBorderColor);
        // With the icon enabled, existing compound drawables, such as one set in the layout, stay
        // and take the text color as tint; otherwise they are removed.
        if (isHasUnFollowIcon) {
          setCompoundDrawablePadding(DensityUtils.dip2px(getContext(), 4));
          setCompoundDrawableTintList(ColorStateList.valueOf(mUnFollowTextColor));
        }else{
          setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
          setCompoundDrawablePadding(0);
        }

        setTextColor(mUnFollowTextColor);
        break;

      default:
        break;
    }
    setBackgroundDrawable(mBgDrawable);
  }

  /**
   * 发起关注请求
   */
  public void sendFollowRequest() {
    if (TextUtils.isEmpty(userId)) {
      LogUtils.e("未绑定用户Id!");
      return;
    }
    if (mFollowState == null) {
      LogUtils.e("没有对应的关注状态!");
      return;
    }
    // When the login check returns false nothing is sent and the state is unchanged.
    if (!LoginManager.getInstance().checkAndStartLogin()) {
      return;
    }

    // Disposes an earlier request's subscription so its late response cannot redraw over the newer
    // one.
    RxUtils.dispose(mNetDisposable);
    // True for FOLLOWED and MUTUAL_CONCERN; the callbacks use this snapshot rather than the field,
    // which the bus may change meanwhile.
    boolean isFollow = FollowStateEnum.NOT_FOLLOWED != mFollowState;
    // subscribeOn puts the call on the io scheduler wherever it sits in the chain, while observeOn
    // delivers the callbacks on the main thread.
    ComRepository.getInstance()
      .sendFollowRequest(isFollow, userId)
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
          if (response != null && response.getCode() == 0) {
            // Example: from FOLLOWED, isFollow is true, so on code 0 the view shows "关注" and state
            // 0 is posted; from NOT_FOLLOWED with isFromMyFriend set, it shows "互相关注" and posts 2.
            updateFollowView(isFollow ? FollowStateEnum.NOT_FOLLOWED : (isFromMyFriend?FollowStateEnum.MUTUAL_CONCERN:FollowStateEnum.FOLLOWED));
            RxBus.getInstance().post(new OnFollowEvent(userId, isFollow ? FollowStateEnum.NOT_FOLLOWED.getState() : (isFromMyFriend?FollowStateEnum.MUTUAL_CONCERN:FollowStateEnum.FOLLOWED).getState()));
          } else {
            // A nonzero code leaves the state unchanged and shows the server message.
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
    // Disposes the bus listener and any request in flight, then unregisters so the owner keeps no
    // reference to this view.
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

  public void setFollowClickListener(OnClickListener followClickListener) {
    this.mFollowOnClickListener = followClickListener;
  }

  /**
   * The anonymous observer reads this field when the response arrives, so a value set before then
   * still decides followed versus mutual.
   */
  public void setFromMyFriend(boolean fromMyFriend) {
    isFromMyFriend = fromMyFriend;
  }
}
