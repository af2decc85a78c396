/*
 * Fragment built on the lazy base class that hosts MyEquityView; its lazyInit hook calls the
 * view's init. newInstance passes no arguments.
 */
package com.belnoria.belnoria.mine.fragment;

import com.belnoria.belnoria.mine.view.impl.MyEquityView;
import com.tencent.cloud.iov.base.BaseIovLazyFragment;

/**
 *  我的权益
 */

public class MyEquityFragment extends BaseIovLazyFragment<MyEquityView> {


    public static MyEquityFragment newInstance() {
        return new MyEquityFragment();
    }


    @Override
    protected void lazyInit() {
        mBaseIovView.init();
    }

    @Override
    protected Class<MyEquityView> createView() {
        return MyEquityView.class;
    }

}
