/*
 * Opens the customer-service web page in the shared browser view, building its address from fixed
 * values plus the current account's id and nickname.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.view.impl.ComBrowserView;
import com.belnoria.belnoria.mine.bean.OnlineCallBean;
import com.google.gson.Gson;

/**
 * Title:在线客服
 */
public class OnlineCallView extends ComBrowserView {

  String url =  "https://robot.example/aicc-client/html/h5-robot.html?aiccCustomInfo=";


  @Override
  protected String initUrl() {
    return getOnlineCall();
  }

  private String getOnlineCall() {
    OnlineCallBean onlineCallBean = new OnlineCallBean();
    onlineCallBean.setPlatform("android");
    onlineCallBean.setCustom1("lqygkf");
    onlineCallBean.setChannelName("示例员⼯客服");
    onlineCallBean.setUserId(AccountInfoUtils.getAccountUid());
    onlineCallBean.setGuestNickname(AccountInfoUtils.getAccountInfo().getNickname());
    // Gson turns the bean into JSON text, which is appended directly after the query key at the
    // end of url.
    return url + new Gson().toJson(onlineCallBean);
  }

}
