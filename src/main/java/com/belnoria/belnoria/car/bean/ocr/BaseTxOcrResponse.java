/*
 * Generic wrapper exposing one public field, Response, of the caller-chosen type T.
 */
package com.belnoria.belnoria.car.bean.ocr;

public class BaseTxOcrResponse<T> {
    public T Response;
}
