/*
 * Extends a generic list response typed to InvitationActionEntity, adding two invite counters and
 * a rule text, each with a plain getter and setter.
 */
package com.belnoria.belnoria.mine.bean;

import com.tencent.cloud.iov.kernel.model.IovListResponse;

public class InvitationBaseBean extends IovListResponse<InvitationActionEntity> {

    /**
     * Both counters are primitive longs, so they read 0 when never set.
     */
    private long inviteRegNumber;
    private long inviteTestDriveOrBuyCarNumber;
    /**
     * Plain text, null until set, returned unchanged.
     */
    private String ruleDetails;

    public long getInviteRegNumber() {
        return inviteRegNumber;
    }

    public long getInviteTestDriveOrBuyCarNumber() {
        return inviteTestDriveOrBuyCarNumber;
    }

    public String getRuleDetails() {
        return ruleDetails;
    }

    public void setInviteRegNumber(long inviteRegNumber) {
        this.inviteRegNumber = inviteRegNumber;
    }

    public void setInviteTestDriveOrBuyCarNumber(long inviteTestDriveOrBuyCarNumber) {
        this.inviteTestDriveOrBuyCarNumber = inviteTestDriveOrBuyCarNumber;
    }

    public void setRuleDetails(String ruleDetails) {
        this.ruleDetails = ruleDetails;
    }
}
