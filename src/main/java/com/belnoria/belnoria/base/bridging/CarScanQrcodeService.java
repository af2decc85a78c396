/*
 * ARouter provider contract that receives a QR scan result string and a Context.
 */
package com.belnoria.belnoria.base.bridging;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CarScanQrcodeService extends IProvider {
    void onScanQrcode(String resultStr, Context context);
}
