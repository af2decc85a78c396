/*
 * Carries a sort choice made up of an int sort type, an ascending flag and a source string. The
 * constructor sets all three, and the setters can change them afterwards, so a receiver sees the
 * last values set.
 */
package com.belnoria.belnoria.mall.entity;

public class GoodLiveEvent {
  private int sortType;
  private boolean ascendingOrder;
  private String from;

  public GoodLiveEvent(int sortType, boolean ascendingOrder,
      String from) {
    this.sortType = sortType;
    this.ascendingOrder = ascendingOrder;
    this.from = from;
  }

  public String getFrom() {
    return from;
  }

  public int getSortType() {
    return sortType;
  }

  public boolean isAscendingOrder() {
    return ascendingOrder;
  }

  public void setAscendingOrder(boolean ascendingOrder) {
    this.ascendingOrder = ascendingOrder;
  }

  public void setFrom(String from) {
    this.from = from;
  }

  public void setSortType(int sortType) {
    this.sortType = sortType;
  }
}
