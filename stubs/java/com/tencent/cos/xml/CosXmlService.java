// Plain stand-in for the closed Tencent COS SDK (only the members the older app calls); there is no cloud here, uploads fail.
package com.tencent.cos.xml;

import android.content.Context;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

public class CosXmlService extends CosXmlSimpleService {

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        super(context, config, credentialProvider);
    }

    /** Blocks until the upload is done; with no cloud here it always fails. */
    public PutObjectResult putObject(PutObjectRequest request) throws CosXmlClientException {
        throw new CosXmlClientException("COS is not reachable");
    }
}
