/*
 * Handles bottom-sheet clicks like PicSelectorHelper$4, but requests permission under the 长文上传封面
 * form type and sends selections to an OnPicSelectedListener rather than a BaseImageAdapter.
 * Cancel only dismisses. Every other id requests storage permission, passes the id to
 * PicSelectorHelper$5$1 and dismisses the sheet. Each click is routed through SingleClickAspect by
 * wrapping the body in PicSelectorHelper$5$AjcClosure1.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.app.Activity;
import android.view.View;

import com.tencent.cloud.iov.aop.SingleClickAspect;
import com.tencent.cloud.iov.base.R;
import com.tencent.cloud.iov.base.constant.PermissionConst;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.widget.dialog.DynamicCreateBottomDialog;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PicSelectorHelper$5 implements View.OnClickListener {
    /**
     * Created in the static block before any instance exists, so onClick can build a JoinPoint
     * from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final   PicSelectorHelper helper;
    final PicSelectorHelper.OnPicSelectedListener onPicSelectedListener;
    final  DynamicCreateBottomDialog bottomSheetDialog;
     final  Activity  activity;
     /**
      * Null is allowed; the callback then skips the notification.
      */
     final  PicSelectorHelper.OnSelectType onSelectType;
     final  int maxSelectNum;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PicSelectorHelper.java", PicSelectorHelper$5.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.tencent.cloud.iov.base.picSelector.PicSelectorHelper$5",
                        "android.view.View", "v", "", "void"), 466);
    }
   
    PicSelectorHelper$5(PicSelectorHelper helper, DynamicCreateBottomDialog bottomSheetDialog, Activity activity, PicSelectorHelper.OnSelectType onSelectType, int maxSelectNum, PicSelectorHelper.OnPicSelectedListener onPicSelectedListener) {
        this.helper = helper;
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity = activity;
        this.onSelectType = onSelectType;
        this.maxSelectNum = maxSelectNum;
        this.onPicSelectedListener = onPicSelectedListener;
    }

    /**
     * Reached only through the closure; joinPoint is not used.
     */
    static final void onClick_aroundBody0(PicSelectorHelper$5 target, View v, JoinPoint joinPoint) {
       final int id = v.getId();
       if (R.id.btn_cancel == id) { //关闭
        target.bottomSheetDialog.dismiss();
        // Returns so that a cancel tap never starts a permission request.
        return;
       }
        HashMap permissionMap = new HashMap<>();
        permissionMap.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);
        // The form type comes from the enum constant, not from a constructor field as in
        // PicSelectorHelper$3.
        RxPermissionsManager.getInstance().checkPermission(target.activity, ReqPermissionFormTypeEnum.长文上传封面.getFormType(), permissionMap,new PicSelectorHelper$5$1(target, id));
        target.bottomSheetDialog.dismiss();
   }

    // The click body runs through SingleClickAspect.
    @Override
    public void onClick(View v) {
        try {
            // Must stay in the order that PicSelectorHelper$5$AjcClosure1.run casts: listener,
            // view, join point.
            Object[] args = {this, v, Factory.makeJP(onClickStaticPart, this, this, v)};
            SingleClickAspect.aspectOf()
                    .aroundJoinPointSingle(new PicSelectorHelper$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave onClick unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
