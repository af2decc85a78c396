/*
 * Holds one user activity item as an integer type plus a description text.
 */
package com.belnoria.belnoria.find.entity;

/**
 * 用户动态数据
 *
 */

public class UserDynamicBean {
	
	public int type;
	public String itemDes;

	public UserDynamicBean(int type, String itemDes) {
		this.type = type;
		this.itemDes = itemDes;
	}
}
