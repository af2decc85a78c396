/*
 * Unpacks a raw vehicle status frame into RpaVehicleStatus fields by shifting and masking bits of
 * bytes 0 to 4 and 6 to 9. One static RpaVehicleStatus is created once, and every call overwrites
 * and returns that same object, so a status a caller already holds changes on the next call. The
 * array must hold at least 10 bytes, or indexing throws ArrayIndexOutOfBoundsException.
 */
package com.quariria.key.park.internal.rpa.status;

public class RpaVehicleStatusParser {

    private static final RpaVehicleStatus vehicleStatus;

    static {
        vehicleStatus = new RpaVehicleStatus();
    }


    // 根据底层发送过来的数据进行对象的属性信息构建
    public static RpaVehicleStatus getVehicleStatus(byte[] data) {
        // Bytes are signed, so a right shift copies the sign bit in, and the mask keeps only the
        // field bits. Example: data[0] = 0xD5 gives key position 3, BCM key 1 and sunroof 5.
        vehicleStatus.keyPositionStatus = (data[0] >> 6) & 0b11;
        vehicleStatus.bcmKeyStatus = (data[0] >> 4) & 0b11;
        vehicleStatus.sunRoofStatus = data[0] & 0xF;

        vehicleStatus.trunkStatus = data[1] & 0b1;
        vehicleStatus.bonnetStatus = (data[1] >> 1) & 0b1;
        vehicleStatus.rrDoorStatus = (data[1] >> 2) & 0b1;
        vehicleStatus.rlDoorStatus = (data[1] >> 3) & 0b1;
        vehicleStatus.passengerDoorStatus = (data[1] >> 4) & 0b1;
        vehicleStatus.driverDoorStatus = (data[1] >> 5) & 0b1;
        vehicleStatus.passengerLockStatus = (data[1] >> 6) & 0b1;
        vehicleStatus.driverDoorLockStatus = (data[1] >> 7) & 0b1;

        vehicleStatus.rrWindowStatus = data[2] & 0b11;
        vehicleStatus.rlWindowStatus = (data[2] >> 2) & 0b11;
        vehicleStatus.frWindowStatus = (data[2] >> 4) & 0b11;
        vehicleStatus.flWindowStatus = (data[2] >> 6) & 0b11;

        // Example: data[3] = 0x40 yields gear 4 with power type 0, and 0xD4 yields gear 13 with
        // power type 1, so isPGear is true for both.
        vehicleStatus.gearInfo = (data[3] >> 4) & 0xF;
        vehicleStatus.vcuReadyStatus = (data[3] >> 3) & 0b1;
        vehicleStatus.powerType = (data[3] >> 2) & 0b1;
        vehicleStatus.chargingGunStatus = (data[3]) & 0b11;

        vehicleStatus.frontCameraStatus = (data[4] >> 7) & 0b1;
        vehicleStatus.leftCameraStatus = (data[4] >> 6) & 0b1;
        vehicleStatus.rightCameraStatus = (data[4] >> 5) & 0b1;
        vehicleStatus.rearCameraStatus = (data[4] >> 4) & 0b1;

        // EPB status takes bits 0 to 2, below the four camera bits 4 to 7.
        vehicleStatus.epbSysStatus = data[4] & 0b111;

        vehicleStatus.remoteParkingMode = (data[6] >> 6) & 0b11;
        vehicleStatus.remoteParkingEnable = (data[6] >> 5) & 0b1;
        vehicleStatus.shortPressSupport = (data[6] >> 4) & 0b1;
        vehicleStatus.apaActFuncInd = data[6] & 0xF;

        vehicleStatus.apaStatus = (data[7] >> 4) & 0b111;
        vehicleStatus.apaAuthStatus = (data[7] >> 2) & 0b11;

        vehicleStatus.apaRecoverInd = (data[8] >> 5) & 0b111;
        vehicleStatus.apaQuitInd = data[8] & 0b11111;

        vehicleStatus.PAS_APADrvReq = data[9] & 0b11111;
        vehicleStatus.SBM_Quit = (data[9] >> 5) & 0b1;
        return vehicleStatus;
    }

}
