/*
 * Static gateway to one shared SharedPreferences held in prefs. Every call first asks isEnabled()
 * and then checks prefs for null under the class lock. A disabled store or missing prefs yields
 * null, the caller's default or false instead of an exception. Strings can pass through
 * ConfigDecoder on the way in and out. Read failures report the key via reportPrefsError; write
 * failures only return false.
 */
package com.galnolio.guard;

import android.content.SharedPreferences;

import com.fort.andJni.JniLib1713263836;

import org.json.JSONObject;

public class PrefsStore {
   /**
    * Never assigned in this class; while it is null, every call returns its fallback value.
    */
   public static SharedPreferences prefs;

   public static String getString(String key, boolean decrypt) {
      try {
         if (!isEnabled()) {
            return null;
         } else {
            synchronized(PrefsStore.class) {
               if (prefs == null) {
                  return null;
               } else {
                  // A missing key reads as "", like a stored empty string, and both come back as
                  // null, so callers cannot tell them apart.
                  String value = prefs.getString(key, "");
                  if (value.length() == 0) {
                     return null;
                  } else {
                     // A decode failure is caught below, reported with the key, and returned as
                     // null.
                     return decrypt ? ConfigDecoder.decode(value) : value;
                  }
               }
            }
         }
      } catch (Exception e) {
         reportPrefsError(key);
         return null;
      }
   }

   public static boolean putString(String key, String value, boolean encrypt) {
      try {
         if (!isEnabled()) {
            return false;
         } else {
            synchronized(PrefsStore.class) {
               if (prefs == null) {
                  return false;
               }

               if (encrypt) {
                  value = ConfigDecoder.encode(value);
               }
            }

            // apply() updates memory at once and writes to disk later, so true means the write was
            // queued, not that it was saved.
            prefs.edit().putString(key, value).apply();
            return true;
         }
      } catch (Exception e) {
         return false;
      }
   }

   public static int getInt(String key, int defaultValue) {
      try {
         if (!isEnabled()) {
            return defaultValue;
         } else {
            synchronized(PrefsStore.class) {
               // A stored value of another type makes getInt throw; that is caught, reported and
               // answered with the default.
               return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
            }
         }
      } catch (Exception e) {
         reportPrefsError(key);
         return defaultValue;
      }
   }

   public static boolean putInt(String key, int value) {
      try {
         if (!isEnabled()) {
            return false;
         } else {
            SharedPreferences current;
            synchronized(PrefsStore.class) {
               // The reference is copied under the lock, and the edit goes through that copy
               // outside it.
               current = prefs;
               if (current == null) {
                  return false;
               }
            }

            current.edit().putInt(key, value).apply();
            return true;
         }
      } catch (Exception e) {
         return false;
      }
   }

   public static synchronized boolean isEnabled() {
      return JniLib1713263836.cZ(103);
   }

   public static void reportPrefsError(String key) {
      JniLib1713263836.cV(key, 102);
   }

   public static JSONObject parseJson(String alias, JSONObject inputJson) {
      return (JSONObject) JniLib1713263836.cL(alias, inputJson, 101);
   }
}
