/*
 * Fragment that only supplies MineCollectionView to BaseIovFragment as its view class. It has no
 * arguments or other members.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.find.view.impl.MineCollectionView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class MineCollectionFragment extends BaseIovFragment<MineCollectionView> {
    @Override
    protected Class<MineCollectionView> createView() {
        return MineCollectionView.class;
    }
}
