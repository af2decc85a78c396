/*
 * Builds the encrypted login-and-calibration packet sent to the vehicle over BLE. proto2byte looks
 * up command 1403 for the current GATT version and picks either the fixed 72-byte layout or the
 * variable-length V1 layout. It then puts the command's first byte and a length byte in front of
 * the payload and hands the frame to CertStore for encryption under the VIN. Each field helper
 * returns a zero-filled slot of fixed size and copies in as much of the setter-supplied value as
 * fits, so an empty value leaves zeros instead of shifting later fields. Setters must be called
 * before proto2byte, and the non-V1 build refreshes the TA version fields from CertStore.
 */
package com.quariria.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.ble.bean.IBaseProtocol;
import com.quariria.key.ble.bean.recv.BleSendMultiCalibrationResponse;
import com.quariria.key.business.custom.annotation.ProtocolField;
import com.quariria.key.business.custom.annotation.ProtocolSpec;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.key.secure.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.tools.BcdTools;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.DKString;

/**
 * Declares BleSendMultiCalibrationResponse as the reply type paired with this request.
 */
@ProtocolSpec(fields = { @ProtocolField(type = 4),
		@ProtocolField(type = 6, value = 1) }, protocolType = BleSendMultiCalibrationResponse.class)
public class BleSendMultiCalibrationRequest implements IBaseProtocol {

	private String vin = "";
	private String phone = "";
	private byte userType = 0;
	private byte userPermission = 0;
	private String brand = "";
	private String model = "";
	// The default of ten zero bytes matches the calibration slot of the fixed layout, while the V1
	// layout sends whatever length is stored here.
	private byte[] calibrateParam = new byte[10];
	// Has no public setter; it is overwritten from CertStore each time the non-V1 layout is built,
	// and the same holds for taVersion.
	private String taSdkVersion = "";
	private String taVersion = "";
	private String token = "0000";

	@Override
	public byte[] proto2byte() {
		byte[] result = new byte[0];

		// Command 1403 is resolved for the current GATT version; if it decodes to no bytes, no
		// payload is built and an empty array is returned.
		String valueStr = SpecialCommand.getValue(1403, SDKConfigManager.getGattVersion());
		byte[] commandValue = ByteTools.hexStringToBytes(valueStr);
		if (commandValue == null || commandValue.length == 0) {
			return result;
		}
		LogUtils.i(this, "now gatt version is " + SDKConfigManager.getGattVersion());
		// GATT version 1 selects the V1 layout, and every other version uses the fixed layout.
		if (SDKConfigManager.getGattVersion() == 1) {
			result = generateLoginInfoV1();
		} else {
			result = generateLoginInfo();
		}
		// The frame is laid out as [first command byte][payload length][payload]. For example, the
		// fixed layout gives a 74-byte frame with length byte 72, and V1 with the default ten
		// calibration bytes gives 68 bytes with length byte 66.
		byte[] finalValue = new byte[result.length + 2];
		finalValue[0] = commandValue[0];
		finalValue[1] = (byte) result.length;
		System.arraycopy(result, 0, finalValue, 2, result.length);
		LogUtils.i(BleSendMultiCalibrationRequest.class,
				"(登录信息)多模块标定数据上传 : " + ByteTools.hexBytes2String(finalValue));
		// 调用函数获取最终密文
		ApiResponse response = CertStore.getInstance().encrypt(getVin(), finalValue);
		// An encryption failure yields an empty array, never the plaintext frame.
		if (response.isSuccess()) {
			return (byte[]) response.getData();
		}
		return new byte[0];
	}

	/**
	 * 拼凑车机登陆的包
	 * 
	 * @return 车机登陆的包
	 */
	private byte[] generateLoginInfo() {
		LogUtils.i(this, "enter generateLoginInfo");

		// Slot sizes in order are phone 11, type/permission 1, brand 16, model 24, calibration 10,
		// token 4, TA SDK 2, TA 2 and SDK 2, for 72 bytes in total.
		byte[] loginInfo = new byte[11 + 1 + 16 + 24 + 10 + 4 + 2 + 2 + 2];
		try {
			// 1、手机号码
			System.arraycopy(getPhoneNumBytes(), 0, loginInfo, 0, getPhoneNumBytes().length);

			// 2、用户类型
			byte userTypeByte = loginInfo[11];
			// The user type goes in the high nibble and the permission in the low nibble, so type
			// 2 with permission 3 gives 0x23; a permission above 0x0F overlaps the type bits.
			userTypeByte |= getUserType() << 4;
			// 3、用户权限
			userTypeByte |= getUserPermission();
			loginInfo[11] = userTypeByte;

			// 4、手机品牌
			System.arraycopy(getPhoneBrandBytes(), 0, loginInfo, 12, getPhoneBrandBytes().length);
			// 5、手机型号
			System.arraycopy(getPhoneModelBytes(), 0, loginInfo, 12 + 16, getPhoneModelBytes().length);
			// 6、车机标定数据
			System.arraycopy(getCalibrateParamBytes(), 0, loginInfo, 12 + 16 + 24, getCalibrateParamBytes().length);
			// 7、车机密码
			System.arraycopy(getTokenBytes(), 0, loginInfo, 12 + 16 + 24 + 10, getTokenBytes().length);
			// 8、TA SDK版本号
			System.arraycopy(getTASdkVersionBytes(), 0, loginInfo, 12 + 16 + 24 + 10 + 4, getTASdkVersionBytes().length);
			// 9、TA版本号
			System.arraycopy(getTAVersionBytes(), 0, loginInfo, 12 + 16 + 24 + 10 + 4 + 2, getTAVersionBytes().length);
			// 10、SDK版本号
			System.arraycopy(getSDKVersionBytes(), 0, loginInfo, 12 + 16 + 24 + 10 + 4 + 4, getSDKVersionBytes().length);
		} catch (Exception e) {
			// Any failure is only logged; the partly filled array is still returned and sent.
			LogUtils.e(BleSendMultiCalibrationRequest.class, e);
		}
		return loginInfo;
	}

