/*
 * Block item type supplying two notices, one while refreshing and one for the result.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.recycler.item.IBlockItem;

public interface IRefreshNoticeBlockItem extends IBlockItem {
	CharSequence getRefreshingNotice();
	CharSequence getResultNotice();
}
