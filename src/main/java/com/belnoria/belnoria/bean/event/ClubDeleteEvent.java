package com.belnoria.belnoria.bean.event;

/**
 * 车友会解散后通知列表刷新
 */
public class ClubDeleteEvent {
    private String clubId;

    public ClubDeleteEvent(String clubId) {
        this.clubId = clubId;
    }

    public String getClubId() {
        return clubId;
    }
}
