/*
 * Empty marker event class; its type alone is the whole message.
 */
package com.belnoria.belnoria.bean.event;

public class NtfCheckCarAlertEvent {
}
