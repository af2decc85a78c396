/*
 * Read-only view of one shared key: creator and recipient user ids, vehicle, created, start and
 * end longs, mask and owner flag.
 */
package com.brinorix.digitalkey.bean;

public class SharedKey {

    /**
     * Package-private with no setters, so code in this class or package can fill the fields, and
     * otherwise they stay zero, false or null.
     */
    long createdAt;
    long endAt;
    int mask;
    boolean owner;
    String vehicleId;
    long startAt;
    String userId;
    String fromUserId;

    public long getCreatedAt() {
        return createdAt;
    }

    public long getEndAt() {
        return endAt;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public int getMask() {
        return mask;
    }

    public long getStartAt() {
        return startAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public boolean isOwner() {
        return owner;
    }
}
