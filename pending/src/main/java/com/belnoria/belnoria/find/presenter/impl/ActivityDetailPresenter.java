/*
 * Presenter for an activity detail screen that fetches activity data from ActivityRepository and
 * pushes results into the attached ActivityDetailView through mBaseIovView. Each request method
 * builds its parameters, runs the repository stream through applySchedulers(), hides the loading
 * view in doFinally, and maps success to a view callback and failure to a null result, an error
 * message or a network-error prompt. Sign-up, sign-in and reward-address submission refresh the
 * screen after success, either by calling getDetailData again or by asking the view to refresh.
 * The postTrack* methods build analytics event maps from the activity and print entities; the
 * exposure event is gated by the shared isPostTrack flag so it is posted only once per presenter.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.constant.QDEventFindConstant;
import com.belnoria.belnoria.find.constant.QDEventFindParamConstant;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityPrintEntity;
import com.belnoria.belnoria.find.entity.ActivityRewardBean;
import com.belnoria.belnoria.find.entity.ActivityShareHelpBean;
import com.belnoria.belnoria.find.entity.club.ActivityRewardGiveUserRequest;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.ActivityDetailView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.Optional;

/**
 * The view type ties every mBaseIovView callback below to ActivityDetailView; isPostTrack is the
 * only state the presenter keeps itself.
 */
public class ActivityDetailPresenter extends ComIovPresenter<ActivityDetailView> {
    //是否已上报曝光数据
    public boolean isPostTrack = false;

    public void getDetailData(String activityId) {
        // The loading view is shown before the request and hidden in doFinally, so it is dismissed
        // on success, on error and on disposal alike.
        showLoadingView();
        ActivityRepository.getInstance().getActivityDetail(activityId).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<ActivityEntity>>() {
            @Override
            public void onNext(BaseResponse<ActivityEntity> o) {
                super.onNext(o);
                // Every non-success outcome, including a null response or a null data payload, is
                // reported to the view as null, so showDetailView must handle null as the failed
                // or empty state.
                if (o != null && isSuccessWithDataNotNull(o)) {
                    mBaseIovView.showDetailView(o.getData());
                } else {
                    mBaseIovView.showDetailView(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A transport error ends the same way as an unsuccessful response: the view
                // receives null.
                mBaseIovView.showDetailView(null);
            }
        });
    }

    /**
     * Loads one page of prints with a fixed page size of 20; the pager value is passed as given to
     * getPageMap, and activityId is added to the same map.
     */
    public void getPrintData(int pager, String activityId) {
        HashMap<String, Object> map = getPageMap(pager, 20);
        map.put("activityId", activityId);
        // No loading view is shown here, but doFinally still calls hideLoadingView once the page
        // request ends.
        ActivityRepository.getInstance().getActivityPrintData(map).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityPrintEntity>>>() {
            @Override
            public void onNext(BaseResponse<IovListResponse<ActivityPrintEntity>> o) {
                super.onNext(o);
                if (o != null && isSuccessWithDataNotNull(o)) {
                    // The same list goes to setData and to postTrack, so the view can report
                    // exposure for exactly the items it has just displayed.
                    mBaseIovView.setData(o.getData().getDataList());
                    mBaseIovView.postTrack(o.getData().getDataList());
                } else {
                    // On failure only setData(null) is called; postTrack is skipped, so no
                    // exposure is reported for a page that failed to load.
                    mBaseIovView.setData(null);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mBaseIovView.setData(null);
            }
        });
    }

    public void onSignUP(final String activityId, String name, String telePhone, String city) {
        // An empty activityId stops the call before any request; hideLoadingView is called here
        // because no stream, and so no doFinally, will run to dismiss it.
        if (TextUtils.isEmpty(activityId)) {
            showToast("报名失败,请检查活动ID后重试!");
            hideLoadingView();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("username", name);
        map.put("phone", telePhone);
        // The city key is sent only when city is non-empty; name and phone are put in the map as
        // given, even when empty.
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        ActivityRepository.getInstance().onSignUP(map).compose(applySchedulers()).doFinally(ActivityDetailPresenter.this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse o) {
                super.onNext(o);
                if (isSuccess(o)) {
                    mBaseIovView.showToast("报名成功!");
                    // After a successful sign-up the detail is fetched again, so the screen shows
                    // the new participation state; this shows and hides the loading view a second
                    // time.
                    getDetailData(activityId);
                } else {
                    showErrorMsg(o);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetError();
            }
        });
    }

    /**
     * tencentLocation is dereferenced without a null check, so callers must pass a resolved
     * location; its latitude and longitude are sent as lat and lng.
     */
    public void onSignIn(final String activityId, TencentLocation tencentLocation) {
        mBaseIovView.showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("lat", tencentLocation.getLatitude());
        map.put("lng", tencentLocation.getLongitude());
        ActivityRepository.getInstance().onSignIn(map).compose(applySchedulers()).doFinally(ActivityDetailPresenter.this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse o) {
                super.onNext(o);
                // Success re-fetches the detail in the same way as onSignUP; failure shows the
                // server message and a transport error shows the network prompt.
                if (isSuccess(o)) {
                    mBaseIovView.showToast("报名成功!");
                    getDetailData(activityId);
                } else {
                    showErrorMsg(o);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetError();
            }
        });
    }

