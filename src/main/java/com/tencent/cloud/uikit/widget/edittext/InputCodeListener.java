package com.tencent.cloud.uikit.widget.edittext;

/**
 * 输入框输入完成时的回调监听
 * - param: inputCode 输入的字符串
 */
public interface InputCodeListener
{
    /**
     * Receives the entered string when input is reported complete.
     */
    void onCodeReady(String inputCode);
}
