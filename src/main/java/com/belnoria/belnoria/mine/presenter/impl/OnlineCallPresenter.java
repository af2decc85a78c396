/*
 * Builds the address of a web customer-service chat page. It serialises the caller's identity and
 * channel fields into JSON with Gson and appends that JSON to a fixed base address as the query
 * value.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.mine.bean.OnlineCallBean;
import com.belnoria.belnoria.mine.view.impl.OnlineCallView;
import com.google.gson.Gson;

public class OnlineCallPresenter extends ComIovPresenter<OnlineCallView> {
    /**
     * A base address ending in the query key; getOnlineCall appends the JSON directly after this
     * prefix.
     */
    String url = "https://support.example/aicc-client/h5/robot.html?aiccCustomInfo=";

    public String getOnlineCall() {
        OnlineCallBean bean = new OnlineCallBean();
        bean.setPlatform("android");
        bean.setCustom1("lqygkf");
        bean.setChannelName("\u67f3\u6c7d\u5458\u2f2f\u5ba2\u670d");
        // The user id and nickname come from the signed-in account at call time, so the string
        // reflects whoever is logged in when it is built.
        bean.setUserId(AccountInfoUtils.getAccountUid());
        bean.setGuestNickname(AccountInfoUtils.getAccountInfo().getNickname());
        return url + new Gson().toJson(bean);
    }
}
