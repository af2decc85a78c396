/*
 * Declares an empty type with no fields or methods, usable only as a distinct class or instance.
 */
package com.belnoria.belnoria.mall.entity;

public class PaySuccess {
}
