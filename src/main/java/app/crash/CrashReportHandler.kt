package app.crash

import com.facebook.GraphRequest
import com.facebook.internal.Utility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray

class CrashReportHandler(@JvmField val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        var containsOurException = false
        var findException: Throwable? = throwable
        var causedByException: Throwable? = null

        // Walk the cause chain until a frame belonging to this code is found.
        causedByHandler@ while (findException != null && findException != causedByException) {
            for (traceElement in findException.stackTrace) {
                if (InstrumentUtility.isFromFbOrMeta(traceElement)) {
                    containsOurException = true
                    break@causedByHandler
                }
            }
            causedByException = findException
            findException = findException.cause
        }

        // Only crashes with one of our own frames somewhere in the chain are logged and reported;
        // others pass straight on.
        if (containsOurException) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashReport).save()
        }

        // The previous handler always runs afterwards, so the process still dies or reports as it
        // would without this handler.
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object CrashReportUploader {
        @JvmField
        var instance: CrashReportHandler? = null

        @JvmField
        val TAG: String? = CrashReportHandler::class.java.canonicalName

        @JvmStatic
        fun uploadReports() {
            // When restricted, nothing is read from disk or sent.
            if (Utility.isDataProcessingRestricted) {
                return
            }

            // The crash report files of the report directory; none when it is missing.
            val reports = InstrumentUtility.listExceptionReportFiles()

            val validReports = reports
                .map { InstrumentData.Builder.load(it) }
                .filter { it.isValid }
                .sortedWith { first, second -> first.compareTo(second) }

            val maxUploads = 5
            val reportsToSend = JSONArray()
            // At most five reports go in one request, in the order set by InstrumentData.compareTo; the
            // callback still receives the whole valid list.
            for (i in 0 until minOf(validReports.size, maxUploads)) {
                reportsToSend.put(validReports[i])
            }

            // Once the server accepts the upload, every valid report file is removed.
            InstrumentUtility.sendReports("crash_reports", reportsToSend, GraphRequest.Callback { response ->
                if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
                    validReports.forEach { it.clear() }
                }
            })
        }
    }
}
