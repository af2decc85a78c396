/*
 * Decodes one vehicle-status byte array into fields on fragment.probeData, then derives the home
 * screen's lock, window, skylight and trunk states and refreshes its widgets. run() hex-encodes
 * the bytes, splits them with getStatusResult, and regroups the 59 units it reads into 54 fields,
 * joining some neighbouring units. Each field index maps either to bit slices of one byte, read
 * lowest bit first, or to a sixToTen value with a scale or offset. Several branches compare the
 * previous probeData value with the new one and call reportViewModel.record on certain
 * transitions, so probeData has to keep its values between runs.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.widget.CarImageView
import cn.com.welsavo.aifengxing.ui.widget.CarStateIconView
import cn.com.welsavo.aifengxing.ui.widget.CarStatusBar
import cn.com.welsavo.aifengxing.ui.widget.OilRelativeLayout
import cn.com.welsavo.aifengxing.utils.AiFXUtils.binToTen
import cn.com.welsavo.aifengxing.utils.AiFXUtils.getStatusResult
import cn.com.welsavo.aifengxing.utils.AiFXUtils.sixToTen
import cn.com.welsavo.aifengxing.utils.Hex
import cn.com.welsavo.aifengxing.utils.JsonUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.StringUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.LockStatus
import cn.com.welsavo.aifengxing.viewmodel.SkylightStatus
import cn.com.welsavo.aifengxing.viewmodel.TrunkStatus
import cn.com.welsavo.aifengxing.viewmodel.WindowStatus

/**
 * 解析车况数据，更新车辆状态并刷新首页视图
 */