    public void getShareHelpInfo(final String activityId, final String originUserId) {
        // Both ids are required; if either is empty the method returns silently, with no toast and
        // no change to the loading view.
        if (TextUtils.isEmpty(activityId) || TextUtils.isEmpty(originUserId)) {
            return;
        }
        // Keys and values alternate in the array passed to buildParameter: activityId, then
        // originUserId.
        HashMap<String, Object> map = buildParameter(new String[]{"activityId", activityId, "originUserId", originUserId});
        ActivityRepository.getInstance().getShareHelpInfo(map).compose(applySchedulers()).doFinally(ActivityDetailPresenter.this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<ActivityShareHelpBean>>() {
            @Override
            public void onNext(BaseResponse<ActivityShareHelpBean> o) {
                super.onNext(o);
                // Only a successful response with non-null data reaches showShareHelp; any other
                // response goes to showErrorMsg.
                if (isSuccessWithDataNotNull(o)) {
                    mBaseIovView.showShareHelp(o.getData());
                } else {
                    showErrorMsg(o);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetError();
            }
        });
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        // The view is refreshed only when one is attached, so an account change that arrives
        // without a view does nothing beyond the base handling.
        if (mBaseIovView != null) {
            mBaseIovView.onRefreshActivityView();
        }
    }

    /**
     * Sends the share-help request; activityId and id are always included, and city only when it
     * is non-empty.
     */
    public void sendActivityShareHelp(String activityId, String id, String city) {
        HashMap<String, Object> map = buildParameter(new String[]{"activityId", activityId, "id", id});
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        ActivityRepository.getInstance().sendShareHelpRequest(map).compose(applySchedulers()).doFinally(ActivityDetailPresenter.this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse basBaseResponse) {
                super.onNext(basBaseResponse);
                // Success only shows a toast; no data is reloaded, so any count on screen stays as
                // it was until the next refresh.
                if (isSuccess(basBaseResponse)) {
                    showToast("助力成功!");
                } else {
                    showErrorMsg(basBaseResponse);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetError();
            }
        });
    }

