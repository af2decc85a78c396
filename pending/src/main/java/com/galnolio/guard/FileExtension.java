/*
 * Checks an extension unpacked into a directory on disk. verify() needs that directory to exist, a
 * version string stored in preferences under prefKey, and every name in alternates present inside
 * the directory. It stops at the first miss and records it in errorMessage. getVersion() reads the
 * same preference undecoded, so it is null whenever verify() fails on that check.
 */
package com.galnolio.guard;

import com.fort.andJni.JniLib1713263836;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class FileExtension implements ExtensionSource {
   public final String prefKey;
   public final List<String> alternates;
   public final File file;
   public String errorMessage;

   public FileExtension(String filePath, String prefKey, List<String> alternates) {
      this.file = new File(filePath);
      this.prefKey = prefKey;
      this.alternates = alternates;
   }

   @Override
   public String getError() {
      return this.errorMessage;
   }

   @Override
   public byte[] readBytes(String fileName) {
      return (byte[]) JniLib1713263836.cL(this, fileName, 113);
   }

   @Override
   public boolean verify() {
      if (!this.file.exists()) {
         this.errorMessage = new StringBuilder().append(this.file.getAbsolutePath()).append(" not exists").toString();
         return false;
      } else if (null == PrefsStore.getString(this.prefKey, false)) {
         this.errorMessage = new StringBuilder().append(this.prefKey).append(" not found at share preference").toString();
         return false;
      } else {
         Iterator<String> it = this.alternates.iterator();

         String file;
         // Returns true once the iterator runs out, so an empty list passes. Otherwise the loop
         // leaves with file holding the first missing path, e.g. "<dir>/libA.so".
         do {
            if (!it.hasNext()) {
               return true;
            }

            String alternate = it.next();
            file = String.format("%s/%s", this.file.getAbsolutePath(), alternate);
         } while((new File(file)).exists());

         this.errorMessage = new StringBuilder().append(file).append(" not exists").toString();
         return false;
      }
   }

   @Override
   public String getVersion() {
      return PrefsStore.getString(this.prefKey, false);
   }
}
