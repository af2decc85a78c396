/*
 * Holds whether re-signing is allowed and how many re-sign attempts remain, as two independent
 * values.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class ReSignEquityBean implements Serializable {
    /**
     * Nothing links the two, so canReSign may be true while surplusReSignCount is 0.
     */
    private boolean canReSign;
    private int     surplusReSignCount;

    public int getSurplusReSignCount() {
        return surplusReSignCount;
    }

    public boolean isCanReSign() {
        return canReSign;
    }

    public void setCanReSign(boolean canReSign) {
        this.canReSign = canReSign;
    }

    public void setSurplusReSignCount(int surplusReSignCount) {
        this.surplusReSignCount = surplusReSignCount;
    }
}
