/*
 * Memory-card list fragment: createView hands BaseIovFragment the MemoryCardView class, and
 * newInstance attaches an empty argument bundle so getArguments is non-null from the start.
 */
package com.belnoria.belnoria.car.fragment.drivingDrecorder;

import android.os.Bundle;

import com.belnoria.belnoria.car.view.drivingDrecorder.MemoryCardView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 内存卡列表
 */
public class MemoryCardFragment extends BaseIovFragment<MemoryCardView> {

    public static MemoryCardFragment newInstance() {
        Bundle args = new Bundle();
        MemoryCardFragment fragment = new MemoryCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<MemoryCardView> createView() {
        return MemoryCardView.class;
    }
}
