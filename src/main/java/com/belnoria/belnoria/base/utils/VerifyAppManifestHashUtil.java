/*
 * Reads the app's own signing certificate from PackageManager and returns its SHA-256 fingerprint
 * as lowercase hex without separators, or null when it cannot be read. API 28 and later use
 * signingInfo, and older versions use the legacy signatures array. Only the first certificate is
 * hashed.
 */
package com.belnoria.belnoria.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * des 获取应用的签名信息
 */

public class VerifyAppManifestHashUtil {

    /**
     * 获取签名证书的 SHA-256 指纹
     */
    public static String getSigningCertificateSha256Fingerprint(Context context) {
        Signature[] signatures = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo.signingInfo != null) {
                    // With several signers, the current signer list is used. With one signer, the
                    // rotation history is used, and index 0 of that history is taken.
                    if (packageInfo.signingInfo.hasMultipleSigners()) {
                        signatures = packageInfo.signingInfo.getApkContentsSigners();
                    } else {
                        signatures = packageInfo.signingInfo.getSigningCertificateHistory();
                    }
                    if (signatures != null && signatures.length > 0) {
                        return computeSha256Fingerprint(signatures[0]);
                    }
                }
            } else {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    return computeSha256Fingerprint(signatures[0]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null also covers a missing signingInfo, an empty signature array, and any exception such
        // as an unknown package name.
        return null;
    }

    /**
     * 计算签名的 SHA-256 指纹（小写十六进制）
     **/
    private static String computeSha256Fingerprint(Signature sig) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // SHA-256 yields 32 bytes, so the fingerprint is 64 hex characters.
            return bytesToHex(digest.digest(sig.toByteArray())).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    private static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xff turns a negative byte into 0–255 before formatting, and %02x pads
            // it to two digits: -1 gives ff and 10 gives 0a.
            builder.append(String.format("%02x", aByte & 0xff));
        }
        return builder.toString();
    }

}
