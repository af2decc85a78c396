/*
 * Fragment for MyActivityView. getInstanceFrom stores the given origin string under sc_from in a
 * new instance's arguments.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.find.view.impl.MyActivityView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 我的活动Fragment
 */
public class MyActivityFragment extends BaseIovFragment<MyActivityView> {
    /**
     * 返回我的活动实例
     */
    public static MyActivityFragment getInstanceFrom(String type) {
        MyActivityFragment fragment = new MyActivityFragment();
        Bundle bundle = new Bundle();
        // A null type is stored as a null value under sc_from.
        bundle.putString("sc_from", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<MyActivityView> createView() {
        return MyActivityView.class;
    }
}
