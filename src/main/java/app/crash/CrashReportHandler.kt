package app.crash

import cf.ComposerSetter
import fi.CrashLogger
import org.json.JSONArray
import va.JsonMapper
import xa.CrashReport
import xa.CrashReportFileFilter
import z1.ReportComparator

class CrashReportHandler(@JvmField val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        var containsOurException = false
        var findException: Throwable? = throwable
        var causedByException: Throwable? = null

        // Walk the cause chain until a frame belonging to this code is found.
        causedByHandler@ while (findException != null && findException != causedByException) {
            for (traceElement in findException.stackTrace) {
                if (ComposerSetter.isOwnStackFrame(traceElement)) {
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
            CrashLogger.record(throwable)
            CrashReport(throwable, CrashReport.CrashReportType.CrashReport).send()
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
            if (JsonMapper.isRestricted()) {
                return
            }

            val reportFiles = ComposerSetter.reportDirectory()
            // A missing report directory gives an empty list instead of a null failure.
            val reportArray = reportFiles?.listFiles(CrashReportFileFilter(0))
            val reports = (reportArray ?: emptyArray())

            val validReports = reports
                .map { CrashReport(it) }
                .filter { it.isValid() }
                .sortedWith(ReportComparator(1))

            val maxUploads = 5
            val reportsToSend = JSONArray()
            // At most five reports go in one request, in the order set by ReportComparator; the
            // callback still receives the whole valid list.
            for (i in 0 until minOf(validReports.size, maxUploads)) {
                reportsToSend.put(validReports[i])
            }

            ComposerSetter.sendReports("crash_reports", reportsToSend, UploadReportsCallback(validReports))
        }
    }
}
