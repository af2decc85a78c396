/*
 * Carries one closePlay flag, given at construction and changeable later through setClosePlay.
 */
package com.belnoria.belnoria.find.event;

public class LiveClosePlayEvent {
    private boolean closePlay;

    public LiveClosePlayEvent(boolean closePlay) {
        this.closePlay = closePlay;
    }

    public boolean isClosePlay() {
        return closePlay;
    }

    public void setClosePlay(boolean closePlay) {
        this.closePlay = closePlay;
    }
}
