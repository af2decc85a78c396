/*
 * Interest entry with a numeric id and a name, used as a choice item. getChooseId turns the id
 * into its decimal text, so id 12 becomes "12", and getChooseName returns interestName.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.com.IComChooseBean;

import java.io.Serializable;

public class HobbiesBean implements Serializable, IComChooseBean {

  public HobbiesBean(int id, String name) {
    this.id = id;
    this.interestName = name;
  }

  /**
   * Leaves id at 0 and interestName null until the setters run.
   */
  public HobbiesBean() {
  }


  private int id;
  private String interestName;


  @Override
  public String getChooseId() {
    return getId() +"";
  }

  @Override
  public String getChooseName() {
    return getInterestName();
  }

  public int getId() {
    return id;
  }

  public String getInterestName() {
    return interestName;
  }


  public void setId(int id) {
    this.id = id;
  }

  public void setInterestName(String interestName) {
    this.interestName = interestName;
  }
}
