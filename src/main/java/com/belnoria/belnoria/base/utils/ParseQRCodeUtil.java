/*
 * Sends scanned QR code text to the right screen or service. onParseQRCode first reads the text as
 * an in-app code with type, body and sign, and checks the sign against an MD5 of type and body.
 * Text that is not such a code falls through to onParseQRCodeNotApp. That method tries AES
 * decryption to spot a vehicle code and hands it to the injected car-scan service; otherwise it
 * reads a maintenance JSON shape and routes by whether the user has a vehicle. The singleton's
 * constructor runs ARouter injection, so the service field is filled before any parse call.
 * buildComQRCodeStr produces strings that isRightSign accepts.
 */
package com.belnoria.belnoria.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.belnoria.belnoria.base.bridging.CarScanQrcodeService;
import com.belnoria.belnoria.bean.app.ComQRCodeBean;
import com.belnoria.belnoria.bean.app.SmartDrivingExamQrBean;
import com.belnoria.belnoria.bean.service.MaintenanceScanBean;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.AesUtil;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.log.LogUtils;

/**
 * 解析二维码工具类
 */
public class ParseQRCodeUtil {

    /**
     * The bizType value that isSmartDrivingExam compares against.
     */
    public static final String BIZ_TYPE_SMART_DRIVING_EXAM = "smartDrivingExam";

    private static volatile ParseQRCodeUtil sInstance;
    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance,
     * and the lock makes sure the constructor, with its injection, runs once.
     */
    public static ParseQRCodeUtil getInstance() {
        if (null == sInstance) {
            synchronized (ParseQRCodeUtil.class) {
                if (null == sInstance) {
                    sInstance = new ParseQRCodeUtil();
                }
            }
        }
        return sInstance;
    }

    private ParseQRCodeUtil() {
        // Fills mCarScanQrcodeService through the generated injector. This must happen before
        // onParseQRCodeNotApp calls the service.
        ARouter.getInstance().inject(this);
    }

    // 由ARouter注入（/vehicle/path_car_scan_impl）
    CarScanQrcodeService mCarScanQrcodeService;

    /**
     * Returns true only when the text parses to a bean whose bizType equals the constant. Empty
     * text, null parse results and parse exceptions all give false; exceptions are logged, not
     * thrown.
     */
    public static boolean isSmartDrivingExam(String qrCodeStr) {
        if (TextUtils.isEmpty(qrCodeStr)) {
            return false;
        }
        try {
            SmartDrivingExamQrBean bean = GsonHelper.jsonToBean(qrCodeStr, SmartDrivingExamQrBean.class);
            return bean != null && TextUtils.equals(BIZ_TYPE_SMART_DRIVING_EXAM, bean.getBizType());
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return false;
    }

    /**
     * 解析公用二维码
     * @param qrCodeStr 二维码数据
     */
    public void onParseQRCode(String qrCodeStr, Context dataObj) {
        if (TextUtils.isEmpty(qrCodeStr)) {
            return;
        }
        LogUtils.i("qrCodeStr", qrCodeStr);
        try {
            ComQRCodeBean bean = GsonHelper.jsonToBean(qrCodeStr, ComQRCodeBean.class);
            // Text that does not parse, or that has no sign, is treated as a non-app code rather
            // than rejected.
            if (bean == null || TextUtils.isEmpty(bean.getSign())) {
                onParseQRCodeNotApp(qrCodeStr, dataObj);
                return;
            }
            if (bean.getType() == null) {
                onParseQRCodeNotApp(qrCodeStr, dataObj);
                return;
            }

            // A code that has a sign but fails the check is dropped here. It is not passed on to
            // the non-app path.
            if (!isRightSign(bean)) {
                LogUtils.d("\u4e8c\u7ef4\u7801\u6821\u9a8c\u672a\u901a\u8fc7");
                return;
            }

            final int type = bean.getType();
            // Types 20 and 21 both jump with code 21 and the raw body. Any other type that passed
            // the sign check is silently ignored.
            switch (type) {
                case 20:
                case 21:
                    String body = bean.getBody();
                    JumpUtils.jumpForAppCode(21, body);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            onParseQRCodeNotApp(qrCodeStr, dataObj);
        }
    }

    /**
     * 解析非应用内的二维码
     * @param qrCodeStr 二维码数据
     * @param dataObj 上下文
     */
    public void onParseQRCodeNotApp(String qrCodeStr, Context dataObj) {
        if (TextUtils.isEmpty(qrCodeStr)) {
            return;
        }
        // 车辆二维码是AES加密的，先解密尝试着解析
        if (tryParseVehicle(qrCodeStr)) {
            // The service receives the original encrypted string, not the decrypted content.
            mCarScanQrcodeService.onScanQrcode(qrCodeStr, dataObj);
            return;
        }

        try {
            MaintenanceScanBean bean = GsonHelper.jsonToBean(qrCodeStr, MaintenanceScanBean.class);
            // Both code and name must be non-empty; otherwise the scan is ignored without any
            // navigation.
            if (bean == null || TextUtils.isEmpty(bean.getCode()) || TextUtils.isEmpty(bean.getName())) {
                return;
            }

            // With a vehicle (live or cached), the sign page opens with the bean under
            // details_key. Without one, the user is sent to choose a vehicle type to add.
            if (VehicleUtil.getInstance().isHasVehicleOrCache()) {
                ARouter.getInstance().build("/serve/scan_sign").withSerializable("details_key", bean).navigation();
            }else {
                RouterUtils.navigation("/vehicle/path_add_car_select_type_activity");
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    /**
     * 尝试解析车辆
     * @param qrCodeStr 二维码数据
     * @return true 说明是车辆
     */
    private boolean tryParseVehicle(String qrCodeStr) {
        // Starts as true, so a decrypt exception counts as "not a vehicle". Only a decryption that
        // yields non-empty text makes this return true.
        boolean isEmpty = true;
        try {
            String content = AesUtil.decrypt(qrCodeStr, "YOUR_AES_KEY",
                    "YOUR_AES_IV", "AES/CBC/PKCS7Padding");
            isEmpty = TextUtils.isEmpty(content);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return !isEmpty;
    }

    public static boolean isRightSign(ComQRCodeBean bean) {
        if ((null == bean) || TextUtils.isEmpty(bean.getSign())) {
            return false;
        }
        // Recomputes the sign from type and body and compares it as a string, so the stored sign
        // must be lowercase hex to match.
        return TextUtils.equals(bean.getSign(), getSignStr(bean.getType(), bean.getBody()));
    }

    public static String getSignStr(int type, String body) {
        // For type 21 and body "abc" the string hashed is "type=21&body=abc&check=belnoria"; the
        // MD5 hex is then lowercased.
        String signTemp = String.format("type=%s&body=%s&check=%s", type, body, "belnoria");
        signTemp = EncryptUtils.encryptMD5ToString(signTemp).toLowerCase();
        return signTemp;
    }

    /**
     * Builds a bean whose sign is computed the same way isRightSign recomputes it, so a round trip
     * through buildComQRCodeStr and onParseQRCode passes the check.
     */
    public static ComQRCodeBean buildComQRCodeBean(int type, String body) {
        ComQRCodeBean qrcodeBean = new ComQRCodeBean();
        qrcodeBean.setType(type);
        qrcodeBean.setBody(body);
        qrcodeBean.setSign(getSignStr(type, body));
        return qrcodeBean;
    }

    public static String buildComQRCodeStr(int type, String body) {
        ComQRCodeBean qrcodeBean = buildComQRCodeBean(type, body);
        return GsonHelper.jsonString(qrcodeBean);
    }

}
