/*
 * Submits a JD after-sales application, uploading proof images first when the user attached any.
 * With images, the uploaded URLs are written into the request and the same submit path runs;
 * without images, the request is submitted at once. A successful submit shows a toast, posts
 * AfterServiceApplyEvent on the bus and finishes this screen. The class also supplies the fixed
 * list of return methods for a bottom picker.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.bean.event.AfterServiceApplyEvent;
import com.belnoria.belnoria.mall.entity.JdApplyAfterSaleRequest;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.ApplyAfterSaleJDView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.listener.IBottomData;

import java.util.ArrayList;
import java.util.List;

public class ApplyAfterSaleJDPresenter extends ComIovPresenter<ApplyAfterSaleJDView> {

    /**
     * 获取售后退货方式列表
     */
    public List<IBottomData> getAfterSaleBackList() {
        // Two fixed options; each IBottomData is a lambda that returns its label, and the list
        // order is the order they are added.
        List<IBottomData> result = new ArrayList<>();
        result.add(() -> "京东上门取件");
        result.add(() -> "快递至京东");
        return result;
    }

    /**
     * 申请售后
     *
     * @param request 申请内容
     */
    public void applyAfterSale(JdApplyAfterSaleRequest request, List<String> localMediaList) {
        // An empty list skips the upload step and submits the request as it is.
        if (ListUtil.isNotEmpty(localMediaList)) {
            uploadImage(request, localMediaList);
        } else {
            sendApplyAfterSale(request);
        }
    }

    /**
     * 申请售后请求
     */
    private void sendApplyAfterSale(JdApplyAfterSaleRequest request) {
        MallRepository.getInstance().sendJdApplyAfterSale(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("提交申请成功");
                            // The event is posted before finish, so the after-sales index screen
                            // that listens for it closes as well.
                            RxBus.getInstance().post(new AfterServiceApplyEvent());
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(response);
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
     * Each call creates a new CosXmlHelper. On success the request object itself is changed to
     * carry the proof image URLs before it is submitted.
     */
    public void uploadImage(JdApplyAfterSaleRequest request, List<String> localMediaList) {
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(localMediaList, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> cosInfoMap) {
                List<String> imgUrlList = cosXmlHelper.responseMap2List(cosInfoMap);
                request.setProofPics(imgUrlList);
                // Submission continues from the upload callback, and its doFinally hides the
                // loading view.
                sendApplyAfterSale(request);
            }

            @Override
            public void onFail() {
                // Nothing is submitted on upload failure, so the loading view has to be hidden
                // here, and the request gets no proof pictures.
                hideLoadingView();
                showToast("图片上传失败");
            }
        });
    }
}
