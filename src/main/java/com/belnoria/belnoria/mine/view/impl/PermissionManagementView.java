/*
 * Lists the app's permission items and marks which ones are currently granted. onResume asks the
 * presenter for the list each time, so statuses refresh after the user returns from system
 * settings. setData checks each item against the system and passes the list to the adapter.
 * Tapping an item opens a dialog whose action opens this app's details screen in system settings.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.adapter.PermissionManagementAdapter;
import com.belnoria.belnoria.mine.bean.PermissionEntity;
import com.belnoria.belnoria.mine.dialog.PermissionGrantDialog;
import com.belnoria.belnoria.mine.presenter.impl.PermissionManagementPresent;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionManagementView extends ComBaseIovView<PermissionManagementPresent> {

    @BindView(R2.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;

    private PermissionManagementAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_permission_management;
    }

    @Override
    public void onComplete() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PermissionManagementAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // The package name is read once and captured by the click lambda to build the package URI
        // for the settings screen.
        String packageName = getActivity().getPackageName();
        mAdapter.setOnItemClickListener((data, position) -> {
            PermissionGrantDialog dialog = new PermissionGrantDialog(getActivity());
            dialog.setData(data).setOnClickListener(() -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
                getActivity().startActivity(intent);
            }).show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placed in onResume rather than onComplete, so changes made in system settings show when
        // the page returns.
        mPresenter.getData();
    }

    /**
     * The entries are changed in place. Install and runtime items are only ever set to 1, so a
     * denied item keeps whatever status it arrived with; the notification item is set to 1 or 0.
     */
    public void setData(List<PermissionEntity> list) {
        list.forEach(permissionEntity -> {
            // Items are matched by their display name; the install-apps item is checked with
            // canRequestPackageInstalls.
            if (TextUtils.equals(permissionEntity.getItemName(), "安装应用")) {
                if (getActivity().getPackageManager().canRequestPackageInstalls())
                    permissionEntity.setStatus(1);
            } else if (TextUtils.equals(permissionEntity.getItemName(), "通知")) {
                boolean notification = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
                permissionEntity.setStatus(notification ? 1 : 0);
            } else {
                // Any other item counts as granted only when every permission it lists is held.
                if (EasyPermissions.hasPermissions(getActivity(), permissionEntity.getPermissions()))
                    permissionEntity.setStatus(1);
            }
        });
        mAdapter.setData(list);
    }

    @Override
    public Class<PermissionManagementPresent> onCreatePresenter() {
        return PermissionManagementPresent.class;
    }
}
