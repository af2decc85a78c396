/*
 * Factory that ignores its class argument and returns a new SpaceBlockLayout.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.common.block.layout.SpaceBlockLayout;

public final class ISpaceBlockItem$LayoutFactory {

	public static SpaceBlockLayout create(Class clazz) {
		return new SpaceBlockLayout();
	}
}
