/*
 * Serializable marker event with no fields; its type is the signal.
 */
package com.belnoria.belnoria.bean.event;

import java.io.Serializable;

public class RefreshEvent implements Serializable {
}
