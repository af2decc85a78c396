/*
 * Downloads a QR code image into a cache folder and reports the outcome to a QrCodeListener.
 * starDownload derives the target file from the URL. It answers at once when the URL is empty or
 * the file already exists, and otherwise starts a DownloadUtils transfer. The transfer callbacks
 * do not call the listener; they post a QrCodeDownloadEvent on RxBus. The subscription made in
 * onSubscription receives that event on the main thread, checks the file and calls the listener.
 * onDestroy ends both the subscription and the transfer.
 */
package com.belnoria.belnoria.base.utils;

import android.text.TextUtils;

import com.belnoria.belnoria.base.event.QrCodeDownloadEvent;
import com.tencent.cloud.iov.util.DownloadUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.MD5Utils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class QrCodeDownloadHelp {

    private DownloadUtils mDownloadUtils;
    private QrCodeListener mQrCodeListener;

    private String mFilePath;

    private String mUrl;
    private Disposable mSubDownload;
    public static final String DISK_QR_CODE_SUBDIR = "qr_code_image";

    public interface QrCodeListener {
        /**
         * 下载成功
         *
         * @param path 文件路径
         */
        void onDownloadSuccess(String path);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }

    public void starDownload(String url, QrCodeListener downloadListener) {
        this.mUrl = url;
        this.mQrCodeListener = downloadListener;
        // An empty URL fails synchronously on the caller's thread, before any path is built.
        if (TextUtils.isEmpty(url)) {
            if (null != mQrCodeListener) {
                mQrCodeListener.onDownloadFailed();
            }
            return;
        }
        mFilePath = getDestPath() + "/" + getFileName();
        File file = new File(mFilePath);
        // The file name is the MD5 of the URL, so an existing file is a cache hit for the same
        // URL. In that case the listener succeeds without any download.
        if (file.exists()) {
            //文件已经存在
            if (null != mQrCodeListener) {
                mQrCodeListener.onDownloadSuccess(mFilePath);
            }
        } else {
            //文件未存在，开始下载
            startDownload();
        }
    }


    /**
     * 下载文件
     */
    private void startDownload() {
        if (null == mDownloadUtils) {
            mDownloadUtils = new DownloadUtils();
        }
        // The subscription is made before the transfer starts, so the result event cannot be
        // posted before something listens for it.
        onSubscription();
        mDownloadUtils.download(mUrl, getDestPath(), getFileName(), new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                RxBus.getInstance().post(new QrCodeDownloadEvent(mUrl, file.getPath()));
            }

            @Override
            public void onDownloading(int progress) {
                LogUtils.i(mUrl + "-----progress:" + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // Failure is signalled by an empty path, which the subscriber turns into
                // onDownloadFailed.
                RxBus.getInstance().post(new QrCodeDownloadEvent(mUrl, ""));
            }
        });
    }

    /**
     * 订阅文件下载回调
     */
    protected void onSubscription() {
        // Any earlier subscription is disposed first, so each instance has at most one active
        // subscription.
        RxUtils.dispose(mSubDownload);
        mSubDownload = RxBus.getInstance().toObservable(QrCodeDownloadEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only events whose URL equals mUrl reach the listener and end the subscription.
                    if (event != null && TextUtils.equals(mUrl, event.getUrl())) {
                        // Disposing on the first matching event makes this a one-shot
                        // subscription. Events for another URL, such as one from a superseded
                        // download, are ignored because mUrl holds the latest URL.
                        RxUtils.dispose(mSubDownload);
                        if (!TextUtils.isEmpty(event.getPath()) && new File(event.getPath()).exists()) {
                            mFilePath = event.getPath();
                            if (null != mQrCodeListener) {
                                mQrCodeListener.onDownloadSuccess(mFilePath);
                            }
                        } else {
                            if (null != mQrCodeListener) {
                                mQrCodeListener.onDownloadFailed();
                            }
                        }
                    }
                });
    }

    /**
     * 获取文件名称
     *
     * @return
     */
    private String getFileName() {
        return MD5Utils.getMD5String(mUrl);
    }

    /**
     * 获取文件路径
     *
     * @return
     */
    private String getDestPath() {
        File file = FileUtils.getCacheDir(UtilServices.getContext(), DISK_QR_CODE_SUBDIR);
        String path = file.getPath();
        //校验文件夹是否存在，不存在就新建
        FileUtils.checkFileExists(path);
        return path;
    }


    public void onDestroy() {
        RxUtils.dispose(mSubDownload);
        if (null != mDownloadUtils) {
            mDownloadUtils.cancelDownload();
        }
    }

}
