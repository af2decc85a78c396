/*
 * An empty abstract Serializable type with no fields or methods, usable only through a subclass.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public abstract class BaseInvitationEntity implements Serializable {

}
