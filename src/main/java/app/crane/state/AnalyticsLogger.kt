/*
 * Writes diagnostic logs and timed measurements to Firebase Realtime Database, using shared
 * singleton state: a cached userId, per-event start times, a cached common-field map and the
 * AppPreferences used to look up the user. logWithTag and logCraneEvent route into logMessage,
 * which targets logs/<userId>/<epoch seconds>. logTimedEvent writes under timeLogs instead. Both
 * end in writeLog, which merges in common fields, stamps the entry and calls setValue.
 */
package app.crane.state

import android.os.Build
import preferences.AppPreferences
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.ralravio.tokyocatch.models.Crane
import java.time.LocalDateTime
import java.util.Date
import java.util.UUID

object AnalyticsLogger {
    var userId: String? = null
    val eventStartTimes = HashMap<LogHelper.LogEvent2, Long>()
    var commonParams: MutableMap<String, Any?>? = null
    var authProvider: AppPreferences? = null
    object LogHelper {
        fun logWithTag(tag: String, message: String) {
            // Resolves userId before calling logMessage, which drops messages while userId is
            // null. The lookup falls back from id to email to username to a random UUID.
            userId ?: run {
                val user = authProvider?.getUser()
                userId = user?.id
                userId = userId ?: user?.email
                userId = userId ?: user?.username
                userId = userId ?: UUID.randomUUID().toString()
            }

            val msg = tag + " - " + message
            logMessage(msg, null)
        }

        fun logCraneEvent(crane: Crane?, message: String) {
            val params = HashMap<String, Any?>()
            params["crane_id"] = crane?.id
            params["crane_name"] = crane?.prize?.title
            logMessage(message, params)
        }

        enum class LogEvent2(val label: String) {
            LOAD_ALL_CRANES("loadAllCranes"),
            PARSE_CRANES("parseCranes") ;
        }

        /**
         * Call once to start and once to stop. The first call stores the start in epoch
         * milliseconds; the second writes the duration and clears the entry, so the next call
         * starts a new measurement.
         */
        fun logTimedEvent(event: LogEvent2) {
            // Without a user id from authProvider nothing is recorded, not even the start time.
            val userId = authProvider?.getUserId() ?: return

            if (!eventStartTimes.containsKey(event)) {
                // Log the time it starts
                eventStartTimes[event] = Date().time
            } else {
                // Otherwise, calculate the time it ends and log the time it took
                val start = eventStartTimes[event] ?: return
                val time = Date().time
                val timeTaken = time - start

                // The node name is epoch seconds followed by the label, e.g. 42 and PARSE_CRANES
                // give "42parseCranes".
                val dateString = "${Date().time / 1000}"
                val logRef = FirebaseDatabase.getInstance().reference.child("timeLogs")
                    .child(userId).child(dateString + event.label)

                val timer = mutableMapOf<String, Any?>(
                    "event" to event.label,
                    "duration" to timeTaken
                )
                writeLog(logRef, timer)
                eventStartTimes.remove(event)
                return
            }
        }

        fun logMessage(message: String, params: MutableMap<String, Any?>?) {
            val userId = userId ?: return

            val dateString = "${Date().time / 1000}"
            val logRef = FirebaseDatabase.getInstance().reference.child("logs")
                .child(userId)
                .child(dateString)

            // A supplied map is modified in place by adding the message key.
            val log = params ?: mutableMapOf()
            log["message"] = message
            writeLog(logRef, log)
        }

        fun writeLog(logRef: DatabaseReference, log: Map<String, Any?>) {
            val user = authProvider?.getUser()
            if (userId == null) {
                userId = user?.id
                userId = userId ?: user?.email
                userId = userId ?: user?.username
                userId = userId ?: "Undefined"
            }

            // The shared commonParams map itself is updated and reused. Its values are copied
            // after the log entries, so keys such as "id" or "email" overwrite log fields with the
            // same name.
            var data = commonParams ?: mutableMapOf()
            data["email"] = user?.email
            data["username"] = user?.username
            data["id"] = user?.id
            data["version"] = "2.12.0 (304)"
            data["device"] =
                Build.MANUFACTURER + " " + Build.MODEL + " - SDK " + Build.VERSION.SDK_INT + " - Android " + Build.VERSION.RELEASE
            commonParams = data

            // java.time.LocalDateTime is only available from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val dateFormat = LocalDateTime.now().toString()
                data["readable_date"] = dateFormat
            }

            commonParams = data
            val newLog = HashMap<String, Any?>()

            log.forEach { (key, value) ->
                newLog[key] = value
            }

            commonParams?.let {
                it.forEach { (key, value) ->
                    newLog[key] = value
                }
            }

            // Set last, so it wins over any "timestamp" key from the log or from the common
            // fields.
            newLog["timestamp"] = (System.currentTimeMillis() / 1000).toString()

            logRef.setValue(newLog)
        }
    }
}
