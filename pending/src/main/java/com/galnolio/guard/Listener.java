/*
 * Empty marker type passed to IdProvider.register(); it declares no methods.
 */
package com.galnolio.guard;

public interface Listener {
}
