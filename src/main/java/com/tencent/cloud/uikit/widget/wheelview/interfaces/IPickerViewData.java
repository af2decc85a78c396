package com.tencent.cloud.uikit.widget.wheelview.interfaces;

/**
 * 选择器条目，getPickerViewText 为滚轮上显示的文字
 */
public interface IPickerViewData {

    String getPickerViewText();
}
