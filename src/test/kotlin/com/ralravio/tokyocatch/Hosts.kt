/*
 * Plays the parts of FCM, the notification shade and CleverTap for tests and drive scripts. push
 * turns a flat string map into the bundle a RemoteMessage reads and hands it to a freshly created
 * messaging service. It then returns the last notification posted, which tap() sends and cancels.
 * main parses a script's arguments and runs the chosen call inside one task posted to the main
 * looper. After a delay, it prints what the app did with the push or token.
 */
package com.ralravio.tokyocatch

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.RemoteMessage
import com.ralravio.tokyocatch.firebase.TokyoCatchFirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test harness: the hosts' part of a push and of a CleverTap action, done as they do it on a device.
 * FCM builds a RemoteMessage (data, and `title`/`body` as its notification part) and hands it to the
 * app's messaging service, or a new token; the user taps the notification the service posts;
 * CleverTap calls the in-app button listener the app registered with it. A drive script reaches it
 * through `main` (the calls run on the main looper at the next `wait`):
 *     main com.ralravio.tokyocatch.Hosts push type=OPEN_CATEGORY id=2 title=New+cranes
 *     main com.ralravio.tokyocatch.Hosts token fcm-token-1
 *     main com.ralravio.tokyocatch.Hosts clevertap type=OPEN_STORE
 */
object Hosts {

    /** FCM delivers a message; returns the notification the app posted for it, if any. */
    fun push(data: Map<String, String>): Notification? {
        val bundle = Bundle()
        data.forEach { (key, value) ->
            if (key == "title" || key == "body") bundle.putString("gcm.n.e", "1")
            bundle.putString(if (key == "title" || key == "body") "gcm.notification.$key" else key, value)
        }
        // Every delivered message carries a from entry, so one is added here.
        bundle.putString("from", "1234567890")
        messagingService().onMessageReceived(RemoteMessage(bundle))
        // lastOrNull returns the most recent notification, or null when the service posted none.
        return shadowOf(notificationManager()).allNotifications.lastOrNull()
    }

    /** FCM hands the app a new registration token. */
    fun newToken(token: String) = messagingService().onNewToken(token)

    /**
     * The user taps the notification. Robolectric merges a new intent's extras into those of a
     * PendingIntent updated with FLAG_UPDATE_CURRENT, where a device replaces them: the tapped one
     * is cancelled so that the next push's intent carries only its own extras.
     */
    fun tap(notification: Notification) = notification.contentIntent.run { send(); cancel() }

    /** CleverTap reports a tap on an in-app notification's button with its key-value pairs. */
    fun cleverTapAction(payload: Map<String, String>) =
        CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication())!!.coreState.callbackManager
            .inAppNotificationButtonListener.onInAppButtonClick(HashMap(payload))

    fun notificationManager(): NotificationManager =
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!

    /**
     * Each call builds and creates a new service instance, so no service state carries from one
     * push to the next.
     */
    private fun messagingService() =
        Robolectric.buildService(TokyoCatchFirebaseMessagingService::class.java).create().get()

    @JvmStatic
    fun main(args: Array<String>) {
        // Every argument after the command is split at its first '=', and '+' in the value becomes
        // a space: title=New+cranes gives title to "New cranes".
        val values = args.drop(1).associate { it.substringBefore("=") to it.substringAfter("=").replace('+', ' ') }
        Handler(Looper.getMainLooper()).post {
            // A command not listed here does nothing, since the when has no else branch.
            when (args[0]) {
                "push" -> {
                    push(values)
                    // CleverTap renders its own messages on a worker thread: look a moment later.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val notification = shadowOf(notificationManager()).allNotifications.lastOrNull()
                        if (notification == null) println("[fcm] no notification")
                        else {
                            println("[fcm] notification on channel ${notification.channelId}: " +
                                "${notification.extras.getCharSequence(Notification.EXTRA_TITLE)} / " +
                                "${notification.extras.getCharSequence(Notification.EXTRA_TEXT)}; tapped")
                            tap(notification)
                        }
                    }, 1500)
                }
                "token" -> newToken(args[1]).also {
                    Handler(Looper.getMainLooper()).postDelayed({
                        println("[fcm] new token; CleverTap keeps " + CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication())!!
                            .getDevicePushToken(com.clevertap.android.sdk.pushnotification.PushConstants.PushType.FCM))
                    }, 1000)
                }
                "clevertap" -> cleverTapAction(values)
            }
        }
    }
}
