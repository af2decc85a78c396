/*
 * Adds no members, reusing AccountInfo's data under a Serializable type.
 */
package com.belnoria.belnoria.mine.bean;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.io.Serializable;

public class MyFollowBean extends AccountInfo implements Serializable{
}
