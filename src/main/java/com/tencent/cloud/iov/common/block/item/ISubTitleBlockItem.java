/*
 * Text block item subtype that adds no members of its own.
 */
package com.tencent.cloud.iov.common.block.item;

public interface ISubTitleBlockItem extends ITextBlockItem {
}
