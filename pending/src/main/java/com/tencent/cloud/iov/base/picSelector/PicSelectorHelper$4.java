/*
 * Handles taps on a DynamicCreateBottomDialog with picture, video and cancel buttons. Cancel only
 * dismisses the dialog. Any other id requests storage permission under the 动态上传图片视频 form type and
 * leaves the picture-or-video choice to PicSelectorHelper$4$1. Clicks are wrapped in
 * PicSelectorHelper$4$AjcClosure1 and passed to SingleClickAspect, and the body runs only when
 * that advice proceeds.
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

class PicSelectorHelper$4 implements View.OnClickListener {
    /**
     * Signature of the execution of onClick, built once in the static initializer.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
   final  PicSelectorHelper helper;
    final int maxSelectNum;
    final DynamicCreateBottomDialog bottomSheetDialog;
    final Activity  activity;
    /**
     * May be null; PicSelectorHelper$4$1 checks it before notifying.
     */
    final PicSelectorHelper.OnSelectType onSelectType;
    final BaseImageAdapter adapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PicSelectorHelper.java", PicSelectorHelper$4.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.tencent.cloud.iov.base.picSelector.PicSelectorHelper$4",
                        "android.view.View", "v", "", "void"), 414);
    }

    PicSelectorHelper$4(PicSelectorHelper helper, DynamicCreateBottomDialog bottomSheetDialog, Activity activity, PicSelectorHelper.OnSelectType onSelectType, BaseImageAdapter adapter, int maxSelectNum) {
        this.helper = helper;
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity = activity;
        this.onSelectType = onSelectType;
        this.adapter = adapter;
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * joinPoint is not used here; the aspect has already received it.
     */
    static final void onClick_aroundBody0(PicSelectorHelper$4 target, View v, JoinPoint joinPoint) {
       final int id = v.getId();
       if (R.id.btn_cancel == id) { //关闭
        target.bottomSheetDialog.dismiss();
        // The early return keeps a cancel tap from triggering a permission request.
        return;
       }
        HashMap permissionMap = new HashMap<>();
        permissionMap.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);
        // The id goes to the callback because the branch on it happens only after permission is
        // granted.
        RxPermissionsManager.getInstance().checkPermission(target.activity, ReqPermissionFormTypeEnum.动态上传图片视频.getFormType(), permissionMap,new PicSelectorHelper$4$1(target, id));
        // Dismissed right after the request is issued, not when the permission result arrives.
        target.bottomSheetDialog.dismiss();
   }

    // The click body runs through SingleClickAspect.
    @Override
    public void onClick(View v) {
        try {
            Object[] args = {this, v, Factory.makeJP(onClickStaticPart, this, this, v)};
            SingleClickAspect.aspectOf()
                    .aroundJoinPointSingle(new PicSelectorHelper$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable, unchecked at compile time; the throw
            // statement only tells the compiler that control ends here.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
