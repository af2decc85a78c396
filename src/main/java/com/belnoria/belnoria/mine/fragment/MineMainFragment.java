/*
 * Fragment whose only logic is naming MineMainView as the view class the base fragment builds.
 */
package com.belnoria.belnoria.mine.fragment;

import com.belnoria.belnoria.mine.view.impl.MineMainView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 *  我的主页
 */

public class MineMainFragment extends BaseIovFragment<MineMainView> {

    @Override
    protected Class<MineMainView> createView() {
        return MineMainView.class;
    }

}
