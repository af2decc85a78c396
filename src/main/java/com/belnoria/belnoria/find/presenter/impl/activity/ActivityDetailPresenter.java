/*
 * Presenter behind an activity detail screen: each public method sends one repository request,
 * runs it through applySchedulers, usually hides the loading view in doFinally, and passes the
 * result to the ActivityDetailView in mBaseIovView or shows a toast or error message. Sign-up,
 * sign-in, quitting sign-up, taking an activity offline and the scene-1 appreciation call each
 * re-fetch the detail through getDetailData on success, so the screen reloads from the server
 * rather than patching local state. The postTrack methods build their event maps from
 * getActivityParam and post them through QDAnalyticsUtils. Shared state is a bus subscription for
 * share results, opened in onSubscription and disposed in onDestroy, a once-only exposure flag,
 * and a cached poster code.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityPrintEntity;
import com.belnoria.belnoria.find.entity.ActivityRewardBean;
import com.belnoria.belnoria.find.entity.ActivityShareHelpBean;
import com.belnoria.belnoria.find.entity.ActivitySignUpParamBean;
import com.belnoria.belnoria.find.entity.club.ActivityRewardGiveUserRequest;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityDetailView;
import com.tencent.cloud.iov.common.model.ShareSuccessEvent;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Optional;

/**
 * The type argument makes mBaseIovView an ActivityDetailView, so every callback below can call
 * screen-specific methods on it directly.
 */
public class ActivityDetailPresenter extends ComIovPresenter<ActivityDetailView> {

    /**
     * Once true, postTrackImp returns at its first check, so the list exposure event goes out at
     * most once for this presenter; it is public, so only outside code can reset it.
     */
    public boolean isPostTrack = false;

    /**
     * Subscription to ShareSuccessEvent on the shared RxBus; this presenter owns it, replaces it
     * in onSubscription and disposes it in onDestroy.
     */
    private Disposable mShareSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Dispose the old subscription before subscribing again, so repeated onSubscription calls
        // leave one listener and the share message is not shown once per stacked subscriber.
        RxUtils.dispose(mShareSubscribe);
        // distinctUntilChanged drops an event equal to the one just before it, and observeOn moves
        // delivery to the main thread because the handler touches the view.
        mShareSubscribe = RxBus.getInstance().toObservable(ShareSuccessEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only share results whose source equals "miniProgram" reach showShareMsg;
                    // events from any other source are ignored.
                    if (TextUtils.equals("miniProgram", event.getFrom())) {
                        mBaseIovView.showShareMsg();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The bus outlives the screen: dispose so no share result reaches a destroyed view.
        RxUtils.dispose(mShareSubscribe);
        super.onDestroy();
    }

    /**
     * Loads the activity detail and picks one of three outcomes: data shown, screen closed, or
     * showDetailView(null) for the view's empty or error state. It never shows the loading view
     * itself; doFinally hides whatever loading the caller started.
     */
    public void getDetailData(String id) {
        ActivityRepository.getInstance().getActivityDetail(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ActivityEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityEntity> entityBaseResponse) {
                        super.onNext(entityBaseResponse);
                        // Checked in this order so a response that succeeds with data is shown
                        // before the removed-or-offline test is applied.
                        if (isSuccessWithDataNotNull(entityBaseResponse)) {
                            //返回详情
                            mBaseIovView.showDetailView(entityBaseResponse.getData());
                        } else if (isNoExistOrPutOff(entityBaseResponse)) {
                            //数据不存在或已下架
                            showErrorMsg(entityBaseResponse);
                            // A removed or offline activity has nothing left to display, so the
                            // screen closes right after the message.
                            mBaseIovView.finish();
                        } else {
                            //详情数据异常
                            showErrorMsg(entityBaseResponse);
                            mBaseIovView.showDetailView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport failure goes the same way as a bad response: the view gets
                        // null and decides what to render.
                        mBaseIovView.showDetailView(null);
                    }
                });
    }

