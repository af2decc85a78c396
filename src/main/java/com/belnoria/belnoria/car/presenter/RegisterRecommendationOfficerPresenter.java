/*
 * Drives the recommendation officer registration screen: ID card photos are uploaded to COS, the
 * uploaded image URL is sent for OCR recognition of one card side, and the filled form is
 * submitted. Uploading and submitting show the loading view. The OCR and submit requests hide it
 * in doFinally, after success or error. The upload path hides it only on failure, so after a
 * successful upload the loading view stays up until a later request such as
 * getIdCardIdentification hides it.
 */
package com.belnoria.belnoria.car.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.repo.TxOcrRepository;
import com.belnoria.belnoria.car.view.RegisterRecommendationOfficerView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterRecommendationOfficerPresenter extends ComIovPresenter<RegisterRecommendationOfficerView> {

    /**
     * 上传身份证照至 COS
     */
    public void uploadImage(List<String> list, CardUpdateView.CardTypeEnum typeEnum){
        // Loading is not hidden on upload success here; only onFail below hides it.
        showLoadingView();
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadFileList(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY,
                list, new CosXmlHelper.UploadListListener() {
                    @Override
                    public void onSuccess(ArrayMap<String, String> responseMap) {
                        // The upload callbacks are not assumed to run on the UI thread, so every
                        // view update is posted through runOnUiThread.
                        mBaseIovView.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the first URL from responseMap2List is passed on, together
                                // with the original local paths and the card side given by the
                                // caller.
                                mBaseIovView.runOnUiThread(() -> mBaseIovView.updateImgSuccess(
                                        list,
                                        cosXmlHelper.responseMap2List(responseMap).get(0),
                                        typeEnum
                                ));
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                         mBaseIovView.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the spinner is removed before the toast, so the
                                // screen is usable again for a retry.
                                hideLoadingView();
                                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
                            }
                        });
                    }

                    // Progress callbacks are ignored; the screen shows only the loading view, not
                    // a percentage.
                    @Override
                    public void onProgress(long complete, long target) {

                    }

                    @Override
                    public void onSizeProgress(long completeSize, long totalSize) {

                    }
                });
    }

    /**
     * 将图片传至 txcos 返回 ocr AI 识别
     *
     * @param imgUrl 上传 COS 图片地址
     * @param type {@code FRONT 正面}{@code BACK 反面}
     */
    public void getIdCardIdentification(String imgUrl, String type) {

        // The request body carries the COS image URL and the card side, which callers pass as
        // FRONT or BACK.
        Map<String, Object> params = new HashMap<>();
        params.put("imageUrl", imgUrl);
        params.put("cardSide", type);

        // No loading view is shown here, but doFinally hides it, which also ends the spinner left
        // up by a successful upload.
        TxOcrRepository.getInstance().getIdCardInfo(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<IdCardBean>>() {
                    @Override
                    public void onNext(BaseResponse<IdCardBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Any type other than exactly "FRONT" is treated as the back side; for
                        // example null or "BACK" both route to CARD_BACK.
                        if (!TextUtils.equals(type, "FRONT")) {
                            // A failed response or one with null data reports the server message
                            // as the failure reason for that side.
                            if (!isSuccessWithDataNotNull(mBaseResponse)) {
                                mBaseIovView.distinguishFail(mBaseResponse.getMsg(), CardUpdateView.CardTypeEnum.CARD_BACK);
                            } else {
                                mBaseIovView.distinguishSuccess(mBaseResponse, CardUpdateView.CardTypeEnum.CARD_BACK);
                            }
                        } else {
                            if (!isSuccessWithDataNotNull(mBaseResponse)) {
                                mBaseIovView.distinguishFail(mBaseResponse.getMsg(), CardUpdateView.CardTypeEnum.CARD_FRONT);
                            } else {
                                mBaseIovView.distinguishSuccess(mBaseResponse, CardUpdateView.CardTypeEnum.CARD_FRONT);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        // "FRONT".equals keeps a null type safe; the failure is reported with a
                        // null message because only a network error is known.
                        if ("FRONT".equals(type)) {
                            mBaseIovView.distinguishFail(null, CardUpdateView.CardTypeEnum.CARD_FRONT);
                        } else {
                            mBaseIovView.distinguishFail(null, CardUpdateView.CardTypeEnum.CARD_BACK);
                        }
                    }
                });
    }

    public void submit(HashMap<String, Object> map){
        showLoadingView();
        // The caller's map is forwarded unchanged as the registration request.
        ComRepository.getInstance().regRecommendUser(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        super.onNext(objectBaseResponse);
                        // The screen closes only on success with non-null data, but the server
                        // message is toasted in every case, including success.
                        if (isSuccessWithDataNotNull(objectBaseResponse)){
                            mBaseIovView.finish();
                        }
                        showToast(objectBaseResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors show the shared error prompt and keep the screen open so
                        // the user can submit again.
                        showNetError();
                    }
                });
    }
}
