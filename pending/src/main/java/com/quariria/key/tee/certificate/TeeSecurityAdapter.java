/*
 * Holds the SecurityEngine that CertificateHandler also uses and implements SecurityService's
 * installation, TA information and key operations on top of it. The engine is created lazily from
 * a Context in isInstalled or install, while getTaInfo and the key methods read the field
 * directly. Key methods hex-encode taf as the certificate methods do and turn engine codes into
 * OperationResult values.
 */
package com.quariria.key.tee.certificate;

import android.content.Context;

import com.quariria.key.callback2.ProgressListener;
import com.quariria.key.tee.security.CertRequest;
import com.quariria.key.tee.security.OperationResult;
import com.quariria.key.tee.security.SecurityService;
import com.quariria.key.tee.security.TaInfo;
import com.quariria.key.tools.ByteTools;
import com.quariria.security.SecurityCore;
import com.quariria.security.SecurityEngine;
import com.quariria.security.SecurityResult;
import com.quariria.security.whitebox.callback.ResultCallback;
import com.quariria.security.whitebox.error.SecurityError;

public class TeeSecurityAdapter extends SecurityService {
    /**
     * Package-private so CertificateHandler in the same package can use it; it stays null until
     * isInstalled or install creates it.
     */
    SecurityEngine engine;

    @Override
    public final boolean isInstalled(final Context context) {
        // Created only once and then reused by every later call.
        if (this.engine == null) {
            this.engine = SecurityEngine.create(context);
        }
        // Returns false when creation produced no engine, instead of calling isInstalled on null.
        return this.engine != null && this.engine.isInstalled(context);
    }

    @Override
    public final void install(final Context context, final ProgressListener progressListener) {
        if (this.engine == null) {
            this.engine = SecurityEngine.create(context);
        }
        SecurityEngine securityEngine = this.engine;
        // Without an engine, the listener gets failure 9800; if the TA is already present, it gets
        // success without reinstalling.
        if (securityEngine == null) {
            progressListener.onFailure(9800);
        } else if (securityEngine.isInstalled(context)) {
            progressListener.onSuccess();
        } else {
            // Installation completes through the callback, which hands the SecurityError's integer
            // code to the listener.
            this.engine.installTAWhiteBox(context, new ResultCallback() {
                @Override
                public final void onSuccess() {
                    progressListener.onSuccess();
                }

                @Override
                public final void onFailure(SecurityError error) {
                    progressListener.onFailure(error.getCode());
                }
            });
        }
    }

    @Override
    public final TaInfo getTaInfo() {
        TaInfo taInfo = new TaInfo();
        // Copies the version, name, UUID, vendor and build time from the engine's TA information
        // into a new TaInfo.
        SecurityCore ta = this.engine.getTAInfo();
        taInfo.setVersion(ta.getVersion());
        taInfo.setName(ta.getName());
        taInfo.setUuid(ta.getUuid());
        taInfo.setVendor(ta.getVendor());
        taInfo.setBuildTime(ta.getBuildTime());
        return taInfo;
    }

    @Override
    public final OperationResult storeKey(byte[] taf, CertRequest certRequest) {
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // The engine returns a plain int here, where 0 means success.
        int storeKey = this.engine.storeKey(str, certRequest.getKeyId(), certRequest.getKeyContent(), certRequest.getKeyType());
        if (storeKey == 0) {
            return OperationResult.success();
        }
        return OperationResult.failure(storeKey);
    }

    @Override
    public final OperationResult deleteKey(byte[] taf) {
        // A missing engine or an empty identifier is rejected with code 3000 and a fixed message
        // before the engine is touched.
        if (this.engine == null || taf == null || taf.length == 0) {
            return OperationResult.failure(3000).withMessage("参数不合法，无法删除钥匙");
        }
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // As with storeKey, 0 means success, and any other value becomes the failure code.
        int deleteKey = securityEngine.deleteKey(str);
        if (deleteKey == 0) {
            return OperationResult.success();
        }
        return OperationResult.failure(deleteKey);
    }

    @Override
    public final OperationResult getKeyInfo(byte[] taf) {
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        SecurityResult keyInfo = securityEngine.getKeyInfo(str);
        // Unlike the certificate methods, a failure here returns its code without logging.
        if (keyInfo.code == 0 || keyInfo.code == 0) {
            return OperationResult.success().withData(keyInfo.data);
        }
        return OperationResult.failure(keyInfo.code);
    }
}
