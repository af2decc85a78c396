/*
 * Turns a decoded CarMessage into one boolean reminder flag for each door, window, sunroof, alarm,
 * charge gun, power and tailgate condition. init reads the CarMessage fields and overwrites all
 * sixteen flags, so an instance can be refilled with each new message. Before the first init every
 * flag is false, and the getters only return the stored flags.
 */
package com.brinorix.icce.ble.bean;

public class CarMessageTip {


    private boolean isFLDoorUnLockTip;
    private boolean isFRDoorUnLockTip;
    private boolean isFLDoorOpenTip;
    private boolean isFRDoorOpenTip;
    private boolean isTrunkOpenTip;
    private boolean isRLDoorOpenTip;
    private boolean isRRDoorOpenTip;
    private boolean isFLWindowOpenTip;
    private boolean isFRWindowOpenTip;
    private boolean isRLWindowOpenTip;
    private boolean isRRWindowOpenTip;
    private boolean isSunRoofOpenTip;
    private boolean isAtwsTip;
    private boolean isGunUnLockTip;
    private boolean isEngineTip;
    private boolean isPLGM_doorOpenTip;

    /**
     * A null carMessage throws NullPointerException. Lock state 0 means unlocked and ajar state 1
     * means open, so only those exact values raise a tip; any other value clears it.
     */
    public void init(CarMessage carMessage) {
        // The FL and FR flags come from the driver and passenger door fields respectively.
        isFLDoorUnLockTip = carMessage.mDriverDoorLockSt == 0;
        isFRDoorUnLockTip = carMessage.mPsngrDoorLockSt == 0;
        isFLDoorOpenTip = carMessage.mDriverDoorAjarSt == 1;
        isFRDoorOpenTip = carMessage.mPsngrDoorAjarSt == 1;
        isRLDoorOpenTip = carMessage.mRLDoorAjarSt == 1;
        isRRDoorOpenTip = carMessage.mRRDoorAjarSt == 1;
        isTrunkOpenTip = carMessage.mTrunkAjarSt == 1;

        isFLWindowOpenTip = carMessage.mFL_WinSt == 1;
        isFRWindowOpenTip = carMessage.mFR_WinSt == 1;
        isRLWindowOpenTip = carMessage.mRL_WinSt == 1;
        isRRWindowOpenTip = carMessage.mRR_WinSt == 1;
        // Any nonzero sunroof opening counts as open.
        isSunRoofOpenTip = carMessage.mSunRoofPstSt != 0;

        // Alarm states 0 and 1 give no tip; every other state does, e.g. 2 (010, alarm triggered
        // with horn on).
        isAtwsTip = carMessage.mBCM_ATWS_St != 0 && carMessage.mBCM_ATWS_St != 1;
        // Charge gun state 0, unlocked, gives a tip; any nonzero value does not.
        isGunUnLockTip = carMessage.mChargeGunSt == 0;
        // Any power status other than 0 raises the engine tip.
        isEngineTip = carMessage.mPowerStatus != 0;
        // Only the tailgate states 1, 3 and 5 count as open; 2 or 4, for instance, give false.
        isPLGM_doorOpenTip = carMessage.mPLGM_DoorSt == 1 || carMessage.mPLGM_DoorSt == 3 || carMessage.mPLGM_DoorSt == 5;
    }

    public boolean isFLDoorUnLockTip() {
        return isFLDoorUnLockTip;
    }

    public boolean isFRDoorUnLockTip() {
        return isFRDoorUnLockTip;
    }

    /**
     * Lists all sixteen flags in declaration order, for logging.
     */
    @Override
    public String toString() {
        return "CarMessageTip{" +
                "isFLDoorUnLockTip=" + isFLDoorUnLockTip +
                ", isFRDoorUnLockTip=" + isFRDoorUnLockTip +
                ", isFLDoorOpenTip=" + isFLDoorOpenTip +
                ", isFRDoorOpenTip=" + isFRDoorOpenTip +
                ", isTrunkOpenTip=" + isTrunkOpenTip +
                ", isRLDoorOpenTip=" + isRLDoorOpenTip +
                ", isRRDoorOpenTip=" + isRRDoorOpenTip +
                ", isFLWindowOpenTip=" + isFLWindowOpenTip +
                ", isFRWindowOpenTip=" + isFRWindowOpenTip +
                ", isRLWindowOpenTip=" + isRLWindowOpenTip +
                ", isRRWindowOpenTip=" + isRRWindowOpenTip +
                ", isSunRoofOpenTip=" + isSunRoofOpenTip +
                ", isAtwsTip=" + isAtwsTip +
                ", isGunUnLockTip=" + isGunUnLockTip +
                ", isEngineTip=" + isEngineTip +
                ", isPLGM_doorOpenTip=" + isPLGM_doorOpenTip +
                '}';
    }

    public boolean isFLDoorOpenTip() {
        return isFLDoorOpenTip;
    }

    public boolean isFRDoorOpenTip() {
        return isFRDoorOpenTip;
    }

    public boolean isRLDoorOpenTip() {
        return isRLDoorOpenTip;
    }

    public boolean isRRDoorOpenTip() {
        return isRRDoorOpenTip;
    }

    public boolean isTrunkOpenTip() {
        return isTrunkOpenTip;
    }

    public boolean isFLWindowOpenTip() {
        return isFLWindowOpenTip;
    }

    public boolean isFRWindowOpenTip() {
        return isFRWindowOpenTip;
    }

    public boolean isRLWindowOpenTip() {
        return isRLWindowOpenTip;
    }

    public boolean isRRWindowOpenTip() {
        return isRRWindowOpenTip;
    }

    public boolean isSunRoofOpenTip() {
        return isSunRoofOpenTip;
    }

    public boolean isAtwsTip() {
        return isAtwsTip;
    }

    public boolean isGunUnLockTip() {
        return isGunUnLockTip;
    }

    public boolean isEngineTip() {
        return isEngineTip;
    }

    public boolean isPLGM_doorOpenTip() {
        return isPLGM_doorOpenTip;
    }
}
