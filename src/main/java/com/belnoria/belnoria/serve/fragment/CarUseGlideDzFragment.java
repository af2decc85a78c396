/*
 * Hosts CarUseGlideDzView in a BaseIovFragment. createView gives the base class the view type, and
 * newInstance stores the caller's id as a fragment argument.
 */
package com.belnoria.belnoria.serve.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.serve.view.impl.CarUseGlideDzView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class CarUseGlideDzFragment extends BaseIovFragment<CarUseGlideDzView> {


    @Override
    protected Class<CarUseGlideDzView> createView() {
        return CarUseGlideDzView.class;
    }

    /**
     * The id goes under the key "id", so the hosted view has to read it back with that exact key.
     * A null id is stored as given.
     */
    public static CarUseGlideDzFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        CarUseGlideDzFragment fragment = new CarUseGlideDzFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
