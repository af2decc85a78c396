/*
 * Requests Android runtime permissions one group at a time with RxPermissions and shows a tip
 * dialog before each group. For each permission it keeps a string flag in the cache service: 0
 * once a first tip has been shown, 1 after a plain refusal, 2 after a refusal with never ask
 * again. checkPermission first flattens all groups and stops at once through onPermissionRejected
 * if any denied permission is flagged 2. Otherwise it walks the groups in order, each time showing
 * the dialog from showPermissionDialog, requesting that group, updating each flag from its result
 * and dismissing the dialog. The results of every group are then reported together through
 * PermissionCallback. One shared instance holds the current dialog and all subscriptions, and
 * dispose clears both.
 */
package com.tencent.cloud.uikit.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.cloud.uikit.bridging.CacheUtilService;
import com.tencent.cloud.uikit.widget.dialog.PermissionTipDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class RxPermissionsManager {

    /**
     * Created lazily by getInstance. volatile is needed so the double-checked lock publishes a
     * fully constructed object.
     */
    private static volatile RxPermissionsManager mRxPermissionsManager;
    /**
     * Holds the subscription of every checkPermission call. clear() in dispose disposes all of
     * them, not only the latest one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    // 由 ARouter 注入（/common/com_path_cache_utils_service_impl）
    CacheUtilService mCacheUtilService;
    /**
     * Dialog of the group being requested now. It is set inside the request chain and nulled when
     * that group's request terminates or by hideDialog.
     */
    private PermissionTipDialog mTipDialog;

    private RxPermissionsManager() {
        // If injection leaves mCacheUtilService null, every cache read and write below is skipped.
        // No permission is then ever treated as never-ask, and showPermissionDialog shows no tip.
        ARouter.getInstance().inject(this);
    }

    public static RxPermissionsManager getInstance() {
        if (mRxPermissionsManager == null) {
            synchronized (RxPermissionsManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (mRxPermissionsManager == null) {
                    mRxPermissionsManager = new RxPermissionsManager();
                }
            }
        }
        return mRxPermissionsManager;
    }

    /**
     * 判断拒绝且不再提示的权限
     */
    private List<String> permissionDeniedAndNotTip(Context context, String[] permissions) {
        // Returns, in input order, each permission that is currently denied and whose flag is
        // exactly 2. An unset flag or a missing cache service leaves the permission out, and a
        // duplicate in the input appears twice.
        List<String> neverAskList = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                if (mCacheUtilService != null) {
                    // Keys are this prefix plus the permission name. The same key format is shared
                    // with showPermissionDialog and with the result handling in checkPermission.
                    String neverAskFlag = mCacheUtilService.getStringCache("shouldShowRequestPermissionRationale_" + permission);
                    if (!TextUtils.isEmpty(neverAskFlag)) {
                        if (neverAskFlag.equals("2")) {
                            neverAskList.add(permission);
                        }
                    }
                }
            }
        }
        return neverAskList;
    }

    /**
     * 获取所有请求的权限数组（展平）
     */
    private String[] getAllRequestPermissions(HashMap<String, String[]> gMap) {
        // Order follows the HashMap's iteration order, not insertion order. Null groups are
        // skipped. For example, {cam:[CAMERA], loc:[FINE, COARSE]} yields three names.
        List<String> allPermissions = new ArrayList<>();
        for (String[] groupPermissions : gMap.values()) {
            if (groupPermissions != null) {
                allPermissions.addAll(Arrays.asList(groupPermissions));
            }
        }
        return allPermissions.toArray(new String[0]);
    }

    private void hideDialog() {
        // Does nothing when no dialog is held, so dispose may call it after the chain has already
        // closed the dialog.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }

    private ReqPermissionFormTypeEnum getCustomTip(int type) {
        // Callers treat a null result as "no scene-specific entry" and fall back to a default
        // entry.
        return ReqPermissionFormTypeEnum.getFormPageEnum(type);
    }

    /**
     * 显示权限申请提示弹窗
     */
    private PermissionTipDialog showPermissionDialog(Context context, int extraFormType, String[] permissions) {
        // Builds a marker string from each permission in the group that is denied and still worth
        // explaining. Camera or storage markers pick an enum entry, with the form-type entry
        // first. Location or phone markers pick fixed text. The dialog is shown only if something
        // was picked, but it is always returned.
        StringBuffer neverAskText = new StringBuffer("");
        String tipText = ""; //常规权限的提示
        ReqPermissionFormTypeEnum reqPermissionFormTypeEnum = null; //相机、存储是全场景的
        // Set when any permission of the group is flagged 2. It then suppresses all tip content
        // for the whole group, even for the group's other permissions.
        boolean permissionNeverAsk = false;
        for (String permission : permissions) {
            boolean denied = false;
            boolean showTip = false;
            if (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                denied = true;
                if (mCacheUtilService != null) {
                    String neverAskFlag = mCacheUtilService.getStringCache("shouldShowRequestPermissionRationale_" + permission);
                    if (!TextUtils.isEmpty(neverAskFlag)) {
                        switch (neverAskFlag) {
                            // Flags 0 and 1 mean the system can still prompt, so the tip is shown
                            // again.
                            case "0":
                            case "1":
                                showTip = true;
                                break;
                            case "2":
                                // Falls through to default, which only breaks, so this permission
                                // adds no marker.
                                permissionNeverAsk = true;
                            default:
                                break;
                        }
                    } else {
                        //仅首次请求
                        showTip = true;
                        // Records that the first tip was shown. The request result later
                        // overwrites this with 1 or 2, or removes it when the permission is
                        // granted.
                        mCacheUtilService.putStringCache("shouldShowRequestPermissionRationale_" + permission, "0");
                    }
                }
            }

            //已拒绝且需要提示
            if (denied && showTip) {
                // Matching is by substring, so one name can add several markers. For example,
                // android.permission.CAMERA gives needCamera, READ_EXTERNAL_STORAGE gives
                // needStorage, ACCESS_FINE_LOCATION gives needLocation and READ_PHONE_STATE gives
                // needPhone.
                if (permission.contains("CAMERA")) { //相机权限
                    neverAskText.append("needCamera,");
                }
                if (permission.contains("STORAGE")) { //存储权限
                    neverAskText.append("needStorage,");
                }
                if (permission.contains("LOCATION")) { //位置权限
                    neverAskText.append("needLocation,");
                }
                if (permission.contains("PHONE")) { //电话权限
                    neverAskText.append("needPhone,");
                }
            }
        }

        String neverAskStr = neverAskText.toString();
        // Later checks overwrite earlier ones. Storage replaces the camera pick, and since both
        // use the same form type they differ only in their fallback. Phone text replaces location
        // text. For example, CAMERA plus READ_EXTERNAL_STORAGE with an unknown form type ends as
        // ReqPermissionFormTypeEnum.相册.
        if (!permissionNeverAsk) {
            if (neverAskStr.contains("needCamera")) {
                reqPermissionFormTypeEnum = getCustomTip(extraFormType); //注意：取全的一套
                if (reqPermissionFormTypeEnum == null) {
                    reqPermissionFormTypeEnum = ReqPermissionFormTypeEnum.相机;
                }
            }
            if (neverAskStr.contains("needStorage")) {
                reqPermissionFormTypeEnum = getCustomTip(extraFormType); //注意：取全的一套
                if (reqPermissionFormTypeEnum == null) {
                    reqPermissionFormTypeEnum = ReqPermissionFormTypeEnum.相册;
                }
            }
            if (neverAskStr.contains("needLocation")) {
                tipText = "\u793a\u4f8b\u8f66\u8054\u9700\u8981\u7533\u8bf7\u4f4d\u7f6e\u6743\u9650\uff0c\u4ee5\u4fbf\u901a\u8fc7\u83b7\u53d6\u60a8\u7684\u5f53\u524d\u4f4d\u7f6e\u4e3a\u60a8\u63d0\u4f9b\u8f66\u8f86\u8fdc\u63a7\u3001\u7d27\u6025\u6551\u63f4\u3001\u9884\u7ea6\u7ef4\u4fdd\u3001\u6cb9\u4ef7\u8d8b\u52bf\u3001\u7acb\u5373\u8ba2\u8d2d\u3001\u9884\u7ea6\u8bd5\u9a7e\u3001\u67e5\u8be2\u9644\u8fd1\u95e8\u5e97\u3001\u7f51\u70b9\u67e5\u8be2\u3001\u6d3b\u52a8\u53c2\u4e0e\u3001\u53d1\u52a8\u6001\u3001\u53d1\u957f\u6587\u3001\u521b\u5efa\u4ff1\u4e50\u90e8\u76f8\u5173\u670d\u52a1\uff0c\u62d2\u7edd\u6216\u53d6\u6d88\u6388\u6743\u4e0d\u5f71\u54cd\u4f7f\u7528\u5176\u4ed6\u670d\u52a1\u3002";
            }
            if (neverAskStr.contains("needPhone")) {
                tipText = "\u793a\u4f8b\u8f66\u8054\u8981\u7533\u8bf7\u7535\u8bdd\u6743\u9650\uff0c\u4ee5\u4fbf\u60a8\u62e8\u6253\u5ba2\u670d\u7535\u8bdd\u3002";
            }
        }

        // Created even when nothing is shown, so the caller can store and dismiss it the same way
        // in every case.
        PermissionTipDialog dialog = new PermissionTipDialog(context);
        // Enum content wins over tipText when both are set. For example, a group with CAMERA and
        // ACCESS_FINE_LOCATION shows only the camera-side content.
        if (reqPermissionFormTypeEnum != null) {
            dialog.setContent(reqPermissionFormTypeEnum.getContent(),
                    "目的：" + reqPermissionFormTypeEnum.getPurpose(),
                    "方式：" + reqPermissionFormTypeEnum.getMethod(),
                    "范围：" + reqPermissionFormTypeEnum.getScope());
            dialog.show();

        } else if (!TextUtils.isEmpty(tipText)) {
            dialog.setContent(tipText, "", "", "");
            dialog.show();
        }
        return dialog;
    }

    public void checkPermission(Activity context,
                                HashMap<String, String[]> gMap,
                                PermissionCallback callback) {
        // Form type 0 is passed on to the scene lookup in showPermissionDialog.
        checkPermission(context, 0, gMap, callback);
    }

    /**
     * 检查权限申请，一次申请，存储申请结果到缓存
     *
     * @param context     请求权限的上下文
     * @param extraFormType  ReqPermissionFormTypeEnum 的 formType，用于区分权限请求的场景
     * @param gMap        权限组，key 为权限组名，value 为该组下的具体权限列表
     * @param callback    权限回调，包含权限通过或拒绝情况
     */
    public void checkPermission(Activity context,
                                int extraFormType,
                                HashMap<String, String[]> gMap,
                                PermissionCallback callback) {

        // 过滤被拒绝且不再提示的权限，直接返回
        List<String> deniedAndNotTipPermissions = permissionDeniedAndNotTip(context, getAllRequestPermissions(gMap));
        // One never-ask permission in any group cancels the request for all groups. With a null
        // callback this early return is skipped and the request goes ahead.
        if (!deniedAndNotTipPermissions.isEmpty()
                && callback != null) {
            // 通知用户需要手动开启权限
            callback.onPermissionRejected(deniedAndNotTipPermissions);
            return;
        }

        // The Activity must be a FragmentActivity. Any other Activity throws ClassCastException
        // here, before anything is subscribed.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);

        // concatMap subscribes to the next group only after the previous one completes, so a
        // single field, mTipDialog, is enough to track the current dialog.
        Disposable d = Observable.fromIterable(gMap.entrySet())
                .concatMap(entry -> {
                    String[] permissions = entry.getValue();

                    // No subscribeOn is set, so the first group's dialog is built on the thread
                    // that called checkPermission, and that thread must be the main thread.
                    return Observable
                            .fromCallable(() -> showPermissionDialog(context, extraFormType, permissions))
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(dialog -> {
                                // Stored so that dispose can dismiss the dialog if the chain is
                                // cancelled mid-request.
                                mTipDialog = dialog;
                                return rxPermissions
                                        .requestEach(permissions)
                                        .doAfterTerminate(() -> {
                                            if (mTipDialog != null) {
                                                mTipDialog.dismiss();
                                                mTipDialog = null;
                                            }
                                        })
                                        .map(permission -> {
                                            // Removing the flag on grant means a later revocation
                                            // starts over, with a first tip and flag 0.
                                            if (permission.granted) {
                                                if (mCacheUtilService != null) {
                                                    mCacheUtilService.removeCache("shouldShowRequestPermissionRationale_" + permission.name);
                                                }
                                            } else if (mCacheUtilService != null) {
                                                String neverAskFlag;
                                                // A stored 2 makes every later checkPermission call
                                                // stop early through permissionDeniedAndNotTip until
                                                // this permission is granted.
                                                if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission.name)) { //为true时，第一次拒绝，为false时，拒绝且选择不再提示
                                                    neverAskFlag = "1";
                                                } else {
                                                    neverAskFlag = "2";
                                                }
                                                mCacheUtilService.putStringCache("shouldShowRequestPermissionRationale_" + permission.name, neverAskFlag);
                                            }
                                            // RxPermissions emits one result per requested
                                            // permission, so toList collects one name-to-granted
                                            // pair per permission across all groups.
                                            return new AbstractMap.SimpleEntry<>(permission.name, permission.granted);
                                        });
                            });
                })
                .toList() // 收集所有权限（包括组内的）
                .subscribe(entries -> {
                    // dispose clears every subscription in disposables and the held dialog,
                    // including those of other checkPermission calls still running.
                    dispose();
                    // 收集被拒绝的权限
                    List<String> allDenied = entries.stream()
                            .filter(entry -> !entry.getValue())
                            .map(Map.Entry::getKey)
                            .collect(Collectors.toList());
                    // For example, results CAMERA=true and ACCESS_FINE_LOCATION=false lead to
                    // onPermissionDenied([ACCESS_FINE_LOCATION]) and then onPermissionRequestDone.
                    if (callback != null) {
                        if (allDenied.isEmpty()) {
                            callback.onPermissionsGranted();
                        } else {
                            callback.onPermissionDenied(allDenied);
                        }
                        callback.onPermissionRequestDone();
                    }
                }, throwable -> {
                    // 统一处理异常
                    ToastUtils.showShort("\u6743\u9650\u8bf7\u6c42\u51fa\u9519");
                    // On this error path no callback method runs, not even
                    // onPermissionRequestDone.
                    dispose();
                });

        // Kept so that dispose can cancel the chain before it finishes.
        disposables.add(d);
    }

    /**
     * Disposes every pending request chain and dismisses the current tip dialog. The end of each
     * chain also calls this method.
     */
    public void dispose() {
        disposables.clear();
        hideDialog();
    }

    /**
     * Every method has an empty default, so callers override only the events they need.
     * onPermissionRejected ends a request without any of the other three methods being called.
     */
    public interface PermissionCallback {
        // 权限被拒绝且不再提示
        default void onPermissionRejected(List<String> deniedPermissions) {
        }

        // 权限被拒绝
        default void onPermissionDenied(List<String> deniedPermissions) {
        }

        // 权限被授予
        default void onPermissionsGranted() {
        }

        // 权限请求完成
        default void onPermissionRequestDone() {
        }
    }
}
