/*
 * Holds four boolean flags, one each for the front hatch cover, sunroof, tailgate and window tips,
 * read and written through plain getters and setters with no validation or shared state.
 */
package com.brinorix.digitalkey.yf.bean;

public class ControlTipBean {
    /**
     * The fields are package-private, so code in this package can also set them directly; each
     * starts as false.
     */
    boolean tipFrontHatchCover;
    boolean tipSunroof;
    boolean tipTailgate;
    boolean tipWindow;

    public boolean isTipFrontHatchCover() {
        return this.tipFrontHatchCover;
    }

    public boolean isTipSunroof() {
        return this.tipSunroof;
    }

    public boolean isTipTailgate() {
        return this.tipTailgate;
    }

    public boolean isTipWindow() {
        return this.tipWindow;
    }

    public void setTipFrontHatchCover(boolean tipFrontHatchCover) {
        this.tipFrontHatchCover = tipFrontHatchCover;
    }

    public void setTipSunroof(boolean tipSunroof) {
        this.tipSunroof = tipSunroof;
    }

    public void setTipTailgate(boolean tipTailgate) {
        this.tipTailgate = tipTailgate;
    }

    public void setTipWindow(boolean tipWindow) {
        this.tipWindow = tipWindow;
    }
}
