// Plain stand-in for the closed Tencent COS SDK (only the members this app calls); uploads go to the object store at the system property aifx.cos, and fail without it.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
