/*
 * Fragment that hosts PraiseView. Its factory creates an instance flagged in its arguments as
 * opened from the find screen.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.find.view.impl.praise.PraiseView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class PraiseFragment extends BaseIovFragment<PraiseView> {
    @Override
    protected Class<PraiseView> createView() {
        return PraiseView.class;
    }

    public static PraiseFragment getInstanceFromFind() {
        PraiseFragment fragment = new PraiseFragment();
        Bundle bundle = new Bundle();
        // The key string includes a leading space, so lookups must use the identical string.
        bundle.putBoolean(" sc_from_find", true);
        fragment.setArguments(bundle);
        return fragment;
    }
}
