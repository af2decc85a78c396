// Stand-in for the RxPermissions library (no Maven registry serves it): only the members this app calls; asks no user, reports the current permission state.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 不弹系统授权框：每个权限按 ContextCompat.checkSelfPermission 的当前结果发出，没授予的就算被拒绝。
 */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** For a fragment: the state of the activity it is in. */
    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** 每个权限一个结果。 */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromCallable(() -> toPermissions(permissions)).flatMapIterable(list -> list);
    }

    /** 全部授予时发出 true，否则 false。 */
    public void setLogging(boolean logging) {
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    private List<Permission> toPermissions(String[] permissions) {
        List<Permission> list = new ArrayList<>();
        for (String permission : permissions) {
            list.add(new Permission(permission, isGranted(permission),
                    ActivityCompat.shouldShowRequestPermissionRationale((Activity) activity, permission)));
        }
        return list;
    }
}
