/*
 * Int codes for sold-out cases, held as interface fields, so each one is implicitly public static
 * final.
 */
package com.belnoria.belnoria.base.constant;

/**
 * 业务要求提示code 存放
 */
public interface ResponseCode {

    //告知售完的code 存放
    public static  final  int sold_out = 206021 ;

    public static  final  int sold_out_1 = 207012 ;

    public static  final  int SOLD_OUT_4 = 206027 ;

    public static  final  int sold_out_goods = 201007 ;
}
