/*
 * Runs one of nine unrelated deferred tasks, chosen by an integer mode, so a single Runnable class
 * can be posted for many call sites. The constructor stores the mode with a target and an
 * argument, and run casts both to the types that mode expects before acting on them. Modes 0 to 7
 * each have their own case, and any other value, negative or above 7, takes the default branch. A
 * mode paired with objects of the wrong types fails with ClassCastException when run is called,
 * not when the instance is built.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import safety.CrashGuard;

import com.google.firebase.perf.util.Timer;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ralravio.tokyocatch.screens.TipAndTricksActivity;

import helpers.ActivityUtils;

import checks.Intrinsics;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import util.GemPackThemeFragment;

import orders.OrderReader;

import events.AppEventHandler;
import events.EventDispatcher;
import video.VideoListener;
import decoder.DecoderCounters;
import threads.ThreadConfig;
import sending.ForcedSender;
import transport.Transport;
import transport.Priority;
import runtime.DefaultTransport;
import runtime.DefaultTransportContext;
import runtime.TransportRuntime;
import logging.Logging;
import config.PreferenceCache;
import gauges.GaugeCollector;
import logs.Logger;
import metrics.Reading;

public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch in run; values outside 0 to 7 fall to the default case.
    */
   public final int mode;
   /**
    * Receiver of the task, or the key or application id in modes 0 and 1; its expected type
    * depends on mode.
    */
   public final Object target;
   /**
    * Second input for the task, such as a Uri, error, timer, context, latch, wrapped Runnable,
    * counters, event or string value, depending on mode.
    */
   public final Object argument;

   public DispatchRunnable(int mode, Object target, Object argument) {
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Copies the fields into locals once, then performs the task for the current mode; each case
    * ends with break, return or the end of the switch, so exactly one task runs per call.
    */
   @Override
   public final void run() {
      Object target = this.target;
      Object argument = this.argument;
      switch(this.mode) {
         default : {
            // Default case: any mode without its own case opens the Uri through the activity.
            TipAndTricksActivity activity = (TipAndTricksActivity)target;
            Uri uri = (Uri)argument;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            int screenId = TipAndTricksActivity.screenId;
            activity.openUri(uri);
            break;
         }
         case 7 : {
            LevelPlayNativeAd nativeAd = (LevelPlayNativeAd)target;
            IronSourceError error = (IronSourceError)argument;
            Intrinsics.checkNotNullParameter(nativeAd, "this$0");
            // The listener may be null when none is attached; then the load failure is not passed
            // on to anyone.
            LevelPlayNativeAdListener listener = com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAds.listenerOf(nativeAd);
            if (listener != null) {
               listener.onAdLoadFailed(nativeAd, error);
            }
            break;
         }
         case 6 : {
            GaugeCollector collector = (GaugeCollector)target;
            Timer timer = (Timer)argument;
            Logger logger = GaugeCollector.logger;
            // Readings that come back null are not added, so the readings list only gains real
            // samples.
            Reading reading = collector.collect(timer);
            if (reading != null) {
               collector.readings.add(reading);
            }
            break;
         }
         case 5 : {
            PreferenceCache cache = (PreferenceCache)target;
            Context context = (Context)argument;
            SharedPreferences preferences = cache.sharedPreferences;
            // Fills the cache only once: an existing SharedPreferences is kept, and a null context
            // leaves the field null for a later attempt. Flag 0 is Context.MODE_PRIVATE.
            if (preferences == null && context != null) {
               cache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
            }
            break;
         }
         case 4 : {
            ForcedSender sender = (ForcedSender)target;
            CountDownLatch latch = (CountDownLatch)argument;
            sender.getClass();
            try {
               Transport<OrderReader> transport = sender.transport;
               Priority priority = Priority.HIGHEST;
               // Forced upload works only with DefaultTransport, whose context is copied with
               // HIGHEST priority and handed straight to the runtime uploader; other transports
               // only produce a warning at level 5, which is Log.WARN.
               if (transport instanceof DefaultTransport) {
                  DefaultTransportContext context = ((DefaultTransport)transport).context.withPriority(priority);
                  TransportRuntime.getInstance().uploader.upload(context, 1);
               } else {
                  String tag = Logging.getTag("ForcedSender");
                  if (Log.isLoggable(tag, 5)) {
                     String message = String.format("Expected instance of `TransportImpl`, got `%s`.", transport);
                     Log.w(tag, message);
                  }
               }
            } catch (SQLException e) {
            }

            // Counted down after the try, so a thread waiting on the latch is released both after
            // a successful upload and after an SQLException.
            latch.countDown();
            break;
         }
         case 3 : {
            ThreadConfig config = (ThreadConfig)target;
            Runnable runnable = (Runnable)argument;
            // Priority and StrictMode policy are set on the current thread before the wrapped
            // runnable starts, so it runs under them; a null policy leaves the thread's existing
            // policy in place.
            android.os.Process.setThreadPriority(config.priority);
            StrictMode.ThreadPolicy policy = config.threadPolicy;
            if (policy != null) {
               StrictMode.setThreadPolicy(policy);
            }

            runnable.run();
            return;
         }
         case 2 : {
            VideoListener.Dispatcher dispatcher = (VideoListener.Dispatcher)target;
            DecoderCounters counters = (DecoderCounters)argument;
            VideoListener listener = dispatcher.listener;
            int apiLevel = GemPackThemeFragment.apiLevel;
            listener.onCountersReceived(counters);
            return;
         }
         case 1 : {
            String applicationId = (String)target;
            AppEvent event = (AppEvent)argument;
            AppEventHandler handler = AppEventHandler.instance;
            // Two CrashGuard layers: failures in the checks or list building are reported against
            // AppEventHandler, failures inside send against EventDispatcher, and each layer is
            // skipped when its class is disabled.
            if (!CrashGuard.isDisabled(AppEventHandler.class)) {
               try {
                  Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                  Intrinsics.checkNotNullParameter(event, "$event");
                  EventDispatcher dispatcher = EventDispatcher.instance;
                  // The single event is wrapped in a one-element list because send takes a list of
                  // events.
                  List events = ActivityUtils.listOf(event);
                  if (!CrashGuard.isDisabled(EventDispatcher.class)) {
                     try {
                        EventDispatcher.instance.send(EventDispatcher.EventType.CUSTOM_APP_EVENTS, applicationId, events);
                     } catch (Throwable e) {
                        CrashGuard.handleThrowable(EventDispatcher.class, e);
                     }
                  }
               } catch (Throwable e) {
                  CrashGuard.handleThrowable(AppEventHandler.class, e);
               }
            }
            break;
         }
         case 0 : {
            String key = (String)target;
            String value = (String)argument;
            if (!CrashGuard.isDisabled(AccountManager.class)) {
               try {
                  Intrinsics.checkNotNullParameter(key, "$key");
                  Intrinsics.checkNotNullParameter(value, "$value");
                  // Initializes the account storage on first use so that sharedPreferences is set
                  // before it is read.
                  if (!AccountManager.initialized.get()) {
                     AccountManager.instance.initialize();
                  }

                  SharedPreferences preferences = AccountManager.sharedPreferences;
                  // A still-null preferences field throws here; the catch below hands that error,
                  // like any other, to CrashGuard instead of letting it escape run.
                  if (preferences == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                     throw null;
                  }

                  // apply updates the in-memory preferences at once and writes to disk in the
                  // background, so run does not block on I/O.
                  preferences.edit().putString(key, value).apply();
               } catch (Throwable e) {
                  CrashGuard.handleThrowable(AccountManager.class, e);
               }
            }
         }
      }

   }
}
