/*
 * Bundles the latest messages with a map of counts keyed by string.
 */
package com.belnoria.belnoria.mine.bean;

import java.util.List;
import java.util.Map;

public class MessageCenterBean {
    private List<MyMessageBean> latestMsgs;
    /**
     * Map values are boxed Integers that may be null; MyMessageBean.setCount accepts such a value
     * directly and stores 0 for null.
     */
    private Map<String,Integer> messageCount;

    public List<MyMessageBean> getLatestMsgs() {
        return latestMsgs;
    }

    public Map<String, Integer> getMessageCount() {
        return messageCount;
    }

    public void setLatestMsgs(List<MyMessageBean> latestMsgs) {
        this.latestMsgs = latestMsgs;
    }

    public void setMessageCount(Map<String, Integer> messageCount) {
        this.messageCount = messageCount;
    }
}
