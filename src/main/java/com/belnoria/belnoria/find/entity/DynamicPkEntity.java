/*
 * Empty serializable type that can be used as an IDynamicPkBlockItem.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.find.block.dynamic.IDynamicPkBlockItem;

import java.io.Serializable;

public class DynamicPkEntity implements Serializable, IDynamicPkBlockItem {
}
