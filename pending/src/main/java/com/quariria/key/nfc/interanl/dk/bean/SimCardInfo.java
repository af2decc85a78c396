/*
 * Mutable holder of four SIM-card strings, each with a getter and a setter and no checks. The
 * match flag is also kept as a String, so callers compare its text rather than a boolean.
 */
package com.quariria.key.nfc.interanl.dk.bean;

public class SimCardInfo {
    private String ability; // 能力
    private String isMatch; // 是否匹配
    private String simCardId; // 唯一设备标识
    private String phone; // 当前手机号

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getIsMatch() {
        return isMatch;
    }

    public void setIsMatch(String isMatch) {
        this.isMatch = isMatch;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSimCardId() {
        return simCardId;
    }

    public void setSimCardId(String simCardId) {
        this.simCardId = simCardId;
    }
}
