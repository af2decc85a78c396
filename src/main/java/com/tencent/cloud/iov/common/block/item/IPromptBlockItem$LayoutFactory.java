/*
 * Factory that ignores its class argument and returns a new PromptBlockLayout.
 */
package com.tencent.cloud.iov.common.block.item;

import com.tencent.cloud.iov.common.block.layout.PromptBlockLayout;

public final class IPromptBlockItem$LayoutFactory {

	public static PromptBlockLayout create(Class clazz) {
		return new PromptBlockLayout();
	}
}
