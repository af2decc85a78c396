/*
 * Fetches the video entry for one id and always ends by calling CarUseGlideVideoView.setData. It
 * passes either a one-element list or null, so the view can treat null as "nothing to show" for
 * every failure path.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.entity.CarUserTypeBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.CarUseGlideVideoView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.Collections;

public class CarUseGlideVideoPresenter extends ComIovPresenter<CarUseGlideVideoView> {


    /**
     * The id is passed straight to queryVideo. Loading is hidden in doFinally, whether the stream
     * completes or fails.
     */
    public void getData(int type, String id) {
        ServeRepository.getInstance().queryVideo(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarUserTypeBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarUserTypeBean> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            CarUserTypeBean dataBean = baseResponse.getData();
                            // An entry counts as present if either its id or its video is
                            // non-empty. For example, an empty id with video "a.mp4" is still
                            // shown. Both empty, or a null bean, leads to setData(null).
                            if (dataBean != null && (!TextUtils.isEmpty(dataBean.getid()) ||
                                    !TextUtils.isEmpty(dataBean.getVideo()))) {
                                // It is wrapped as a single-element list because the view's
                                // setData takes a list.
                                mBaseIovView.setData(Collections.singletonList(dataBean));
                            } else {
                                mBaseIovView.setData(null);
                            }
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error reports null, just like an unsuccessful or empty reply,
                        // so the view shows a single empty state for all of them.
                        mBaseIovView.setData(null);
                    }
                });
    }
}
