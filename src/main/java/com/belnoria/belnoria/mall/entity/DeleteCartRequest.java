/*
 * Carries the cart entries passed to its constructor. The list is stored by reference, and setList
 * can replace it later.
 */
package com.belnoria.belnoria.mall.entity;

import java.util.List;

public class DeleteCartRequest {
  private List<ShoppCartEntity> list;

  public DeleteCartRequest(List<ShoppCartEntity> cartEntityList) {
    list = cartEntityList;
  }

  public List<ShoppCartEntity> getList() {
    return list;
  }

  public void setList(List<ShoppCartEntity> list) {
    this.list = list;
  }
}
