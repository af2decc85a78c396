/*
 * Hosts ServeMainView in a BaseIovFragment, with no arguments and no extra behaviour.
 */
package com.belnoria.belnoria.serve.fragment;

import com.belnoria.belnoria.serve.view.impl.ServeMainView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class ServeMainFragment extends BaseIovFragment<ServeMainView>{

    @Override
    protected Class<ServeMainView> createView() {
        return ServeMainView.class;
    }
}
