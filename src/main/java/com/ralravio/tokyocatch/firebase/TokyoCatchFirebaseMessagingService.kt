/*
 * Handles Firebase Cloud Messaging events for the app. Each data message is copied into a Bundle.
 * The Bundle is then either passed to CleverTapAPI to build its own notification, or shown by
 * showNotification as a local notification that opens ConfigurationActivity with the same data as
 * extras. New registration tokens are logged and passed to FcmTokenCallback.
 */
package com.ralravio.tokyocatch.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.maintenance.FcmTokenCallback
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.TokyoCatchApplication
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import com.clevertap.android.sdk.CleverTapAPI
import timber.log.Timber
import org.koin.core.component.KoinComponent

class TokyoCatchFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    override fun onMessageReceived(message: RemoteMessage) {
        // Any exception while reading or showing the message is caught and logged, so a bad
        // payload does not crash the service.
        runCatching {
            // Messages whose data map is empty are dropped here, even if they carry a notification
            // title and body.
            if (message.data.isNotEmpty()) {
                val bundle = Bundle()
                for ((key, value) in message.data) {
                    bundle.putString(key, value)
                }
                // Payloads recognised by m_2 are passed on to it; anything else becomes a local notification.
                if (CleverTapAPI.getNotificationInfo(bundle).fromCleverTap) {
                    CleverTapAPI.createNotification(applicationContext, bundle)
                } else {
                    val title = message.notification?.title ?: "TokyoCatch"
                    val body = message.notification?.body ?: "Cant get content"

                    showNotification(title, bundle, body)
                }
            }
        }.onFailure {
            Timber.e(it, "Error parsing FCM message")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.i(token)
        FcmTokenCallback(application as TokyoCatchApplication).invoke(token)
    }

    fun showNotification(title: String, deepLinkData: Bundle, body: String) {
        val context = applicationContext
        val manager: NotificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager

        val mainAct = Intent(context, ConfigurationActivity::class.java)
        // Tapping the notification clears the app's existing task and starts ConfigurationActivity
        // in a new one.
        mainAct.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mainAct.putExtras(deepLinkData)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
        // notification replaces the extras of the previous one. FLAG_IMMUTABLE is required when
        // targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            mainAct,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(
            context,
            context.getString(R.string.tokyocatch_notification_channel_id)
        ).apply {
            setSmallIcon(R.drawable.ic_push)
            setContentTitle(title)
            setContentText(body)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }.build()

        // The fixed id 0 means a new notification replaces the one already shown instead of
        // stacking.
        manager.notify(0, notification)
    }
}
