/*
 * An empty class with no fields or methods.
 */
package com.tencent.cdp;

@SuppressWarnings("unused")
public class HttpURLConnectionHelper {
}
