/*
 * Factory that ignores its class argument and returns a new RefreshNoticeBlockLayout.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.common.block.layout.RefreshNoticeBlockLayout;

public final class IRefreshNoticeBlockItem$LayoutFactory {

	public static RefreshNoticeBlockLayout create(Class clazz) {
		return new RefreshNoticeBlockLayout();
	}
}
