/*
 * Loads the partnership plan screen's data and sends each outcome to a PartnershipPlanView
 * callback; each public method starts one repository call through applySchedulers.
 * getPartnerConfig and checkoutStatus pass the payload on success and null on any other outcome,
 * so the view must accept null. autoRegisterPartnership calls checkoutStatus after a confirmed
 * registration and otherwise routes to the manual registration page. onSharePicture renders a view
 * into a JPEG in the activity cache and gives its path to the view for sharing.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.base.entity.PartnerShipExamineEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.PartnershipPlanView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PartnershipPlanPresenter extends ComIovPresenter<PartnershipPlanView> {

    public void getPartnerConfig(){
        MineRepository.getInstance()
                .getPartnerConfig()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<List<PartnerShipConfigEntity>>>(){
                    @Override
                    public void onNext(BaseResponse<List<PartnerShipConfigEntity>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // A non-successful reply and the error path below both call
                        // showShareCoverView with null, so the view gets one "no config" signal
                        // whatever went wrong.
                        if (isSuccessWithDataNotNull(listBaseResponse)){
                            if (null!=listBaseResponse.getData()){
                                mBaseIovView.showShareCoverView(listBaseResponse.getData());
                            }else{
                                mBaseIovView.showShareCoverView(null);
                            }

                        }else{
                            mBaseIovView.showShareCoverView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showShareCoverView(null);
                    }
                });
    }

    /**
     * from is not read here. It is passed unchanged into showRegisterStatusView on every outcome,
     * so the view can tell which caller asked for the status.
     */
    public void checkoutStatus(int from){
        ComRepository.getInstance().getPartnerRegStatus()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<PartnerShipExamineEntity>>() {
                    @Override
                    public void onNext(BaseResponse<PartnerShipExamineEntity> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)){
                            if (null!=baseResponse.getData()){
                                mBaseIovView.showRegisterStatusView(baseResponse.getData(),from);
                            }else{
                                mBaseIovView.showRegisterStatusView(null,from);
                            }

                        }else{
                            mBaseIovView.showRegisterStatusView(null,from);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showRegisterStatusView(null,from);
                    }
                });
    }

    /**
     * The view is drawn into a bitmap and written to disk on the calling thread before
     * hideLoadingView. Each call reuses the same file name and overwrites the previous image.
     */
    public void onSharePicture(View capture){
        showLoadingView();
        // Built from the same directory and file name that are given to saveBitmap below, so
        // rename both together. With a cache dir of <cache>, the result is
        // <cache>/images/partnership_vehicle_share.jpeg.
        String filePath =  getCacheSharePath() + "partnership_vehicle_share.jpeg";
        Bitmap bitmap = ImageUtils.view2Bitmap(capture);
        BitmapUtils.saveBitmap("partnership_vehicle_share.jpeg",
                getCacheSharePath(),bitmap,capture.getContext());
        hideLoadingView();
        mBaseIovView.doSharePicture(filePath);
    }
    /**
     * Needs an attached view with a live activity. Joining a File and a String uses the file's
     * path, and the trailing slash lets callers append a bare file name.
     */
    private String getCacheSharePath() {
        File filesDir = mBaseIovView.getActivity().getCacheDir();
        return filesDir + "/images/";
    }

    /**
     * The loading indicator shown here is hidden by doFinally, which runs after success, error or
     * disposal.
     */
    public void autoRegisterPartnership(int from){
        showLoadingView();
        MineRepository.getInstance()
                .autoRegisterPartnership()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Boolean>>(){
                    @Override
                    public void onNext(BaseResponse<Boolean> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // Boolean.TRUE.equals treats null data like false. Any reply that is not a
                        // success carrying true goes to the manual registration route.
                        if (isSuccess(listBaseResponse) && Boolean.TRUE.equals(listBaseResponse.getData()))
                        {
                            mBaseIovView.showToast("注册成功!");
                            mBaseIovView.setAutoRegisterFinish(true);
                            // Reloads the registration status with the same from value, so the
                            // view updates after automatic registration.
                            checkoutStatus(from);
                        }else{
                            RouterUtils.navigation("/mine/partnership_register");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        RouterUtils.navigation("/mine/partnership_register");
                    }
                });
    }

    /**
     * A non-successful reply leaves showShareDialog uncalled, while onError calls it with null.
     */
    public void getPartnerShareCover(){
        ComRepository.getInstance()
                .getPartnerShareCover()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<HashMap<String,String>>>() {
                    @Override
                    public void onNext(BaseResponse<HashMap<String, String>> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)){
                            mBaseIovView.showShareDialog(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showShareDialog(null);
                    }
                });
    }
}
