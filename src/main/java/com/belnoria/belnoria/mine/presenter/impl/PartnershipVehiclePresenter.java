/*
 * Loads the data for the partnership vehicle share screen and turns the screen's share layout into
 * an image file. Two independent repository calls, each passed through applySchedulers, report to
 * the bound view: one returns the invitation QR code URL and the other the partner vehicle list.
 * An unsuccessful response, missing data or an error is reported as null, so the view has a single
 * failure path. onSharePicture draws the given layout into a bitmap, saves it under a fixed file
 * name in the app's image folder and hands that path to the view for sharing.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.InvitationRegisterEntity;
import com.belnoria.belnoria.mine.bean.PartnershipVehicleEntity;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.PartnershipVehicleView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.AppInfoUtils;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class PartnershipVehiclePresenter extends ComIovPresenter<PartnershipVehicleView> {


    /**
     * Get qr code.
     */
    public void getShareQrCode() {
        // An empty parameter map is sent, and the only field read from the response is the invite
        // QR code URL.
        MineRepository.getInstance().getInvitationRegisterData(new HashMap<>())
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<InvitationRegisterEntity>>() {
                    @Override
                    public void onNext(BaseResponse<InvitationRegisterEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showShareQrCodeView(response.getData().getInviteQrCode());
                        } else {
                            mBaseIovView.showShareQrCodeView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showShareQrCodeView(null);
                    }
                });
    }

    public void getVehicleShareData() {
        MineRepository.getInstance().getPartnerVehicleData()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<List<PartnershipVehicleEntity>>>(){
                    @Override
                    public void onNext(BaseResponse<List<PartnershipVehicleEntity>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setVehicleData(response.getData());
                        } else {
                            mBaseIovView.setVehicleData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setVehicleData(null);
                    }
                });
    }

    public void onSharePicture(PartnershipVehicleEntity entity, View layoutShare) {
        showLoadingView();
        // The path is built from the same folder and file name passed to saveBitmap below, so the
        // view receives the location the image was written to. Every share reuses this one file
        // name.
        String Path = getCacheSharePath() + "partnership_vehicle_share.jpeg";
        // view2Bitmap renders the layout as it looks at this moment, so the cover, avatar, name
        // and QR code must already be bound into it.
        Bitmap bitmap = ImageUtils.view2Bitmap(layoutShare);
        BitmapUtils.saveBitmap("partnership_vehicle_share.jpeg",getCacheSharePath(),bitmap,layoutShare.getContext());
        hideLoadingView();
        mBaseIovView.doSharePicture(Path);
    }

    private String getCacheSharePath() {
        // For example, an SD path of /sdcard and a package of com.example.app give
        // /sdcard/com.example.app/images/. The trailing slash lets callers append a file name
        // directly.
        return FileUtils.getSDPath() + "/" + AppInfoUtils.getPackageName() + "/images/";
    }
}
