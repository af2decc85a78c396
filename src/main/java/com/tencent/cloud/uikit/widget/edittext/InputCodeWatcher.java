package com.tencent.cloud.uikit.widget.edittext;

/**
 * 输入框数字改变时的监听
 * - param: inputCode 输入字符串
 */
public interface InputCodeWatcher
{
    /**
     * Receives the current input string each time it changes.
     */
    void onCodeChanged(String inputCode);
}
