/*
 * Phone photo album fragment: createView hands BaseIovFragment the PhonePhotoView class, and
 * newInstance attaches an empty argument bundle so getArguments is non-null from the start.
 */
package com.belnoria.belnoria.car.fragment.drivingDrecorder;

import android.os.Bundle;

import com.belnoria.belnoria.car.view.drivingDrecorder.PhonePhotoView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 手机相册
 */
public class PhonePhotoFragment extends BaseIovFragment<PhonePhotoView> {

    public static PhonePhotoFragment newInstance() {
        Bundle args = new Bundle();
        PhonePhotoFragment fragment = new PhonePhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<PhonePhotoView> createView() {
        return PhonePhotoView.class;
    }
}
