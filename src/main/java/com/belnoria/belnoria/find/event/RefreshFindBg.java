/*
 * Carries a showTitleBg flag and a position, both set through a constructor or a setter.
 */
package com.belnoria.belnoria.find.event;

public class RefreshFindBg {
    private boolean showTitleBg;
    private int position;

    /**
     * Leaves position at its default 0, so receivers cannot tell this from an explicit position of
     * 0.
     */
    public RefreshFindBg(boolean showTitleBg) {
        this.showTitleBg = showTitleBg;
    }
    public RefreshFindBg(boolean showTitleBg,int position) {
        this.showTitleBg = showTitleBg;
        this.position=position;
    }

    public int getPosition() {
        return position;
    }

    public boolean isShowTitleBg() {
        return showTitleBg;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowTitleBg(boolean showTitleBg) {
        this.showTitleBg = showTitleBg;
    }
}
