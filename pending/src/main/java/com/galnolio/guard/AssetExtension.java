/*
 * Checks and reads an extension packaged in the APK's assets. verify() opens the named extension
 * asset and then each listed entry, looking for ".so" entries under extensionDir. The first
 * failure is stored in errorMessage, which getError() then returns. Reading bytes and the version
 * are handed to JniLib1713263836 and have no Java logic here.
 */
package com.galnolio.guard;

import android.content.res.AssetManager;

import com.fort.andJni.JniLib1713263836;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public class AssetExtension implements ExtensionSource {
   public final List<String> entries;
   public final AssetManager assets;
   public final String extensionName;
   /**
    * Null until verify() fails; each later failure overwrites the earlier message.
    */
   public String errorMessage;
   public final String extensionDir;

   public AssetExtension(AssetManager assets, String extensionName, String extensionDir, List<String> entries) {
      this.assets = assets;
      this.extensionDir = extensionDir;
      this.extensionName = extensionName;
      this.entries = entries;
   }

   @Override
   public String getError() {
      return this.errorMessage;
   }

   @Override
   public byte[] readBytes(String fileName) {
      return (byte[]) JniLib1713263836.cL(this, fileName, 105);
   }

   @Override
   public boolean verify() {
      InputStream is = null;

      // Each stream is opened only to prove the asset exists and is closed at once; nothing is
      // read.
      try {
         is = this.assets.open(this.extensionName);
         is.close();
         is = null;
         Iterator<String> it = this.entries.iterator();

         while(it.hasNext()) {
            String entry = it.next();
            String entryLog = " file-> " + entry;
            // Only ".so" names get the directory prefix: for example, dir "arm" and "libA.so" give
            // "arm/libA.so". Other entries are opened from the asset root as given.
            if (entry.endsWith(".so")) {
               entry = String.format("%s/%s", this.extensionDir, entry);
            }

            is = this.assets.open(entry);
            is.close();
            is = null;
         }

         // Reached only when every open and close succeeded. An empty entry list still requires
         // the extension asset itself.
         return true;
      } catch (Exception e) {
         this.errorMessage = String.format("assets extension is invalid : %s", e.getLocalizedMessage());
      } finally {
         // only set when a close failed
         if (is != null) {
            try {
               is.close();
            } catch (Exception e) {
               this.errorMessage = String.format("assets extension is invalid : %s", e.getLocalizedMessage());
            }
         }

      }

      // Reached only after an exception, so errorMessage has been set.
      return false;
   }

   public final byte[] readBytes2(String extensionName) {
      return (byte[]) JniLib1713263836.cL(this, extensionName, 106);
   }

   @Override
   public String getVersion() {
      return (String) JniLib1713263836.cL(this, 107);
   }
}
