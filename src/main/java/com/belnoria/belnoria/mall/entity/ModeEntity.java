package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

/**
 * One goods line of an order in {@code OrderShoppingAdapter}; the adapter binds no field of it.
 */
public class ModeEntity implements Serializable {
}
