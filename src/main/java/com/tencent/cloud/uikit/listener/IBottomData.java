/*
 * Single-method contract that supplies a name string from each implementer.
 */
package com.tencent.cloud.uikit.listener;

public interface IBottomData {
    /**
     * 获取名称
     */
    String getName();
}
