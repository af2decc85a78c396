/*
 * Acts on one media item opened in full view: onDelete removes it either from the phone or from
 * the dashcam's memory card, and onDownloadVideo copies a dashcam video to the phone and into the
 * album. Each success posts a refresh event on RxBus so list screens reload, and
 * MemoryCardPresenter picks up MemoryCardRefresh.
 */
package com.belnoria.belnoria.car.presenter.drivingDrecorder;

import com.belnoria.belnoria.car.util.DvrAddress;
import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.event.MemoryCardRefresh;
import com.belnoria.belnoria.car.event.PhonePhotoRefresh;
import com.belnoria.belnoria.car.view.drivingDrecorder.BigImageOrVideoView;
import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.DeleteFileListDTO;
import com.hikvision.dashcamsdkpre.api.GettingApi;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;
import com.tencent.cloud.iov.util.DownloadUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

import java.io.File;
import java.util.Collections;

public class BigImageOrVideoPresenter extends ComIovPresenter<BigImageOrVideoView> {
    /**
     * Subdirectory of the app file directory that receives downloaded videos.
     */
    public static final String DISK_VIDEO_SUBDIR = "dflq_file";

    public void onDelete(String deleteUrl, boolean phonePhoto) {
        if (phonePhoto) {
            // Phone items are local files, so deletion happens at once and the screen closes with
            // RESULT_OK for the caller.
            FileUtils.deleteFile(deleteUrl);
            showToast("删除成功");
            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
            mBaseIovView.getActivity().finish();
            RxBus.getInstance().post(new PhonePhotoRefresh());
        } else {
            DeleteFileListDTO deleteFileListDTO = new DeleteFileListDTO();
            // Dashcam paths are stored as DvrAddress.HTTP plus the device file name, so stripping
            // the prefix gives the name the delete call expects.
            deleteFileListDTO.setFileList(Collections.singletonList(deleteUrl.replace(DvrAddress.HTTP, "")));
            GettingApi.deleteFileList(deleteFileListDTO, new DashcamResponseListener<BaseBO>() {
                @Override
                public void onDashcamResponseSuccess(BaseBO baseBO) {
                    showToast("删除成功");
                    mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                    mBaseIovView.getActivity().finish();
                    RxBus.getInstance().post(new MemoryCardRefresh());
                }

                @Override
                public void onDashcamResponseFailure(BaseBO baseBO) {
                    // On failure the screen stays open and only the device's error message is
                    // shown.
                    ToastUtils.showShort(baseBO.getErrorMsg());
                }
            });
        }
    }


    public void onDownloadVideo(String mPath) {
        String mTargetDir = FileUtils.getFileDir(mBaseIovView.getActivity(), DISK_VIDEO_SUBDIR).getPath();
        FileUtils.checkFileExists(mTargetDir);
        // A millisecond timestamp as the name keeps repeated downloads of the same video from
        // overwriting each other.
        String fileName = System.currentTimeMillis() + ".mp4";
        DownloadUtils mDownloadUtils = new DownloadUtils();
        mDownloadUtils.download(mPath, mTargetDir, fileName, new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Listener callbacks are moved onto the UI thread because they touch the loading
                // view, toasts and the album.
                mBaseIovView.getActivity().runOnUiThread(() -> {
                    hideLoadingView();
                    ToastUtils.showShort("已保存到系统相册");
                    FileUtils.saveVideo2Album(mBaseIovView.getActivity(), file);
                    RxBus.getInstance().post(new PhonePhotoRefresh());
                    LogUtils.e("视频下载成功:" + mPath);
                });
            }

            @Override
            public void onDownloading(int progress) {
                // Progress is shown in the loading view as text such as 42%.
                mBaseIovView.getActivity().runOnUiThread(() -> showLoadingView(false, progress + "%"));
            }

            @Override
            public void onDownloadFailed(Exception e) {
                mBaseIovView.getActivity().runOnUiThread(() -> {
                    hideLoadingView();
                    ToastUtils.showShort("下载失败");
                    LogUtils.e("视频下载视频:" + mPath);
                });
            }
        });
    }
}
