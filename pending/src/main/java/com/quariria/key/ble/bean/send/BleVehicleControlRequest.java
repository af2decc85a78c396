/*
 * Encrypts a caller-supplied vehicle-control command under its VIN, returns the ciphertext, and
 * logs both plaintext and ciphertext at debug level. Inputs are checked only in the constructor,
 * so every instance holds a non-empty VIN and a non-empty command.
 */
package com.quariria.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.recv.BleVehicleControlResponse;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.secure.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = { @ProtocolField(type = 4) }, protocolType = BleVehicleControlResponse.class)
public class BleVehicleControlRequest implements IBaseProtocol {

	private String vin;
	private byte[] commandData;

	/**
	 * 构造车控包
	 *
	 * @param vin
	 *            车辆vin码
	 * @param commandData
	 *            车控字节序列
	 */
	public BleVehicleControlRequest(String vin, byte[] commandData) {
		// An empty VIN, or a null or empty command, is rejected with IllegalArgumentException
		// before any field is set.
		if (TextUtils.isEmpty(vin) || (commandData == null || commandData.length == 0)) {
			throw new IllegalArgumentException("车控指令传参不合法");
		}
		this.vin = vin;
		this.commandData = commandData;

	}

	@Override
	public byte[] proto2byte() {
		ApiResponse response = CertStore.getInstance().encrypt(vin, commandData);
		byte[] cipherData = new byte[0];
		// On encryption failure an empty array is both logged and returned.
		if (response.isSuccess()) {
			cipherData = (byte[]) response.getData();
		}
		LogUtils.d(BleVehicleControlRequest.class, "车控指令组装：\n明文：" + ByteTools.hexBytes2String(commandData)
				+ "\n密文：" + ByteTools.hexBytes2String(cipherData));
		return cipherData;
	}

	@Override
	public void byte2proto(byte[] data, int startIndex, String desc) {
	}

	@Override
	public String toString() {
		// The Gson output includes the VIN and the plaintext command bytes.
		return new Gson().toJson(this);
	}
}
