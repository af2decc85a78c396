/*
 * Fragment that only supplies MineLikedView to BaseIovFragment as its view class. It has no other
 * members.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.find.view.impl.MineLikedView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class MineLikedFragment extends BaseIovFragment<MineLikedView> {
    @Override
    protected Class<MineLikedView> createView() {
        return MineLikedView.class;
    }
}
