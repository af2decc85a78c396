package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * One entry of the account's head-unit login history. No field is read by the current callers.
 */
public class LoginMachineBean implements Serializable {

}
