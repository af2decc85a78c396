/*
 * Account info extended with a display label and an integer recommendedSorting value. Both are
 * plain accessors with no logic of their own.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;

public class MasterAccountBean extends AccountInfo {

  private String label;// 标签
  private int recommendedSorting;

  public String getLabel() {
    return label;
  }

  public int getRecommendedSorting() {
    return recommendedSorting;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setRecommendedSorting(int recommendedSorting) {
    this.recommendedSorting = recommendedSorting;
  }
}
