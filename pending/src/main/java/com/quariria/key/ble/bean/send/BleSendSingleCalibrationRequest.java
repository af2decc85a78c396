/*
 * Builds the encrypted single-module calibration frame. The frame is a 0x54 tag, a length byte and
 * the raw calibration bytes given to setParam, and CertStore encrypts it under the VIN.
 */
package com.quariria.key.ble.bean.send;

import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.recv.BleSendSingleCalibrationResponse;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.secure.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.tools.ByteTools;

@ProtocolSpec(fields = { @ProtocolField(type = 4),
		@ProtocolField(type = 6, value = 1) }, protocolType = BleSendSingleCalibrationResponse.class)
public class BleSendSingleCalibrationRequest implements IBaseProtocol {

	private String vin;
	private byte[] calParam;

	@Override
	public byte[] proto2byte() {
		int length = 0;
		if (calParam != null) {
			length = calParam.length;
		}
		// Null calibration data still yields the two-byte frame {0x54, 0}; three bytes of data
		// give a five-byte frame with length byte 3.
		byte[] value = new byte[length + 1 + 1];
		value[0] =  0x54;
		value[1] = (byte) length;
		if (calParam != null) {
			System.arraycopy(calParam, 0, value, 2, calParam.length);
		}
		LogUtils.i(this, "BleSendSingleCalibrationRequest " + ByteTools.hexBytes2String(value));
		// 调用函数获取最终密文
		ApiResponse response = CertStore.getInstance().encrypt(getVin(), value);
		// An encryption failure returns an empty array rather than the plaintext.
		return response.isSuccess() ? (byte[]) response.getData() : new byte[0];
	}

	@Override
	public void byte2proto(byte[] data, int startIndex, String desc) {
	}

	private String getVin() {
		return vin;
	}

	/**
	 * set vehicle vin and calibration parameters
	 *
	 * @param vin
	 *            vehicle vin
	 * @param calParam
	 *            byte[]
	 */
	public void setParam(String vin, byte[] calParam) {
		this.vin = vin;
		this.calParam = calParam;
	}
}
