package com.tencent.cloud.iov.block;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.cloud.iov.action.IActionListener;

/**
 * Instances come from BlockManager.createBlockLayout, keyed by the item class. BaseBlockLayout
 * makes these methods final and forwards to createView, bindView and bindAction.
 */
public interface IBlockLayout<T> {

    /**
     * Layout inflater
     *
     * @param parent parent view
     * @return block layout ui
     */
    View onCreateView(ViewGroup parent);

    /**
     * Data binder
     *
     * @param item     inflate data item
     * @param position index of data collection
     */
    void onBindView(T item, int position);

    /**
     * Action setter
     *
     * @param item               inflate data item
     * @param position           index of data collection
     * @param actionTriggerCause interface receive action callback.
     */
    void onBindAction(T item, int position, IActionListener actionTriggerCause);
}
