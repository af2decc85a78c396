/*
 * Downloads an image by URL and saves it to the device album, reporting the outcome in a toast.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.view.impl.ServiceAdviserInfoView;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ServiceAdviserInfoPresenter extends ComIovPresenter<ServiceAdviserInfoView> {
    public void saveImage(String imgUrl){
        // The download blocks, so it runs inside Observable.create on the io scheduler, and the
        // album write and toasts run on the main thread. A null bitmap is rejected by RxJava 2's
        // onNext with a NullPointerException that reaches onError and shows the failure toast.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            Bitmap bitmap = com.tencent.cloud.iov.util.image.ImageUtils.syncDownloadImage(mBaseIovView.getActivity(), imgUrl);
            emitter.onNext(bitmap);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Bitmap>(){
                    @Override
                    public void onNext(Bitmap bitmap) {
                        super.onNext(bitmap);
                        // This is the imported blankj ImageUtils. The download above names the iov
                        // ImageUtils in full to avoid the clash.
                        ImageUtils.save2Album(bitmap,Bitmap.CompressFormat.JPEG);
                        ToastUtils.showLong("保存成功请在相册查看");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showLong("保存失败，请重试");
                    }
                });
    }
}
