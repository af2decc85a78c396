/*
 * Reassembles BLE reply fragments and routes each finished message. receiveData groups fragments
 * by the serial code at byte offset 4 and uses byte 1 to tell apart a single packet (0xa1), a
 * first packet (above 0xf0), a last packet (0x01) and a middle one. dispatchPacket joins their
 * payloads behind the first fragment's 12-byte header. It then matches byte 0 against the type
 * each response class's ProtocolSpec resolves to for the current GATT version, and parses the
 * first match. Anything else is taken as the reply to a SendTask found by the serial code at
 * offset 6, whose state is set before SendDispatcher gets the result.
 */
package com.quariria.key.ble.transfer;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BleDebugInfoResponse;
import com.quariria.key.ble.bean.recv.BleInnerCalibrateResultResponse;
import com.quariria.key.ble.bean.recv.BlePKIInnerCalibrateResultResponse;
import com.quariria.key.ble.bean.recv.BleStbAuthInfoResponse;
import com.quariria.key.ble.bean.recv.BleVehicleChallengeInfoResponse;
import com.quariria.key.ble.bean.recv.BleVehicleInfoResponse;
import com.quariria.key.ble.bean.recv.BleVehicleParkInfoResponse;
import com.quariria.key.ble.bean.recv.BleVehicleUDPCiphertextResponse;
import com.quariria.key.ble.transfer.handler.CalibrationInfoHandler;
import com.quariria.key.ble.transfer.handler.CipherDataHandler;
import com.quariria.key.ble.transfer.handler.VehicleInfoHandler;
import com.quariria.key.ble.transfer.protocol.ProtocolTypeResolver;
import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.helper.ConnectionManager;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.global.BleSenderMap;
import com.quariria.key.multi.business.slave.SlaveBusinessManager;
import com.quariria.key.park.internal.ble.ParkingBleManager;
import com.quariria.key.tools.ByteTools;

import java.util.HashMap;

/**
 * 接收蓝牙分包数据，按msgSerialCode拼装成完整数据包后分发处理。
 */
public final class BleDataReceiver {
    /**
     * Model the latest fragment was filed into; it is replaced on every receiveData call, so it
     * only means something within one call.
     */
    private BleReceiveModel currentModel;

    /**
     * Partial messages keyed by the offset-4 serial code. Only the SendTask path removes an entry,
     * so models for messages matched to a response class stay until reset, and their list is
     * cleared when a new single or first packet with that code arrives.
     */
    private HashMap<Short, BleReceiveModel> receiveModels = new HashMap<>();

    private byte defaultType = 0x04;
    /**
     * Request types whose replies leave the task in state 30 instead of 40; see updateSendState.
     */
    private final byte[] specialTypes = {0x04};

    /**
     * After this, any fragment for an old serial code starts a new, empty model.
     */
    public final void reset() {
        receiveModels.clear();
        currentModel = null;
    }