	private byte[] generateLoginInfoV1() {
		LogUtils.i(this, "enter generateLoginInfoV1");
		// Length is 56 bytes plus the calibration length, for example 66 for the default ten
		// bytes; this layout has no version fields.
		byte[] loginInfo = new byte[11 + 1 + 16 + 24 + getCalibrateParamBytesV1().length + 4];
		try {
			// 1、手机号码
			System.arraycopy(getPhoneNumBytes(), 0, loginInfo, 0, getPhoneNumBytes().length);

			// 2、用户类型
			byte userTypeByte = loginInfo[11];
			userTypeByte |= getUserType() << 4;
			userTypeByte |= getUserPermission();
			loginInfo[11] = userTypeByte;

			// 3、手机品牌
			int curDataIndex = 12;
			System.arraycopy(getPhoneBrandBytes(), 0, loginInfo, curDataIndex, getPhoneBrandBytes().length);

			// 4、手机型号
			curDataIndex += 16;
			System.arraycopy(getPhoneModelBytes(), 0, loginInfo, curDataIndex, getPhoneModelBytes().length);

			// 5、车机标定数据
			curDataIndex += 24;
			System.arraycopy(getCalibrateParamBytesV1(), 0, loginInfo, curDataIndex, getCalibrateParamBytesV1().length);

			// 6、车机密码
			curDataIndex += getCalibrateParamBytesV1().length;
			System.arraycopy(getTokenBytes(), 0, loginInfo, curDataIndex, getTokenBytes().length);
		} catch (Exception e) {
			LogUtils.e(BleSendMultiCalibrationRequest.class, e);
		}
		return loginInfo;
	}

	/**
	 * 获取权限标定数据的字节流
	 *
	 * @return 权限标定数据的字节流
	 */
	private byte[] getCalibrateParamBytes() {
		LogUtils.i(this, "now calibrate length is 10, data is " + ByteTools.hexBytes2String(getCalibrateParam()));
		// Always ten bytes: shorter calibration data is zero-padded on the right, and longer data
		// is cut to its first ten bytes.
		byte[] phoneBrandByte = new byte[10];

		if (getCalibrateParam() == null)
			return phoneBrandByte;

		int len = 10;
		if (phoneBrandByte.length > getCalibrateParam().length) {
			len = getCalibrateParam().length;
		}

		System.arraycopy(getCalibrateParam(), 0, phoneBrandByte, 0, len);
		return phoneBrandByte;
	}

	/**
	 * 获取权限标定数据的字节流
	 *
	 * @return 权限标定数据的字节流
	 */
	public byte[] getCalibrateParamBytesV1() {
		// Returns the stored array itself at its own length, not a fixed-size slot; only null or
		// empty data falls back to 15 zero bytes.
		byte[] bytes = getCalibrateParam();
		if (bytes == null || bytes.length == 0) {
			bytes = new byte[15];
		}

		return bytes;
	}

	/**
	 * 获取手机品牌的字节流
	 *
	 * @return 手机品牌的字节流
	 */
	private byte[] getPhoneBrandBytes() {
		// The brand is UTF-8 encoded into 16 bytes, zero-padded or cut at 16; an empty brand or an
		// encoding error leaves all zeros.
		byte phoneBrandByte[] = new byte[16];
		if (TextUtils.isEmpty(getBrand())) {
			return phoneBrandByte;
		}
		try {
			byte[] phoneBrand = getBrand().getBytes("utf-8");

			int len = 16;
			if (phoneBrand.length <= 16) {
				len = phoneBrand.length;
			}
			System.arraycopy(phoneBrand, 0, phoneBrandByte, 0, len);
		} catch (Exception e) {
			LogUtils.e(BleSendMultiCalibrationRequest.class, "封装手机品牌出错," + e.getMessage());
		}
		return phoneBrandByte;
	}

