/*
 * Fragment hosting MyRightsCardListView. newInstance stores the id under "id" and the type string
 * under "type_key" in its arguments. The factory performs no checks, so null values are stored as
 * given.
 */
package com.belnoria.belnoria.mine.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mine.view.impl.MyRightsCardListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 权益卡列表
 */

public class MyRightsCardFragment extends BaseIovFragment<MyRightsCardListView> {

    @Override
    protected Class<MyRightsCardListView> createView() {
        return MyRightsCardListView.class;
    }

    public static MyRightsCardFragment newInstance(String id, String typeKey) {
        MyRightsCardFragment fragment = new MyRightsCardFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type_key", typeKey);
        fragment.setArguments(args);
        return fragment;
    }

}