    /**
     * 接收一包数据，收齐后分发处理。
     *
     * @param msg 收到的分包数据
     * @param vin 车辆VIN
     */
    public final synchronized void receiveData(byte[] msg, String vin) {
        LogUtils.v("BleDataReceiver", vin + " receive data : " + ByteTools.hexBytes2String(msg));
        try {
            // The thrown exception is caught below and only logged, so the fragment is dropped.
            if (null == msg || msg.length > 3000) {
                throw new QuaririaException("数据长度为空或者太长(>3000)");
            }

            //接受到数据的处理
            //1.如果在之前的数据队列中没有找到该msgSerialCode,新建 一条完整数据分析map
            short msgSerialCode = ByteTools.getShort(msg, 4);

            // A fragment for a known serial code joins its model; otherwise a new model is stored
            // under that code with the caller's VIN.
            BleReceiveModel tempModel = receiveModels.get(msgSerialCode);
            if (null != tempModel) {
                currentModel = tempModel;
            } else {
                currentModel = new BleReceiveModel();
                currentModel.vin = vin;
                currentModel.msgSerialCode = msgSerialCode;
                receiveModels.put(msgSerialCode, currentModel);
            }

            //包类型
            short packetType = (short) (msg[1] & 0xff);
            //总数据长度
            short dataLength = ByteTools.getShort(msg, 2);
            // Bytes after the 6-byte prefix; for a single packet this must equal the length field
            // at offset 2, e.g. a 26-byte fragment needs a length field of 20.
            short responseLen = (short) ((msg.length) - 6);

            // The list is cleared first so a leftover model with the same code adds no stale
            // fragments.
            if (0xa1 == packetType) {
                if (dataLength != responseLen) {
                    throw new QuaririaException("报文长度有误！！！");
                }
                currentModel.allLen = dataLength;
                currentModel.dataList.clear();
                currentModel.dataList.add(msg);
                dispatchPacket(vin, currentModel);
                return;
            }

            // After the 0xff mask packetType runs 0 to 255, so 0xf1 to 0xff open a multi-fragment
            // message.
            if (packetType > 0xf0) {
                currentModel.allLen = dataLength;
                currentModel.dataList.clear();
                currentModel.dataList.add(msg);
                return;
            }

            if (packetType == 0x01) {
                currentModel.dataList.add(msg);
                LogUtils.i("BleDataReceiver", "----所有包接收完成，开始处理-----" + packetType);
                dispatchPacket(vin, currentModel);
                return;
            }

            // Middle fragments are kept in arrival order, the order dispatchPacket joins them in.
            currentModel.dataList.add(msg);
            LogUtils.i("BleDataReceiver", "----等待下一包数据-----" + packetType);
        } catch (Exception e) {
            // No Exception from this method or from dispatchPacket reaches the caller; it is only
            // logged.
            LogUtils.e("BleDataReceiver", "接受数据时发生异常：" + e.getCause());
        }
    }

