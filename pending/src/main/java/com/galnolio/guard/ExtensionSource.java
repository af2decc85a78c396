/*
 * Shared contract for asset-packaged and on-disk extensions. getError() explains why the last
 * verify() failed.
 */
package com.galnolio.guard;

public interface ExtensionSource {
   boolean verify();

   String getError();

   String getVersion();

   byte[] readBytes(String fileName);
}
