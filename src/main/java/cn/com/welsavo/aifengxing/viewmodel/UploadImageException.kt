/*
 * Subclasses Exception, passing an optional message through unchanged.
 */
package cn.com.welsavo.aifengxing.viewmodel

class UploadImageException(message: String?) : Exception(message)