    /**
     * 分发接受到的包
     *
     * @param dataVIN 车辆VIN
     * @param model   已收齐的分包数据
     */
    private void dispatchPacket(String dataVIN, BleReceiveModel model) {
        // Only bytes from offset 12 on count: fragments of 20, 20 and 15 bytes give 8 + 8 + 3 =
        // 19, so wholeData is 31 bytes. A fragment under 12 bytes gives a negative copy length and
        // arraycopy throws.
        int totalCount = 0;
        for (byte[] data : model.dataList) {
            totalCount += data.length - 12;
        }

        //前12字节为包头，其后依次拼接各分包的数据部分
        byte[] wholeData = new byte[totalCount + 12];
        int copyTo = 12;
        for (byte[] data : model.dataList) {
            System.arraycopy(data, 12, wholeData, copyTo, data.length - 12);
            copyTo += (data.length - 12);
        }

        // Only the first fragment's header is kept; the headers of later fragments are dropped.
        System.arraycopy(model.dataList.get(0), 0, wholeData, 0, 12);
        // The checks below run in order and the first match returns.
        byte msgType = wholeData[0];

        //车辆信息
        int gattVersion = SDKConfigManager.getGattVersion();
        ProtocolSpec spec = BleVehicleInfoResponse.class.getAnnotation(ProtocolSpec.class);
        // A class without ProtocolSpec resolves to 0, so it would match any message whose byte 0
        // is 0.
        byte type = spec == null ? (byte) 0 : ProtocolTypeResolver.resolve(spec, gattVersion);
        if (type == msgType) {
            parseVehicleInfo(wholeData, model.vin);
            return;
        }

        //调试
        gattVersion = SDKConfigManager.getGattVersion();
        spec = BleDebugInfoResponse.class.getAnnotation(ProtocolSpec.class);
        type = spec == null ? (byte) 0 : ProtocolTypeResolver.resolve(spec, gattVersion);
        if (type == msgType) {
            parseDebugInfo(wholeData, model.vin);
            return;
        }

        //调校信息
        gattVersion = SDKConfigManager.getGattVersion();
        spec = BleInnerCalibrateResultResponse.class.getAnnotation(ProtocolSpec.class);
        type = spec == null ? (byte) 0 : ProtocolTypeResolver.resolve(spec, gattVersion);
        if (type == msgType) {
            parseInnerCalibrateInfo(wholeData, model.vin);
            return;
        }

        //泊车
        gattVersion = SDKConfigManager.getGattVersion();
        spec = BleVehicleParkInfoResponse.class.getAnnotation(ProtocolSpec.class);
        type = spec == null ? (byte) 0 : ProtocolTypeResolver.resolve(spec, gattVersion);
        if (type == msgType) {
            parseParkInfo(wholeData, model.vin);
            return;
        }

        //车辆UDP密文信息
        gattVersion = SDKConfigManager.getGattVersion();
        spec = BleVehicleUDPCiphertextResponse.class.getAnnotation(ProtocolSpec.class);
        type = spec == null ? (byte) 0 : ProtocolTypeResolver.resolve(spec, gattVersion);
        if (type == msgType) {
            // If parsing fails the error is only printed and CipherDataHandler is not called.
            BleWholeProtocol exResult = new BleWholeProtocol();
            try {
                exResult.byte2proto(wholeData, BleVehicleUDPCiphertextResponse.class, model.vin);
                new CipherDataHandler().handle(model.vin, exResult);
            } catch (BleException2 e) {
                e.printStackTrace();
            }
            return;
        }

        //挑战
        gattVersion = SDKConfigManager.getGattVersion();
        spec = BleVehicleChallengeInfoResponse.class.getAnnotation(ProtocolSpec.class);
        type = spec == null ? (byte) 0 : ProtocolTypeResolver.resolve(spec, gattVersion);
        if (type == msgType) {
            // Challenge messages are not parsed here; the raw joined bytes go straight to
            // ParkingBleManager.
            ParkingBleManager.getInstance().onDataReceive(model.vin, wholeData);
            return;
        }

        //STB认证请求
        gattVersion = SDKConfigManager.getGattVersion();
        spec = BleStbAuthInfoResponse.class.getAnnotation(ProtocolSpec.class);
        type = spec == null ? (byte) 0 : ProtocolTypeResolver.resolve(spec, gattVersion);
        if (type == msgType) {
            parseStbAuthInfo(wholeData, model.vin);
            return;
        }

        //剩下的都需要遍历查找对应的数据,发送指令已发送的,认为是task的返回值.
        BleWholeProtocol exResult = new BleWholeProtocol();
        boolean isParseFailed = false;
        SendTask sendTask = null;
        try {

            //直接通过典型的位置获取SerialCode 就可以了
            short serialCode = ByteTools.getShort(wholeData, 6);
            // If the VIN has no queue, findTask throws a NullPointerException, which still passes
            // through finally and is then logged by receiveData.
            SendQueue sendQueue = (SendQueue) BleSenderMap.getMap().get(dataVIN);
            sendTask = sendQueue.findTask(serialCode);

            // Returning here still runs finally, which logs the miss and removes the model.
            if (null == sendTask) {
                LogUtils.e("BleDataReceiver", "未找到发送结构体，当前数据不做解析");
                return;
            }
            // The state is set before parsing, so a reply that then fails to parse still leaves
            // the task at 30 or 40, and ResendScheduler will not resend it.
            updateSendState(sendTask);
            exResult.byte2proto(wholeData, sendTask.responseClass, model.vin);
        } catch (BleException2 bleException2) {
            isParseFailed = true;
            LogUtils.e(this, new Throwable("解析数据包时发生异常：", bleException2.getCause()));

            // The task's own callback hears of the failure before SendDispatcher.handleFailure
            // runs in finally.
            if (sendTask.protocolCallback != null) {
                sendTask.protocolCallback.onFail(bleException2);
            }

        } finally {
            if (null != sendTask) {
                LogUtils.v("BleDataReceiver", "完整数据链:\n" + sendTask.describe() + "\n" + exResult);

                // Either outcome ends with the model removed, so a later message reusing the
                // serial code starts empty.
                if (!isParseFailed) {
                    SendDispatcher.getInstance().dispatchResult(exResult, sendTask);
                } else {
                    LogUtils.e("BleDataReceiver", "解析失败，不处理 " + model);

                    SendDispatcher.getInstance().handleFailure(exResult);
                }
            } else {
                LogUtils.e("BleDataReceiver", "找不到发送结构体 ： " + exResult);
            }
            receiveModels.remove(model.msgSerialCode);
        }
    }

