/*
 * Puts work on a dedicated "negotiator" HandlerThread. The dispatcher's handleMessage routes each
 * message code to alert display, request, identifier and collector handlers. It also relays
 * messages to an extension Handler. Relays (code 1000) that arrive before code 200 supplies that
 * Handler are queued in order. When the Handler arrives, the queue is flushed and set to null, and
 * later relays go straight through. init, sendMessage and getInstance are handed to
 * JniLib1713263836.
 */
package com.galnolio.guard;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.bangcle.everisk.core.OfflineType;
import com.bangcle.everisk.core.Type;
import com.fort.andJni.JniLib1713263836;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class Negotiator {
   public static Negotiator instance;
   public Handler extHandler;
   public Handler handler;
   public boolean ready;
   public Looper looper;
   public Map<Integer, Object> pending = new ConcurrentHashMap<>();

   public Negotiator() {
      HandlerThread handlerThread = new HandlerThread("negotiator");
      handlerThread.start();
      // getLooper() returns null if the thread is not alive, so start() must come first; it waits
      // until the looper exists.
      this.looper = handlerThread.getLooper();
      MessageDispatcher dispatcher = new MessageDispatcher();
      // The dispatcher handles every message and always returns true, so Handler's own
      // handleMessage is never used.
      this.handler = new Handler(this.looper, dispatcher);
      this.extHandler = null;
   }

   public static synchronized Negotiator getInstance() {
      return (Negotiator) JniLib1713263836.cL(121);
   }

   public void init(ClassLoader loader, String libPath) {
      JniLib1713263836.cV(this, loader, libPath, 119);
   }

   public void sendMessage(Object object, int messageType) {
      JniLib1713263836.cV(this, object, messageType, 120);
   }

   public static class Defaults {
      public static Integer defaultLevel = Integer.valueOf(23);
   }

   public class MessageDispatcher implements Handler.Callback {
      // messages held until the extension handler is set up; null afterwards
      public List<Pair<Integer, Object>> queue;

      public MessageDispatcher() {
         this.queue = new LinkedList<>();
      }

      @Override
      public boolean handleMessage(Message message) {
         Object object;
         switch(message.what) {
         // Code 200 installs the extension Handler. A non-Handler object is ignored and the queue
         // is kept, so relays go on being buffered.
         case 200:
            object = message.obj;

            try {
               if (!(object instanceof Handler)) {
                  String className = object.getClass().getName();
                  String log = "setupExtensionHandler received object is not Handler. but " + className;
                  break;
               }

               Negotiator.this.extHandler = (Handler)object;

               // Replays the buffered relays in arrival order. Nulling the queue afterwards
               // switches code 1000 from buffering to direct sending.
               for(int i = 0; i < this.queue.size(); ++i) {
                  Pair<Integer, Object> item = this.queue.get(i);
                  Message msg = Negotiator.this.extHandler.obtainMessage((Integer)item.first, item.second);
                  Negotiator.this.extHandler.sendMessage(msg);
               }

               this.queue = null;
            } catch (Exception e) {
            }
            break;
         // Code 201 passes the object straight to dispatchPayload.
         case 201:
            this.dispatchPayload(message.obj);
            break;
         // Code 202 expects a HashMap with "title", "message", "action", "type" and "source"
         // entries. Anything else is ignored, and any exception while building the alert is
         // swallowed.
         case 202:
            object = message.obj;

            try {
               String log = "showDialog for " + object.toString();
               if (!(object instanceof HashMap)) {
                  String className = object.getClass().getName();
                  String typeLog = "showDialog received object is not HashMap. but " + className;
                  break;
               }

               Context context = RiskContext.instance.context;
               HashMap values = (HashMap)object;
               String storedTitle = ConfigManager.getInstance().token;
               // A non-empty token from ConfigManager replaces the map's title; with null or ""
               // the map's "title" is used.
               String alertTitle = TextUtils.isEmpty(storedTitle) ? (String)values.get("title") : storedTitle;
               String alertMessage = (String)values.get("message");
               String alertActionVal = (String)values.get("action");
               String alertType = (String)values.get("type");
               String bizType = (String)values.get("source");
               JSONObject body = new JSONObject();
               body.put("title", alertTitle);
               body.put("body", alertMessage);
               body.put("action", alertActionVal);
               body.put("type", alertType);
               body.put("protol_type", "strategy");
               // Action "quit" calls UdidUtils.initNative and shows nothing. If
               // EventDispatcher.instance is missing or has no listener for Type.STRATEGY or
               // OfflineType.STRATEGY, AlertLauncher shows the alert on the main thread. Otherwise
               // the JSON body goes to dispatchPayload.
               if ("quit".equals(alertActionVal)) {
                  UdidUtils.initNative(context);
               } else if (EventDispatcher.instance == null || !EventDispatcher.instance.listenersByKey.containsKey(Type.STRATEGY) && !EventDispatcher.instance.listenersByKey.containsKey(OfflineType.STRATEGY)) {
                  (new Handler(Looper.getMainLooper())).post(new AlertLauncher(context, body));
               } else {
                  this.dispatchPayload(body);
               }
            } catch (Exception e) {
            }
            break;
         // Codes 203 to 208 pass message.obj unchanged to the request dispatcher, identifier
         // manager and collector singletons. These branches catch nothing, so the singletons must
         // exist before such a message arrives.
         case 203:
            RequestDispatcher.getInstance().handleMessage(message.obj);
            break;
         case 204:
            UdidManager.sInstance.onEvent(message.obj);
            break;
         case 205:
            JsonCollector.getInstance().sendReport(message.obj);
            break;
         case 206:
            JsonCollector.getInstance().addKeys(message.obj);
            break;
         case 207:
            EventCollector.getInstance().upload(message.obj);
            break;
         case 208:
            EventCollector.getInstance().report(message.obj);
            break;
         // Code 1000 expects a Pair whose first is an Integer. For example, Pair(5, x) is queued
         // before code 200 and afterwards sent as what=5, obj=x; a non-Pair is discarded.
         case 1000:
            object = message.obj;
            if (!(object instanceof Pair)) {
               NativeBridge.createBuffer("object to send is not pair, but ").append(object.getClass().getName()).toString();
            } else {
               Pair pair = (Pair)object;
               if (this.queue == null && Negotiator.this.extHandler != null) {
                  Message msgItem = Negotiator.this.extHandler.obtainMessage((Integer)pair.first, pair.second);
                  Negotiator.this.extHandler.sendMessage(msgItem);
               } else if (this.queue != null && Negotiator.this.extHandler == null) {
                  this.queue.add(pair);
               }
            }
            break;
         default:
            // Unknown codes are ignored but still counted as handled.
            NativeBridge.createBuffer("unexpected message : ").append(message.what).toString();
         }

         return true;
      }

      public final void dispatchPayload(Object payload) {
         JniLib1713263836.cV(this, payload, 114);
      }
   }
}
