// Plain stand-in for the closed Tencent COS SDK (only the members this app calls); there is no cloud here, uploads fail.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.InputStream;

public class TransferManager {

    private final CosXmlSimpleService cosXmlService;
    private final TransferConfig transferConfig;

    public TransferManager(CosXmlSimpleService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
        this.transferConfig = transferConfig;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(new CosXmlRequest(bucket, cosPath));
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri srcUri, String uploadId) {
        return new COSXMLUploadTask(new CosXmlRequest(bucket, cosPath));
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] data) {
        return new COSXMLUploadTask(new CosXmlRequest(bucket, cosPath));
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, InputStream inputStream) {
        return new COSXMLUploadTask(new CosXmlRequest(bucket, cosPath));
    }
}
