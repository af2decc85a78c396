/*
 * Adds a goods list to the inherited GoodsCategoryEntity fields, so one object carries a category
 * together with its goods.
 */
package com.belnoria.belnoria.mall.entity;

import java.util.List;

public class CategoryWithGoodsEntity extends GoodsCategoryEntity{
  private List<GoodMallBean> goodsList;

  public List<GoodMallBean> getGoodsList() {
    return goodsList;
  }

  public void setGoodsList(List<GoodMallBean> goodsList) {
    this.goodsList = goodsList;
  }
}
