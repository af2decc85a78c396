/*
 * Serializable holder for one AccountInfo describing the user behind a submission. It is read and
 * written through a single getter and setter pair.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.io.Serializable;

/**
 * 我的(投稿) 中
 */
public class MyVoteProductionEntity implements Serializable {

  private AccountInfo userInfo;

  public AccountInfo getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(AccountInfo userInfo) {
    this.userInfo = userInfo;
  }
}
