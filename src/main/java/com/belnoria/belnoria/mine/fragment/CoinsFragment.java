/*
 * Fragment whose view class CoinsListView is supplied to the base fragment through createView.
 * newInstance stores the caller's tab number in the arguments under the key "tab"; the fragment
 * holds no other state.
 */
package com.belnoria.belnoria.mine.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mine.view.impl.CoinsListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 积分、成长值明细
 */

public class CoinsFragment extends BaseIovFragment<CoinsListView> {


    public static CoinsFragment newInstance(int tab) {
        CoinsFragment fragment = new CoinsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected Class<CoinsListView> createView() {
        return CoinsListView.class;
    }

}
