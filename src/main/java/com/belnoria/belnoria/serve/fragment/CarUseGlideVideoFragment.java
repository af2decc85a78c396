/*
 * Hosts CarUseGlideVideoView in a BaseIovFragment. newInstance saves the caller's id as a fragment
 * argument, which the view then uses to ask for its video.
 */
package com.belnoria.belnoria.serve.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.serve.view.impl.CarUseGlideVideoView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class CarUseGlideVideoFragment extends BaseIovFragment<CarUseGlideVideoView> {

    @Override
    protected Class<CarUseGlideVideoView> createView() {
        return CarUseGlideVideoView.class;
    }

    /**
     * The id is stored under the key "id", the same key CarUseGlideDzFragment uses for its own id.
     */
    public static CarUseGlideVideoFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        CarUseGlideVideoFragment fragment = new CarUseGlideVideoFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
