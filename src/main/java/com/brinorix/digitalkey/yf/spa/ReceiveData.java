/*
 * Holds one received set of vehicle status values as plain mutable fields, with door, coordinate,
 * radar and APA2 groups nested as separate classes. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for the outer class and for each nested class, so no value is
 * checked or converted here.
 */
package com.brinorix.digitalkey.yf.spa;

import java.util.List;

import lombok.Data;

@Data
public class ReceiveData {
    /**
     * Stays null until a setter call assigns it, since nothing initializes it.
     */
    private List<Integer> codeList;

    // 控制ID
    private int controlId;

    private int APA1Status;

    private int APAStatus;

    private DoorStatus doorStatus;

    private int shiftLeverPosition;

    private int APBStatus;

    private int controlMode;

    private int powerStatus;

    private int spaInUse;

    private int vehicleSpeed;

    private int parkingTargetDistance;

    private int APA1RPAAbortRsn;

    private int APA1RPASuspRsn;

    private int theta;

    private Coordinate coordinate;

    /**
     * Both radar fields share the PDCRadar layout.
     */
    private PDCRadar PDC2Radar;

    private PDCRadar PDC3Radar;

    /**
     * The field has the same name as its nested type, which Java allows, and Lombok derives
     * getAPA2Status and setAPA2Status from it.
     */
    private APA2Status APA2Status;

    @Data
    public static class Coordinate {
        private int x;

        private int y;
    }

    @Data
    public static class PDCRadar {
        private int fontLeft;
        private int fontMiddleLeft;
        private int fontMiddleRight;
        private int fontRight;
        private int rearLeft;
        private int rearMiddleLeft;
        private int rearMiddleRight;
        private int rearRight;
    }

    @Data
    public static class APA2Status {
        private int left;
        private int right;
        private int forward;
        private int backward;
    }

    @Data
    public static class DoorStatus {
        private int driverDoorAjarSt;

        private int psngrDoorAjarSt;

        private int RLDoorAjarSt;

        private int RRDoorAjarSt;

        private int trunkAjarSt;
    }

}
