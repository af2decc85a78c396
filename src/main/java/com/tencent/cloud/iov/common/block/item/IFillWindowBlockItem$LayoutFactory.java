/*
 * Factory that ignores its class argument and returns a new FillWindowBlockLayout.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.common.block.layout.FillWindowBlockLayout;

public final class IFillWindowBlockItem$LayoutFactory {

	public static FillWindowBlockLayout create(Class clazz) {
		return new FillWindowBlockLayout();
	}
}
