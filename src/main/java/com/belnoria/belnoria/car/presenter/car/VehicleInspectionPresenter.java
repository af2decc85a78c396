/*
 * Runs a vehicle check-up screen: startDiagnosis plays a back-and-forth scanning-line animation
 * while it fetches the current inspection for the car's VIN. On success, initDiagnosis steps a
 * progress value through the returned inspection items on a timer and then hands the full result
 * to the view. getData maps a percentage back to the name of the item being checked, using the
 * item list that initDiagnosis stores in abilityCollections. getInspectionInfo separately loads a
 * stored inspection, either by id or the latest one, and the countdown subscription is kept so a
 * new run or onDestroy can stop it.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.InspectionInfoBean;
import com.belnoria.belnoria.car.bean.InspectionResultBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.VehicleInspectionView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.utils.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 车辆体检
 */
public class VehicleInspectionPresenter extends ComIovPresenter<VehicleInspectionView> {

    /**
     * Base for the random tick period in initDiagnosis; the period always comes out between 150
     * and 300 ms.
     */
    private static final int RANDOM_INT = 15;
    /**
     * Current progress timer; it is replaced on each subscribe and disposed when the items run out
     * or on destroy.
     */
    private Disposable mCountDownDisposable;
    /**
     * Items of the latest result, read by getData to pick the label for a progress value.
     */
    private List<InspectionInfoBean> abilityCollections;

    /**
     * 开始检测
     */
    public void startDiagnosis(ImageView mTvImgLine) {
        //启动动画
        startDiagnosisAnimation(mTvImgLine);
        //获取检测结果
        VehicleRepository.getInstance()
                .getNowInspection(VehicleUtil.getInstance().getVin())
                .compose(applySchedulers())
                .doFinally(() -> mBaseIovView.hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<InspectionResultBean>>() {
                    @Override
                    public void onNext(BaseResponse<InspectionResultBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // A response without data counts as a failure here, so the timer only
                        // starts when there is a result to show.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            initDiagnosis(mBaseResponse.getData());
                        } else {
                            // Passing null tells the view there is no result to display; the error
                            // path does the same after reporting the network error.
                            mBaseIovView.setInspectionInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        mBaseIovView.setInspectionInfo(null);
                    }
                });
    }

