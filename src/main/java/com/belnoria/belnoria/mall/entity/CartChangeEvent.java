/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.belnoria.belnoria.mall.entity;

public class CartChangeEvent {
}
