// Stand-in for the vehicle plate keyboard (com.parkingwang:vehicle-keyboard, a fork with NewInputView; no Maven registry serves it): only the members this app calls.
package com.parkingwang.keyboard.engine;

public enum NumberType {
    AUTO_DETECT, CIVIL, NEW_ENERGY
}
