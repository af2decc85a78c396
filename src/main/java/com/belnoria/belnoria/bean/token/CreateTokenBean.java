package com.belnoria.belnoria.bean.token;

/**
 * 创建车辆 token 的返回，目前不携带字段
 */
public class CreateTokenBean{}
