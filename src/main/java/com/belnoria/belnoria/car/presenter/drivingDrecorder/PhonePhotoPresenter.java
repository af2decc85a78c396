/*
 * Builds a day-grouped gallery of this app's own photos and MP4 videos from the MediaStore, hands
 * it to the view, and reloads the view when a refresh event arrives on the bus. getImageList scans
 * images and passes them to getVideoList. That method scans videos, merges both lists and passes
 * them to dataProcessing, which sorts newest day first, inserts a type-0 header at each change of
 * day and delivers the result on the UI thread. Both scans are posted to a Handler bound to the
 * calling thread's looper, so getImageList needs a thread with a looper. onSubscription and
 * onDestroy share mSubscribe, so at most one bus subscription from this presenter stays live.
 */
package com.belnoria.belnoria.car.presenter.drivingDrecorder;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.bean.DateAndImageBean;
import com.belnoria.belnoria.car.event.PhonePhotoRefresh;
import com.belnoria.belnoria.car.view.drivingDrecorder.PhonePhotoView;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class PhonePhotoPresenter extends ComIovPresenter<PhonePhotoView> {
    /**
     * Reassigned by every getImageList and getVideoList call; each new Handler binds to the looper
     * of the thread that creates it.
     */
    private Handler handler;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposes any earlier subscription first, so repeated onSubscription calls don't stack
        // listeners on the bus.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops a PhonePhotoRefresh that equals the previous one, so
        // back-to-back equal events trigger a single reload.
        mSubscribe = RxBus.getInstance().toObservable(PhonePhotoRefresh.class)
                        .distinctUntilChanged().compose(applySchedulers())
                        .subscribe(refresh -> {
                            // The view can be detached by the time an event arrives, hence the
                            // null check.
                            if (mBaseIovView != null) {
                                mBaseIovView.onRefresh();
                            }
                        });
    }

    public void getImageList(Activity activity){
        // Posting defers the scan to a later turn of this thread's message loop instead of running
        // it inline; the work still runs on that same thread.
        handler = new Handler();
        handler.post(() -> {
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String key_MIME_TYPE = MediaStore.Images.Media.MIME_TYPE;
            String key_DATA = MediaStore.Images.Media.DATA;
            ContentResolver mContentResolver = activity.getContentResolver();
            List<DateAndImageBean> dateAndImageBeans =new ArrayList<>();
            // Selects JPEG and PNG rows, plus the "image/jpg" spelling, with every column, in
            // ascending order of modification time.
            Cursor cursor = mContentResolver.query(mImageUri,
                    null,
                    key_MIME_TYPE + "=? or "
                            + key_MIME_TYPE + "=? or "
                            + key_MIME_TYPE + "=?",
                    new String[]{"image/jpeg", "image/png", "image/jpg"},
                    MediaStore.Images.Media.DATE_MODIFIED);
            while (cursor.moveToNext()) {
                String imageName = cursor.getString(cursor.getColumnIndex(
                        MediaStore.Images.Media.DISPLAY_NAME));
                Log.d("ImgActivity:", "initImages: imageName: " + imageName);

                byte[] mData = cursor.getBlob(cursor.getColumnIndex(
                        key_DATA));
                // Drops the blob's final byte, then decodes the remaining bytes as the file path.
                String imageLocation = new String(mData, 0, mData.length - 1 );
                LogUtils.i("ImgActivity: ", "initImages: imageLocation: " + imageLocation);
                // Keeps only files whose path contains "DCIM/" followed by this app's package
                // name; every other image in the gallery is skipped.
                if(imageLocation.contains(Environment.DIRECTORY_DCIM + "/" +
                        activity.getPackageName())) {

                    String date = null;
                    try {
                        long time = FileUtils.getFileLastModified(imageLocation);
                        // The zero-padded year-month-day pattern makes these strings sort in
                        // calendar order and gives every file from one day the same string, which
                        // dataProcessing relies on for grouping.
                        date = DateTimeUtils.getDateTime(time, "yyyy年MM月dd日");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DateAndImageBean dateAndImageBean = new DateAndImageBean();
                    dateAndImageBean.setCheck(false);
                    // Type 1 marks a media item; dataProcessing uses type 0 for the day headers.
                    dateAndImageBean.setType(1);
                    dateAndImageBean.setPath(imageLocation);
                    dateAndImageBean.setDate(date);
                    dateAndImageBeans.add(dateAndImageBean);
                }
            }
            cursor.close();
            // Images are not delivered on their own; the video scan merges them and drives the
            // single view update.
            getVideoList(dateAndImageBeans);
        });

    }

    public void getVideoList(List<DateAndImageBean> imageList){
        handler = new Handler();
        handler.post(() -> {
            List<DateAndImageBean> dateAndImageBeans =new ArrayList<>();
            // Reads the view's activity at run time, so the view must still be attached when this
            // posted task runs.
            ContentResolver resolver = mBaseIovView.getActivity().getContentResolver();
            Cursor cursor = resolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, MediaStore.Video.Media.MIME_TYPE + "=?", new String[]{"video/mp4"}, MediaStore.Images.Media.DATE_MODIFIED);
            while (cursor.moveToNext()) {
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));

                byte[] mData = cursor.getBlob(cursor.getColumnIndex(
                        MediaStore.Images.Media.DATA));
                String imageLocation = new String(mData, 0, mData.length - 1 );
                LogUtils.i("ImgActivity: ", "initImages: imageLocation: " + imageLocation);
                if(imageLocation.contains(Environment.DIRECTORY_DCIM + "/" +
                        mBaseIovView.getActivity().getPackageName())) {
                    String date = null;
                    long duration = 0;
                    try {
                        long time = FileUtils.getFileLastModified(imageLocation);
                        date = DateTimeUtils.getDateTime(time, "yyyy年MM月dd日");
                        // Duration is read last inside the try, so a failure here leaves it at 0
                        // while an already computed date is kept.
                        duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DateAndImageBean dateAndImageBean = new DateAndImageBean();
                    dateAndImageBean.setCheck(false);
                    // Videos also use type 1, like images; only the duration set below tells them
                    // apart.
                    dateAndImageBean.setType(1);
                    dateAndImageBean.setPath(imageLocation);
                    dateAndImageBean.setDate(date);
                    dateAndImageBean.setDuration(duration);
                    dateAndImageBeans.add(dateAndImageBean);
                }


            }
            cursor.close();
            Log.d("ImgActivity: ", "initImage: imageList.size: " +
                    dateAndImageBeans.size());
            // Videos sit ahead of images in the merged list, and the stream sort below is stable,
            // so within one day videos stay before images.
            dateAndImageBeans.addAll(imageList);
            dataProcessing(dateAndImageBeans);
        });




    }


    /**
     * Sorts by date string in descending order, then emits a header each time an item's date
     * differs from the previous one. For example, two items from one day and one from an earlier
     * day become five entries: header, item, item, header, item.
     */
    private void dataProcessing(List<DateAndImageBean> dateAndImageBeans){
        List<DateAndImageBean> reverseList = dateAndImageBeans.stream()
                .sorted(new Comparator<DateAndImageBean>() {
                    @Override
                    public int compare(DateAndImageBean pr1, DateAndImageBean pr2) {
                        return pr2.getDate().compareTo(pr1.getDate());
                    }
                })
                .collect(Collectors.toList());
        String date = null;
        List<DateAndImageBean> dateAndImageList = new ArrayList<>();
        for (DateAndImageBean dateAndImageBean:reverseList){
            // date starts as null, so the first item with a date opens the first header.
            if (!TextUtils.equals(dateAndImageBean.getDate(),date)){
                date = dateAndImageBean.getDate();
                DateAndImageBean dateHeader = new DateAndImageBean();
                dateHeader.setDate(date);
                dateHeader.setType(0);
                dateAndImageList.add(dateHeader);
            }
            dateAndImageList.add(dateAndImageBean);
        }
        // setData and updateCheckSize touch the UI while this method runs on a Handler's thread,
        // so both are moved to the UI thread and run in this order.
        mBaseIovView.getActivity().runOnUiThread(()->{
            mBaseIovView.setData(dateAndImageList);
            mBaseIovView.updateCheckSize();
        });
    }

    /**
     * Deletes each file by its path, then always schedules the loading view to hide and the view
     * to reload, even for a null or empty list.
     */
    public void onDelete(List<DateAndImageBean> list) {
        if (list != null && !list.isEmpty()) {
            list.forEach(new Consumer<DateAndImageBean>() {
                @Override
                public void accept(DateAndImageBean dateAndImageBean) {
                    com.tencent.cloud.iov.util.FileUtils.deleteFile(dateAndImageBean.getPath());
                }
            });
        }
        runPostDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingView();
                mBaseIovView.onRefresh();
            }
        });
    }

    private Disposable mSubscribe;
    @Override
    public void onDestroy() {
        super.onDestroy();

        RxUtils.dispose(mSubscribe);
    }
}
