/*
 * Declares an empty class with no fields or methods.
 */
package com.belnoria.belnoria.mine.bean;

public class FriendListBean {
}
