/*
 * Protocol name strings and the activation verification code shared by this package.
 */
package com.brinorix.digitalkey;

public class Constant {

    public static final String PROTOCOL_NAME_YF_ICCE = "yfcc";//YF实现的ICCE协议
    public static final String PROTOCOL_NAME_CCC = "ccc";
    public static final String PROTOCOL_NAME_HW_ICCE = "hwicce";

    public static final int VERIFY_CODE_ACTIVATE = 0;

}
