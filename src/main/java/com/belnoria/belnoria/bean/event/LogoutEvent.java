/*
 * Marker event with no fields; it is Serializable but carries no data.
 */
package com.belnoria.belnoria.bean.event;

import java.io.Serializable;

public class LogoutEvent implements Serializable {
}
