/*
 * Runs two one-shot network calls for a browser screen. Each call shows the loading view first and
 * hides it in doFinally, whether it succeeds or fails. The first turns an auth code into an open
 * id and hands it to the view. The second fetches detect info for a token and then finishes the
 * hosting activity with the result. Errors in either call go through showNetError.
 */
package com.belnoria.belnoria.base.presenter.impl;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.view.impl.ComBrowserView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class ComBrowserPresenter extends ComIovPresenter<ComBrowserView> {

    public void getKwaiOpenId(String authCode) {
        showLoadingView();
        // Forwards getData() as it is, with no success check before it.
        ComRepository.getInstance().getKwaiOpenId(authCode).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                super.onNext(stringBaseResponse);
                mBaseIovView.postKwaiOpenId(stringBaseResponse.getData());

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();

            }
        });
    }

    public void getDetectInfoEnhanced(String faceBusinessToken) {
        showLoadingView();
        ComRepository.getInstance().getDetectInfoEnhanced(faceBusinessToken).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<Object>>() {
            @Override
            public void onNext(BaseResponse<Object> o) {
                super.onNext(o);
                // Null data becomes an empty string, so the caller always receives a com_result
                // extra; otherwise the data is serialized to JSON.
                String result = (o.getData() != null) ? GsonUtils.toJson(o.getData()) : "";
                LogUtils.i("腾讯慧眼 人脸核身结果信息：", result);
                Intent intent = new Intent();
                intent.putExtra("com_result", result);
                mBaseIovView.getActivity().setResult(Activity.RESULT_OK, intent);
                mBaseIovView.getActivity().finish();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
                // On failure the activity finishes with RESULT_CANCELED and no extra, so the
                // caller can tell it apart from a success whose result is empty.
                mBaseIovView.getActivity().setResult(Activity.RESULT_CANCELED);
                mBaseIovView.getActivity().finish();


            }
        });
    }
}
