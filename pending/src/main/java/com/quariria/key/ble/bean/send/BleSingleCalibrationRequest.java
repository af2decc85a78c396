/*
 * Sends one step of a calibration sequence. The step number is mapped to a special-command key,
 * that command is resolved for the current GATT version, and its full bytes are encrypted under
 * the VIN. Unlike the multi-module request, no payload is appended to the command.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.recv.BleSingleCalibrationResponse;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.key.secure.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.tools.ByteTools;

import java.util.Arrays;

@ProtocolSpec(fields = { @ProtocolField(type = 4),
		@ProtocolField(type = 6, value = 1) }, protocolType = BleSingleCalibrationResponse.class)
public class BleSingleCalibrationRequest implements IBaseProtocol {

	private String vin = "";
	/**
	 * the Step  of calibration
	 **/
	private int calibrateStep;

	@Override
	public byte[] proto2byte() {
		byte[] bytes;
		// Remains 0x01 for steps outside 1 to 6.
		int commandValueKey = 0x01;
		// Steps share keys: 1 and 4 use 1408, 2 uses 1409, 3 and 5 use 1410, and 6 uses 1413; for
		// example, step 5 resolves 1410.
		switch (getCalibrateStep()) {
		case 1:
		case 4:
			commandValueKey = 1408;
			break;
		case 2:
			commandValueKey = 1409;
			break;
		case 3:
		case 5:
			commandValueKey = 1410;
			break;
		case 6:
			commandValueKey = 1413;
			break;
		default:
			break;
		}
		String command = SpecialCommand.getValue(commandValueKey, SDKConfigManager.getGattVersion());
		bytes = ByteTools.hexStringToBytes(command);
		// A command that cannot be resolved gives an empty array, and nothing is encrypted.
		if (bytes == null || bytes.length == 0) {
			return new byte[0];
		}
		LogUtils.e("commandValue", Arrays.toString(bytes));
		ApiResponse response = CertStore.getInstance().encrypt(getVin(), bytes);
		// An encryption failure also returns an empty array.
		return response.isSuccess() ? (byte[]) response.getData() : new byte[0];
	}

	private int getCalibrateStep() {
		return calibrateStep;
	}

	@Override
	public void byte2proto(byte[] data, int startIndex, String desc) {
	}

	private String getVin() {
		return vin;
	}

	/**
	 * set the step of calibration
	 *
	 * @param calibrateStep
	 *            the step of calibration
	 */
	public void setCalibrateStep(int calibrateStep) {
		this.calibrateStep = calibrateStep;
	}

	/**
	 * set Vehicle Identification Number
	 *
	 * @param vin
	 *            Vehicle Identification Number
	 */
	public void setVin(String vin) {
		this.vin = vin;
	}
}
