// Plain stand-in for the closed Tencent COS SDK (only the members this app calls); uploads go to the object store at the system property aifx.cos, and fail without it.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

public class TransferManager {

    private final CosXmlSimpleService cosXmlService;
    private final TransferConfig transferConfig;

    public TransferManager(CosXmlSimpleService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
        this.transferConfig = transferConfig;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return task(bucket, cosPath, () -> Files.readAllBytes(Paths.get(srcPath)));
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri srcUri, String uploadId) {
        return task(bucket, cosPath, () -> {
            try (InputStream in = cosXmlService.getContext().getContentResolver().openInputStream(srcUri)) {
                return in.readAllBytes();
            }
        });
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] data) {
        return task(bucket, cosPath, () -> data);
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, InputStream inputStream) {
        return task(bucket, cosPath, inputStream::readAllBytes);
    }

    private COSXMLUploadTask task(String bucket, String cosPath, Callable<byte[]> data) {
        return new COSXMLUploadTask(new CosXmlRequest(bucket, cosPath),
                cosXmlService.getConfig().getHeaders(), data);
    }
}
