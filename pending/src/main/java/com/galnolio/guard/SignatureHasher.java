package com.galnolio.guard;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureHasher implements Connector {

    public final Context context;

    public String cachedHash;

    public SignatureHasher(Context context) {
        // An Application is stored as is; any other context is replaced by its application
        // context.
        this.context = !(context instanceof Application) ? context.getApplicationContext() : context;
    }

    public String computeSignatureHash(IBinder iBinder) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        String packName = this.context.getPackageName();
        // Computed once per instance; later calls reuse cachedHash for the life of this object.
        if (this.cachedHash == null) {
            // 计算并缓存应用签名的 SHA1 十六进制串
            byte[] signature = this.context.getPackageManager().getPackageInfo(packName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            // Throws NoSuchAlgorithmException if SHA1 is unavailable; only signatures[0] is
            // hashed.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature);
            StringBuilder hashString = new StringBuilder();
            for (byte b : digest) {
                // OR with 256 forces three hex digits so substring keeps two: byte 0x0a gives
                // "10a", then "0a"; the result is 40 lowercase characters.
                hashString.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
            }
            this.cachedHash = hashString.toString();
            // Both branches pass the same three values, so an overriding queryService sees them
            // either way.
            return queryService(iBinder, packName, this.cachedHash);
        }
        return queryService(iBinder, packName, this.cachedHash);
    }

    public String queryService(IBinder iBinder, String packageName, String signatureHash) {

        return (String) JniLib1713263836.cL(this, iBinder, packageName, signatureHash, 79);
    }

    @Override
    public void register(ResultCallback callback) {
        JniLib1713263836.cV(this, callback, 80);
    }

    @Override
    public boolean isSupported() {
        return JniLib1713263836.cZ(this, 81);
    }
}
