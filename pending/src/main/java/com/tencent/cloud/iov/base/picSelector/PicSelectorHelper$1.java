/*
 * Handles taps on the photo-source bottom sheet. A take-photo tap checks camera permission and
 * then starts the camera through the helper. An album tap checks storage permission and then opens
 * the album. If either permission is denied, a settings dialog is shown. Each tap is first routed
 * through SingleClickAspect by wrapping the body in PicSelectorHelper$1$AjcClosure1, with a join
 * point made from the static part prepared at class load. The sheet is dismissed as soon as the
 * permission request is issued, for any view id.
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
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import pub.devrel.easypermissions.AppSettingsDialog;

class PicSelectorHelper$1 implements View.OnClickListener {
    /**
     * Describes the execution signature of onClick once per class; every click's JoinPoint is made
     * from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final  PicSelectorHelper helper;
    final  Activity  activity;
/**
 * Form type passed to the camera permission check.
 */
final     int fromType1;
/**
 * Form type passed to the storage permission check.
 */
final   int fromType2;
final  PicSelectorHelper.OnPicSelectedListener onPicSelectedListener;
final  BottomSheetDialog bottomSheetDialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PicSelectorHelper.java", PicSelectorHelper$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.tencent.cloud.iov.base.picSelector.PicSelectorHelper$1",
                        "android.view.View", "v", "", "void"), 135);
    }

    PicSelectorHelper$1(PicSelectorHelper helper, Activity activity, int fromType1, int fromType2, PicSelectorHelper.OnPicSelectedListener onPicSelectedListener, BottomSheetDialog bottomSheetDialog) {
        this.helper = helper;
        this.activity = activity;
        this.fromType1 = fromType1;
        this.fromType2 = fromType2;
        this.onPicSelectedListener = onPicSelectedListener;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    /**
     * The real click body, reached only through the closure's run; the joinPoint parameter is not
     * used here.
     */
    static final void onClick_aroundBody0(final PicSelectorHelper$1 target, View v, JoinPoint joinPoint) {
       int id = v.getId();
       if (R.id.btn_take_photo == id) {
           HashMap permissionMap = new HashMap<>();
           permissionMap.put("CAMERA", PermissionConst.PERMISSION_CAMERA);
           // target is declared final so the anonymous callbacks can capture it and reach helper
           // and activity when the result arrives.
           RxPermissionsManager.getInstance().checkPermission(target.activity, target.fromType1,  permissionMap, new RxPermissionsManager.PermissionCallback() {
               @Override
               public void onPermissionsGranted() {
                   target.helper.onStartTakePhoto(target.activity);
               }

               @Override
               public void onPermissionRejected(List<String> deniedPermissions) {
                   new AppSettingsDialog.Builder(target.activity).setTitle("权限说明")
                           .setRationale(target.activity.getResources().getString(R.string.permission_rationale_camera_setting)).build().show();
               }
           });
       } else if (R.id.btn_photo_album == id) {
           HashMap permissionMap = new HashMap<>();
           permissionMap.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);
           RxPermissionsManager.getInstance().checkPermission(target.activity, target.fromType2, permissionMap, new RxPermissionsManager.PermissionCallback() {
               @Override
               public void onPermissionsGranted() {
                // Passes a fixed 9 in the position where PicSelectorHelper$3$2 passes its
                // configured maxSelectNum.
                target.helper.openAlbum(target.activity, 9, target.onPicSelectedListener);
               }
               @Override
               public void onPermissionRejected(List<String> deniedPermissions) {
                   String permissionTip = target.activity.getResources().getString(R.string.permission_rationale_storage_setting);
                   new AppSettingsDialog.Builder(target.activity).setTitle("权限说明")
                           .setRationale(permissionTip).build().show();
               }
           });
       }
       // Runs for every id, including ids that match neither button, right after the permission
       // request is issued.
       target.bottomSheetDialog.dismiss();
   }

    // The click body runs through SingleClickAspect.
    @Override
    public void onClick(View v) {
        try {
            // The slot order must match the casts in PicSelectorHelper$1$AjcClosure1.run:
            // listener, clicked view, join point.
            Object[] args = {this, v, Factory.makeJP(onClickStaticPart, this, this, v)};
            SingleClickAspect.aspectOf()
                    .aroundJoinPointSingle(new PicSelectorHelper$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only satisfies the compiler's flow check,
            // and the original Throwable propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to a type variable is unchecked, so checked exceptions escape without being
     * declared or wrapped in a RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
