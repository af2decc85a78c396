/*
 * Distributor screen shell that pages between a list fragment and a map fragment in a ViewPager
 * and shows the current city in a location label. onComplete builds both fragments in a fixed
 * order, list at position 0 and map at 1. It then attaches a pager adapter that resumes only the
 * visible page and asks for location permission. When permission is already held, startLocation
 * runs a single location fix and writes the resulting city name into the label.
 * showDistributorTypeView switches pages by that same index.
 */
package com.belnoria.belnoria.map.view.impl;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.R2;
import com.belnoria.belnoria.map.fragment.DistributorListFragment;
import com.belnoria.belnoria.map.fragment.DistributorMapFragment;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.view.IDistributorView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 经销商
 */
@Deprecated
public class DistributorView extends ComBaseIovView implements IDistributorView {

    @BindView(R2.id.tv_location)
    TextView mTvLocation;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.vp)
    ViewPager mVp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_distributor;
    }

    @Override
    public void onComplete() {
        // The adapter returns these same instances from getItem, and their order fixes the type
        // values: 0 shows the list and 1 shows the map.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DistributorListFragment());
        fragments.add(new DistributorMapFragment());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT the off-screen page stops at STARTED, so only
        // the visible fragment reaches RESUMED.
        mVp.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        requestLocationPermission();
    }

    @Override
    public void showDistributorTypeView(int type) {
        mVp.setCurrentItem(type);
    }

    @Override
    public void startLocation(boolean isStart) {
        // Passing false does nothing; this method only ever starts location.
        if (isStart) {
            TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
                @Override
                public void onLocationSuccessful(TencentLocation tencentLocation) {
                    super.onLocationSuccessful(tencentLocation);
                    // The city from the single fix is written into the location label as-is.
                    mTvLocation.setText(tencentLocation.getCity());
                }
            }, getActivity(), true);
        }
    }

    @OnClick(R2.id.tv_location)
    public void onLocationClick() {
    }

    private void requestLocationPermission() {
        // Without the permission, a rationale dialog is shown under request code 1000 and location
        // is not started here; with it, a single fix starts right away.
        if (!EasyPermissions.hasPermissions(getActivity(), PermissionConst.PERMISSION_LOCATION)) {
            String rationale = ResourcesUtils.getString(R.string.permission_rationale);
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(getActivity(), 1000,
                    PermissionConst.PERMISSION_LOCATION)
                    .setTheme(R.style.dialog_permission_style)
                    .setRationale(rationale)
                    .setPositiveButtonText(R.string.setup)
                    .build());
        } else {
            startLocation(true);
        }
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

}
