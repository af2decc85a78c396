/*
 * Holds the outcome of joining a group: a success flag, a message and, in a nested class, the id
 * of the resulting order.
 */
package com.belnoria.belnoria.mall.entity;

public class JoinGroupInfoEntity {
    private String joinGroupMsg;
    /**
     * joinGroupResult defaults to false, so an object never filled in reads as an unsuccessful
     * join.
     */
    private boolean joinGroupResult;
    private JoinOrderInfo joinOrderInfo;

    public String getJoinGroupMsg() {
        return joinGroupMsg;
    }

    public JoinOrderInfo getJoinOrderInfo() {
        return joinOrderInfo;
    }

    public boolean isJoinGroupResult() {
        return joinGroupResult;
    }

    public void setJoinGroupMsg(String joinGroupMsg) {
        this.joinGroupMsg = joinGroupMsg;
    }

    public void setJoinGroupResult(boolean joinGroupResult) {
        this.joinGroupResult = joinGroupResult;
    }

    public void setJoinOrderInfo(JoinOrderInfo joinOrderInfo) {
        this.joinOrderInfo = joinOrderInfo;
    }

    /**
     * JoinOrderInfo is static, so it can be created without an enclosing JoinGroupInfoEntity;
     * joinOrderInfo stays null until set.
     */
    public static class JoinOrderInfo {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
