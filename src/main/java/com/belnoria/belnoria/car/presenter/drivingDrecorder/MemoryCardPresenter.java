/*
 * Lists, deletes and downloads files on the dashcam's memory card. getDate pages through the
 * device list using the last file name as a cursor, runs the request on a cached thread pool, and
 * turns the results into a flat list of date headers and file entries. It posts that list to the
 * view on the main thread through a shared Handler. Deletes and MemoryCardRefresh events both lead
 * to view.onRefresh, and downloads go to a DownloadMemoryUtils created on first use, which
 * onDestroy cancels.
 */
package com.belnoria.belnoria.car.presenter.drivingDrecorder;

import com.belnoria.belnoria.car.util.DvrAddress;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.bean.DateAndImageBean;
import com.belnoria.belnoria.car.event.MemoryCardRefresh;
import com.belnoria.belnoria.car.util.DownloadMemoryUtils;
import com.belnoria.belnoria.car.view.drivingDrecorder.MemoryCardView;
import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.DeleteFileListDTO;
import com.hikvision.dashcamsdkpre.FileInfoBO;
import com.hikvision.dashcamsdkpre.GetFileListBO;
import com.hikvision.dashcamsdkpre.GetFileListDTO;
import com.hikvision.dashcamsdkpre.api.GettingApi;
import com.hikvision.dashcamsdkpre.enums.MediaType;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public class MemoryCardPresenter extends ComIovPresenter<MemoryCardView> {

    /**
     * RxBus subscription for MemoryCardRefresh, replaced in onSubscription and disposed in
     * onDestroy.
     */
    private Disposable mSubscribe;

    /**
     * Paging cursor: the name of the last file received, sent with the next request and cleared
     * for page 1.
     */
    String mLastFileName = "";
    /**
     * Date of the most recent header added; it is kept across pages so a day that spans two pages
     * gets only one header.
     */
    String mLastTime;
    /**
     * Main-thread handler, static and created on first use, so all instances share it.
     */
    private static Handler mHandler;
    private DownloadMemoryUtils mMemoryUtils;
    private ExecutorService mCacheThreadPool = Executors.newCachedThreadPool();

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mSubscribe);
        // BigImageOrVideoPresenter posts this after a dashcam delete, so this list reloads when
        // the detail screen closes.
        mSubscribe = RxBus.getInstance()
                .toObservable(MemoryCardRefresh.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(new Consumer<MemoryCardRefresh>() {
                    @Override
                    public void accept(MemoryCardRefresh memoryCardRefresh) {
                        // Guards against events that arrive after the view has gone.
                        if (mBaseIovView != null) {
                            mBaseIovView.onRefresh();
                        }
                    }
                });
    }

    /**
     * 分页获取记录仪文件列表
     *
     * @param index 0 事件视频 1 普通视频 2 用户数据
     */
    public void getDate(int page, int index) {
        // Page 1 restarts from the first file and forgets the last header date.
        if (page == 1) {
            mLastFileName = "";
            mLastTime = null;
        }
        runThread(() -> {
            GetFileListDTO getFileListDTO = new GetFileListDTO();
            getFileListDTO.setDriver(1);
            getFileListDTO.setLastFileName(mLastFileName);
            // A fixed 50 is passed on every call; moving to later pages is done by the
            // last-file-name cursor.
            getFileListDTO.setPageNumber(50);
            MediaType aDefault = null;
            // Any index other than 0, 1 or 2 leaves the media type null.
            switch (index) {
                case 0:
                    aDefault = MediaType.EVENT_VIDEO;
                    break;
                case 1:
                    aDefault = MediaType.NORMAL_VIDEO;
                    break;
                case 2:
                    aDefault = MediaType.USER_DATA;
                    break;
            }
            getFileListDTO.setMediaType(aDefault);
            GettingApi.getFileList(getFileListDTO, new DashcamResponseListener<GetFileListBO>() {
                @Override
                public void onDashcamResponseSuccess(final GetFileListBO getFileListBO) {
                    List<FileInfoBO> list = getFileListBO.getFileList();
                    LogUtils.e("获取文件数量:" + (list == null ? 0 : list.size()));
                    // An empty page gives the view an empty list and leaves the cursor as it was.
                    if (list == null || list.size() == 0) {
                        mBaseIovView.setData(new ArrayList<>());
                        return;
                    }

                    // The cursor comes from the last entry even when that entry is skipped below
                    // for having no name.
                    mLastFileName = list.get(list.size() - 1).getFileName();

                    ArrayList<DateAndImageBean> temp = new ArrayList<>();
                    for (FileInfoBO bo : list) {
                        LogUtils.d(GsonUtils.toJson(bo));
                        if (TextUtils.isEmpty(bo.getFileName())) {
                            continue;
                        }
                        try {
                            // Reformats the file time, expected as yyyy-MM-dd HH:mm:ss, into a day
                            // string; a header of type 0 is inserted whenever the day changes, so
                            // three files from one day give one header followed by three entries.
                            String date = DateTimeUtils.getDateTime(DateTimeUtils.dateToStamp(bo.getFileTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
                            if (TextUtils.isEmpty(mLastTime) || !TextUtils.equals(mLastTime, date)) {
                                DateAndImageBean bean = new DateAndImageBean();
                                bean.setDate(date);
                                bean.setType(0);
                                temp.add(bean);
                                mLastTime = date;
                            }
                        } catch (Exception e) {
                            // A time that fails to parse only loses its header; the file entry is
                            // still added.
                            LogUtils.e("时间转换异常:" + e.getMessage());
                        }
                        DateAndImageBean bean = new DateAndImageBean();
                        // Thumbnail and file paths get the DvrAddress.HTTP prefix, which the
                        // delete calls strip again.
                        bean.setThumbnailPath(DvrAddress.HTTP + bo.getFileThumbnail());
                        bean.setPath(DvrAddress.HTTP + bo.getFileName());
                        bean.setDate(bo.getFileTime());
                        bean.setType(1);
                        temp.add(bean);
                    }
                    // The list is built on the pool thread and handed to the view on the main
                    // thread.
                    postMainThread(() -> {
                        mBaseIovView.setData(temp);
                        // updateCheckSize runs only after a first page.
                        if (page == 1) {
                            mBaseIovView.updateCheckSize();
                        }
                    });
                }

                @Override
                public void onDashcamResponseFailure(BaseBO baseBO) {
                    // Failures also clear the list and show the device's error message.
                    mBaseIovView.setData(new ArrayList<>());
                    ToastUtils.showShort(baseBO.getErrorMsg());
                }
            });
        });
    }


    public void runThread(Runnable runnable) {
        // A cached pool creates threads as needed and reuses idle ones.
        mCacheThreadPool.execute(runnable);
    }


    /**
     * 发送主线程任务
     */
    public void postMainThread(Runnable runnable) {
        // The handler is bound to the main looper, so posted tasks run on the main thread.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.post(runnable);
    }

    public void onDelete(List<DateAndImageBean> deleteUrls) {
        showLoadingView();
        DeleteFileListDTO deleteFileListDTO = new DeleteFileListDTO();
        // Keeps only entries with a non-empty path, then strips the DvrAddress.HTTP prefix to get
        // device file names; headers are never given a path, so they drop out here.
        deleteFileListDTO.setFileList(deleteUrls.stream().map(DateAndImageBean::getPath).filter(path -> !TextUtils.isEmpty(path)).collect(Collectors.toList()).stream().map(fileUrl -> fileUrl.replace(DvrAddress.HTTP, "")).collect(Collectors.toList()));
        GettingApi.deleteFileList(deleteFileListDTO, new DashcamResponseListener<BaseBO>() {
            @Override
            public void onDashcamResponseSuccess(BaseBO baseBO) {
                ToastUtils.showShort("删除成功");
                // Success and failure both reload the list, so it shows whatever the device now
                // holds.
                runThread(() -> {
                    hideLoadingView();
                    mBaseIovView.onRefresh();
                });
            }

            @Override
            public void onDashcamResponseFailure(BaseBO baseBO) {
                ToastUtils.showShort(baseBO.getErrorMsg());
                LogUtils.e(GsonUtils.toJson(baseBO));
                runThread(() -> {
                    hideLoadingView();
                    mBaseIovView.onRefresh();
                });
            }
        });
    }

    public void onDownloadMemory(List<DateAndImageBean> checkLists, ComTipDialog mSaveDialog) {
        // Created on first use and kept so that cancelDownload can reach a running download.
        if (mMemoryUtils == null) {
            mMemoryUtils = new DownloadMemoryUtils();
        }
        // An empty selection closes the dialog without starting a download.
        if (checkLists == null || checkLists.isEmpty()) {
            showToast("请选择要下载的文件");
            mSaveDialog.dismiss();
            return;
        }
        mMemoryUtils.downloadMemory(checkLists, mSaveDialog);
    }

    public void cancelDownload() {
        // Does nothing when no download was ever started.
        if (mMemoryUtils != null) {
            mMemoryUtils.cancelDownload();
        }
    }

    @Override
    public void onDestroy() {
        RxUtils.dispose(mSubscribe);
        // Stops the event subscription and any running download before the base teardown.
        cancelDownload();
        super.onDestroy();
    }
}
