/*
 * Wraps one list of GoodsCategoryEntity, which is stored and returned by reference and stays null
 * until set.
 */
package com.belnoria.belnoria.mall.entity;

import java.util.List;

public class CategoryBannerEntity {
  private List<GoodsCategoryEntity> dataList;

  public List<GoodsCategoryEntity> getDataList() {
    return dataList;
  }

  public void setDataList(
      List<GoodsCategoryEntity> dataList) {
    this.dataList = dataList;
  }
}
