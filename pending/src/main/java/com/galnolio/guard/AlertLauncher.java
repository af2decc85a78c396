/*
 * Runnable that opens AlertActivity as a new task, passing the JSON payload as a string extra
 * under "alertActionKey". Negotiator posts it to the main looper to show an alert when no strategy
 * listener is registered.
 */
package com.galnolio.guard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bangcle.everisk.core.AlertActivity;

import org.json.JSONObject;

public final class AlertLauncher implements Runnable {
   public final Context context;
   public final JSONObject payload;

   public AlertLauncher(Context context, JSONObject payload) {
      this.context = context;
      this.payload = payload;
   }

   @Override
   public void run() {
      // Any failure while building or starting the intent is printed and swallowed, so the thread
      // that runs this never sees it.
      try {
         Intent intent = new Intent(this.context, AlertActivity.class);
         intent.setFlags(268435456);
         Bundle data = new Bundle();
         data.putString("alertActionKey", this.payload.toString());
         intent.putExtras(data);
         this.context.startActivity(intent);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
