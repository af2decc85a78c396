package com.tencent.cloud.iov.base.adapter;

/**
 * for click
 *
 * @param <Data>
 */
public interface OnItemClickListener<Data> {
    /**
     * position is the data index; the header row is excluded.
     */
    public void onItemClick(Data data, int position);
}
