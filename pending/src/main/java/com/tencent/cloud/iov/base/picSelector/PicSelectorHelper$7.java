/*
 * Click handler for a bottom sheet offering camera or album, routed through SingleClickAspect in
 * the same way as the avatar sheet. The camera button asks RxPermissionsManager for the camera
 * permission with fromType1, and PicSelectorHelper$7$1 starts capture once it is granted. The
 * album button calls helper.openAlbum with fromType2, maxSelectNum and the listener. In every
 * case, any other id included, the sheet is dismissed at the end of the body.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.app.Activity;
import android.view.View;

import com.tencent.cloud.iov.aop.SingleClickAspect;
import com.tencent.cloud.iov.base.R;
import com.tencent.cloud.iov.base.constant.PermissionConst;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.widget.dialog.BottomSheetDialog;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//底部弹框
class PicSelectorHelper$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    final BottomSheetDialog bottomSheetDialog;

    final PicSelectorHelper helper;

    final Activity activity;

    /**
     * Passed to checkPermission only, in the camera branch.
     */
    final int fromType1;

    /**
     * Read by PicSelectorHelper$7$1 when it starts capture after the permission is granted.
     */
    final int takePhotoRequest;

    final PicSelectorHelper.OnPicSelectedListener onPicSelectedListener;

    /**
     * Passed to openAlbum only, in the album branch.
     */
    final int fromType2;

    final int maxSelectNum;

    static {
        ajc$preClinit();
    }

    // 注册onClick的切点信息，供SingleClickAspect使用
    private static void ajc$preClinit() {
        Factory factory = new Factory("PicSelectorHelper.java", PicSelectorHelper$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.tencent.cloud.iov.base.picSelector.PicSelectorHelper$7",
                        "android.view.View", "v", "", "void"), 580);
    }

    PicSelectorHelper$7(PicSelectorHelper helper, Activity activity, int fromType1, int takePhotoRequest, PicSelectorHelper.OnPicSelectedListener onPicSelectedListener, int fromType2, int maxSelectNum, BottomSheetDialog bottomSheetDialog) {
        this.helper = helper;
        this.activity = activity;
        this.fromType1 = fromType1;
        this.takePhotoRequest = takePhotoRequest;
        this.onPicSelectedListener = onPicSelectedListener;
        this.fromType2 = fromType2;
        this.maxSelectNum = maxSelectNum;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    // 实际的点击处理，由SingleClickAspect包裹执行
    static final void onClick_aroundBody0(PicSelectorHelper$7 target, View v, JoinPoint joinPoint) {
        int i = v.getId();
        if (R.id.btn_take_photo == i) {//拍照
            // Raw HashMap, so entries get no generic type check; the key "CAMERA" maps to
            // PermissionConst.PERMISSION_CAMERA.
            HashMap permission = new HashMap<>();
            permission.put("CAMERA", PermissionConst.PERMISSION_CAMERA);
            // The callback keeps this listener so it can reach helper, activity, takePhotoRequest
            // and onPicSelectedListener when the result arrives.
            RxPermissionsManager.getInstance().checkPermission(target.activity, target.fromType1
                    , permission, new PicSelectorHelper$7$1(target));
        } else if (R.id.btn_photo_album == i) {//照片册
            target.helper.openAlbum(target.activity, target.fromType2, target.maxSelectNum, target.onPicSelectedListener);
        }
        // Runs right after checkPermission or openAlbum returns, without waiting on the permission
        // callback.
        target.bottomSheetDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            // Entries are listener, view, join point, matching the indexes
            // PicSelectorHelper$7$AjcClosure1.run reads.
            Object[] state = {this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
            SingleClickAspect.aspectOf()
                    .aroundJoinPointSingle(new PicSelectorHelper$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked or not, through the generic helper below.
            throw rethrowUnchecked(throwable);
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
