/*
 * Base presenter that adds shared behaviour on top of BaseIovPresenter. While subscribed, it
 * listens for login-status changes and for DrawDialogEvent broadcasts on RxBus. When an event
 * names this presenter's activity, it queries the event's use count and shows a draw dialog.
 * checkUserGuide fetches guide steps for a logged-in user and suppresses the popup for seven days
 * per user and guide, keeping JSON records in shared preferences. The other members are view
 * helpers that do nothing when the view is null, response-code checks and a main-thread delay
 * handler. onSubscription sets up the listener and subscription that onDestroy releases, and
 * subclasses react to account changes by overriding onRefreshAccountChanged.
 */
package com.belnoria.belnoria.base.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.UserGuideEnum;
import com.belnoria.belnoria.base.dialog.ActivityDrawDialog;
import com.belnoria.belnoria.base.dialog.UserGuideDialog;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.EventDialogEntity;
import com.belnoria.belnoria.base.entity.UserGuideBean;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.login.listener.LoginStatusListener;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.tencent.cloud.iov.base.BaseIovPresenter;
import com.tencent.cloud.iov.base.presenter.IBaseIovView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IBaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ComIovPresenter<V extends IBaseIovView> extends BaseIovPresenter<V>
        implements LoginStatusListener {
    /**
     * Static, so one main-looper handler is shared by every presenter instance of every subclass
     * and is created on the first runPostDelayed call.
     */
    private static Handler mHandlerDelay;
    private static final int DELAY_MILLIS = 1300;
    /**
     * Disposed before each resubscribe and again in onDestroy, so repeated onSubscription calls
     * keep at most one live RxBus subscription.
     */
    Disposable mDrawDialogSubscribe;
    private static final String GUIDE_DIALOG_CACHE_KEY = "guide_dialog_shown_records";
    private static final long GUIDE_DIALOG_INTERVAL_DAYS = 7L;
    /**
     * 7L * 24 * 60 * 60 * 1000 = 604,800,000 ms; the long literal keeps the whole product in long
     * arithmetic.
     */
    private static final long GUIDE_DIALOG_INTERVAL_MILLIS = GUIDE_DIALOG_INTERVAL_DAYS * 24 * 60 * 60 * 1000;

    @Override
    protected void onSubscription() {
        super.onSubscription();

        LoginManager.getInstance().addLoginStatusListener(this);

        // 展示抽奖弹窗
        RxUtils.dispose(mDrawDialogSubscribe);
        // Every subscribed presenter receives each event, but only the one whose activity class
        // name equals the event's top-activity name makes the request; e.g. presenters on
        // activities X and Y both see an event naming X, and only X queries the count.
        mDrawDialogSubscribe = RxBus.getInstance().toObservable(DrawDialogEvent.class).subscribe(event -> {
            LogUtils.i("当前activity:" + mBaseIovView.getActivity().getClass().getName());
            if (TextUtils.equals(event.getTopActivityName(), mBaseIovView.getActivity().getClass().getName())) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("eventType", event.getType());
                params.put("relevanceActivityId", event.getActivityId());
                params.put("bizId", event.getBizId());
                findUserEventUseCount(params);
            }
        });

    }

    /**
     * 检查用户引导
     *
     * @param userGuideEnum
     */
    public void checkUserGuide(UserGuideEnum userGuideEnum) {
        // Checked first, so logged-out users never touch the cache or the network.
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        // The enum constant's name is the guide id kept in the local records, while getTouchPoint
        // is what the server receives.
        final String eventId = userGuideEnum.name();
        if (!shouldShowGuideDialog(eventId)) {
            return;
        }
        ComRepository.getInstance().checkUserGuide(userGuideEnum.getTouchPoint()).compose(applySchedulers()).subscribe(new SimpleObserver<BaseResponse<UserGuideBean>>() {
            @Override
            public void onNext(BaseResponse<UserGuideBean> response) {
                super.onNext(response);
                if (isSuccessWithDataNotNull(response)) {
                    // The record is saved only after the dialog is shown, so a response without
                    // needPopup or with an empty step list does not start the seven-day window.
                    if (response.getData().isNeedPopup() && !ObjectUtils.isEmpty(response.getData().getStepList())) {
                        new UserGuideDialog(mBaseIovView.getActivity()).setData(response.getData().getStepList()).show();
                        saveUserGuideDialogRecord(eventId);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    // 检查是否应该展示引导弹窗
    private boolean shouldShowGuideDialog(String eventId) {
        List<String> records = TXSharedPreferencesUtils.getList(GUIDE_DIALOG_CACHE_KEY);
        if (records == null || records.isEmpty()) {
            return true;
        }

        for (String recordStr : records) {
            try {
                GuideDialogRecord record = GsonHelper.jsonToBean(recordStr, GuideDialogRecord.class);
                if (record != null && AccountInfoUtils.getAccountUid().equals(record.getUserId()) && eventId.equals(record.getGuideId())) {
                    // 检查是否在指定天数内已经展示过
                    long currentTime = System.currentTimeMillis();
                    // 如果当前时间 - 上次展示时间 < 7天，则不展示
                    return currentTime - record.getLastShowTime() >= GUIDE_DIALOG_INTERVAL_MILLIS;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    // 保存引导弹窗展示记录
    private void saveUserGuideDialogRecord(String eventId) {
        List<String> records = TXSharedPreferencesUtils.getList(GUIDE_DIALOG_CACHE_KEY);
        if (records == null) {
            records = new ArrayList<>();
        }

        boolean recordExists = false;
        String userId = AccountInfoUtils.getAccountUid();
        // Serialized once before the loop so the same string is used whether it replaces an entry
        // or is appended.
        String recordStr = GsonHelper.jsonString(new GuideDialogRecord(userId, eventId, System.currentTimeMillis()));
        for (int i = 0; i < records.size(); i++) {
            try {
                GuideDialogRecord record = GsonHelper.jsonToBean(records.get(i), GuideDialogRecord.class);
                if (record != null && userId.equals(record.getUserId()) && eventId.equals(record.getGuideId())) {
                    records.set(i, recordStr);
                    recordExists = true;
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!recordExists) {
            records.add(recordStr);
        }

        TXSharedPreferencesUtils.setList(GUIDE_DIALOG_CACHE_KEY, records);
    }

    /**
     * 查询用户活动次数
     *
     * @param params
     */
    private void findUserEventUseCount(HashMap<String, Object> params) {
        ComRepository.getInstance().findUserEventUseCount(params).compose(applySchedulers()).subscribe(new SimpleObserver<BaseListResponse<EventDialogEntity>>() {
            @Override
            public void onNext(BaseListResponse<EventDialogEntity> response) {
                super.onNext(response);
                if (isSuccessWithDataNotNull(response)) {
                    if (!response.getData().isEmpty()) {
                        EventDialogEntity eventDialogEntity = response.getData().get(0);
                        new ActivityDrawDialog(ActivityStackManager.getInstance().getTopActivity())
                                .setTitleText(eventDialogEntity.getTitle())
                                .setContentText(eventDialogEntity.getContent())
                                .setContentImg(eventDialogEntity.getCoverPicture())
                                .setButtonText(eventDialogEntity.isActRemind() ? "去抽奖" : "参与活动")
                                .setOnClickListener(() -> {
                                    if (eventDialogEntity.isActRemind()) {
                                        // styleType 0 selects the plain lucky-draw page and any
                                        // other value selects the nine-square page; the activity
                                        // id is appended directly to that base URL string.
                                        RouterUtils.navigation("/common/web_view", "url", (eventDialogEntity.getStyleType() == 0 ?
                                                ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW : ApiH5Const.API_H5_ACTIVITY_LUCKY_DRAW_NINE_SQUARE) + eventDialogEntity.getActivityId());
                                    } else {
                                        // The non-draw path copies the jump fields into a
                                        // BannerEntity so that the existing banner jump logic
                                        // handles navigation.
                                        BannerEntity bannerEntity = new BannerEntity();
                                        bannerEntity.setType(eventDialogEntity.getJumpType());
                                        bannerEntity.setInternalJumpValue(eventDialogEntity.getInternalJumpValue());
                                        bannerEntity.setInternalJumpType(eventDialogEntity.getInternalJumpType());
                                        bannerEntity.setJumpParameterPath(eventDialogEntity.getJumpParameterPath());
                                        JumpUtils.bannerJump(bannerEntity);
                                    }
                                })
                                .show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Code 401 produces nothing. Codes 400, 20800 and 20900 show the message in a tip dialog with
     * the left button hidden, on the top activity, and any other code shows a toast. An empty
     * message shows nothing for any code.
     */
    public void showErrorMsg(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode() != 401) {
            if (mBaseIovView == null) {
                return;
            }
            if (!TextUtils.isEmpty(response.getMsg())) {
                switch (response.getCode()) {
                    case 400:
                    case 20800:
                    case 20900:
                        new ComTipDialog(ActivityStackManager.getInstance().getTopActivity()).setContentText(response.getMsg()).hideLeftBtn().show();
                        break;
                    default:
                        mBaseIovView.showToast(response.getMsg());
                }

            }
        }
    }

    public void showToast(String msg) {
        if (mBaseIovView == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            mBaseIovView.showToast(msg);
        }
    }

    public void showNetError() {
        showToast("网络错误，请重试");
    }

    /**
     * Unlike the BaseResponse overload, no code opens a dialog; every non-401 response with a
     * message becomes a toast.
     */
    public void showErrorMsg(BaseListResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode() != 401) {
            if (mBaseIovView == null) {
                return;
            }
            if (!TextUtils.isEmpty(response.getMsg())) {
                mBaseIovView.showToast(response.getMsg());
            }
        }
    }

    public void hideLoadingView() {
        if (mBaseIovView == null) {
            return;
        }
        mBaseIovView.hideLoadingView();
    }

    public void showLoadingView() {
        if (mBaseIovView == null) {
            return;
        }
        mBaseIovView.showLoadingView();
    }

    /**
     * 显示提示语的 loading
     * @param msg
     */
    public void showLoadingView(String msg){
        if (mBaseIovView == null) {
            return;
        }
        // Same as the two-argument overload with isHideOnTouchOutside false.
        mBaseIovView.showLoadingView(false, msg);
    }

    public void showLoadingView(boolean isHideOnTouchOutside, String msg){
        if (mBaseIovView == null) {
            return;
        }
        mBaseIovView.showLoadingView(isHideOnTouchOutside, msg);
    }

    public void showLoadingCallbackView() {
        if (mBaseIovView == null) {
            return;
        }
        mBaseIovView.showLoadingCallbackView();
    }

    public void runPostDelayed(Runnable runnable) {
        // Uses the default delay of 1300 ms.
        runPostDelayed(runnable, DELAY_MILLIS);
    }

    public void runPostDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        // Because the handler is bound to the main looper, runnables run on the main thread
        // whichever thread posts them.
        if (mHandlerDelay == null) {
            mHandlerDelay = new Handler(Looper.getMainLooper());
        }
        mHandlerDelay.postDelayed(runnable, delayMillis);
    }

    public boolean isSuccess(IBaseResponse response) {
        // Both 0 and 200 count as success.
        return response != null && (response.getCode() == 0 || response.getCode() == 200);
    }

    public boolean isNoExistOrPutOff(IBaseResponse response) {
        // Decided only by substrings of the message text, not by the response code.
        return response != null && !TextUtils.isEmpty(response.getMsg()) && (response.getMsg().contains("数据不存在")
                || response.getMsg().contains("已下架"));
    }

    public boolean isSuccessWithDataNotNull(IBaseResponse response) {
        return response != null && isSuccess(response) && response.getData() != null;
    }

    //已售完
    public boolean hasSoldOut(IBaseResponse response) {
        // Codes 207012 and 206021 are treated as sold out.
        return response.getCode() == 207012 || response.getCode() == 206021;
    }

    /**
     * All four login-status callbacks lead to the same hook, so subclasses override one method
     * instead of four.
     */
    @Override
    public void onManualLoginSuccess() {
        onRefreshAccountChanged();
    }

    @Override
    public void onLoginStatusInvalid() {
        onRefreshAccountChanged();
    }

    @Override
    public void onLoggedOut() {
        onRefreshAccountChanged();
    }

    @Override
    public void onAccountChanged() {
        onRefreshAccountChanged();
    }

    /**
     * Empty by default; subclasses override it to reload account-dependent data.
     */
    protected void onRefreshAccountChanged() {

    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy and the draw-dialog subscription is
        // disposed after it, so no login callback or draw event reaches this presenter once
        // teardown finishes.
        LoginManager.getInstance().removeLoginStatusListener(this);
        super.onDestroy();
        RxUtils.dispose(mDrawDialogSubscribe);
    }

    /**
     * The JSON shape of each stored guide record: the account uid, the guide enum name and the
     * last show time in epoch milliseconds.
     */
    private static class GuideDialogRecord {
        private String userId;
        private String guideId;
        private long lastShowTime;

        public GuideDialogRecord() {
        }

        public GuideDialogRecord(String userId, String guideId, long lastShowTime) {
            this.userId = userId;
            this.guideId = guideId;
            this.lastShowTime = lastShowTime;
        }

        public String getGuideId() {
            return guideId;
        }

        public long getLastShowTime() {
            return lastShowTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setGuideId(String guideId) {
            this.guideId = guideId;
        }

        public void setLastShowTime(long lastShowTime) {
            this.lastShowTime = lastShowTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
