/*
 * Item that carries no data; its layout fills in fixed values itself.
 */
package com.belnoria.belnoria.mall.block.confirmOrder;

public class CoinOrderBlockItem implements ICoinOrderBlockItem{
}
