/*
 * Hosts RechargeStationView in a BaseIovFragment. newInstance saves a boolean flag as the single
 * fragment argument.
 */
package com.belnoria.belnoria.serve.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.serve.view.impl.RechargeStationView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class RechargeStationFragment extends BaseIovFragment<RechargeStationView> {

    @Override
    protected Class<RechargeStationView> createView() {
        return RechargeStationView.class;
    }

    /**
     * Here "type_key" holds a boolean. CarUseGlideFragment uses the same key for an int, so a
     * reader must use the getter that matches this fragment's type.
     */
    public static RechargeStationFragment newInstance(boolean typeFlag) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("type_key", typeFlag);
        RechargeStationFragment fragment = new RechargeStationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