    /**
     * 按随机间隔计时，返回的是一个0、1、2、3、4的递增数列
     */
    private void initDiagnosis(InspectionResultBean mResultBean) {
        // nextInt(16) gives 0 to 15, so the period is 150 to 300 ms; for example 5 gives (5 + 15)
        // * 10 = 200 ms between steps.
        int period = (new Random().nextInt(RANDOM_INT + 1) + RANDOM_INT) * 10;
        abilityCollections = mResultBean.getInspectionInfo();
        // Shows the first item's name at once, before the first tick is handled.
        mBaseIovView.setProgressText(getData(0));
        // With no items, size is 0, so the first tick (0) already meets count >= size and the
        // result is shown with no progress steps; this also keeps the division by size below from
        // running.
        int size = abilityCollections != null && !abilityCollections.isEmpty() ? abilityCollections.size() : 0;
        // Emits ticks 0, 1, 2, ... with no initial delay; each tick moves to the next item.
        Observable.interval(0, period, TimeUnit.MILLISECONDS)
                .map(increaseTime -> increaseTime.intValue())
                .compose(getDisposeTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        //检测取消订阅、重置订阅
                        RxUtils.dispose(mCountDownDisposable);
                        // Disposing the previous timer first stops repeated runs from leaving two
                        // timers driving the same view.
                        mCountDownDisposable = d;
                    }

                    @Override
                    public void onNext(Integer count) {
                        super.onNext(count);
                        //检测进度如果 大于等于 尾部值，暂停检测
                        if (count >= size) {
                            // A tick count equal to the item count means every item has been
                            // shown, so the timer stops and the whole result goes to the view.
                            RxUtils.dispose(mCountDownDisposable);
                            mBaseIovView.setInspectionInfo(mResultBean);
                        } else {
                            //设置进度
                            int progress = count * 100 / size;
                            // progress is count * 100 / size in integer math: with 4 items, ticks
                            // 0 to 3 give 0, 25, 50 and 75, and tick 4 ends the run, so 100 is
                            // never set here.
                            mBaseIovView.setProgress(progress);
                            //检测时应该对应的文字描述
                            mBaseIovView.setProgressText(getData(progress));
                        }
                    }
                });
    }

    /**
     * Turns a percentage back into an item index by dividing by the integer step 100 / size; with
     * 3 items the step is 33, so progress 66 gives index 2. An empty list gives an empty label.
     */
    private String getData(int index) {
        if (abilityCollections == null || abilityCollections.isEmpty()) {
            return "";
        }
        int position = index / (100 / abilityCollections.size());
        // Rounding the step down can push the index past the end at high percentages, for example
        // 99 / 33 = 3 with 3 items, so such positions return no label.
        if (position > abilityCollections.size() - 1) {
            return "";
        }
        return abilityCollections.get(position).getInspectionName();
    }

    /**
     * 开始检测动画
     */
    private void startDiagnosisAnimation(ImageView mTvImgLine) {
        // The animation offsets below are in pixels, derived from the line image's width, a 60 dp
        // margin and the screen width.
        int width = mTvImgLine.getDrawable().getMinimumWidth();
        int margin = DensityUtils.dip2px(mBaseIovView.getActivity(), 60);
        float formLeftX = ScreenUtil.getScreenWidth(mBaseIovView.getActivity()) - width - margin * 1.5f;
        // Sweeps from just inside the left margin towards the right; with width 100, margin 180
        // and a 1080 screen it moves from 80 to 1080 - 100 - 270 = 710.
        TranslateAnimation leftAnimation = new TranslateAnimation(margin - width, formLeftX, 0, 0);

        float formRightX = ScreenUtil.getScreenWidth(mBaseIovView.getActivity()) - margin - width;
        // Return sweep; with the same numbers it starts at 1080 - 180 - 100 = 800 and ends at 100
        // - 360 = -260.
        TranslateAnimation rightAnimation = new TranslateAnimation(formRightX, width - margin * 2, 0, 0);
        int time = 3000;
        leftAnimation.setDuration(time);
        leftAnimation.setFillEnabled(true);
        // Fill-after holds the line at its end position until the end listener sets the other
        // animation.
        leftAnimation.setFillAfter(true);
        rightAnimation.setDuration(time);
        rightAnimation.setFillEnabled(true);
        rightAnimation.setFillAfter(true);
        // The flipped image is built once here and reused on every return sweep.
        Bitmap rightBitmap = getRightBitmap();
        leftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each end listener starts the other animation, so the two sweeps keep
                // alternating, with the image flipped for the return direction.
                mTvImgLine.setAnimation(rightAnimation);
                mTvImgLine.setImageBitmap(rightBitmap);
                rightAnimation.startNow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rightAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTvImgLine.setAnimation(leftAnimation);
                // Restores the original image so the left-to-right sweep shows the line unflipped.
                mTvImgLine.setImageResource(R.mipmap.ic_icon_car_scanning_line);
                leftAnimation.startNow();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts the first left-to-right sweep.
        mTvImgLine.setAnimation(leftAnimation);
        leftAnimation.startNow();
    }

    private Bitmap getRightBitmap() {
        Drawable mDrawable = ResourcesUtils.getDrawable(R.mipmap.ic_icon_car_scanning_line);
        Matrix matrix = new Matrix();
        // The cast requires the resource to be a bitmap drawable.
        Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
        matrix.setRotate(180);
        // A 180-degree rotation passed to createBitmap returns a new bitmap of the same size with
        // the image turned upside down, which the return sweep uses.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 获取体检详情，无体检id时获取最近一次体检结果
     */
    public void getInspectionInfo(String mInspectionId) {
        // Defaults to the latest inspection for the current VIN; a non-empty id replaces it with
        // the detail of that inspection.
        Observable<BaseResponse<InspectionResultBean>> lastInspection = VehicleRepository.getInstance().getLastInspection(VehicleUtil.getInstance().getVin());
        if (!TextUtils.isEmpty(mInspectionId)) {
            lastInspection = VehicleRepository.getInstance()
                    .getInspectionDetail(mInspectionId);
        }
        lastInspection.compose(applySchedulers())
                .doFinally(() -> mBaseIovView.hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<InspectionResultBean>>() {
                    @Override
                    public void onNext(BaseResponse<InspectionResultBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Unlike startDiagnosis, success alone is enough here, so the view may
                        // receive null data; failures show the server message and leave the view
                        // unchanged.
                        if (isSuccess(mBaseResponse)) {
                            mBaseIovView.setInspectionInfo(mBaseResponse.getData());
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops the progress timer before the base presenter tears down.
        RxUtils.dispose(mCountDownDisposable);
        super.onDestroy();
    }
}
