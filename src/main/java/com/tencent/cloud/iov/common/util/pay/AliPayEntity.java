/*
 * Holds the order info string that PayUtils passes unchanged to payV2.
 */
package com.tencent.cloud.iov.common.util.pay;

import java.io.Serializable;

/**
 * 支付宝信息
 */
public class AliPayEntity implements Serializable {

  public String aliOrderInfo;

}
