/*
 * Shows a car series' detail images from a BuyCarResponseListBean in the "data" extra. It offers
 * buying, test-drive booking, VR viewing, image saving and WeChat mini-program sharing. onComplete
 * loads the bean, fills the image list, decides whether the buy button is visible and schedules a
 * delayed clue report through the presenter. Sharing is split into three methods: checkoutStatus
 * shows loading and calls the presenter, setPartnerConfig picks a partner id and requests a token,
 * and showShareDialog hides loading and builds the shared path and query. onDestroy cancels the
 * timer, so a report that has not fired yet never runs.
 */
package com.belnoria.belnoria.car.view.impl;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.JumpUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.adapter.CarDetailImageAdapter;
import com.belnoria.belnoria.car.bean.buycar.BuyCarResponseListBean;
import com.belnoria.belnoria.car.presenter.impl.CarDetailPresenter;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.widget.dialog.BottomSheetDialog;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CarDetailView extends ComBaseIovView<CarDetailPresenter> {

    @BindView(R2.id.rv_car_detail_images)
    RecyclerView rvCarDetailImages;

    @BindView(R2.id.tv_preview_buy)
    TextView mTvPreviewBuy;

    private CarDetailImageAdapter imageAdapter;

    private BuyCarResponseListBean detail;

    /**
     * True when the banner type reads "32". Then the buy button is shown even without online
     * purchase, and tapping it follows the banner's internal jump instead of the purchase route.
     */
    private boolean isJumpType32;

    /**
     * Holds the one-shot report timer so that onDestroy can cancel it.
     */
    private Timer mTimer;
    @Override
    public void onComplete() {
        detail = (BuyCarResponseListBean) getmIntent().getSerializableExtra("data");
        initImageAdapter();
        // Appending "" turns the type into text, so a type of 32 matches, while a null type
        // becomes "null" and does not.
        isJumpType32 = TextUtils.equals("32", detail.getBannerInfoResponse().getType() + "");
        // GONE, not INVISIBLE, so the button takes no space when neither online purchase nor the
        // type-32 jump applies.
        mTvPreviewBuy.setVisibility(detail.getBannerInfoResponse().isOnlinePurchase() || isJumpType32 ? View.VISIBLE : View.GONE);
        mTimer = new Timer();
        // Runs once, 20000 ms after onComplete, on the Timer's own thread rather than the main
        // thread. The task then cancels its timer so that thread can end.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPresenter.sendScrmClue("4",detail.getSeriesInnfoResponse().getSeriesCode());
                mTimer.cancel();
            }
        }, 20000);
    }

    private void initImageAdapter() {
        rvCarDetailImages.setLayoutManager(new LinearLayoutManager(getActivity()));
        imageAdapter = new CarDetailImageAdapter(getActivity());
        rvCarDetailImages.setAdapter(imageAdapter);
        // With no carousel list, the single detail URL is wrapped as a one-item list, so the
        // adapter still shows one image.
        if (!ObjectUtils.isEmpty(detail.getBannerInfoResponse().getCarouselPictureDetailsList())) {
            imageAdapter.setData(detail.getBannerInfoResponse().getCarouselPictureDetailsList());
        } else {
            imageAdapter.setData(Collections.singletonList(detail.getBannerInfoResponse().getCarouselPictureDetailsUrl()));
        }
        //长按底部弹框，保存图片
        imageAdapter.setOnItemLongClickListener((s, i) -> {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
            bottomSheetDialog.setItemText("保存图片");
            bottomSheetDialog.setPhotoAlbumBtnVisible(false);
            bottomSheetDialog.setClickListener(view -> {
                bottomSheetDialog.dismiss();
                // The sheet is dismissed on every click, but saving happens only for
                // btn_take_photo; the photo-album button was hidden above.
                if (view.getId() == R.id.btn_take_photo) {
                    saveImage(s);
                }
            });
            bottomSheetDialog.show();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_detail;
    }

    @Override
    public Class<CarDetailPresenter> onCreatePresenter() {
        return CarDetailPresenter.class;
    }

    public void checkoutStatus() {
        showLoadingView();
        mPresenter.checkoutStatus();
    }

    /**
     * 筛选是否存在当前车系活动，存在跳转活动配置的小程序，不存在跳转默认
     */
    public void setPartnerConfig(List<PartnerShipConfigEntity> datalist) {
        // With no partner configs there is no token step, and the share goes straight to the
        // default car-details page.
        if (datalist == null || datalist.isEmpty()) {
            showShareDialog(null);
            return;
        }
        // The first config's id is the default, and a config whose series code equals this car's
        // replaces it. For example, with configs A(s1) and B(s2), series s2 gets B's id and series
        // s3 falls back to A's.
        String partnerId = datalist.get(0).getid();
        Optional<PartnerShipConfigEntity> first = datalist.stream().filter(item -> TextUtils.equals(detail.getSeriesInnfoResponse().getSeriesCode(), item.getSeriesCode())).findFirst();
        if (first.isPresent()) {
            partnerId = first.get().getid();
        }
        mPresenter.getPartnerToken(partnerId);
    }

    /**
     * A non-empty scene shares the partner invite page with query scene=<scene>. A null or empty
     * scene shares the car-details page, with a query built from the bean's purchase flag, image,
     * series id and code, type and jump path.
     */
    public void showShareDialog(String scene) {
        hideLoadingView();
        String path;
        String query;
        if (!TextUtils.isEmpty(scene)) {
            query = "scene=" + scene;
            path = "pagesMy/my/partnerPlan/inviteShareParner";
        } else {
            query = "onlinePurchase=" + detail.getBannerInfoResponse().getOnlinePurchase()
                    + "&detailImg=" + detail.getBannerInfoResponse().getCarouselPictureDetailsUrl()
                    + "&seriesId=" + detail.getSeriesInnfoResponse().getId()
                    + "&seriesCode=" + detail.getSeriesInnfoResponse().getSeriesCode()
                    + "&type=" + detail.getBannerInfoResponse().getType()
                    + "&typeData=" + detail.getBannerInfoResponse().getJumpParameterPath();
            path = "pagesCar/orderBuy/carDetails";
        }

        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle);
        // Picking a share target first opens a consent dialog, and the share itself runs only from
        // that dialog's button callback.
        shareDialog.setShareSelectListener(ste -> {
            new ComTipDialog(getActivity())
                    .setTitleText("是否允许跳转到微信")
                    .setContentText("示例出行申请跳转至微信进行分享")
                    .setLeftBtnText("不同意")
                    .setRightBtnText("同意并跳转")
                    .setOnBtnClickListener(() -> {
                        // The second argument is 1 when the circle target was picked and 0
                        // otherwise. An empty banner share picture or share title falls back to
                        // the carousel detail URL or the series name.
                        WXManager.getInstance().shareSmallProgram(getActivity(),
                                ste == shareTypeEnum.WeChatCircle ? 1 : 0,
                                TextUtils.isEmpty(detail.getBannerInfoResponse().getSharePicture()) ?
                                        detail.getBannerInfoResponse().getCarouselPictureDetailsUrl()
                                        : detail.getBannerInfoResponse().getSharePicture(),
                                path, query,
                                TextUtils.isEmpty(detail.getBannerInfoResponse().getShareTitle()) ?
                                        detail.getSeriesInnfoResponse().getSeriesName()
                                        : detail.getBannerInfoResponse().getShareTitle(), "", WeChatManagerUtil.getSelfProgramId(),
                                WeChatManagerUtil.getSelfVersionType());
                    })
                    .show();
        });
        shareDialog.show();
    }

    /**
     * 保存图片
     */
    private void saveImage(String imageUrl) {
        HashMap permissions = new HashMap<>();
        // Only the external storage permission is requested, under the key STORAGE.
        permissions.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);
        RxPermissionsManager.getInstance().checkPermission(getActivity(), ReqPermissionFormTypeEnum.保存文件.getFormType(), permissions, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionRejected(List<String> permissions) {
                // Only a permanent denial opens the settings dialog with the storage rationale. A
                // rejection that can still be asked again does nothing.
                if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), permissions)) {
                    new AppSettingsDialog
                            .Builder(getActivity())
                            .setTitle("权限说明")
                            .setRationale(R.string.permission_rationale_storage_setting)
                            .build()
                            .show();
                }
            }

            @Override
            public void onPermissionsGranted() {
                showLoadingView();
                // The download blocks, so it runs on the io scheduler. Results come back on the
                // main thread, where the loading view, album save and toasts run.
                Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                    // The banner's share picture takes precedence, and the long-pressed image URL
                    // is used only when no share picture is set.
                    emitter.onNext(com.tencent.cloud.iov.util.image.ImageUtils.syncDownloadImage(getActivity(),
                            !TextUtils.isEmpty(detail.getBannerInfoResponse().getSharePicture()) ?
                                    detail.getBannerInfoResponse().getSharePicture() : imageUrl));
                    emitter.onComplete();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleObserver<Bitmap>() {
                            @Override
                            public void onNext(Bitmap bitmap) {
                                super.onNext(bitmap);
                                hideLoadingView();
                                // The bitmap is saved to the album as JPEG before the success
                                // toast is shown.
                                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                                ToastUtils.showShort("下载成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingView();
                                ToastUtils.showShort("下载失败");
                            }
                        })
                ;
            }
        });
    }

    /**
     * 立即购买
     */
    @OnClick(R2.id.tv_preview_buy)
    public void onPurchaseNow(View view) {
        // When checkAndStartLogin returns false, the tap ends here without tracking or navigation.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        Map<String, Object> extData = new HashMap<>();
        extData.put("function_name", "立即订购");
        QDAnalyticsUtils.build("app_fxap_carinfo_func_clk").addEventParams(extData).postTrack();
        // The type-32 path skips the purchase route and passes the banner's internal jump type and
        // value to JumpUtils.
        if (isJumpType32) {
            JumpUtils.jumpForAllCode(detail.getBannerInfoResponse().getInternalJumpType(), detail.getBannerInfoResponse().getInternalJumpValue());
            return;
        }
        // The purchase route receives the series id and code as its two extras.
        RouterUtils.navigation("/vehicle/path_buy_car_purchase_activity", "series_id", detail.getSeriesInnfoResponse().getId(),
                "series_code", detail.getSeriesInnfoResponse().getSeriesCode());
    }

    /**
     * 预约试驾
     */
    @OnClick(R2.id.tv_test_drive)
    public void onTestDrive(View view) {
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        Map<String, Object> extData = new HashMap<>();
        extData.put("entrance_name", "车辆详情");
        QDAnalyticsUtils.build("app_fxap_buycar_drvtst_clk").addEventParams(extData).postTrack();
        Map<String, Object> extData2 = new HashMap<>();
        extData2.put("function_name", "预约试驾");
        QDAnalyticsUtils.build("app_fxap_carinfo_func_clk").addEventParams(extData2).postTrack();
        // The whole series info object is passed serialized under type_key, so the booking screen
        // gets every series field.
        ARouter.getInstance().build("/vehicle/reserve_driver")
                .withSerializable("type_key", detail.getSeriesInnfoResponse())
                .navigation();
    }

    /**
     * VR 看车
     */
    @OnClick(R2.id.tv_vr)
    public void onSeeVr(View view) {
        Map<String, Object> extData = new HashMap<>();
        extData.put("function_name", "VR看车");
        QDAnalyticsUtils.build("app_fxap_carinfo_func_clk").addEventParams(extData).postTrack();
        JumpUtils.on3DVrJump();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a repeated onDestroy harmless, and cancelling drops the
        // report if it has not run yet.
        if (mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
    }
}
