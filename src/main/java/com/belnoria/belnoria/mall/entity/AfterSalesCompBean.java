/*
 * Holds two lists of AfterExpectComp options, one for expected after-sales handling and one for
 * returns. The setters store the given references, so each list stays null until it is set.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.List;

public class AfterSalesCompBean implements Serializable{
  //期望售后
  private List<AfterExpectComp> customerExpectComp;
  //外部退货
  private List<AfterExpectComp> wareReturnJdComp;

  public List<AfterExpectComp> getCustomerExpectComp() {
    return customerExpectComp;
  }

  public List<AfterExpectComp> getWareReturnJdComp() {
    return wareReturnJdComp;
  }

  public void setCustomerExpectComp(
      List<AfterExpectComp> customerExpectComp) {
    this.customerExpectComp = customerExpectComp;
  }

  public void setWareReturnJdComp(
      List<AfterExpectComp> wareReturnJdComp) {
    this.wareReturnJdComp = wareReturnJdComp;
  }
}