    /**
     * Unlike onSignUP and sendActivityShareHelp, city is always put into the map here, even when
     * it is null or empty.
     */
    public void checkActivity(String activityId, String city) {
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("city", city);
        ActivityRepository.getInstance().checkActivity(map).compose(applySchedulers()).doFinally(ActivityDetailPresenter.this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse basBaseResponse) {
                super.onNext(basBaseResponse);
                // The view's checkActivity callback runs only on success; failures show the server
                // message or the network prompt instead.
                if (isSuccess(basBaseResponse)) {
                    mBaseIovView.checkActivity();
                } else {
                    showErrorMsg(basBaseResponse);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetError();
            }
        });
    }

    /**
     * Fetches the reward for the activity; the loading view is hidden afterwards but not shown
     * here, so the caller decides whether one appears.
     */
    public void getActivityReward(String activityId) {
        ActivityRepository.getInstance().getActivityReward(activityId).compose(applySchedulers()).doFinally(ActivityDetailPresenter.this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<ActivityRewardBean>>() {
            @Override
            public void onNext(BaseResponse<ActivityRewardBean> activityRewardBeanBaseResponse) {
                super.onNext(activityRewardBeanBaseResponse);
                if (isSuccessWithDataNotNull(activityRewardBeanBaseResponse)) {
                    mBaseIovView.showActivityReward(activityRewardBeanBaseResponse.getData());
                } else {
                    showErrorMsg(activityRewardBeanBaseResponse);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetError();
            }
        });
    }

    /**
     * Loads the user's address list so the reward form can be pre-filled; the reward bean is
     * carried through unchanged to showFillUserAddress on every path.
     */
    public void checkDefaultAddress(ActivityRewardBean activityRewardBean) {
        ActivityRepository.getInstance().getMineAddressList().compose(applySchedulers()).doFinally(ActivityDetailPresenter.this::hideLoadingView).subscribe(new SimpleObserver<BaseListResponse<MineAddressBean>>() {
            @Override
            public void onNext(BaseListResponse<MineAddressBean> baseResponse) {
                super.onNext(baseResponse);
                if (isSuccessWithDataNotNull(baseResponse)) {
                    // The first address whose isDefault equals 1 is chosen; an empty list or one
                    // without such an entry yields an empty Optional.
                    Optional<MineAddressBean> optionalMineAddressBean = baseResponse.getData().stream().filter(mineAddressBean -> mineAddressBean.getIsDefault() == 1).findFirst();
                    if (optionalMineAddressBean.isPresent()) {
                        mBaseIovView.showFillUserAddress(activityRewardBean, optionalMineAddressBean.get());
                    } else {
                        // Every path without a default address, including failed responses and
                        // errors, still opens the form, passing null so the user enters an address
                        // by hand.
                        mBaseIovView.showFillUserAddress(activityRewardBean, null);
                    }
                } else {
                    mBaseIovView.showFillUserAddress(activityRewardBean, null);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mBaseIovView.showFillUserAddress(activityRewardBean, null);
            }
        });
    }

    /**
     * activityRewardBean must be non-null because its id is read into the request; the other
     * fields are copied from the arguments as given.
     */
    public void fillUserAddress(String activityId, ActivityRewardBean activityRewardBean, String recipientName, String telePhone, String detailedAddress) {
        ActivityRewardGiveUserRequest request = new ActivityRewardGiveUserRequest();
        request.setActivityId(activityId);
        request.setId(activityRewardBean.getId());
        request.setRecipientName(recipientName);
        request.setTelephone(telePhone);
        request.setAddress(detailedAddress);
        ActivityRepository.getInstance().fillUserAddress(request).compose(applySchedulers()).doFinally(ActivityDetailPresenter.this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse basBaseResponse) {
                super.onNext(basBaseResponse);
                if (isSuccess(basBaseResponse)) {
                    // On success the address form is closed and the whole activity view is
                    // refreshed, so the reward state shown afterwards comes from the server.
                    mBaseIovView.hindFillUserAddress();
                    mBaseIovView.onRefreshActivityView();
                } else {
                    showErrorMsg(basBaseResponse);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetError();
            }
        });
    }

    //活动内容曝光埋点,只上报一次
    public void postTrackImp(ActivityTypeEnum activityTypeEnum, ActivityEntity activityEntity, ActivityPrintEntity activityPrintEntity, int pos) {
        // The flag is set only after an event is posted and nothing in this class resets it, so
        // later calls do nothing for the rest of this presenter's life; activityPrintEntity is not
        // null-checked and must be supplied.
        if (isPostTrack || activityEntity == null) {
            return;
        }
        HashMap<String, Object> map = getActivityParam(activityTypeEnum, activityEntity);
        map.put(QDEventFindParamConstant.CONTENT_IDS, activityPrintEntity.getId());
        map.put(QDEventFindParamConstant.CONTENT_NAME, activityPrintEntity.getContent());
        // Positions are reported one-based: pos 0 is sent as 1, pos 4 as 5.
        map.put(QDEventFindParamConstant.CONTENT_POS, pos + 1);
        // The create time is converted with Long.valueOf and passed to
        // DateTimeUtils.getDateByMillis, so it must hold an epoch time in milliseconds.
        map.put(QDEventFindParamConstant.CONTENT_PUBLISH_TIME, DateTimeUtils.getDateByMillis(Long.valueOf(activityPrintEntity.getCreateTime())));
        // Author fields are added only when user info is present; otherwise the event carries only
        // the activity and content fields.
        if (activityPrintEntity.getUserInfo() != null) {
            map.put(QDEventFindParamConstant.AUTHOR_ID, activityPrintEntity.getUserInfo().getId());
            map.put(QDEventFindParamConstant.AUTHOR_BADGE_COUNT, activityPrintEntity.getUserInfo().getOwnMeldalQuantity());
            map.put(QDEventFindParamConstant.AUTHOR_NICKNAME, activityPrintEntity.getUserInfo().getNickname());
            map.put(QDEventFindParamConstant.AUTHOR_LEVEL, activityPrintEntity.getUserInfo().getRankName());
        }
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_SHRP_IMP).addEventParams(map).postTrack();
        // The flag is set after postTrack, so an exception while building the map leaves it false
        // and a later call can try again.
        isPostTrack = true;
    }

    //活动内容点击互动埋点
    public void postTrackCli(String interactionName, ActivityTypeEnum activityTypeEnum, ActivityEntity activityEntity, ActivityPrintEntity activityPrintEntity, int pos) {
        // Unlike postTrackImp this click event is not gated and is posted on every call; it adds
        // the author's follow status and the interaction name to the same content fields.
        if (activityEntity == null) {
            return;
        }
        HashMap<String, Object> map = getActivityParam(activityTypeEnum, activityEntity);
        map.put(QDEventFindParamConstant.CONTENT_IDS, activityPrintEntity.getId());
        map.put(QDEventFindParamConstant.CONTENT_NAME, activityPrintEntity.getContent());
        // The position is again sent one-based, pos plus one, matching the exposure event so both
        // can be joined on the same slot.
        map.put(QDEventFindParamConstant.CONTENT_POS, pos + 1);
        map.put(QDEventFindParamConstant.CONTENT_PUBLISH_TIME, DateTimeUtils.getDateByMillis(Long.valueOf(activityPrintEntity.getCreateTime())));
        if (activityPrintEntity.getUserInfo() != null) {
            map.put(QDEventFindParamConstant.AUTHOR_ID, activityPrintEntity.getUserInfo().getId());
            map.put(QDEventFindParamConstant.AUTHOR_BADGE_COUNT, activityPrintEntity.getUserInfo().getOwnMeldalQuantity());
            map.put(QDEventFindParamConstant.AUTHOR_NICKNAME, activityPrintEntity.getUserInfo().getNickname());
            map.put(QDEventFindParamConstant.AUTHOR_LEVEL, activityPrintEntity.getUserInfo().getRankName());
            map.put(QDEventFindParamConstant.FOLLOW_STATUS, activityPrintEntity.getUserInfo().getFollow());
        }

        map.put(QDEventFindParamConstant.INTERACTION_NAME, interactionName);
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_SHRP_INTRCT).addEventParams(map).postTrack();
    }

    /**
     * Participation click event carrying only the activity fields plus the button name under
     * INTERACTION_NAME; it returns without posting when no activity entity has loaded.
     */
    public void postTrackJoinCli(String joinName, ActivityTypeEnum activityTypeEnum, ActivityEntity activityEntity) {
        if (activityEntity == null) {
            return;
        }
        HashMap<String, Object> map = getActivityParam(activityTypeEnum, activityEntity);
        map.put(QDEventFindParamConstant.INTERACTION_NAME, joinName);
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_ACT_PRTCPT).addEventParams(map).postTrack();
    }

    /**
     * Share-button click event; the share name is the only field added to the common activity
     * parameters.
     */
    public void postTrackShare(String shareName, ActivityTypeEnum activityTypeEnum, ActivityEntity activityEntity) {
        if (activityEntity == null) {
            return;
        }
        HashMap<String, Object> map = getActivityParam(activityTypeEnum, activityEntity);
        map.put(QDEventFindParamConstant.SHARE_NAME, shareName);
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_SHARE).addEventParams(map).postTrack();
    }

    /**
     * Share-result event: shareTips is sent under SHARE_NAME and shareType under SHARE_TYPE, next
     * to the common activity fields.
     */
    public void postTrackShareRlt(String shareTips, String shareType, ActivityTypeEnum activityTypeEnum, ActivityEntity activityEntity) {
        if (activityEntity == null) {
            return;
        }
        HashMap<String, Object> map = getActivityParam(activityTypeEnum, activityEntity);
        map.put(QDEventFindParamConstant.SHARE_NAME, shareTips);
        map.put(QDEventFindParamConstant.SHARE_TYPE, shareType);
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_SHARE_RSLT).addEventParams(map).postTrack();
    }

    /**
     * Builds the fields common to every activity event; activityEntity must be non-null, which
     * each postTrack method checks before calling, and ACT_TYPE is left out when no type is known.
     */
    public HashMap<String, Object> getActivityParam(ActivityTypeEnum activityTypeEnum, ActivityEntity activityEntity) {
        HashMap<String, Object> map = new HashMap<>();
        if (activityTypeEnum != null) {
            map.put(QDEventFindParamConstant.ACT_TYPE, activityTypeEnum.getTips());
        }
        map.put(QDEventFindParamConstant.ACT_TITLE, activityEntity.getActivityName());
        map.put(QDEventFindParamConstant.ACT_VIEWS, activityEntity.getBrowseNumber());
        map.put(QDEventFindParamConstant.ACT_LIKES, activityEntity.getLikeNumber());
        map.put(QDEventFindParamConstant.ACT_PARTICIPATE_COUNT, activityEntity.getJoinNumber());
        return map;
    }
}
