/*
 * Empty marker type returned by ExtensionManager's loader getters; it declares no methods.
 */
package com.galnolio.guard;

public interface Loadable {
}
