/*
 * Writes messages to logcat under tags that start with "Controller ". A Throwable is turned into
 * its full stack-trace text, text at least 4000 characters long is split into pieces, and any
 * other message type is dropped silently. reportError hands an error string to JniLib1713263836.
 */
package com.galnolio.guard;

import android.util.Log;

import com.fort.andJni.JniLib1713263836;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {
   public static void log(int priority, String tag, Object msg) {
      if (tag != null) {
         // The prefix keeps its trailing space, so tag "Net" becomes "Controller .Net".
         tag = String.format("%s.%s", "Controller ", tag);
      } else {
         tag = "Controller ";
      }

      // log tags are limited to 23 characters
      if (tag.length() > 23) {
         tag = tag.substring(0, 23);
      }

      String msgString = null;
      // Only String and Throwable produce output; null or any other object leaves msgString null
      // and nothing is logged.
      if (msg instanceof String) {
         msgString = (String)msg;
      } else if (msg instanceof Throwable) {
         Throwable throwable = (Throwable)msg;
         StringWriter writer = new StringWriter();
         throwable.printStackTrace(new PrintWriter(writer));
         msgString = writer.getBuffer().toString();
      }

      if (msgString != null) {
         // long messages are printed in chunks so logcat does not cut them off
         int chunkSize = 4000;
         // Text under 4000 characters is logged in one call. A 9000-character string goes out as
         // pieces 0–4000, 4000–8000 and 8000–9000, all under the same tag and priority.
         if (msgString.length() < chunkSize) {
            Log.println(priority, tag, msgString);
         } else {
            int i;
            for(i = 0; i < msgString.length(); i += chunkSize) {
               int nextIndex = i + chunkSize;
               if (nextIndex >= msgString.length()) {
                  nextIndex = msgString.length();
               }

               Log.println(priority, tag, msgString.substring(i, nextIndex));
            }
         }

      }
   }

   public static void reportError(String errorMsg) {
      JniLib1713263836.cV(errorMsg, 97);
   }
}
