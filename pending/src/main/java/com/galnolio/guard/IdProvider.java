/*
 * Implemented by the context, reflection and SDK-level providers. Each pairs a support check with
 * registration of a Listener.
 */
package com.galnolio.guard;

public interface IdProvider {
   void register(Listener listener);

   boolean isSupported();
}
