/*
 * Exposes the certificate operations of a SecurityEngine as OperationResult values, using the
 * engine field inherited from TeeSecurityAdapter. Each method turns the optional taf identifier
 * into a string with ByteTools.hexBytes2String, or uses an empty string when taf is null or empty.
 * It then calls the engine method of the same purpose and maps a result code of 0 to success
 * carrying result.data. Any other code is logged with the engine's message and returned as the
 * failure code. Methods that take an integer certificate type resolve it through findByCode first,
 * so an unknown code returns before the engine is called. The engine is assigned in isInstalled or
 * install of the base class, so one of those has to run before any method here.
 */
package com.quariria.key.tee.certificate;

import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.data.cert.CertificateData;
import com.quariria.key.tee.security.OperationResult;
import com.quariria.key.tee.security.model.CertExtension;
import com.quariria.key.tee.security.model.CertInfo;
import com.quariria.key.tee.security.model.CertValidity;
import com.quariria.key.tools.ByteTools;
import com.quariria.security.CertificateInfo;
import com.quariria.security.CertificateTypes;
import com.quariria.security.PublicKeyInfo;
import com.quariria.security.SecurityEngine;
import com.quariria.security.SecurityResult;
import com.quariria.security.ValidityInfo;

/**
 * Final subclass that adds the certificate calls to the installation and key calls of
 * TeeSecurityAdapter, sharing its engine field.
 */
