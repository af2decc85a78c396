/*
 * Adapter over block items that re-sorts its list by getIovIndex, highest first, after every
 * refresh, addMoreData or swapAddMoreData. It keeps at most one current item per single-block key.
 * swapData and setSingleBlock both remove existing single blocks with a matching key before
 * adding, so a resent single block replaces the old one instead of appearing twice.
 */
package com.belnoria.belnoria.base.block.adapter;

import android.text.TextUtils;

import com.belnoria.belnoria.base.block.base.IIovBlockItem;
import com.belnoria.belnoria.base.block.base.IIovSingleBlockItem;
import com.tencent.cloud.iov.recycler.block.BlockRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ComIovBlockAdapter<T extends IIovBlockItem> extends BlockRecyclerAdapter<T> {

    @Override
    public void swapData(List<T> newItems) {
        // Null or empty input leaves the list unchanged. Only the current items are searched for
        // matches, so two single blocks with the same key inside newItems both stay.
        if (newItems == null || newItems.isEmpty()) {
            return;
            // 单例block类型，可以在集合中出现多次,但是默认swapData['setData；refresh'] 只需要保留一个
        } else {
            for (T newItem : newItems) {
                if (newItem instanceof IIovSingleBlockItem) {
                    removeSingleBlock(newItem);
                }
            }
            swapAddMoreData(newItems);
        }
    }
    public void onSortRecycler() {
        List<T> allData = getItems();
        if (allData != null) {
            // Descending order: indices 1, 5, 3 become 5, 3, 1. The sort is stable, so items left
            // at the default -1 keep their relative order.
            Collections.sort(allData, (it1, it2) -> it2.getIovIndex() - it1.getIovIndex());
        }
        notifyDataSetChanged();
    }

    @Override
    public void refresh(List<T> newItems) {
        super.refresh(newItems);
        onSortRecycler();
    }

    @Override
    public void addMoreData(List<T> newItems) {
        super.addMoreData(newItems);
        onSortRecycler();
    }

    @Override
    public void swapAddMoreData(List<T> newItems) {
        super.swapAddMoreData(newItems);
        onSortRecycler();
    }

    /**
     *单例block 在集合中保留一条即可，进行刷新
     * @param <E> (支持实体子类)
     */
    public <E extends T> void setSingleBlock(E newItem) {
        // Matches are removed from the list getItems returns, newItem is appended, and a copy of
        // the result goes to refresh, which then sorts it.
        List<T> interSetionBlocks = removeSingleBlock(newItem);
        if (interSetionBlocks == null) {
            interSetionBlocks = new ArrayList<>();
        }
        interSetionBlocks.add(newItem);
        refresh(new ArrayList<>(interSetionBlocks));
    }

    /**
     * singleBlock需要移除列表中相同的singleBlock 避免重复刷新
     */
    public <E extends T> List<T> removeSingleBlock(E newItem) {
        List<T> allData = getItems();
        // Items that are not single blocks, and a null or empty list, return the list untouched.
        if (!(newItem instanceof IIovSingleBlockItem) || allData == null || allData.isEmpty()) {
            return allData;
        }
        IIovSingleBlockItem newSingleBlock = (IIovSingleBlockItem) newItem;
        Iterator<T> it = allData.iterator();
        while (it.hasNext()) {
            T item = it.next();
            if (item instanceof IIovSingleBlockItem) {
                IIovSingleBlockItem singleItem = (IIovSingleBlockItem) item;
                // TextUtils.equals also treats two null keys as equal, so such items are removed
                // too.
                if (TextUtils.equals(singleItem.getSingleKey(), newSingleBlock.getSingleKey())) {
                    it.remove();
                }
            }
        }
        return allData;
    }

}
