/*
 * Fragment with no behaviour of its own beyond supplying LiveView as its view class.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.find.view.impl.LiveView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class LiveFragment extends BaseIovFragment<LiveView> {
    @Override
    protected Class<LiveView> createView() {
        return LiveView.class;
    }
}
