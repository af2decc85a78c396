/*
 * Saves a list of remote images and videos to the device album one item at a time, reporting
 * progress in a dialog. downloadMemory resets state, subscribes to MemoryDownloadEvent and starts
 * at the first item. startDownload picks the action for the current index, and every asynchronous
 * outcome, success or failure, posts MemoryDownloadEvent so the subscription calls startNext,
 * which bumps the index and loops back. Cached images and empty paths advance synchronously
 * instead. When the index reaches the list size, the dialog switches to a finished state,
 * everything is torn down and PhonePhotoRefresh is posted.
 */
package com.belnoria.belnoria.car.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.car.bean.DateAndImageBean;
import com.belnoria.belnoria.car.event.MemoryDownloadEvent;
import com.belnoria.belnoria.car.event.PhonePhotoRefresh;
import com.tencent.cloud.iov.util.DownloadUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 记忆功能保存管理
 */
public class DownloadMemoryUtils {
    /**
     * Static, so it is shared by every instance of this class rather than kept per download.
     */
    private static volatile int mIndex;
    public static final String DISK_VIDEO_SUBDIR = "dflq_file";
    private List<DateAndImageBean> mCollect;//数据集合
    private ComTipDialog mSaveDialog;//提示窗口
    private DownloadUtils mDownloadUtils;//下载助手
    private Disposable mSubscribe;//是否完成事件


    /**
     * 取消下载
     */
    public void cancelDownload() {
        // Disposing the subscription first means events still in flight from Glide or the video
        // download no longer call startNext after the list is cleared.
        RxUtils.dispose(mSubscribe);
        if (mDownloadUtils != null) {
            mDownloadUtils.cancelDownload();
            mDownloadUtils = null;
        }
        mIndex = 0;
        mCollect = null;
    }

    /**
     * 下载全部图片
     * @param collect     下载数据集合
     * @param saveDialog  下载进度提示对话框
     */
    public void downloadMemory(List<DateAndImageBean> collect, ComTipDialog saveDialog) {
        mCollect = collect;
        mSaveDialog = saveDialog;
        mIndex = 0;
        if (mDownloadUtils == null) {
            mDownloadUtils = new DownloadUtils();
        }
        // Subscribing before starting ensures the completion event of the first asynchronous item
        // already has a listener.
        onSubscription();
        startDownload();
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // A null or empty list returns without touching the dialog and leaves the subscription
        // active.
        if (mCollect == null || mCollect.size() == 0) {
            return;
        }
        // Reached only after startNext has moved past the last item, for example index 3 for a
        // three-item list.
        if (mIndex == mCollect.size()) {
            mSaveDialog.setTitleText("下载完成");
            mSaveDialog.setRightBtnText("确定");
            mSaveDialog.setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                @Override
                public void OnRightBtnClick() {
                    mSaveDialog.dismiss();
                }
            });
            cancelDownload();
            RxBus.getInstance().post(new PhonePhotoRefresh());
            return;
        }
        final String path = mCollect.get(mIndex).getPath();
        if (TextUtils.isEmpty(path)) {
            startNext();
            return;
        }
        if (!TextUtils.isEmpty(path) && path.endsWith(".mp4")) {
            downloadVideo(path);
        } else {
            // A bitmap already in the memory cache is saved straight to the album, and the loop
            // advances at once whether or not the save worked; otherwise Glide fetches it and
            // ImageSaveTarget reports back through the event bus.
            Bitmap bitmap = CacheUtils.getInstance().getBitmapFromCache(path);
            if (bitmap != null) {
                if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                    startNext();
                } else {
                    startNext();
                }
            } else {
                Glide.with(UtilServices.getContext())
                        .asBitmap()
                        .load(path)
                        .into(new ImageSaveTarget(path));
            }
        }
    }

    /**
     * 下载视频
     * @param path 视频连接
     */
    private void downloadVideo(String path) {
        // The video goes into the app's dflq_file directory under a millisecond timestamp name,
        // and the downloaded file is then passed to saveVideo2Album.
        String savePath = FileUtils.getFileDir(UtilServices.getContext(), DISK_VIDEO_SUBDIR).getPath();
        FileUtils.checkFileExists(savePath);
        String savePathName = System.currentTimeMillis() + ".mp4";
        mDownloadUtils.download(path, savePath, savePathName, new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.e("视频下载成功:" + path);
                FileUtils.saveVideo2Album(UtilServices.getContext(), file);
                RxBus.getInstance().post(new MemoryDownloadEvent());
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                LogUtils.e("视频下载失败:" + path);
                RxBus.getInstance().post(new MemoryDownloadEvent());
            }
        });
    }

    /**
     * 下一张图片下载
     */
    private void startNext() {
        mIndex++;
        // After the first of five items, the title reads 已下载（1/5）.
        mSaveDialog.setTitleText(String.format("已下载（%s/%s）", mIndex, mCollect.size()));
        startDownload();
    }
    /**
     * 订阅是否完成事件
     */
    private void onSubscription() {
        RxUtils.dispose(mSubscribe);
        // Events are delivered on the main thread, so startNext and the dialog updates run there
        // whichever thread posted.
        mSubscribe = RxBus.getInstance()
                .toObservable(MemoryDownloadEvent.class)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<MemoryDownloadEvent>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemoryDownloadEvent>() {
                    @Override
                    public void accept(MemoryDownloadEvent controlEvent) {
                        startNext();
                    }
                });
    }

    /**
     * 图片下载
     */
    private static class ImageSaveTarget extends SimpleTarget<Bitmap> {
        private final String mUrl;

        public ImageSaveTarget(String url) {
            mUrl = url;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            LogUtils.e("图片下载失败:" + mUrl);
            RxBus.getInstance().post(new MemoryDownloadEvent());
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            LogUtils.e("图片下载成功：" + mUrl);
            if (resource != null) {
                // Caching before saving lets a later run with the same URL take the synchronous
                // cache path.
                CacheUtils.getInstance().addBitmapToCache(mUrl, resource);
                if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
                    RxBus.getInstance().post(new MemoryDownloadEvent());
                } else {
                    RxBus.getInstance().post(new MemoryDownloadEvent());
                }
            } else {
                RxBus.getInstance().post(new MemoryDownloadEvent());
            }
        }
    }
}
