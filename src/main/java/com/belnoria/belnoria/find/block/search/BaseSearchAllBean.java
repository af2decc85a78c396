/*
 * Contract for one combined-search section model: a block item exposing that section's result
 * list, which may be null or empty.
 */
package com.belnoria.belnoria.find.block.search;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

import java.util.List;

/**
 * 在综合搜索页面 各个类型条目的数据模型抽象
 */
public interface BaseSearchAllBean<Data> extends IBlockItem {

    List<Data> getDataList();
}
