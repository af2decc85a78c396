/*
 * Fragment that hosts InformationView, and whose factory creates it with a find-origin boolean
 * flag in its arguments.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.find.view.impl.information.InformationView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class InformationFragment extends BaseIovFragment<InformationView> {
    @Override
    protected Class<InformationView> createView() {
        return InformationView.class;
    }

    public static InformationFragment getInstanceFromFind(){
        InformationFragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        // The key string includes a leading space, so lookups must use exactly the same string.
        bundle.putBoolean(" sc_from_find",true);
        fragment.setArguments(bundle);
        return fragment;
    }
}
