/*
 * A single-method hook through which a raw byte array is handed to the implementer.
 */
package com.hikvision.dashcamsdkpre.util;

public interface CallBack {
    void getMessage(byte[] bytes);
}
