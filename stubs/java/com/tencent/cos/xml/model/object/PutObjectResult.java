// Plain stand-in for the closed Tencent COS SDK (only the members the older app calls); there is no cloud here, uploads fail.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class PutObjectResult extends CosXmlResult {
    public int httpCode;

    public String printResult() {
        return httpCode + " " + accessUrl;
    }
}
