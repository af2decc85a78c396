/*
 * Wrapper with one public field that holds an OfflineMessageBean and stays null until it is
 * assigned.
 */
package com.belnoria.belnoria.im.entity;

public class OfflineMessageContainerBean {

    public OfflineMessageBean entity;
}