	/**
	 * 获取手机型号的字节流
	 *
	 * @return 手机型号的字节流
	 */
	private byte[] getPhoneModelBytes() {
		// Same scheme as the brand, with a 24-byte slot for the model.
		byte phoneBrandByte[] = new byte[24];
		if (TextUtils.isEmpty(getModel())) {
			return phoneBrandByte;
		}
		try {
			byte[] phoneBrand = getModel().getBytes("utf-8");

			int len = 24;
			if (phoneBrand.length <= 24) {
				len = phoneBrand.length;
			}
			System.arraycopy(phoneBrand, 0, phoneBrandByte, 0, len);
		} catch (Exception e) {
			LogUtils.e(BleSendMultiCalibrationRequest.class, "封装手机型号出错," + e.getMessage());
		}
		return phoneBrandByte;
	}

	/**
	 * 获取手机号码字节流
	 *
	 * @return 获取手机号码字节流
	 */
	private byte[] getPhoneNumBytes() {
		// Same scheme with an 11-byte slot, so a phone number longer than 11 encoded bytes is cut.
		byte phoneNum[] = new byte[11];
		if (TextUtils.isEmpty(getPhone())) {
			return phoneNum;
		}
		try {
			byte[] phoneNumByte = getPhone().getBytes("utf-8");

			int len = 11;
			if (phoneNumByte.length <= 11) {
				len = phoneNumByte.length;
			}
			System.arraycopy(phoneNumByte, 0, phoneNum, 0, len);
		} catch (Exception e) {
			LogUtils.e(BleSendMultiCalibrationRequest.class, "封装手机号出错," + e.getMessage());
		}
		return phoneNum;
	}

	/**
	 * 获取Token字节流
	 *
	 * @return 获取Token字节流
	 */
	private byte[] getTokenBytes() {
		// Same scheme with a 4-byte slot for the token.
		byte token[] = new byte[4];
		if (TextUtils.isEmpty(getToken())) {
			return token;
		}
		try {
			byte[] tokenByte = getToken().getBytes("utf-8");

			int len = 4;
			if (tokenByte.length <= 4) {
				len = tokenByte.length;
			}
			System.arraycopy(tokenByte, 0, token, 0, len);
		} catch (Exception e) {
			LogUtils.e(BleSendMultiCalibrationRequest.class, "封装Token出错," + e.getMessage());
		}
		return token;
	}

	/**
	 * 获取手机TA SDK版本号的字节流
	 *
	 * @return 获取手机TA SDK版本号的字节流
	 */
	private byte[] getTASdkVersionBytes() {
		byte token[] = new byte[2];
		CertStore.getInstance();
		// Refreshes the cached field from CertStore on every call; BcdTools.str2Bcd is asked for a
		// two-byte result to match the slot.
		setTaSdkVersion(CertStore.getTaSdkVersion());
		if (TextUtils.isEmpty(getTaSdkVersion())) {
			return token;
		}

		return BcdTools.str2Bcd(getTaSdkVersion(), token.length);
	}

	/**
	 * 获取手机TA版本号的字节流
	 *
	 * @return 获取手机TA版本号的字节流
	 */
	private byte[] getTAVersionBytes() {
		byte token[] = new byte[2];
		CertStore.getInstance();
		// Same refresh-then-encode pattern as the TA SDK version, into a two-byte slot.
		setTaVersion(CertStore.getTaVersion());
		if (TextUtils.isEmpty(getTaVersion())) {
			return token;
		}

		return BcdTools.str2Bcd(getTaVersion(), token.length);
	}

	/**
	 * 获取手机SDK版本号的字节流
	 *
	 * @return 获取手机SDK版本号的字节流
	 */
	private byte[] getSDKVersionBytes() {
		byte token[] = new byte[2];
		// Only the first two dot-separated parts of this literal are sent, each converted with
		// DKString.toInt and cast to a byte; the third part is dropped.
		String[] v = "3.0.4".split("\\.");
		for (int i = 0; i < token.length; i++) {
			if (v.length > i) {
				token[i] = (byte) DKString.toInt(v[i]);
			}
		}

		return token;
	}

	@Override
	public void byte2proto(byte[] data, int startIndex, String desc) {
	}

	@Override
	public String toString() {
		// Gson serializes all instance fields, including phone, token and the calibration bytes.
		return new Gson().toJson(this);
	}

	private String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	/**
	 * get mobile phone number
	 */
	private String getPhone() {
		return phone;
	}

	/**
	 * set mobile phone number
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * get app user usage type
	 */
	private byte getUserType() {
		return userType;
	}

	/**
	 * set app user usage type
	 */
	public void setUserType(byte userType) {
		this.userType = userType;
	}

	private byte getUserPermission() {
		return userPermission;
	}

	public void setUserPermission(byte userPermission) {
		this.userPermission = userPermission;
	}

	private String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	private String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	private byte[] getCalibrateParam() {
		return calibrateParam;
	}

	// Stored by reference. Null is accepted and becomes ten zeros in the fixed layout or 15 zero
	// bytes in V1.
	public void setCalibrateParam(byte[] calibrateParam) {
		this.calibrateParam = calibrateParam;
	}

	private String getTaSdkVersion() {
		return taSdkVersion;
	}

	private void setTaSdkVersion(String taSdkVersion) {
		this.taSdkVersion = taSdkVersion;
	}

	private String getTaVersion() {
		return taVersion;
	}

	private void setTaVersion(String taVersion) {
		this.taVersion = taVersion;
	}

	private String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
