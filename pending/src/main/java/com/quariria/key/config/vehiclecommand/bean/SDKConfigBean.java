package com.quariria.key.config.vehiclecommand.bean;

/**
 * SDKConfig内部数据
 */

public class SDKConfigBean {
}
