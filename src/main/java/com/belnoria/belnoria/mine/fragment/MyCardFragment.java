/*
 * Fragment that returns MyCardView from createView. newInstance only constructs the fragment and
 * sets no argument bundle.
 */
package com.belnoria.belnoria.mine.fragment;

import com.belnoria.belnoria.mine.view.impl.MyCardView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 *  我的卡包
 */

public class MyCardFragment extends BaseIovFragment<MyCardView> {


    public static MyCardFragment newInstance() {
        return new MyCardFragment();
    }


    @Override
    protected Class<MyCardView> createView() {
        return MyCardView.class;
    }

}
