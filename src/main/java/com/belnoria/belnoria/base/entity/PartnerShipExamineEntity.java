package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

/**
 * 合伙人注册审核状态
 */
public class PartnerShipExamineEntity implements Serializable {

    private int examineStatus;    //-1 未注册，0 待审核，1 已绑定，2 已失效

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }
}
