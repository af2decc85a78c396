package com.belnoria.belnoria.mine.bean;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.io.Serializable;

/**
 * Adds no members to AccountInfo, like MyFollowBean, so blacklist rows bind in the same user
 * list adapter.
 */
public class MyBlacklistBean extends AccountInfo implements Serializable {

}
