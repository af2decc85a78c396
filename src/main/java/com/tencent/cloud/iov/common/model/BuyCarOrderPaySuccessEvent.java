/*
 * Declares an empty, serializable marker type with no fields or methods.
 */
package com.tencent.cloud.iov.common.model;

import java.io.Serializable;

public class BuyCarOrderPaySuccessEvent implements Serializable {
}
