/*
 * Resolves one image URL to something the view can show. It tries, in order, a content URI, an
 * in-memory bitmap cache, a file cached on disk under an MD5-derived name, and finally a download.
 * Download results do not reach the view directly: they are posted on the bus as ImagePickEvent.
 * The subscription made in onSubscription shows the image only when the event's URL matches this
 * presenter's. setUrl must be called before starShow.
 */
package com.belnoria.belnoria.base.presenter.impl;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.event.ImagePickEvent;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.view.impl.ImagePickItemView;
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

public class ImagePickItemPresenter extends ComIovPresenter<ImagePickItemView> {
    public static final String DISK_IMAGE_APP_SUBDIR = "liuqi_image";

    private String mUrl;
    private DownloadUtils mDownloadUtils;
    private String mFilePath;

    private Disposable mSubDownload;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mSubDownload);
        // Disposes any earlier subscription so repeated onSubscription calls keep just one.
        // distinctUntilChanged drops consecutive repeats, and observeOn moves view updates onto
        // the Android main thread.
        mSubDownload = RxBus.getInstance().toObservable(ImagePickEvent.class).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(imagePickEvent -> {
            // The bus is shared, so each presenter ignores events whose URL differs from its own
            // mUrl.
            if (imagePickEvent != null && TextUtils.equals(mUrl, imagePickEvent.getUrl())) {
                // A failure event carries an empty path, so it, like a missing file, shows the
                // failed state.
                if (!TextUtils.isEmpty(imagePickEvent.getPath()) && new File(imagePickEvent.getPath()).exists()) {
                    mFilePath = imagePickEvent.getPath();
                    mBaseIovView.showImageForFilePath(imagePickEvent.getPath());
                } else {
                    mBaseIovView.showFailed();
                }
            }
        });
    }


    public void starShow() {
        if (TextUtils.isEmpty(mUrl)) {
            mBaseIovView.showFailed();
            return;
        }
        mBaseIovView.startLoading();

        // Content URIs are shown directly with no caching or download, and mFilePath is left
        // unchanged.
        if (mUrl.contains("content://media")) {
            //已选择的图片
            mBaseIovView.showImageForFilePath(mUrl);
            return;

        }

        Bitmap bitmap = CacheUtils.getInstance().getBitmapFromCache(mUrl);
        if (bitmap != null) {
            mBaseIovView.showImage(bitmap);
            return;
        }

        // The name is the MD5 of the URL, so the same URL always maps to the same cached file.
        mFilePath = getDestPath() + "/" + getFileName();

        if (new File(mFilePath).exists()) {
            mBaseIovView.showImageForFilePath(mFilePath);
            return;
        }
        // mFilePath is already set, so getFilePath returns the expected location even before the
        // download writes the file.
        startDownload();

    }

    private String getFileName() {
        return MD5Utils.getMD5String(mUrl);
    }

    private String getDestPath() {
        String path = FileUtils.getCacheDir(UtilServices.getContext(), DISK_IMAGE_APP_SUBDIR).getPath();
        FileUtils.checkFileExists(path);
        return path;
    }

    private void startDownload() {
        if (mDownloadUtils == null) {
            mDownloadUtils = new DownloadUtils();
        }
        mDownloadUtils.download(mUrl, getDestPath(), getFileName(), new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Success and failure are both reported only through the bus; the failure event
                // uses an empty path.
                RxBus.getInstance().post(new ImagePickEvent(mUrl, file.getPath()));
            }

            @Override
            public void onDownloading(int progress) {
                LogUtils.i(mUrl + "-----progress:" + progress);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                RxBus.getInstance().post(new ImagePickEvent(mUrl, ""));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing the subscription first means a download that finishes during teardown posts an
        // event nobody here handles.
        RxUtils.dispose(mSubDownload);
        if (mDownloadUtils != null) {
            mDownloadUtils.cancelDownload();
        }
        super.onDestroy();
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
