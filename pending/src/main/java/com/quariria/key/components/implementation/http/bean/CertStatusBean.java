/*
 * Response holder in which "status" fills certStatus, compared against the codes 1 to 4 below, and
 * "serialNumber" fills certSerialNumber; other codes match no constant.
 */
package com.quariria.key.components.implementation.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertStatusBean implements Serializable {
    public static final int VALID = 1;
    public static final int EXPIRED = 2;
    public static final int REVOKED = 3;
    public static final int FROZEN = 4;

    @SerializedName("status")
    public int certStatus;
    @SerializedName("serialNumber")
    public String certSerialNumber;
}
