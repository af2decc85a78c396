/*
 * Public int code and message fields, inherited by DeviceInfoResult to sit beside its payload.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.xiaomi.business.walletapi.result;

/**
 * 厂商钱包结果封装
 */
public class WalletResult {
   public int resultCode;
   public String resultMsg;
}