    /**
     * Loads one page of entries for the activity, asking for 20 per page; the page map comes from
     * the base class and activityId is added to it.
     */
    public void getPrintData(int page, String activityId) {
        HashMap<String, Object> putMap = getPageMap(page, 20);
        putMap.put("activityId", activityId);
        ActivityRepository.getInstance().getActivityPrintData(putMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityPrintEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<ActivityPrintEntity>> baseResponse) {
                        super.onNext(baseResponse);
                        // On success the same list goes to setData and then to postTrack, so
                        // tracking sees exactly what was displayed; every failure passes null to
                        // setData.
                        if (baseResponse != null && isSuccessWithDataNotNull(baseResponse)) {
                            mBaseIovView.setData(baseResponse.getData().getDataList());
                            mBaseIovView.postTrack(baseResponse.getData().getDataList());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    /**
     * Builds the sign-up form and submits it. A null bean or an empty activity id stops here with
     * a toast. hideLoadingView runs on those early returns as well, so the caller is expected to
     * have shown loading already.
     */
    public void onSignUP(final ActivitySignUpParamBean params) {
        if (params == null) {
            showToast("报名失败,请检查活动ID后重试!");
            hideLoadingView();
            return;
        }
        if (TextUtils.isEmpty(params.mActivityId)) {
            showToast("报名失败,请检查活动ID后重试!");
            hideLoadingView();
            return;
        }
        HashMap<String, Object> putMap = new HashMap<>();
        // source 10 and sourceType "ANDROID" are fixed for this client; username, phone and
        // dyAccount are always put, even when null, since HashMap accepts null values.
        putMap.put("source", 10);
        putMap.put("sourceType", "ANDROID");
        putMap.put("activityId", params.mActivityId);
        putMap.put("username", params.nickName);
        putMap.put("phone", params.phone);
        putMap.put("dyAccount", params.douyinNum);

        // Each optional field from here on is added only when it is non-empty, so the request
        // never carries a blank value for it.
        if (!TextUtils.isEmpty(params.enrollCity)) {
            putMap.put("enrollCity", params.enrollCity);
        }

        if (!TextUtils.isEmpty(params.mineStr)) {
            putMap.put("city", params.mineStr);    //城市
        }

        // The dealer id is sent twice, under dealerId and dlrId, and the dealer name likewise
        // under two keys below; dropping either key changes what the server receives.
        if (!StringUtils.isEmpty(params.dealerId)) {
            putMap.put("dealerId", params.dealerId);    //展厅id
            putMap.put("dlrId", params.dealerId);     //兼容服务端返回字段
        }

        if (!TextUtils.isEmpty(params.dealerName)) {
            putMap.put("dealerName", params.dealerName);     //展厅名称
            putMap.put("dlrFullName", params.dealerName);    //兼容服务端返回字段
        }

        if (!TextUtils.isEmpty(params.dealerCode)) {
            putMap.put("dlrCode", params.dealerCode);   //经销商编号
        }

        if (!TextUtils.isEmpty(params.recommendUser)) {
            putMap.put("recommendName", params.recommendUser);
        }

        if (!TextUtils.isEmpty(params.recommendPhone)) {
            putMap.put("recommendPhone", params.recommendPhone);
        }

        if (!TextUtils.isEmpty(params.carPlate)) {
            putMap.put("carNumber", params.carPlate);
        }

        // A successful sign-up toasts, reloads the detail and posts a DrawDialogEvent; a failed
        // response shows its code and message, and a transport error shows the network error.
        ActivityRepository.getInstance().onSignUP(putMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse onSignResponse) {
                        super.onNext(onSignResponse);
                        if (isSuccess(onSignResponse)) {
                            showToast("报名成功!");
                            //刷新详情
                            getDetailData(params.mActivityId);
                            // The event carries the "event_attend_activity" key, the activity id
                            // and the host Activity's class name; getActivity() is dereferenced,
                            // so the view must still be attached when the response arrives.
                            RxBus.getInstance().post(new DrawDialogEvent("event_attend_activity", params.mActivityId, mBaseIovView.getActivity().getClass().getName()));
                        } else {
                            //显示错误码和错误信息
                            showErrorMsg(onSignResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * Check-in at a position: this method shows loading itself and sends latitude and longitude
     * from location, which is dereferenced and so must not be null.
     */
    public void onSignIn(String activityId, TencentLocation location) {
        mBaseIovView.showLoadingView();
        final HashMap<String, Object> putMap = new HashMap<>();
        putMap.put("activityId", activityId);
        putMap.put("lat", location.getLatitude());
        putMap.put("lng", location.getLongitude());
        ActivityRepository.getInstance().onSignIn(putMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // On success the detail reloads and postEventDialog asks the view for its
                        // follow-up dialog; the reload is asynchronous, so the dialog may appear
                        // before fresh data arrives.
                        if (isSuccess(baseResponse)) {
                            showToast("签到成功!");
                            getDetailData(activityId);
                            // 签到成功后反馈弹框
                            mBaseIovView.postEventDialog();
                        } else {
                            showErrorMsg(baseResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    //获取分享助力信息
    public void getShareHelpInfo(String activityId, String originUserId) {
        // Both ids are required; when either is null or empty the method returns silently and does
        // not touch the loading view.
        if (TextUtils.isEmpty(activityId) || TextUtils.isEmpty(originUserId)) {
            return;
        }

        // buildParameter is called with alternating keys and values, here activityId and
        // originUserId.
        HashMap<String, Object> stringObjectHashMap = buildParameter("activityId", activityId, "originUserId", originUserId);

        ActivityRepository.getInstance().getShareHelpInfo(stringObjectHashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ActivityShareHelpBean>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityShareHelpBean> activityShareHelpBeanBaseResponse) {
                        super.onNext(activityShareHelpBeanBaseResponse);
                        if (isSuccessWithDataNotNull(activityShareHelpBeanBaseResponse)) {
                            // Only a successful response with data reaches showShareHelp; anything
                            // else shows the error and the view keeps its current state.
                            mBaseIovView.showShareHelp(activityShareHelpBeanBaseResponse.getData());
                        } else {
                            showErrorMsg(activityShareHelpBeanBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        // The account may change after the view has detached, hence the null check before asking
        // it to refresh.
        if (mBaseIovView != null) {
            mBaseIovView.onRefreshActivityView();
        }
    }

    public void sendActivityShareHelp(String activityId, String originUserId, String city) {
        // Unlike getShareHelpInfo, the sharing user's id is sent under the key "id" here, and city
        // is added only when non-empty.
        HashMap<String, Object> stringObjectHashMap = buildParameter("activityId", activityId, "id", originUserId);
        if (!TextUtils.isEmpty(city)) {
            stringObjectHashMap.put("city", city);
        }
        ActivityRepository.getInstance().sendShareHelpRequest(stringObjectHashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("助力成功!");
                            // A successful help request posts the same DrawDialogEvent key as
                            // sign-up, so listeners treat both the same way.
                            RxBus.getInstance().post(new DrawDialogEvent("event_attend_activity", activityId, mBaseIovView.getActivity().getClass().getName()));
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void checkActivity(String activityId, String city) {
        // Shows loading itself; city is put even when null, and only a success response calls back
        // into the view's checkActivity.
        showLoadingView();
        final HashMap<String, Object> putMap = new HashMap<>();
        putMap.put("activityId", activityId);
        putMap.put("city",city);
        ActivityRepository.getInstance().checkActivity(putMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            mBaseIovView.checkActivity();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void getActivityReward(String id) {
        // Fetches the reward for the activity id and hands it to showActivityReward; a response
        // without data counts as a failure.
        ActivityRepository.getInstance().getActivityReward(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ActivityRewardBean>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityRewardBean> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        if (isSuccessWithDataNotNull(stringBaseResponse)) {
                            mBaseIovView.showActivityReward(stringBaseResponse.getData());
                        } else {
                            showErrorMsg(stringBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void checkDefaultAddress(ActivityRewardBean activityReward) {
        // Prepares the address form for a reward. Whatever happens, showFillUserAddress is called:
        // with the default address when one is found, otherwise with null so the form opens empty.
        ActivityRepository.getInstance().getMineAddressList()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<MineAddressBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MineAddressBean> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            // Takes the first entry whose isDefault equals 1; for a list whose
                            // flags are 0, 1, 1 the second entry is used and the third is ignored.
                            Optional<MineAddressBean> first = baseResponse.getData().stream().filter(mineAddressBean ->  mineAddressBean.getIsDefault()==1L).findFirst();
                            if (first.isPresent()) {
                                mBaseIovView.showFillUserAddress(activityReward,first.get());
                            } else {
                                mBaseIovView.showFillUserAddress(activityReward,null);
                            }
                        } else {
                            mBaseIovView.showFillUserAddress(activityReward,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showFillUserAddress(activityReward,null);
                    }
                });
    }

    /**
     * 增加活动浏览量
     */
    public void addActivityBrowse(String id) {
        // Records one view of the activity for the current account uid; success and failure are
        // both ignored beyond the SimpleObserver defaults.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("activityId", id);
        objectHashMap.put("userId", AccountInfoUtils.getAccountUid());

        ActivityRepository.getInstance().addActivityBrowse(objectHashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void fillUserAddress(String activityId, ActivityRewardBean activityReward, String recipientName, String telephone, String recipientAddress) {
        // activityReward must not be null, because its id is read here; the request pairs that
        // reward id with the activity id and the recipient details.
        ActivityRewardGiveUserRequest activityRewardGiveUserRequest = new ActivityRewardGiveUserRequest();
        activityRewardGiveUserRequest.setActivityId(activityId);
        activityRewardGiveUserRequest.setId(activityReward.getId());
        activityRewardGiveUserRequest.setRecipientName(recipientName);
        activityRewardGiveUserRequest.setTelephone(telephone);
        activityRewardGiveUserRequest.setAddress(recipientAddress);
        ActivityRepository.getInstance().fillUserAddress(activityRewardGiveUserRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // On success the form closes with hindFillUserAddress before the view
                        // refreshes, so the refreshed screen no longer shows it.
                        if (isSuccess(baseResponse)) {
                            showToast("填写成功");
                            mBaseIovView.hindFillUserAddress();
                            mBaseIovView.onRefreshActivityView();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    //活动列表曝光埋点
    public void postTrackImp(ActivityTypeEnum type, ActivityEntity data, ActivityPrintEntity item, int position) {
        // Skips when the exposure event was already sent or there is no activity data; item must
        // not be null, because its fields are read next.
        if (isPostTrack || data==null) {
            return;
        }
        HashMap<String, Object> paramMap = getActivityParam(type, data);
        paramMap.put("content_ids", item.getId());
        paramMap.put("content_name", item.getContent());
        // Positions are sent 1-based: list position 0 is reported as 1.
        paramMap.put("content_pos", position + 1);
        // The create time is parsed to a long and integer-divided by 1000, which drops its last
        // three digits: 1234567 becomes 1234.
        paramMap.put("content_publish_time", Long.valueOf(item.getCreateTime()) / 1000L);
        // Author fields are added only when the item has user info; otherwise the event goes out
        // without them.
        if (item.getUserInfo() != null) {
            paramMap.put("author_id", item.getUserInfo().getId());
            paramMap.put("author_badge_count", item.getUserInfo().getOwnMeldalQuantity());
            paramMap.put("author_nickname", item.getUserInfo().getNickname());
            paramMap.put("author_level", item.getUserInfo().getRankName());
        }
        QDAnalyticsUtils.build("app_fxap_explr_act_shrp_imp")
                .addEventParams(paramMap)
                .postTrack();
        // Set only after posting, so a call that returned early never marks the event as sent.
        isPostTrack = true;
    }

    //活动列表点击互动埋点
    public void postTrackCli(String clickName, ActivityTypeEnum type, ActivityEntity data, ActivityPrintEntity item, int position) {
        // Same content fields as the exposure event plus follow_status and the clicked element's
        // name; there is no once-only flag, so every click posts.
        if (data==null) {
            return;
        }
        HashMap<String, Object> paramMap = getActivityParam(type, data);
        paramMap.put("content_ids", item.getId());
        paramMap.put("content_name", item.getContent());
        paramMap.put("content_pos", position + 1);
        paramMap.put("content_publish_time", Long.valueOf(item.getCreateTime()) / 1000L);
        if (item.getUserInfo() != null) {
            paramMap.put("author_id", item.getUserInfo().getId());
            paramMap.put("author_badge_count", item.getUserInfo().getOwnMeldalQuantity());
            paramMap.put("author_nickname", item.getUserInfo().getNickname());
            paramMap.put("author_level", item.getUserInfo().getRankName());
            paramMap.put("follow_status", item.getUserInfo().getFollow());
        }
        paramMap.put("interaction_name", clickName);

        QDAnalyticsUtils.build("app_fxap_explr_act_shrp_intrct")
                .addEventParams(paramMap)
                .postTrack();
    }

    //活动详情页面点击互动埋点
    public void postTrackJoinCli(String clickName, ActivityTypeEnum type, ActivityEntity data) {
        // Detail-page click event: the activity fields plus the name of what was clicked, skipped
        // when data is null.
        if (data==null) {
            return;
        }
        HashMap<String, Object> paramMap = getActivityParam(type, data);
        paramMap.put("interaction_name", clickName);

        QDAnalyticsUtils.build("app_fxap_explr_act_act_prtcpt")
                .addEventParams(paramMap)
                .postTrack();
    }

    public void sendEnrollReward(String activityId) {
        // Asks the server to issue the sign-up reward; the response is not inspected.
        ActivityRepository.getInstance().sendEnrollReward(activityId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //活动分享弹窗埋点
    public void postTrackShare(String shareTo, ActivityTypeEnum type, ActivityEntity data) {
        // Records which share target was picked; nothing is sent without activity data.
        if (data == null) {
            return;
        }
        HashMap<String, Object> paramMap = getActivityParam(type, data);
        paramMap.put("share_name", shareTo);

        QDAnalyticsUtils.build("app_fxap_explr_act_share")
                .addEventParams(paramMap)
                .postTrack();
    }

    //活动分享成功/失败曝光埋点
    public void postTrackShareRlt(String shareTo, String shareSuccess, ActivityTypeEnum type, ActivityEntity data) {
        // Same as postTrackShare plus share_type, which carries the success or failure value the
        // caller passes in.
        if (data == null) {
            return;
        }
        HashMap<String, Object> paramMap = getActivityParam(type, data);
        paramMap.put("share_name", shareTo);
        paramMap.put("share_type", shareSuccess);

        QDAnalyticsUtils.build("app_fxap_explr_act_share_rslt")
                .addEventParams(paramMap)
                .postTrack();
    }

    /**
     * Base map for every analytics event here: act_type only when a type is given, then title,
     * views, likes and join count. data is dereferenced, so callers check it for null first, as
     * all of them here do.
     */
    public HashMap<String, Object> getActivityParam(ActivityTypeEnum type, ActivityEntity data) {
        HashMap<String, Object> paramMap = new HashMap<>();
        if (type != null) {
            paramMap.put("act_type", type.getTips());
        }
        paramMap.put("act_title", data.getActivityName());
        paramMap.put("act_views", data.getBrowseNumber());
        paramMap.put("act_likes", data.getLikeNumber());
        paramMap.put("act_participate_count", data.getJoinNumber());
        return paramMap;
    }

    public void deleteActivity(String activityId) {
        ActivityRepository.getInstance().deleteActivity(activityId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // RESULT_OK is set on the host Activity before finish, so the screen that
                        // opened this one can tell the activity was deleted.
                        if (isSuccess(baseResponse)) {
                            showToast("删除成功");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public boolean isAuthor(ActivityEntity data) {
        // The checks short-circuit left to right, so a logged-out user, null data or a null
        // account info yields false before the account id is compared with the current uid.
        return LoginManager.getInstance().isLogin() && data!=null && data.getAccountInfo() != null && TextUtils.equals(data.getAccountInfo().getId(), AccountInfoUtils.getAccountUid());
    }

    public boolean checkUserType(ActivityEntity data) {
        return true;
    }

    public void outSignUp(String activityId) {
        // Cancels this user's sign-up, then reloads the detail so the view shows the new
        // enrollment state.
        ActivityRepository.getInstance().outSignUp(buildParameter("activityId", activityId))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("退出报名成功!");
                            getDetailData(activityId);
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void pullOffActivity(String mActivityId) {
        // Sends the activity id with publishStatus 0, then reloads the detail so the view reflects
        // the new status.
        ActivityRepository.getInstance().pullOffActivity(buildParameter("id", mActivityId, "publishStatus",0))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("活动下架成功");
                            getDetailData(mActivityId);
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void InternalJumpPostTrack(String id) {
        // Reports a jump for the activity and current uid; there is no doFinally here, so this
        // call never hides the loading view, and its result is ignored.
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("activityId", id);
        objectHashMap.put("userId", AccountInfoUtils.getAccountUid());

        ActivityRepository.getInstance().InternalJumpPostTrack(objectHashMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getActivityCoupon(String mActivityId) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("activityId", mActivityId);
        // Shows loading itself. A success displays the server message in a single-button dialog; a
        // failure shows the same message field as a toast.
        showLoadingView();
        ActivityRepository.getInstance().getActivityCoupon(objectHashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse>() {
                    @Override
                    public void onNext(BaseListResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            new ComTipDialog(mBaseIovView.getActivity()).setTitleText("提示").hideLeftBtn().setContentText(baseResponse.getMsg()).show();
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    // 已获取的分享海报小程序码，非空时直接复用
    private String shareSharePosterQrCode;
    /**
     * Gets the poster code for sharing. When checkAndStartLogin returns false the method stops;
     * otherwise a cached code is reused, and the request is sent only when the cache is still
     * empty.
     */
    public void getWxAppletQrCodeInvite(String activityId) {
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        if (!TextUtils.isEmpty(shareSharePosterQrCode)) {
            mBaseIovView.showSharePostDialog(shareSharePosterQrCode);
            return;
        }
        // isAuthority is true only when the debug authority is PRODUCT; it sets checkPath and
        // chooses envVersion "release" over "trial".
        boolean isAuthority = DebugBackdoor.getAuthorityOrDefault() == AuthorityEnum.PRODUCT ? true : false;
        HashMap<String, Object> activityIdCa = buildParameter("activityId", activityId, "checkPath", isAuthority);
        activityIdCa.put("path", "pagesFind/activity/activityCommonDetail");
        activityIdCa.put("envVersion", isAuthority ? "release" : "trial");
        // scene is a JSON string holding the activity id, the sharing user's id, nickname and
        // phone; its recommendUser and recommendPhone keys match the fields onSignUP reads from
        // ActivitySignUpParamBean.
        activityIdCa.put("scene", GsonHelper.jsonString(buildParameter("activityId", activityId, "shareUserId", AccountInfoUtils.getAccountUid(), "recommendUser", AccountInfoUtils.getNickname(), "recommendPhone", AccountInfoUtils.getAccountPhone())));
        ActivityRepository.getInstance().getWxAppletQrCodeInvite(activityIdCa)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            // Cached for the life of this presenter, so later share taps skip the
                            // request.
                            shareSharePosterQrCode = baseResponse.getData();
                            mBaseIovView.showSharePostDialog(baseResponse.getData());

                        } else {
                            hideLoadingView();
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void getNewCarAppreciation(int scene, String activityId) {
        HashMap<String, Object> activityIdCa = buildParameter("activityId", activityId);
        // scene 1 uses the appreciation endpoint; any other value uses the QR-code endpoint. Both
        // return a string for showNewCarAppreciation, and there is no doFinally hiding loading on
        // this path.
        Observable<BaseResponse<String>> objectObservable = scene == 1 ? ActivityRepository.getInstance().getNewCarAppreciation(activityIdCa) : ActivityRepository.getInstance().getNewCarAppreciationQrCode(activityIdCa);

        objectObservable
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            mBaseIovView.showNewCarAppreciation(baseResponse.getData());
                            // Only scene 1 reloads the detail after success; the QR-code path
                            // leaves the detail as it is.
                            if (scene == 1) {
                                getDetailData(activityId);
                            }
                        } else {
                            // Server code 2110431 opens a two-button dialog instead of a toast:
                            // the right button routes to the add-car type selection page and the
                            // left one to the reserve-driver page.
                            if (baseResponse.getCode() == 2110431) {
                                new ComTipDialog(mBaseIovView.getActivity())
                                        .setTitleText("温馨提示")
                                        .setContentText("是否风行车主用户")
                                        .setLeftBtnText("否")
                                        .setRightBtnText("是")
                                        .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                                            @Override
                                            public void OnRightBtnClick() {
                                                RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
                                            }

                                            @Override
                                            public void OnLeftBtnClick() {
                                                RouterUtils.navigation("/vehicle/reserve_driver");
                                            }
                                        }).show();
                            } else {
                                // Any other failure shows the server message as a toast.
                                showToast(baseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }
}
