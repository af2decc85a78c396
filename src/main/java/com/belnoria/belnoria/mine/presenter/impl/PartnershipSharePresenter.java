/*
 * Fetches a mini-program QR code for a partnership invitation, downloads it through a lazily
 * created QrCodeDownloadHelp, and shows the local file on the view. Reply code 900001 opens a word
 * captcha, and completing it repeats the whole request. onSharePicture saves a rendered view as a
 * JPEG in the cache for sharing. onDestroy releases the download helper before the base teardown.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QrCodeDownloadHelp;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.PartnershipShareView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.io.File;
import java.util.HashMap;

public class PartnershipSharePresenter extends ComIovPresenter<PartnershipShareView> {

    /**
     * Created on the first download and reused afterwards. Released in onDestroy.
     */
    private QrCodeDownloadHelp mQrDownloadHelp;

    public void getShareQrCode(String partnerConfigId){
        // The product check feeds both buildParameter and envVersion: release under the product
        // authority, trial under any other.
        boolean isProductEnv =
                DebugBackdoor.getAuthorityOrDefault() == AuthorityEnum.PRODUCT;
        HashMap<String, Object> param = buildParameter("checkPath",isProductEnv);
        param.put("path", "pagesMy/my/partnerPlan/inviteShareParner");
        param.put("envVersion",isProductEnv?"release":"trial");
        param.put("partnerConfigId",partnerConfigId);

        // scene is sent as a JSON string built from the current account uid and the same
        // partnerConfigId.
        param.put("scene", GsonHelper.jsonString(
                buildParameter(new String[]{"shareUserId",AccountInfoUtils.getAccountUid(),
                        "partnerConfigId", partnerConfigId})));

        MineRepository.getInstance().getPartnerQrCodeInvite(param)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            starDownloadQr(baseResponse.getData());

                            // The share is requested straight away unless the view reports that
                            // this is its first share.
                            if (!mBaseIovView.isFirstShare()) {
                                mBaseIovView.share();
                            }
                        } else if (null != baseResponse && baseResponse.getCode() == 900001) {
                            // 触发风控时先完成文字验证码,再重新获取二维码
                            WordCaptchaDialog wordCaptchaDialog =
                                    new WordCaptchaDialog(mBaseIovView.getActivity());

                            // The listener ignores the captcha result and calls getShareQrCode
                            // again with the same id, so each later 900001 reply opens another
                            // dialog.
                            wordCaptchaDialog.setAction(UserAction.RecommendedBuyCar.getCode());
                            wordCaptchaDialog.setOnResultsListener(result -> {

                                getShareQrCode(partnerConfigId);
                            });
                            wordCaptchaDialog.show();

                        } else {
                            // Any other non-successful reply, like an error, clears the QR view
                            // with null.
                            hideLoadingView();
                            mBaseIovView.showShareQrCodeView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        mBaseIovView.showShareQrCodeView(null);
                    }
                });
    }

    /**
     * Shows loading before handing off to the helper. Both listener callbacks hide it, so every
     * outcome of the download must end in one of them.
     */
    public void starDownloadQr(String QrString) {
        showLoadingView();

        if (null == mQrDownloadHelp) {
            mQrDownloadHelp = new QrCodeDownloadHelp();
        }

        mQrDownloadHelp.starDownload(QrString, new QrCodeDownloadHelp.QrCodeListener() {
            @Override
            public void onDownloadSuccess(String qrFilePath) {
                hideLoadingView();

                // Skips the view update when mBaseIovView is null; the loading indicator above is
                // hidden either way.
                if (null != mBaseIovView) {

                    mBaseIovView.showShareQrCodeView(qrFilePath);
                }
            }

            @Override
            public void onDownloadFailed() {
                hideLoadingView();
                showToast("获取二维码失败,请稍后重试");
            }
        });
    }

    public void onSharePicture(View capture){
        showLoadingView();
        // Gives <cache>/images/partnership_share.jpeg, matching the name and directory passed to
        // saveBitmap. Each call overwrites the previous file.
        String filePath =  getCacheSharePath() + "partnership_share.jpeg";
        Bitmap bitmap = ImageUtils.view2Bitmap(capture);
        BitmapUtils.saveBitmap("partnership_share.jpeg",
                getCacheSharePath(),bitmap,capture.getContext());
        hideLoadingView();
        mBaseIovView.doSharePicture(filePath);
    }
    private String getCacheSharePath() {
        File filesDir = mBaseIovView.getActivity().getCacheDir();
        return filesDir + "/images/";
    }

    @Override
    public void onDestroy() {
        // The helper exists only once a download has started, hence the null check. It is
        // destroyed before super.onDestroy.
        if (null!=mQrDownloadHelp){
            mQrDownloadHelp.onDestroy();
        }
        super.onDestroy();
    }
}
