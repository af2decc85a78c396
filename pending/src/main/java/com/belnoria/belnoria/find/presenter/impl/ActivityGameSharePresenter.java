/*
 * Drives an activity game share screen. getDetailData shows loading, starts the QR code request
 * and then fetches the activity detail, and each result reaches the view on its own.
 * onSharePicture renders a given view to a JPEG whose cache name is built from the user and the
 * activity, and reuses that file on later calls. shareActivityUrl records a share on the backend
 * without reading the reply. The two postTrack methods build the activity card parameters through
 * getActivityParam, add share fields to them and post analytics events.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.constant.QDEventFindConstant;
import com.belnoria.belnoria.find.constant.QDEventFindParamConstant;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.ActivityGameShareView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.AppInfoUtils;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ActivityGameSharePresenter extends ComIovPresenter<ActivityGameShareView> {


    public void getDetailData(String activityId) {
        showLoadingView();
        // The QR code request starts before the detail request and runs alongside it; its result
        // arrives separately through setQrCodeInviteImage.
        getWxAppletQrCodeInvite(activityId);
        ActivityRepository.getInstance().getActivityDetail(activityId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ActivityEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityEntity> activityEntityBaseResponse) {
                        super.onNext(activityEntityBaseResponse);
                        // A null response, a failed response and one with no data all become
                        // showDetailView(null), so the view must treat null as "no detail".
                        if (activityEntityBaseResponse != null && isSuccessWithDataNotNull(activityEntityBaseResponse)) {
                            mBaseIovView.showDetailView(activityEntityBaseResponse.getData());
                        } else {
                            mBaseIovView.showDetailView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A stream error also gives showDetailView(null), so the view sees no
                        // difference between a network failure and an empty result.
                        mBaseIovView.showDetailView(null);
                    }
                });
    }

    /**
     * 获取活动二维码
     *
     * @param activityId
     */
    public void getWxAppletQrCodeInvite(String activityId) {
        AppConfigUtils.getInstance().getDefaultAuthorityIndex();
        // The request body holds only the activityId key.
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        ActivityRepository.getInstance().getWxAppletQrCodeInvite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // A failed or empty reply shows the server message and leaves the image
                        // untouched, while onError shows the generic network error instead.
                        if (isSuccessWithDataNotNull(listBaseResponse)) {
                            mBaseIovView.setQrCodeInviteImage(listBaseResponse.getData());
                        } else {
                            showErrorMsg(listBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    private String getCacheSharePath() {
        return FileUtils.getSDPath() + "/" + AppInfoUtils.getPackageName() + "/images/";
    }

    public void onSharePicture(String activityId, View view) {
        showLoadingView();
        // Example: uid "u1" and activity "42" give "activity_game_u1_42.jpeg"; the 1 in %1s is
        // only a minimum width, so values are not padded or cut.
        String fileName = String.format("activity_game_%1s_%2s.jpeg", AccountInfoUtils.getAccountUid(), activityId);
        String path = getCacheSharePath() + fileName;
        // A file that already exists is shared as it is without rendering again, so later changes
        // to the view are not captured for the same user and activity.
        if (com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
            hideLoadingView();
            mBaseIovView.doSharePicture(path);
        } else {
            // Rendering and saving run on the calling thread; saveBitmap takes the file name and
            // directory separately, and together they form the same path built above.
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            BitmapUtils.saveBitmap(fileName, getCacheSharePath(), bitmap, view.getContext());//压缩保存到本地
            hideLoadingView();
            mBaseIovView.doSharePicture(path);
        }
    }

    /**
     * 上报分享记录
     *
     * @param activityId
     */
    public void shareActivityUrl(String activityId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        // Every share record sends way=1 with the activity id, and the reply is passed only to the
        // base observer.
        map.put("way", 1);
        ActivityRepository.getInstance().shareActivityUrl(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse o) {
                        super.onNext(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 分享事件 QD用户行为统计埋点
     *
     * @param shareName 分享对象类型
     * @param act       活动类型
     */
    public void postTrackShare(String shareName, ActivityTypeEnum act, ActivityEntity activityEntity) {
        // A null entity stops here because getActivityParam dereferences it without a check.
        if (activityEntity == null) return;
        HashMap<String, Object> param = getActivityParam(act, activityEntity);
        //添加事件参数
        param.put(QDEventFindParamConstant.SHARE_NAME, shareName);
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_SHARE)
                .addEventParams(param)//添加事件参数参数
                .postTrack();//上报事件参数
    }

    /**
     * 分享结果 QD用户行为统计埋点
     *
     * @param shareName 分享对象类型
     * @param shareType 图片链接等
     */
    public void postTrackShareRlt(String shareName, String shareType, ActivityTypeEnum act, ActivityEntity activityEntity) {
        if (activityEntity == null) return;
        HashMap<String, Object> param = getActivityParam(act, activityEntity);
        //添加事件参数
        param.put(QDEventFindParamConstant.SHARE_NAME, shareName);
        // The result event carries the share type as well as the share name; otherwise it is built
        // the same way as postTrackShare.
        param.put(QDEventFindParamConstant.SHARE_TYPE, shareType);
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_SHARE_RSLT)
                .addEventParams(param)//添加事件参数参数
                .postTrack();//上报事件参数
    }

    /**
     * 获取活动卡片数据
     *
     * @param act
     * @param activityEntity
     * @return
     */
    public HashMap<String, Object> getActivityParam(ActivityTypeEnum act, ActivityEntity activityEntity) {
        HashMap<String, Object> param = new HashMap<>();
        // ACT_TYPE is left out when act is null, while the title and counter keys are always set;
        // activityEntity must not be null.
        if (act != null)
            param.put(QDEventFindParamConstant.ACT_TYPE, act.getTips());//活动类型
        param.put(QDEventFindParamConstant.ACT_TITLE, activityEntity.getActivityName());//活动标题
        param.put(QDEventFindParamConstant.ACT_VIEWS, activityEntity.getBrowseNumber());//浏览数
        param.put(QDEventFindParamConstant.ACT_LIKES, activityEntity.getLikeNumber());//点赞数
        param.put(QDEventFindParamConstant.ACT_PARTICIPATE_COUNT, activityEntity.getJoinNumber());//参与
        return param;
    }
}
