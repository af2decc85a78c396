/*
 * Empty abstract base that gives mall product beans one shared list type.
 */
package com.belnoria.belnoria.mall.entity;

public abstract class GoodsListItem {
}
