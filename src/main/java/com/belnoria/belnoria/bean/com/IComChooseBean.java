/*
 * Interface exposing an id string and a name string that implementers supply.
 */
package com.belnoria.belnoria.bean.com;

public interface IComChooseBean {

    String getChooseId();

    String getChooseName();
}
