/*
 * Event carrying a flag for whether a title background shows, plus an int position.
 */
package com.belnoria.belnoria.bean.event;

public class RefreshMallBg {

    private int position;
    private boolean showTitleBg;

    /**
     * Leaves the position at 0, which cannot be told apart from an explicit position of 0.
     */
    public RefreshMallBg(boolean show) {
        showTitleBg = show;
    }

    public RefreshMallBg(boolean show, int pos) {
        showTitleBg = show;
        position = pos;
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
