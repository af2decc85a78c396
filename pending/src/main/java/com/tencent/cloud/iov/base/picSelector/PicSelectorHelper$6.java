/*
 * Handles taps on the avatar bottom sheet: onClick hands a closure holding this listener, the view
 * and a join point to SingleClickAspect, which runs onClick_aroundBody0 as the real body. The body
 * reads the tapped view's id; the take-photo button builds a model from helper.onTakePhoto and the
 * album button one from helper.onOpenAlbum. Both then get the same square-crop setup, a limit of 1
 * and a UserIconSelectCallback wrapping the caller's listener. The sheet is dismissed after either
 * branch, and also for any other id.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.PictureSelectionModel;
import com.tencent.cloud.iov.aop.SingleClickAspect;
import com.tencent.cloud.iov.base.R;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.BottomSheetDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选取头像弹框
 */
//底部弹框
class PicSelectorHelper$6 implements View.OnClickListener {
    /**
     * Static description of the onClick execution, filled once by ajc$preClinit in the static
     * initializer before any click, then passed to Factory.makeJP on every tap.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Dismissed at the end of every click body, whichever button was tapped.
     */
    final BottomSheetDialog bottomSheetDialog;

    final PicSelectorHelper helper;

    final Activity activity;

    /**
     * Wrapped in UserIconSelectCallback by both branches, so the chosen image reaches the caller
     * through it.
     */
    final PicSelectorHelper.OnPicSelectedListener onPicSelectedListener;

    static {
        ajc$preClinit();
    }

    // 注册onClick的切点信息，供SingleClickAspect使用
    private static void ajc$preClinit() {
        Factory factory = new Factory("PicSelectorHelper.java", PicSelectorHelper$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.tencent.cloud.iov.base.picSelector.PicSelectorHelper$6",
                        "android.view.View", "v", "", "void"), 521);
    }

    PicSelectorHelper$6(PicSelectorHelper helper, Activity activity, PicSelectorHelper.OnPicSelectedListener onPicSelectedListener, BottomSheetDialog bottomSheetDialog) {
        this.helper = helper;
        this.activity = activity;
        this.onPicSelectedListener = onPicSelectedListener;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    // 实际的点击处理，由SingleClickAspect包裹执行
    static final void onClick_aroundBody0(PicSelectorHelper$6 target, View v, JoinPoint joinPoint) {
        int i = v.getId();
        if (R.id.btn_take_photo == i) {//拍照
            PictureSelectionModel model = target.helper.onTakePhoto(target.activity);
            // configBase runs on the model before the crop options below are set on it.
            target.helper.configBase(model, target.activity);
            // withAspectRatio(1, 1) with freeStyleCropEnabled(false) keeps the crop frame square;
            // renameCropFileName uses the current time in ms, e.g. 1234567890123 gives
            // 1234567890123.jpg, so two crops in the same millisecond would share a name.
            model
                //单独设置裁剪
                .isEnableCrop(true)//是否裁剪
                .circleDimmedLayer(false)//是否是圆形裁剪
                .cutOutQuality(90)//裁剪输出质量
                .freeStyleCropEnabled(false)//自由裁剪框可拖拽
                .withAspectRatio(1, 1)//裁减比例
                .showCropFrame(true)//是否显示裁剪边框
                .showCropGrid(true)//是否显示裁剪网格
                .rotateEnabled(false)//是否可旋转图片
                .scaleEnabled(true)//是否可缩放图片
                .renameCropFileName(System.currentTimeMillis() + ".jpg")
                //设置裁剪背景颜色
                .setCropDimmedColor(ResourcesUtils.getColor(android.R.color.transparent));

            // Passes a limit of 1 to configMaxNum after the crop setup.
            target.helper.configMaxNum(model, 1);

            // forResult starts the picker, and its result goes to UserIconSelectCallback built
            // around onPicSelectedListener.
            model.forResult(new PicSelectorHelper.UserIconSelectCallback(target.onPicSelectedListener));
        } else if (R.id.btn_photo_album == i) {//照片册
            PictureSelectionModel model = target.helper.onOpenAlbum(target.activity);
            target.helper.configBase(model, target.activity);
            // Same crop settings as the camera branch, so a change to one usually needs the same
            // change here.
            model
                .isEnableCrop(true)// 是否裁剪 true or false
                .circleDimmedLayer(false)// 是否为圆形裁剪 true or false
                .cutOutQuality(90)// 裁剪输出质量
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .withAspectRatio(1, 1)// 裁剪宽高比
                .showCropFrame(true) // 是否显示裁剪边框 true or false
                .showCropGrid(true) // 是否显示裁剪框网格 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true) // 裁剪是否可放大缩小图片 true or false
                .renameCropFileName(System.currentTimeMillis() + ".jpg")
                .setCropDimmedColor(ResourcesUtils.getColor(android.R.color.transparent));

            target.helper.configMaxNum(model, 1);

            //结果回调
            model.forResult(new PicSelectorHelper.UserIconSelectCallback(target.onPicSelectedListener));
        }
        // Runs for any view id, including ids matching neither button, so a tap that reaches this
        // body always closes the sheet.
        target.bottomSheetDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // The array order is listener, view, join point; the closure's run method casts the
            // entries back by these indexes.
            Object[] state = {this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
            SingleClickAspect.aspectOf()
                    .aroundJoinPointSingle(new PicSelectorHelper$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the body, checked or not, leaves onClick unchanged,
            // since onClick cannot declare checked exceptions.
            throw rethrowUnchecked(throwable);
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The unchecked cast to T lets the compiler accept this throw without a throws clause on
        // callers; at runtime the same object is thrown.
        throw (T) throwable;
    }
}
