/*
 * Contract for a selectable item that supplies a name, an int resource id and a selected flag
 * through isSelcted.
 */
package com.belnoria.belnoria.car.bean;

public interface ICarInstruction {
    String getName();
    int getResId();
    boolean isSelcted();
}
