/*
 * Labels a trace with a service and a method name; the companion factories return a new instance
 * for each of the fixed crash and flush labels.
 */
package com.stripe.core.stripeterminal.log

open class ApplicationTrace(val service: String, val method: String) {
    companion object {
        fun crash(): ApplicationTrace {
            return ApplicationTrace("ApplicationTrace", "crash")
        }

        fun flush(): ApplicationTrace {
            return ApplicationTrace("ApplicationTrace", "flush")
        }
    }
}
