/*
 * Sets up a presenter-backed screen whose only action is a tap on tv that opens the "/find/live"
 * route. The screen uses view_live_fragment as its layout, and onComplete does nothing.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.presenter.impl.LivePresenter;
import com.tencent.cloud.iov.router.RouterUtils;

public class LiveFragmentView extends ComBaseIovView<LivePresenter> {
    @Override
    public int getLayoutResId() {
        return R.layout.view_live_fragment;
    }

    @Override
    public Class<LivePresenter> onCreatePresenter() {
        return LivePresenter.class;
    }

    @Override
    public void onComplete() {

    }

    @OnClick(R2.id.tv)
    public void onTV(View view){
        // The route string must match the path registered for the live screen, or the navigation
        // has no target.
        RouterUtils.navigation("/find/live");
    }
}
