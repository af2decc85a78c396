/*
 * Converts kpre values between hexadecimal text and long, and derives the 12-character hex kpre
 * that KeyShareRequest sends, using twelve F characters whenever no other value applies.
 */
package com.quariria.key.components.implementation.http.request;

import com.quariria.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.DKString;

public class KpreHelper {

    public static long transStringKpreToLong(String kpre) {
        return DKString.toLong(kpre, 16);
    }

    static String getKpreHexString(QuaririaSharedSecureKey key) {
        String kpreString;
        if (key == null) {
            kpreString = "FFFFFFFFFFFF";
        } else if (key.getKpre() != DKString.toLong("FFFFFFFFFFFF", 16)) {
            kpreString = DKString.longToHexString(key.getKpre(), 12);
        } else {
            if (!ByteTools.hexBytes2String(key.getKpreArray()).equalsIgnoreCase("FFFFFFFFFFFF")) {
                kpreString = ByteTools.hexBytes2String(key.getKpreArray());
                if (kpreString.length() > 12) {
                    kpreString = kpreString.substring(0, 12);
                }
            } else {
                kpreString = "FFFFFFFFFFFF";
            }
        }
        return kpreString;
    }
}
