/*
 * Hosts MallSearchContentView and passes a keyword callback through to it. The callback can be set
 * before the view exists: it is held in a field and attached in onViewCreated. Once the view is
 * live, setKeywordCallBack forwards it directly.
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;
import android.view.View;

import com.belnoria.belnoria.mall.listener.MallSearchKeywordCallBack;
import com.belnoria.belnoria.mall.view.impl.MallSearchContentView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class MallSearchContentFragment extends BaseIovFragment<MallSearchContentView> {
    @Override
    protected Class<MallSearchContentView> createView() {
        return MallSearchContentView.class;
    }

    /**
     * Holds a callback given before the view existed, and stays unused after that.
     */
    private MallSearchKeywordCallBack mKeywordCallBack;

    public static MallSearchContentFragment newInstance() {
        Bundle bundle = new Bundle();
        MallSearchContentFragment fragment = new MallSearchContentFragment();
        // Sets an empty bundle so getArguments returns an empty Bundle instead of null.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the held callback only after super.onViewCreated, which is where the view is
        // ready.
        if (mKeywordCallBack != null) {
            mBaseIovView.setKeywordCallBack(mKeywordCallBack);
        }
    }

    public void setKeywordCallBack(MallSearchKeywordCallBack mallKeywordCallBack) {
        // If the view is live, the callback goes straight to it and the field keeps any earlier
        // held value.
        if (mBaseIovView != null) {
            mBaseIovView.setKeywordCallBack(mallKeywordCallBack);
        } else {
            this.mKeywordCallBack = mallKeywordCallBack;
        }
    }
}
