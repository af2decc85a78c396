package com.brinorix.digitalkey.yf.control;

//车控错误码
public class YFControlErrorCode {
}
