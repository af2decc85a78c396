/*
 * Holds process-wide startup state. init() accepts only the first call per process, and only in
 * the app's main process. It works out the caller's package from the stack, builds the single
 * instance with its AgentConfig, and starts identifier and extension setup on a background thread.
 * Failures return false with a code sent to Logger.reportError rather than throwing an Exception.
 * Other classes read instance.context and the version name from here.
 */
package com.galnolio.guard;

import android.app.ActivityManager;
import android.content.Context;

import com.bangcle.everisk.core.RiskStubAPI;
import com.fort.andJni.JniLib1713263836;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class RiskContext {
   public static RiskContext instance;
   public int failures = 0;
   public final AgentConfig config;
   /**
    * Counts every init call, failed ones included, and is never reset.
    */
   public static int initCount;
   public final String callerName;
   public int attempts = 0;
   public final Context context;
   public Map extras;

   public static synchronized boolean init(Context context, String projectKey, Map params) {
      try {
         // Every call, even one later rejected, sends the context to the negotiator first.
         Negotiator.getInstance().sendMessage(context, 504);
         ++initCount;
         // A repeated call reports "-100#" plus the count, e.g. "-100#3" on the third, so a failed
         // first call still uses up the only attempt.
         if (initCount != 1) {
            Logger.reportError("-100#" + initCount);
            return false;
         }

         // With both arguments null, the context and key come from params, and params' CONTEXT
         // entry is replaced by the application context. If context is still null afterwards, the
         // next line throws and init reports "-102#".
         if (context == null && projectKey == null && params.containsKey(RiskStubAPI.Param.CONTEXT) && params.containsKey(RiskStubAPI.Param.KEY)) {
            context = (Context)params.get(RiskStubAPI.Param.CONTEXT);
            projectKey = (String)params.get(RiskStubAPI.Param.KEY);
            params.put(RiskStubAPI.Param.CONTEXT, context.getApplicationContext());
         }

         final Context appContext = context.getApplicationContext();
         boolean isMainProcess = false;

         String callerPackage;
         try {
            int pid = android.os.Process.myPid();
            String pname = "";
            Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager)appContext.getSystemService("activity")).getRunningAppProcesses().iterator();

            while(it.hasNext()) {
               ActivityManager.RunningAppProcessInfo info = it.next();
               if (info.pid == pid) {
                  pname = info.processName;
                  break;
               }
            }

            // Only the process whose name equals the package name qualifies, so "com.example:push"
            // is rejected with "-101".
            isMainProcess = appContext.getPackageName().equals(pname);
         } catch (Exception e) {
            // a failed lookup counts as not being the main process
         }

         if (!isMainProcess) {
            Logger.reportError("-101");
            return false;
         } else {
            StackTraceElement[] eles = Thread.currentThread().getStackTrace();
            int callerIndex = -1;

            for(int i = 0; i < eles.length; ++i) {
               if (eles[i].getClassName().startsWith(RiskStubAPI.class.getName())) {
                  callerIndex = i;
                  break;
               }
            }

            // the caller's package: first three name segments of the class right after RiskStubAPI
            if (callerIndex != -1 && callerIndex + 1 < eles.length) {
               String caller = eles[callerIndex + 1].getClassName();
               int count = 0;

               int i;
               // Trace for "com.acme.shop.ui.Main": the third dot makes count 3, and i stops just
               // past it. i is not the length, so it steps back onto the dot and "com.acme.shop"
               // remains. A name with fewer than three dots, like "a.b.C", runs to the end and is
               // kept whole.
               for(i = 0; i < caller.length() && count < 3; ++i) {
                  if (caller.charAt(i) == '.') {
                     ++count;
                  }
               }

               if (i != caller.length()) {
                  --i;
               }

               callerPackage = caller.substring(0, i);
            } else {
               // Used when no RiskStubAPI frame is found or it is the last frame.
               callerPackage = "N/A";
            }

            String log = "[init]callerName===" + callerPackage;
            instance = new RiskContext(appContext, projectKey, callerPackage, params);
            // Offline mode requires a license ("-106"); instance is already assigned even when
            // this check rejects.
            if (instance.config.offlineEnabled && !instance.config.licensed) {
               Logger.reportError("-106");
               return false;
            } else {
               RiskConfig.instance.setEnabledFlag(instance.config.offlineEnabled);
               (new Thread(new Runnable() {
                  @Override
                  public void run() {
                     UdidManager.initialize(appContext, RiskContext.instance.config.offlineEnabled);
                     ExtensionManager.isSupported();
                  }
               })).start();
               return true;
            }
         }
      } catch (Exception e) {
         Logger.reportError("-102#" + e.getMessage());
         return false;
      }
   }

   /**
    * AgentConfig may throw JSONException, which init turns into "-102#" with the message.
    */
   public RiskContext(Context context, String projectKey, String callerName, Map params) throws JSONException {
      this.context = context;
      this.config = new AgentConfig(context, projectKey, callerName);
      this.callerName = callerName;
      this.extras = params;
   }

   public static String getVersionName() {
      return (String) JniLib1713263836.cL(129);
   }

   public List<String> getCallerChain() {
      return (List) JniLib1713263836.cL(this, 126);
   }

   /**
    * The values go to JniLib1713263836 together with this object; this method does not assign the
    * fields itself.
    */
   public void setState(int failures, int attempts) {
      JniLib1713263836.cV(this, failures, attempts, 127);
   }

   public void setCallerName(String callerName) {
      JniLib1713263836.cV(this, callerName, 128);
   }

   public Map getParams() {
      return this.extras;
   }
}
