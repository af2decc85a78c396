/*
 * Unchecked exception that carries either a message or a wrapped cause, so callers need not
 * declare it.
 */
package com.galnolio.guard;

public final class RiskException extends RuntimeException {
   public RiskException(String message) {
      super(message);
   }

   public RiskException(Throwable cause) {
      super(cause);
   }
}
