/*
 * Handles the take-photo and album bottom sheet in the same way as PicSelectorHelper$1. Here the
 * permission callbacks are the named classes PicSelectorHelper$3$1 and PicSelectorHelper$3$2,
 * which read requestCode, maxSelectNum and adapter back from this listener. Clicks pass through
 * SingleClickAspect via PicSelectorHelper$3$AjcClosure1. The sheet is dismissed after the
 * permission request is issued, whatever the id.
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

class PicSelectorHelper$3 implements View.OnClickListener {
    /**
     * Built once at class load by initStaticParts; onClick makes each click's JoinPoint from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    /**
     * Read by PicSelectorHelper$3$1 when starting the camera.
     */
    final int requestCode;
    final PicSelectorHelper helper;
    final  Activity  activity;
    final  int fromType1;
    /**
     * Read by PicSelectorHelper$3$2 and passed to openAlbum together with adapter.
     */
    final  int maxSelectNum;
    final  BaseImageAdapter   adapter;
    final   int fromType2;
    final BottomSheetDialog bottomSheetDialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PicSelectorHelper.java", PicSelectorHelper$3.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.tencent.cloud.iov.base.picSelector.PicSelectorHelper$3",
                        "android.view.View", "v", "", "void"), 344);
    }
    
    PicSelectorHelper$3(PicSelectorHelper helper, Activity activity, int fromType1, int requestCode, int fromType2, int maxSelectNum, BaseImageAdapter adapter, BottomSheetDialog bottomSheetDialog) {
        this.helper = helper;
        this.activity = activity;
        this.fromType1 = fromType1;
        this.requestCode = requestCode;
        this.fromType2 = fromType2;
        this.maxSelectNum = maxSelectNum;
        this.adapter = adapter;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    /**
     * Reached only through the closure's run, and joinPoint is not used. Camera taps are checked
     * with fromType1 and album taps with fromType2.
     */
    static final void onClick_aroundBody0(PicSelectorHelper$3 target, View v, JoinPoint joinPoint) {
       int id = v.getId();
       if (R.id.btn_take_photo == id) {
           HashMap permissionMap = new HashMap<>();
           permissionMap.put("CAMERA", PermissionConst.PERMISSION_CAMERA);
           // The callback keeps target so it can reach helper, activity and requestCode once the
           // result arrives.
           RxPermissionsManager.getInstance().checkPermission(target.activity, target.fromType1,  permissionMap, new PicSelectorHelper$3$1(target));
       } else if (R.id.btn_photo_album == id) {
           HashMap permissionMap = new HashMap<>();
           permissionMap.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);
           RxPermissionsManager.getInstance().checkPermission(target.activity, target.fromType2, permissionMap, new PicSelectorHelper$3$2(target));
       }
       // Also runs for ids that match neither button.
       target.bottomSheetDialog.dismiss();
   }

    // The click body runs through SingleClickAspect.
    @Override
    public void onClick(View v) {
        try {
            // The order must match the casts in PicSelectorHelper$3$AjcClosure1.run.
            Object[] args = {this, v, Factory.makeJP(onClickStaticPart, this, this, v)};
            SingleClickAspect.aspectOf()
                    .aroundJoinPointSingle(new PicSelectorHelper$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns normally, so checked exceptions from the aspect propagate
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
