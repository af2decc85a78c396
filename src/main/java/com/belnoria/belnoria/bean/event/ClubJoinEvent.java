/*
 * Mutable event holding a club id and an int join status. The no-argument constructor leaves the
 * id null; the other constructor sets only the id.
 */
package com.belnoria.belnoria.bean.event;

public class ClubJoinEvent {

    private String clubId;
    /**
     * Stays 0 unless setCurrentJoinStatus is called, because no constructor assigns it.
     */
    private int currentJoinStatus;

    public ClubJoinEvent() {

    }

    public ClubJoinEvent(String id) {
        clubId = id;
    }

    public String getClubId() {
        return clubId;
    }

    public int getCurrentJoinStatus() {
        return currentJoinStatus;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setCurrentJoinStatus(int currentJoinStatus) {
        this.currentJoinStatus = currentJoinStatus;
    }
}
