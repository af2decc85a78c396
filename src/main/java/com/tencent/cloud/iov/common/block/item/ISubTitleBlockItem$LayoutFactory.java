/*
 * Factory that ignores its class argument and returns a new SubTitleBlockLayout.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.common.block.layout.SubTitleBlockLayout;

public final class ISubTitleBlockItem$LayoutFactory {

	public static SubTitleBlockLayout create(Class clazz) {
		return new SubTitleBlockLayout();
	}
}
