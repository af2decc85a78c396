/*
 * Backs the share page of an activity: it loads the detail, builds and downloads an invitation QR
 * code, renders a view into a picture to share, and reports share events. A successful
 * getDetailData chains into getWxAppletQrCodeInvite and then starDownloadQr. Loading is hidden
 * when the detail request ends, the QR request runs without it, and starDownloadQr shows it again
 * until the download finishes. The QR helper is created lazily, kept in a field and released in
 * onDestroy. shareActivityUrl and sendEnrollReward only notify the server and ignore the result.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.QrCodeDownloadHelp;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityGameShareView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ActivityGameSharePresenter extends ComIovPresenter<ActivityGameShareView> {

    /**
     * Page paths placed in the QR code: activities of type 3 lead to the first, all other types to
     * the common detail page.
     */
    private static final String INVITATION_REGISTER_PATH = "pages/find/index";
    private static final String ACTIVITY_COMMON_DETAIL_PATH = "pagesFind/activity/activityCommonDetail";

    private QrCodeDownloadHelp mQrDownloadHelp;

    public void getDetailData(final String id) {
        showLoadingView();
        ActivityRepository.getInstance().getActivityDetail(id).compose(applySchedulers())
            .doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseResponse<ActivityEntity>>() {
                @Override
                public void onNext(BaseResponse<ActivityEntity> model) {
                    super.onNext(model);
                    if (model != null && isSuccessWithDataNotNull(model)) {
                        mBaseIovView.showDetailView(model.getData());
                        // The QR request starts only after a successful detail load, because it
                        // needs the activity type from the entity.
                        getWxAppletQrCodeInvite(id, model.getData().getActivityType());
                    } else {
                        mBaseIovView.showDetailView(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mBaseIovView.showDetailView(null);
                }
            });
    }

    public void getWxAppletQrCodeInvite(String id, int activityType) {
        // isRelease is true only under the PRODUCT authority; it sets checkPath and selects
        // envVersion "release" rather than "trial".
        boolean isRelease = DebugBackdoor.getAuthorityOrDefault() == AuthorityEnum.PRODUCT;
        HashMap<String, Object> params = buildParameter("activityId",
            id, "checkPath", isRelease);
        String path = activityType == 3 ? INVITATION_REGISTER_PATH : ACTIVITY_COMMON_DETAIL_PATH;
        params.put("path", path);
        String envVersion = isRelease ? "release" : "trial";
        params.put("envVersion", envVersion);
        // The scene holds the activity id, the current account uid as sharer, and the isHelp flag,
        // all sent as one JSON string under "scene".
        final HashMap<String, Object> sceneParams = buildParameter("activityId", id,
            "shareUserId", AccountInfoUtils.getAccountUid(), "isHelp", "1");
        params.put("scene", GsonHelper.jsonString(sceneParams));

        ActivityRepository.getInstance().getWxAppletQrCodeInvite(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<BaseResponse<String>>() {
                @Override
                public void onNext(BaseResponse<String> model) {
                    super.onNext(model);
                    // The response data is used as the download URL; the failure paths hide
                    // loading themselves, since this chain has no doFinally.
                    if (isSuccessWithDataNotNull(model)) {
                        starDownloadQr(model.getData());
                    } else {
                        hideLoadingView();
                        showErrorMsg(model);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingView();
                    showNetError();
                }
            });
    }

    public void starDownloadQr(String url) {
        // Loading is shown again here, and both download callbacks hide it.
        showLoadingView();
        if (mQrDownloadHelp == null) {
            mQrDownloadHelp = new QrCodeDownloadHelp();
        }
        mQrDownloadHelp.starDownload(url, new QrCodeDownloadHelp.QrCodeListener() {
            @Override
            public void onDownloadSuccess(String path) {
                hideLoadingView();
                // The image is set only while the view reference is still present.
                if (mBaseIovView != null) {
                    mBaseIovView.setQrCodeInviteImage(path);
                }
            }

            @Override
            public void onDownloadFailed() {
                hideLoadingView();
                showToast("获取二维码失败,请稍后重试");
            }
        });
    }

    private String getCacheSharePath() {
        return mBaseIovView.getActivity().getCacheDir() + "/images/";
    }

    public void onSharePicture(String fileName, final View view) {
        showLoadingView();
        // The storage permission is keyed as "STORAGE" for the permission manager.
        HashMap map = new HashMap<>();
        map.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);

        RxPermissionsManager.getInstance().checkPermission(mBaseIovView.getActivity(),
            ReqPermissionFormTypeEnum.保存文件.getFormType(), map,
            new RxPermissionsManager.PermissionCallback() {
                // Every permission outcome renders the view into a bitmap and passes it on for
                // sharing; only the granted path also saves a JPEG copy to the album.
                @Override
                public void onPermissionsGranted() {
                    hideLoadingView();
                    Bitmap contentBitmap = ImageUtils.view2Bitmap(view);
                    ImageUtils.save2Album(contentBitmap, Bitmap.CompressFormat.JPEG);
                    mBaseIovView.doSharePicture(contentBitmap);
                }

                @Override
                public void onPermissionDenied(List<String> permissionsDenied) {
                    hideLoadingView();
                    Bitmap contentBitmap = ImageUtils.view2Bitmap(view);
                    mBaseIovView.doSharePicture(contentBitmap);
                }

                @Override
                public void onPermissionRejected(List<String> permissionsRejected) {
                    hideLoadingView();
                    Bitmap contentBitmap = ImageUtils.view2Bitmap(view);
                    mBaseIovView.doSharePicture(contentBitmap);
                }
            });
    }

    public void shareActivityUrl(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the share record with way set to 1; both callbacks leave the view unchanged.
        params.put("activityId", id);
        params.put("way", 1);
        ActivityRepository.getInstance().shareActivityUrl(params).compose(applySchedulers())
            .doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseResponse>() {
                @Override
                public void onNext(BaseResponse objectBaseResponse) {
                    super.onNext(objectBaseResponse);

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                }
            });
    }

    public void sendEnrollReward(String activityId) {
        // Reports the enrollment reward to the server; the result is not shown to the user.
        ActivityRepository.getInstance().sendEnrollReward(activityId).compose(applySchedulers())
            .doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseResponse>() {
                @Override
                public void onNext(BaseResponse basicDataResult) {
                    super.onNext(basicDataResult);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
    }


    public void postTrackShare(String shartType, ActivityTypeEnum typeEnum, ActivityEntity dataDTO) {
        // Nothing is posted without an entity, because getActivityParam reads its fields.
        if (dataDTO == null) {
            return;
        }
        HashMap<String, Object> actParams = getActivityParam(typeEnum, dataDTO);
        actParams.put("share_name", shartType);
        QDAnalyticsUtils.build("app_fxap_explr_act_share").addEventParams(actParams).postTrack();
    }

    /**
     * Takes the same activity fields as postTrackShare, plus share_type for the result.
     */
    public void postTrackShareRlt(String shareName, String shareType, ActivityTypeEnum typeEnum, ActivityEntity dataDTO) {
        if (dataDTO == null) {
            return;
        }
        HashMap<String, Object> actParams = getActivityParam(typeEnum, dataDTO);
        actParams.put("share_name", shareName);
        actParams.put("share_type", shareType);
        QDAnalyticsUtils.build("app_fxap_explr_act_share_rslt").addEventParams(actParams).postTrack();
    }

    /**
     * act_type is added only when an enum is given; dataDTO must not be null, which both callers
     * check before calling.
     */
    public HashMap<String, Object> getActivityParam(ActivityTypeEnum typeEnum, ActivityEntity dataDTO) {
        HashMap<String, Object> actParams = new HashMap<>();
        if (typeEnum != null) {
            actParams.put("act_type", typeEnum.getTips());
        }
        actParams.put("act_title", dataDTO.getActivityName());
        actParams.put("act_views", dataDTO.getBrowseNumber());
        actParams.put("act_likes", dataDTO.getLikeNumber());
        actParams.put("act_participate_count", dataDTO.getJoinNumber());
        return actParams;
    }

    @Override
    public void onDestroy() {
        // The QR helper is released before the base teardown; it exists only if a download was
        // started.
        if (mQrDownloadHelp != null) {
            mQrDownloadHelp.onDestroy();
        }
        super.onDestroy();
    }
}
