package com.belnoria.belnoria.mall.listener;

/**
 * 素材
 */
public interface ICheckMaterialPosition {
    /**
     * 获取选中素材的位置
     */
    int getCheckMaterialPosition();

    /**
     * 设置选中素材的位置
     */
    void setCheckMaterialPosition(int position);
}
