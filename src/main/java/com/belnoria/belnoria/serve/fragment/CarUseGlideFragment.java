/*
 * Hosts CarUseGlideFragmentView in a BaseIovFragment. newInstance saves an int type as an
 * argument, which the view can read back after creation.
 */
package com.belnoria.belnoria.serve.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.serve.view.impl.CarUseGlideFragmentView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class CarUseGlideFragment extends BaseIovFragment<CarUseGlideFragmentView> {


    /**
     * The int is stored under "type_key". A reader has to use getInt with that key, or it gets the
     * default value instead.
     */
    public static CarUseGlideFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        CarUseGlideFragment fragment = new CarUseGlideFragment();
        bundle.putInt("type_key", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<CarUseGlideFragmentView> createView() {
        return CarUseGlideFragmentView.class;
    }

}