    /**
     * 更新当前send的发送状态。
     *
     * @param sendTask 对应的发送任务
     */
    private void updateSendState(SendTask sendTask) {
        if (null == sendTask || null == sendTask.protocol) {
            return;
        }

        byte packType = 0x00;
        ProtocolSpec bleProtocol = sendTask.protocol.getClass().getAnnotation(ProtocolSpec.class);
        if (bleProtocol != null) {
            // The request's type decides, not the reply's; a missing annotation gives 0, which is
            // not special, so the task goes to 40.
            packType = ProtocolTypeResolver.resolve(bleProtocol, SDKConfigManager.getGattVersion());
        }

        //30: 已接收，等待后续回应；40: 已收到最终回应
        if (isSpecialType(packType)) {
            sendTask.setState(30);
        } else {
            sendTask.setState(40);
        }
    }

    private static void parseVehicleInfo(byte[] wholeData, String dataVIN) {
        BleWholeProtocol exResult = new BleWholeProtocol();
        try {
            exResult.byte2proto(wholeData, BleVehicleInfoResponse.class, dataVIN);
            new VehicleInfoHandler().handle(dataVIN, exResult);

        } catch (BleException2 bleException2) {
            LogUtils.e("BleDataReceiver", "parse vehicle info error..." + bleException2);
        }
    }

    private static void parseDebugInfo(byte[] wholeData, String dataVIN) {
        BleWholeProtocol exResult = new BleWholeProtocol();
        try {
            exResult.byte2proto(wholeData, BleDebugInfoResponse.class, dataVIN);
            CalibrationInfoHandler.handle(dataVIN, exResult);
        } catch (BleException2 e) {
            LogUtils.e("BleDataReceiver", "onReceiveDebugInfoPack error : " + e);
        }
    }

    private static void parseInnerCalibrateInfo(byte[] wholeData, String dataVIN) {
        BleWholeProtocol exResult = new BleWholeProtocol();
        try {

            // Key policy 2 on the connected vehicle selects the PKI layout; a null property falls
            // back to the standard one.
            VehicleBusiness business = (VehicleBusiness) ConnectionManager.getInstance().get(dataVIN);
            QuaririaVehicleProperty vehicleProperty = business.getVehicleProperty();
            Class<?> caliClass = null;
            if (null != vehicleProperty && vehicleProperty.getVehicleSecureKeyPolicy() == 2) {
                caliClass = BlePKIInnerCalibrateResultResponse.class;
            } else {
                caliClass = BleInnerCalibrateResultResponse.class;
            }

            exResult.byte2proto(wholeData, caliClass, dataVIN);
            CalibrationInfoHandler.handle(dataVIN, exResult);
        } catch (BleException2 e) {
            LogUtils.e("BleDataReceiver", "onReceiveInnerCalibrateInfoPack error : " + e.toString());
        }
    }


    private void parseStbAuthInfo(byte[] value, String vin) {

        BleWholeProtocol exResult = new BleWholeProtocol();
        try {
            exResult.byte2proto(value, BleStbAuthInfoResponse.class, vin);
            // Only BleException2 is caught here; other exceptions rise to receiveData's catch.
            SlaveBusinessManager.getInstance().get(vin).onReceiveAuthInfo(exResult);

        } catch (BleException2 e) {
            LogUtils.e(this, "onReceiveInnerCalibrateInfoPack error : " + e.toString());
        }
    }

    private static void parseParkInfo(byte[] value, String vin) {
        BleWholeProtocol exResult = new BleWholeProtocol();
        try {
            //去掉前6字节包头后的数据
            int realCount = value.length - 6;
            byte[] finalValue = new byte[realCount];
            System.arraycopy(value, 6, finalValue, 0, realCount);

            ((VehicleBusiness) ConnectionManager.getInstance().get(vin)).onParkInfo(vin, finalValue);

            exResult.byte2proto(value, BleVehicleParkInfoResponse.class, vin);
            ParkingBleManager.getInstance().onDataReceive(vin, value);

        } catch (BleException2 bleException2) {
            bleException2.printStackTrace();
        }
    }


    private boolean isSpecialType(byte packetType) {
        for (byte l : specialTypes) {
            if (l == packetType) {
                return true;
            }
        }
        return false;
    }

}
