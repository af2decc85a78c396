/*
 * Lists the account's three-package records and opens or saves a record's PDF file. getThreeDetail
 * resolves a record's file URL and passes it to download, which reuses a cached copy named by the
 * URL's MD5 or fetches it through DownloadUtils. The isDownloading flag drops new requests while
 * one is in progress. With isSee the file opens in the PDF viewer route; otherwise a toast shows
 * the saved path.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.serve.entity.ThreeListBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.ThreePackageView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.DownloadUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.MD5Utils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.annotations.NonNull;

import java.io.File;

public class ThreePackagePresenter extends ComIovPresenter<ThreePackageView> {

    private DownloadUtils downloadUtils;
    /**
     * Volatile because the download callbacks that reset this flag may run on a different thread
     * from the caller.
     */
    private volatile boolean isDownloading;

    public void getData(int type) {

        // The query uses only the logged-in account's phone; the type argument is not passed on.
        ServeRepository.getInstance().threeList(buildParameter("phone", AccountInfoUtils.getAccountInfo().getPhone()))
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<ThreeListBean>>() {
                    @Override
                    public void onNext(@NonNull BaseListResponse<ThreeListBean> response) {
                        super.onNext(response);
                        // On success the view gets the list as returned, which may be null; on
                        // failure it gets null plus the error message.
                        if (isSuccess(response)) {
                            mBaseIovView.setData(response.getData());
                        } else {
                            mBaseIovView.setData(null);
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        showNetError();
                        mBaseIovView.setData(null);
                    }
                });
    }

    public void getThreeDetail(String id, boolean isSee) {
        ServeRepository.getInstance().getThreePackage(id)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ThreeListBean>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<ThreeListBean> baseResponse) {
                        super.onNext(baseResponse);
                        // Any failure, missing data or empty file URL leads to the package dialog
                        // instead of a download.
                        if (isSuccessWithDataNotNull(baseResponse) && !TextUtils.isEmpty(baseResponse.getData().getThreePackFileUrl())) {
                            download(baseResponse.getData().getThreePackFileUrl(), isSee);
                        } else {
                            mBaseIovView.showPackageDialog();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mBaseIovView.showPackageDialog();
                    }
                });
    }

    /**
     * Lazily creates the downloader, ignores calls while a download is running, and serves an
     * existing cached file without going to the network.
     */
    private void download(String url, boolean isSee) {
        if (downloadUtils == null) {
            downloadUtils = new DownloadUtils();
        }
        if (isDownloading) {
            return; // 正在下载，不做任何处理
        }
        isDownloading = true;
        // Because the name is derived only from the URL, a URL that was fetched before finds its
        // file here and skips the download.
        File file = new File(getOpenPdfPath() + "/" + getFileName(url));
        if (file.exists()) {// 文件已经存在，跳转到pdf查看界面
            if (isSee) {
                ARouter.getInstance()
                        .build("/serve/path_look_pdf_activity")
                        .withString("url", file.getAbsolutePath())
                        .navigation();
            } else {
                hideLoadingView();
                ToastUtils.showShort("下载成功,请到"+file.getAbsolutePath()+"查看");
            }
            // Cleared before returning, because no callback will run for the cached case.
            isDownloading = false;

            return;
        }

        // The loading view shown here is hidden in onDownloadSuccess; the failure and cancel
        // callbacks only reset the flag.
        showLoadingView();
        downloadUtils.download(url, getOpenPdfPath(), getFileName(url), new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File downloadedFile) {
                isDownloading = false;
                hideLoadingView();
                if (isSee) {
                    ARouter.getInstance()
                            .build("/serve/path_look_pdf_activity")
                            .withString("url", downloadedFile.getAbsolutePath())
                            .navigation();
                } else {
                    hideLoadingView();
                    ToastUtils.showShort("下载成功,请到"+downloadedFile.getAbsolutePath()+"查看");
                }
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(final Exception e) {
                isDownloading = false;
                // The failure toast is posted through runOnUiThread, so it runs on the UI thread
                // whatever thread reports the failure.
                mBaseIovView.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("下载失败，请重试！");
                    }
                });
            }

            @Override
            public void onDownloadCancel() {
                isDownloading = false;
            }
        });
    }

    /**
     * PDFs live in a "pdf" subdirectory of the activity's cache directory, so they share the cache
     * directory's lifetime.
     */
    private String getOpenPdfPath() {
        return FileUtils.getCacheDir(mBaseIovView.getActivity(), "pdf").getPath();
    }

    /**
     * Uses the URL's MD5 string plus ".pdf" as the name, so the same URL always maps to the same
     * file.
     */
    private String getFileName(String url) {
        return MD5Utils.getMD5String(url) + ".pdf";
    }

    /**
     * Cancels any running download and drops the downloader, so a later download call creates a
     * new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadUtils != null) {
            downloadUtils.cancelDownload();
            downloadUtils = null;
        }
    }
}
