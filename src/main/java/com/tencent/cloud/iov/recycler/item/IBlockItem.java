package com.tencent.cloud.iov.recycler.item;

/**
 * Block 列表数据项标记接口；展示它的 BlockLayout 由 BlockManager 按数据项的类型创建
 */
public interface IBlockItem {
}