public final class CertificateHandler extends TeeSecurityAdapter {
    @Override
    public final OperationResult storeCertificate(byte[] taf, CertificateData certInfo) {
        // A null certInfo is rejected before the type lookup, because getCertType would otherwise
        // be called on null.
        if (certInfo == null) {
            return OperationResult.failure(9800);
        }
        // An unknown type code fails here with 9800, whereas getCertificate and requestCsr return
        // unsupportedType for the same case.
        CertificateTypes.CertificateType type = findByCode(certInfo.getCertType());
        if (type == null) {
            return OperationResult.failure(9800);
        }
        SecurityEngine securityEngine = this.engine;
        String str = "";
        // A null or zero-length taf is not converted and reaches the engine as an empty string;
        // any other array is converted by hexBytes2String.
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // Stores the certificate bytes from getContent under the resolved type; on success the
        // engine's result.data becomes the returned data.
        SecurityResult result = securityEngine.storeCertificate(str, type, certInfo.getContent());
        // Code 0 is the only success value; every other code is logged together with the engine's
        // message and passed back unchanged as the failure code.
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("store certificate error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult getCertificate(byte[] taf, int i) {
        // Unlike storeCertificate, an unknown type code yields unsupportedType rather than a
        // numeric failure.
        CertificateTypes.CertificateType type = findByCode(i);
        if (type == null) {
            return OperationResult.unsupportedType();
        }
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        SecurityResult result = securityEngine.getCertificate(str, type);
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("get certificate error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult requestAuthWithCertificate(byte[] taf) {
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // No certificate type is given; only the identifier is sent, and the engine's data is
        // returned to the caller on success.
        SecurityResult result = securityEngine.requestAuthWithCertificate(str);
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("request auth cert error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult requestSessionWithCertificate(byte[] taf, byte[] bArr) {
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // bArr is forwarded to the engine as it is, with no null or length check at this level.
        SecurityResult result = securityEngine.requestSessionWithCertificate(str, bArr);
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("request session cert error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult requestAuthWithSERootCertificate(byte[] taf) {
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // Same flow as requestAuthWithCertificate, but it calls the engine's SE-root variant.
        SecurityResult result = securityEngine.requestAuthWithSERootCertificate(str);
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("request auth cert with se-root error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult requestSessionWithSERootCertificate(byte[] taf, byte[] bArr) {
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // Same flow as requestSessionWithCertificate, using the SE-root variant; bArr is again
        // passed without checks.
        SecurityResult result = securityEngine.requestSessionWithSERootCertificate(str, bArr);
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("request session cert with se-root error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult requestCsr(byte[] taf, int i, CertInfo certInfo) {
        CertificateTypes.CertificateType type = findByCode(i);
        if (type == null) {
            return OperationResult.unsupportedType();
        }
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // Builds the library's request object by copying fields from certInfo; certInfo is read
        // without a null check, so callers must pass a non-null value.
        CertificateInfo certificateInfo = new CertificateInfo();
        certificateInfo.version = certInfo.version;
        certificateInfo.serialNumber = certInfo.serialNumber;
        // publicKeyInfo is assigned only when certInfo has an extension; its five fields map one
        // to one onto PublicKeyInfo.
        if (certInfo.extension != null) {
            PublicKeyInfo publicKeyInfo = new PublicKeyInfo();
            publicKeyInfo.algorithm = certInfo.extension.algorithm;
            publicKeyInfo.keyLength = certInfo.extension.keyLength;
            publicKeyInfo.keyUsage = certInfo.extension.keyUsage;
            publicKeyInfo.publicKey = certInfo.extension.publicKey;
            publicKeyInfo.signatureAlgorithm = certInfo.extension.signatureAlgorithm;
            certificateInfo.publicKeyInfo = publicKeyInfo;
        }
        // validity is likewise assigned only when present, copying notBefore and notAfter.
        if (certInfo.validity != null) {
            ValidityInfo validityInfo = new ValidityInfo();
            validityInfo.notBefore = certInfo.validity.notBefore;
            validityInfo.notAfter = certInfo.validity.notAfter;
            certificateInfo.validity = validityInfo;
        }
        certificateInfo.country = certInfo.country;
        certificateInfo.commonName = certInfo.commonName;
        certificateInfo.organization = certInfo.organization;
        certificateInfo.province = certInfo.province;
        certificateInfo.city = certInfo.city;
        certificateInfo.organizationUnit = certInfo.organizationUnit;
        certificateInfo.issuer = certInfo.issuer;
        // Sends the identifier, resolved type and filled request to the engine, and returns the
        // engine's data on success.
        SecurityResult result = securityEngine.requestCSR(str, type, certificateInfo);
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("gen csr error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult encryptWithCertificate(byte[] taf, byte[] bArr) {
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // Encrypts bArr with the certificate that the taf identifier selects; the engine's output
        // is returned as data.
        SecurityResult result = securityEngine.encryptWithCertificate(str, bArr);
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("encrypt with cert error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult decryptWithCertificate(byte[] taf, byte[] bArr) {
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // Decrypts bArr through the engine in the same way, returning its data on success.
        SecurityResult result = securityEngine.decryptWithCertificate(str, bArr);
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("decrypt with cert error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult deleteDeviceCertificate(byte[] taf) {
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        // Deletes the device certificate selected by the converted identifier.
        SecurityResult result = securityEngine.deleteDeviceCertificate(str);
        if (result.code == 0 || result.code == 0) {
            return OperationResult.success().withData(result.data);
        }
        LogUtils.e(this, new StringBuilder("delete device cert error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    @Override
    public final OperationResult deleteVehicleCertificate(String str) {
        // Takes the identifier as a String and passes it straight to the engine, without the hex
        // conversion the other methods apply.
        SecurityResult deleteVehicleCertificate = this.engine.deleteVehicleCertificate(str);
        if (deleteVehicleCertificate.code == 0 || deleteVehicleCertificate.code == 0) {
            return OperationResult.success().withData(deleteVehicleCertificate.data);
        }
        LogUtils.e(this, new StringBuilder("delete vehicle cert error with code:").append(deleteVehicleCertificate.code).append(", msg:").append(deleteVehicleCertificate.message).toString());
        return OperationResult.failure(deleteVehicleCertificate.code);
    }

    @Override
    public final OperationResult getCertificateInfo(byte[] taf, int i) {
        // Always queries certificate type 6; the type argument is not used.
        CertificateTypes.CertificateType type = findByCode(6);
        if (type == null) {
            return OperationResult.unsupportedType();
        }
        // An empty CertificateInfo is handed to the engine to fill, and its fields are read back
        // only when the code is 0.
        CertificateInfo certificateInfo = new CertificateInfo();
        SecurityEngine securityEngine = this.engine;
        String str = "";
        if (!(taf == null || taf.length == 0)) {
            str = ByteTools.hexBytes2String(taf);
        }
        SecurityResult result = securityEngine.getCertificateInfo(str, type, certificateInfo);
        if (result.code == 0 || result.code == 0) {
            OperationResult operationResult = OperationResult.success();
            // Copies the filled library object into the app's CertInfo model, the reverse of the
            // mapping in requestCsr.
            CertInfo certInfo = new CertInfo();
            certInfo.version = certificateInfo.version;
            certInfo.serialNumber = certificateInfo.serialNumber;
            // The nested extension and validity objects are created only when the engine filled
            // the matching parts; otherwise they stay unassigned in certInfo.
            if (certificateInfo.publicKeyInfo != null) {
                CertExtension certExtension = new CertExtension();
                certExtension.algorithm = certificateInfo.publicKeyInfo.algorithm;
                certExtension.keyLength = certificateInfo.publicKeyInfo.keyLength;
                certExtension.keyUsage = certificateInfo.publicKeyInfo.keyUsage;
                certExtension.publicKey = certificateInfo.publicKeyInfo.publicKey;
                certExtension.signatureAlgorithm = certificateInfo.publicKeyInfo.signatureAlgorithm;
                certInfo.extension = certExtension;
            }
            if (certificateInfo.validity != null) {
                CertValidity certValidity = new CertValidity();
                certValidity.notBefore = certificateInfo.validity.notBefore;
                certValidity.notAfter = certificateInfo.validity.notAfter;
                certInfo.validity = certValidity;
            }
            certInfo.commonName = certificateInfo.commonName;
            certInfo.organization = certificateInfo.organization;
            certInfo.organizationUnit = certificateInfo.organizationUnit;
            certInfo.country = certificateInfo.country;
            certInfo.province = certificateInfo.province;
            certInfo.city = certificateInfo.city;
            certInfo.issuer = certificateInfo.issuer;
            return operationResult.withData(certInfo);
        }
        LogUtils.e(this, new StringBuilder("get certification info error with code:").append(result.code).append(", msg:").append(result.message).toString());
        return OperationResult.failure(result.code);
    }

    /**
     * Scans the enum constants in declaration order and returns the first one whose getCode equals
     * i; for example, findByCode(6) returns the constant with code 6, or null if no constant has
     * that code.
     */
    private static CertificateTypes.CertificateType findByCode(int i) {
        for (CertificateTypes.CertificateType type : CertificateTypes.CertificateType.values()) {
            if (type.getCode() == i) {
                return type;
            }
        }
        return null;
    }
}