internal class HomeFragmentVehicleStatusRunnable(private val fragment: HomeFragment, private val statusInfoBytes: ByteArray) : Runnable {
    /**
     * Needs at least 59 entries from getStatusResult, because unit[58] is read; fewer throws
     * IndexOutOfBoundsException before probeData changes. A field that Integer.parseInt cannot
     * read as hex throws NumberFormatException part way through the loop, leaving earlier fields
     * already updated and the HomeViewModel states and views untouched.
     */
    override fun run() {
        val hex = Hex.encode(statusInfoBytes)
        val unit = getStatusResult(hex)
        val statusFields = ArrayList<String>()

        // 部分字段由多个字节拼接而成
        statusFields.add(unit[0])
        statusFields.add(unit[1])
        statusFields.add(unit[2])
        statusFields.add(unit[3])
        statusFields.add(unit[4])
        statusFields.add(unit[5])
        statusFields.add(unit[6])
        statusFields.add(unit[7])
        // Field 8 joins units 8, 9 and 10, so from here on a field index is no longer the unit
        // index; for example field 9 reads unit 11.
        statusFields.add(unit[8] + unit[9] + unit[10])
        statusFields.add(unit[11])
        statusFields.add(unit[12])
        statusFields.add(unit[13])
        statusFields.add(unit[14])
        statusFields.add(unit[15])
        // Field 14 (units 16 and 17) feeds endurMileage and field 15 (units 18 and 19) feeds
        // avgFuleConsumption, each passed to sixToTen as one joined string.
        statusFields.add(unit[16] + unit[17])
        statusFields.add(unit[18] + unit[19])
        // Unit 20 becomes field 16, so up to field 22 a field index is the unit index minus four.
        statusFields.add(unit[20])
        statusFields.add(unit[21])
        statusFields.add(unit[22])
        statusFields.add(unit[23])
        statusFields.add(unit[24])
        statusFields.add(unit[25])
        statusFields.add(unit[26])
        // Field 23 joins units 27 and 28 and is read as vehicleSpeed; after it, field i reads unit
        // i + 5, ending with field 53 on unit 58.
        statusFields.add(unit[27] + unit[28])
        statusFields.add(unit[29])
        statusFields.add(unit[30])
        statusFields.add(unit[31])
        statusFields.add(unit[32])
        statusFields.add(unit[33])
        statusFields.add(unit[34])
        statusFields.add(unit[35])
        statusFields.add(unit[36])
        statusFields.add(unit[37])
        statusFields.add(unit[38])
        statusFields.add(unit[39])
        statusFields.add(unit[40])
        statusFields.add(unit[41])
        statusFields.add(unit[42])
        statusFields.add(unit[43])
        statusFields.add(unit[44])
        statusFields.add(unit[45])
        statusFields.add(unit[46])
        statusFields.add(unit[47])
        statusFields.add(unit[48])
        statusFields.add(unit[49])
        statusFields.add(unit[50])
        statusFields.add(unit[51])
        statusFields.add(unit[52])
        statusFields.add(unit[53])
        statusFields.add(unit[54])
        statusFields.add(unit[55])
        statusFields.add(unit[56])
        statusFields.add(unit[57])
        statusFields.add(unit[58])
        // Unscaled window readings, kept apart from the probeData copies that are multiplied by
        // 10; only these locals decide windowStatus after the loop.
        var flWindowPosition: String? = null
        var frWindowPosition: String? = null
        var rlWindowPosition: String? = null
        var rrWindowPosition: String? = null
        // statusFields always has 54 entries, 0 to 53. Indices with no branch (8 only logs, plus
        // 25–27 and 40–42) leave probeData unchanged.
        for ((i, s) in statusFields.withIndex()) {
            when (i) {
                0 -> {
                    val value = Integer.parseInt(s, 16) and 0xff
                    // Masking with 0xff keeps the low byte, adding 0x100 forces nine binary digits
                    // so substring(1) leaves eight with leading zeros, and reversing puts bit 0 at
                    // index 0. For s = "06": 6 + 256 = 262 is "100000110", trimmed to "00000110",
                    // reversed to "01100000", so bits 1 and 2 are set.
                    var bitValues = Integer.toBinaryString(value + 0x100).substring(1).reversed().toString()
                    val driverDoorLockStatus = fragment.probeData.driverDoorLockStatus // 上一个状态
                    // Each slice substring(a, b) takes bits a to b - 1 and is reversed back so its
                    // highest bit comes first before binToTen; here bit 0 is the lock value.
                    fragment.probeData.driverDoorLockStatus = binToTen(bitValues.substring(0, 1).reversed().toString()).toString()
                    // Records only on a change from "1" to "0"; a prior value that is neither
                    // string records nothing.
                    if ("1" == driverDoorLockStatus && "0" == fragment.probeData.driverDoorLockStatus){
                        fragment.reportViewModel.record("BLUETOOTH_USING")
                    }

                    val driverDoorAjarStatus = fragment.probeData.driverDoorAjarStatus //上一个状态
                    fragment.probeData.driverDoorAjarStatus = binToTen(bitValues.substring(1, 2).reversed().toString()).toString()
                    // Together with the check above, a change of the lock value in either
                    // direction records BLUETOOTH_USING once per run.
                    if ("0" == driverDoorLockStatus && "1" == fragment.probeData.driverDoorLockStatus){
                        fragment.reportViewModel.record("BLUETOOTH_USING")
                    }
                    // Bits 2 to 7 map one each to the other doors, the engine door, the luggage
                    // door and tempWarn; luggageDoor later decides trunkStatus.
                    fragment.probeData.passengerDoorAjarStatus = binToTen(bitValues.substring(2, 3).reversed().toString()).toString()
                    fragment.probeData.lrDoorAjarStatus = binToTen(bitValues.substring(3, 4).reversed().toString()).toString()
                    fragment.probeData.rrDoorAjarStatus = binToTen(bitValues.substring(4, 5).reversed().toString()).toString()
                    fragment.probeData.engineDoor = binToTen(bitValues.substring(5, 6).reversed().toString()).toString()
                    fragment.probeData.luggageDoor = binToTen(bitValues.substring(6, 7).reversed().toString()).toString()
                    fragment.probeData.tempWarn = binToTen(bitValues.substring(7, 8).reversed().toString()).toString()
                }
                // Stored as the plain sixToTen result, with no scale.
                1 -> fragment.probeData.doorOpenRatio = sixToTen(s).toString()
                2 -> {
                    // Same byte-to-bit layout as field 0, with one bit per lamp flag.
                    var bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    fragment.probeData.leftTurnLampStatus = binToTen(bitValues.substring(0, 1).reversed().toString()).toString()
                    fragment.probeData.rightTurnLampStatus = binToTen(bitValues.substring(1, 2).reversed().toString()).toString()
                    fragment.probeData.highBeamStatus = binToTen(bitValues.substring(2, 3).reversed().toString()).toString()
                    fragment.probeData.lowBeamStatus = binToTen(bitValues.substring(3, 4).reversed().toString()).toString()
                    fragment.probeData.frontFogLampStatus = binToTen(bitValues.substring(4, 5).reversed().toString()).toString()
                    fragment.probeData.rearFogLampStatus = binToTen(bitValues.substring(5, 6).reversed().toString()).toString()
                    fragment.probeData.autoLampStatus = binToTen(bitValues.substring(6, 7).reversed().toString()).toString()
                    fragment.probeData.positionLightStatus = binToTen(bitValues.substring(7, 8).reversed().toString()).toString()
                }
                3 -> {
                    var bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Bit 0 is not read; lampStatus and frontWiperStatus each take a two-bit
                    // slice.
                    fragment.probeData.lampStatus = binToTen(bitValues.substring(1, 3).reversed().toString()).toString()
                    fragment.probeData.frontWiperStatus = binToTen(bitValues.substring(3, 5).reversed().toString()).toString()
                    fragment.probeData.driverBeeper = binToTen(bitValues.substring(5, 6).reversed().toString()).toString()
                    val ignitonStatus = fragment.probeData.ignitonStatus
                    fragment.probeData.ignitonStatus = binToTen(bitValues.substring(6, 8).reversed().toString()).toString()
                    // Records only when the two-bit ignition slice (bits 6 and 7) goes from "0" to
                    // "2".
                    if ("0" == ignitonStatus && "2" == fragment.probeData.ignitonStatus){
                        fragment.reportViewModel.record("BLUETOOTH_USING")
                    }
                }
                4 -> {
                    var bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    fragment.probeData.rearDefogStatus = binToTen(bitValues.substring(0, 1).reversed().toString()).toString()
                    fragment.probeData.frontDefogStatus = binToTen(bitValues.substring(1, 2).reversed().toString()).toString()
                    fragment.probeData.hornStatus = binToTen(bitValues.substring(2, 3).reversed().toString()).toString()
                    fragment.probeData.keyBatteryAlert = binToTen(bitValues.substring(3, 4).reversed().toString()).toString()
                    fragment.probeData.keyInvalidAlert = binToTen(bitValues.substring(4, 5).reversed().toString()).toString()
                    // Bit 5 of this byte is not read.
                    fragment.probeData.shiftPostionAlert = binToTen(bitValues.substring(6, 7).reversed().toString()).toString()
                    fragment.probeData.pressBrakeAlert = binToTen(bitValues.substring(7, 8).reversed().toString()).toString()
                }
                5 -> {
                    var bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Bits 0 and 5 of this byte are not read.
                    fragment.probeData.keyLeftAlert = binToTen(bitValues.substring(1, 2).reversed().toString()).toString()
                    fragment.probeData.powerNotOffAlert = binToTen(bitValues.substring(2, 3).reversed().toString()).toString()
                    fragment.probeData.doorOpenAlert = binToTen(bitValues.substring(3, 4).reversed().toString()).toString()
                    fragment.probeData.keyInsideAlert = binToTen(bitValues.substring(4, 5).reversed().toString()).toString()
                    fragment.probeData.apbStatus = binToTen(bitValues.substring(6, 7).reversed().toString()).toString()
                    fragment.probeData.handBrake = binToTen(bitValues.substring(7, 8).reversed().toString()).toString()
                }
                6 -> {
                    var bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Only bits 6 and 7 are read here, and the same holds for field 7.
                    fragment.probeData.systemStatus = binToTen(bitValues.substring(6, 8).reversed().toString()).toString()
                }
                7 -> {
                    var bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    fragment.probeData.vehicleControlMode = binToTen(bitValues.substring(6, 8).reversed().toString()).toString()
                }
                8 -> {
                    // Field 8 (units 8 to 10) is not parsed; this branch only logs the current
                    // HomeViewModel.totalMile rather than s.
                    Log.w(fragment.TAG, "devuser get car11:" + HomeViewModel.totalMile)
                }
                // Fuel level is the sixToTen result times 5, so 20 gives 100.
                9 -> fragment.probeData.fuelLevel = (sixToTen(s) * 5).toString()
                // A fractional factor makes the product a Double, so a sixToTen result of 80
                // stores "220.0", with the decimal part kept in the text.
                10 -> fragment.probeData.lfPressure = (sixToTen(s) * 2.75).toString()
                11 -> fragment.probeData.rfPressure = (sixToTen(s) * 2.75).toString()
                12 -> fragment.probeData.lrPressure = (sixToTen(s) * 2.75).toString()
                13 -> fragment.probeData.rrPressure = (sixToTen(s) * 2.75).toString()
                // The stored text is compared with "1023" after the loop to decide whether to log.
                14 -> fragment.probeData.endurMileage = sixToTen(s).toString()
                // Scaled by 0.1, so a result of 10 stores "1.0".
                15 -> fragment.probeData.avgFuleConsumption = (sixToTen(s) * 0.1).toString()
                // Half-degree steps offset by 40: a result of 120 gives 120 * 0.5 - 40 = "20.0";
                // insideTemperature is copied to HomeViewModel.innerTemp after the loop.
                16 -> fragment.probeData.insideTemperature = (sixToTen(s) * 0.5 - 40).toString()
                17 -> fragment.probeData.outsideTemperature = (sixToTen(s) * 0.5 - 40).toString()
                18 -> {
                    // The local keeps the unscaled reading for the closed-window check, while
                    // probeData keeps it times 10, so 5 stores 50.
                    flWindowPosition = sixToTen(s).toString()
                    fragment.probeData.flWindowPosition = (sixToTen(s) * 10).toString()
                }
                19 -> {
                    frWindowPosition = sixToTen(s).toString()
                    fragment.probeData.frWindowPosition = (sixToTen(s) * 10).toString()
                }
                20 -> {
                    rlWindowPosition = sixToTen(s).toString()
                    fragment.probeData.rlWindowPosition = (sixToTen(s) * 10).toString()
                }
                21 -> {
                    rrWindowPosition = sixToTen(s).toString()
                    fragment.probeData.rrWindowPosition = (sixToTen(s) * 10).toString()
                }
                22 -> {
                    val bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    L.i(bitValues.substring(0, 3).reversed().toString())
                    L.i(binToTen(bitValues.substring(0, 3).reversed().toString()).toString())
                    // Sunroof takes bits 0 to 2 and sunshade bits 3 to 5; bits 6 and 7 are unused.
                    // A sunrootStatus of "4" later means SkylightStatus.CLOSED.
                    fragment.probeData.sunrootStatus = binToTen(bitValues.substring(0, 3).reversed().toString()).toString()
                    fragment.probeData.sunshadeStatus = binToTen(bitValues.substring(3, 6).reversed().toString()).toString()
                }
                23 -> {
                    // Records only when the previous speed text is exactly "0" and the new one is
                    // not.
                    val vehicleSpeedOld = fragment.probeData.vehicleSpeed
                    fragment.probeData.vehicleSpeed = sixToTen(s).toString()
                    if ("0" == vehicleSpeedOld && "0" != fragment.probeData.vehicleSpeed){
                        fragment.reportViewModel.record("BLUETOOTH_USING")
                    }
                }
                24 -> {
                    val bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Slices of three, three and two bits cover the whole byte.
                    fragment.probeData.ambientLighting = binToTen(bitValues.substring(0, 3).reversed().toString()).toString()
                    fragment.probeData.driverSeatHeatLevel = binToTen(bitValues.substring(3, 6).reversed().toString()).toString()
                    fragment.probeData.aqs1StatusAqsLvl = binToTen(bitValues.substring(6, 8).reversed().toString()).toString()
                }
                // Fields 25 to 27 have no branch, so this is the next byte read, field 28 from
                // unit 33.
                28 -> {
                    val bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    fragment.probeData.setALColorFdbkValid = binToTen(bitValues.substring(0, 1).reversed().toString()).toString()
                    fragment.probeData.passSeatHeatLevel = binToTen(bitValues.substring(1, 4).reversed().toString()).toString()
                    fragment.probeData.transWarning = binToTen(bitValues.substring(4, 6).reversed().toString()).toString()
                    fragment.probeData.statusTransFailure = binToTen(bitValues.substring(6, 7).reversed().toString()).toString()
                    fragment.probeData.emsINDStartStopFaultOnOff = binToTen(bitValues.substring(7, 8).reversed().toString()).toString()
                }
                29 -> {
                    val bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Slices of two, four and two bits cover the whole byte.
                    fragment.probeData.oneKeyStartSwithError = binToTen(bitValues.substring(0, 2).reversed().toString()).toString()
                    fragment.probeData.statusPM25 = binToTen(bitValues.substring(2, 6).reversed().toString()).toString()
                    fragment.probeData.hdcFunctionAvailable = binToTen(bitValues.substring(6, 8).reversed().toString()).toString()
                }
                // Scaled by 5, like fuelLevel.
                30 -> fragment.probeData.statusDriSideSunIntValue = (sixToTen(s) * 5).toString()
                31 -> {
                    val bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Slices of 1, 2, 2, 2 and 1 bits cover all eight bits.
                    fragment.probeData.faultSystemNrmErr = binToTen(bitValues.substring(0, 1).reversed().toString()).toString()
                    fragment.probeData.ags1FaultNrmFault = binToTen(bitValues.substring(1, 3).reversed().toString()).toString()
                    fragment.probeData.epsFailSts = binToTen(bitValues.substring(3, 5).reversed().toString()).toString()
                    fragment.probeData.emsINDMILOnOff = binToTen(bitValues.substring(5, 7).reversed().toString()).toString()
                    fragment.probeData.brsINDSystemFault = binToTen(bitValues.substring(7, 8).reversed().toString()).toString()
                }
                32 -> {
                    val bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Slices of 2, 3, 2 and 1 bits.
                    fragment.probeData.apbINDError = binToTen(bitValues.substring(0, 2).reversed().toString()).toString()
                    fragment.probeData.statusSystemLDWS = binToTen(bitValues.substring(2, 5).reversed().toString()).toString()
                    fragment.probeData.statusMCSError = binToTen(bitValues.substring(5, 7).reversed().toString()).toString()
                    fragment.probeData.vdcFault = binToTen(bitValues.substring(7, 8).reversed().toString()).toString()
                }
                33 -> {
                    val bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Four two-bit slices.
                    fragment.probeData.statusBattChrgFault = binToTen(bitValues.substring(0, 2).reversed().toString()).toString()
                    fragment.probeData.statusLoEngOilPres = binToTen(bitValues.substring(2, 4).reversed().toString()).toString()
                    fragment.probeData.emsINDSVSOnOff = binToTen(bitValues.substring(4, 6).reversed().toString()).toString()
                    fragment.probeData.ic3StatusLoBrkFluidLevel = binToTen(bitValues.substring(6, 8).reversed().toString()).toString()
                }
                34 -> {
                    val bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Slices of 1, 1, 1, 2, 2 and 1 bits.
                    fragment.probeData.tcsFault = binToTen(bitValues.substring(0, 1).reversed().toString()).toString()
                    fragment.probeData.ebdFault = binToTen(bitValues.substring(1, 2).reversed().toString()).toString()
                    fragment.probeData.absFault = binToTen(bitValues.substring(2, 3).reversed().toString()).toString()
                    fragment.probeData.airBagFailSts = binToTen(bitValues.substring(3, 5).reversed().toString()).toString()
                    fragment.probeData.ic3StatusLoEngCltLevel = binToTen(bitValues.substring(5, 7).reversed().toString()).toString()
                    fragment.probeData.ac1StatusAirInletMode = binToTen(bitValues.substring(7, 8).reversed().toString()).toString()
                }
                35 -> {
                    val bitValues = Integer.toBinaryString((Integer.parseInt(s, 16) and 0xff) + 0x100).substring(1).reversed().toString()
                    // Bits 0 to 6 are read; bit 7 is not.
                    fragment.probeData.ic3StatusLoCleanFluidLevel = binToTen(bitValues.substring(0, 2).reversed().toString()).toString()
                    fragment.probeData.plg1StatusCurrentStateMode = binToTen(bitValues.substring(2, 4).reversed().toString()).toString()
                    fragment.probeData.ac2StatusACFaultLvl = binToTen(bitValues.substring(4, 6).reversed().toString()).toString()
                    fragment.probeData.ac1StatusIONActvInactv = binToTen(bitValues.substring(6, 7).reversed().toString()).toString()
                }
                // Stored unscaled.
                36 -> fragment.probeData.ac1StatusAirDistributionMode = sixToTen(s).toString()
                // Half steps, so 44 stores "22.0"; the same holds for fields 38 and 39.
                37 -> fragment.probeData.ac1SetDriverTempLvl = (sixToTen(s) * 0.5).toString()
                38 -> fragment.probeData.ac1SetPassengerTempLvl = (sixToTen(s) * 0.5).toString()
                39 -> fragment.probeData.ac1SetRearTempLvl = (sixToTen(s) * 0.5).toString()
                // Fields 40 to 42 have no branch; fields 43 to 49 are scaled by 0.4, so 5 stores
                // "2.0".
                43 -> fragment.probeData.apm4StatusLMirrorPosX = (sixToTen(s) * 0.4).toString()
                44 -> fragment.probeData.apm4StatusLMirrorPosY = (sixToTen(s) * 0.4).toString()
                45 -> fragment.probeData.apm4StatusRMirrorPosX = (sixToTen(s) * 0.4).toString()
                46 -> fragment.probeData.apm4StatusRMirrorPosY = (sixToTen(s) * 0.4).toString()
                47 -> fragment.probeData.apm3StatusSeatHorzPos = (sixToTen(s) * 0.4).toString()
                48 -> fragment.probeData.apm3StatusSeatVertPos = (sixToTen(s) * 0.4).toString()
                49 -> fragment.probeData.apm3StatusSeatBckrstPos = (sixToTen(s) * 0.4).toString()
                // Offset by 60 with no scale, so 85 gives 25.
                50 -> fragment.probeData.lfTireTemperature = (sixToTen(s) - 60).toString()
                51 -> fragment.probeData.rfTireTemperature = (sixToTen(s) - 60).toString()
                52 -> fragment.probeData.lrTireTemperature = (sixToTen(s) - 60).toString()
                53 -> fragment.probeData.rrTireTemperature = (sixToTen(s) - 60).toString()
            }
        }
        //保存
        UserManager.carStatusInfo = fragment.probeData

        L.i(JsonUtils.toJson(fragment.probeData))
        L.i("${fragment.probeData.driverDoorAjarStatus}probeData.driverDoorAjarStatus")
        L.i("${fragment.probeData.passengerDoorAjarStatus}probeData.passengerDoorAjarStatus")
        L.i("${fragment.probeData.lrDoorAjarStatus}probeData.lrDoorAjarStatus")
        L.i("${fragment.probeData.rrDoorAjarStatus}probeData.rrDoorAjarStatus")
        // A lock value of "0" maps to LOCKED; any other value, null included, maps to UNLOCKED.
        if (fragment.probeData.driverDoorLockStatus == "0") {
            HomeViewModel.lockStatus = LockStatus.LOCKED

        } else {
            HomeViewModel.lockStatus = LockStatus.UNLOCKED
        }
        L.i("$flWindowPosition" + "tempFlWindowPosition")
        L.i("$frWindowPosition" + "tempFrWindowPosition")
        L.i("$rlWindowPosition" + "tempRlWindowPosition")
        L.i("$rrWindowPosition" + "tempRrWindowPosition")
        // CLOSED only when all four raw readings are "0"; a single window open by any amount gives
        // OPENED_FULLY.
        if ("0" == flWindowPosition && "0" == frWindowPosition && "0" == rlWindowPosition && "0" == rrWindowPosition) {
            HomeViewModel.windowStatus = WindowStatus.CLOSED

        } else {
            HomeViewModel.windowStatus = WindowStatus.OPENED_FULLY//开全

        }
        L.i(fragment.probeData.sunrootStatus + "probeData.sunrootStatus")
        // Only sunrootStatus "4" counts as closed; every other value, "0" included, gives OPENED.
        if (fragment.probeData.sunrootStatus == "4") {
            HomeViewModel.skylightStatus = SkylightStatus.CLOSED
        } else {
            HomeViewModel.skylightStatus = SkylightStatus.OPENED
        }
        L.i(fragment.probeData.luggageDoor + "probeData.luggageDoor")
        // A luggageDoor value of "0" is closed; anything else gives OPENED.
        if (fragment.probeData.luggageDoor == "0") {
            HomeViewModel.trunkStatus = TrunkStatus.CLOSED
        } else {
            HomeViewModel.trunkStatus = TrunkStatus.OPENED
        }

        // Logs UserManager.enduranceMile only when the parsed endurMileage text is not "1023"; the
        // parsed value itself is not part of the log.
        if (fragment.probeData.endurMileage.toString() != "1023") {
            Log.w(fragment.TAG, "剩余里程：${UserManager.enduranceMile}")
        }
        Log.w(fragment.TAG, "剩余里程：${UserManager.oil}")

        // Copies the inside temperature text exactly as field 16 stored it.
        HomeViewModel.innerTemp = fragment.probeData.insideTemperature.toString()


        // The refresh runs last, so the widgets are updated only after every HomeViewModel value
        // above is set. If the fragment has no view, or an id is not found, the ?. calls skip that
        // update while probeData and HomeViewModel stay changed.
        fragment.view?.findViewById<CarImageView>(R.id.carImage)?.refresh()
        fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)?.refresh()
        fragment.view?.findViewById<OilRelativeLayout>(R.id.orlCarStatus)?.refresh()
        // oil, enduranceMile and totalMile are read from HomeViewModel, which this run does not
        // set, so these titles do not come from the bytes just decoded.
        fragment.view?.findViewById<CarStateIconView>(R.id.oil_cost)?.setTitle(StringUtils.toIntString(HomeViewModel.oil))
        fragment.view?.findViewById<CarStateIconView>(R.id.distance_left)?.setTitle(HomeViewModel.enduranceMile)
        fragment.view?.findViewById<CarStateIconView>(R.id.distance_total)?.setTitle(HomeViewModel.totalMile)
    }

}
