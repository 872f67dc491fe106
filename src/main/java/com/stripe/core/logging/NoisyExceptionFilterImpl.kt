/*
 * Decides whether a throwable is noisy by searching its cause chain, and recursively each
 * suppressed exception, for a DeadSystemException. The search runs only on API 24 and up, and one
 * shared visited set stops cycles. Below API 24 the answer is always false.
 */
package com.stripe.core.logging

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.DeadSystemException

class NoisyExceptionFilterImpl : NoisyExceptionFilter {
    override fun Throwable.isNoisy(): Boolean {
        // Each top-level check starts with a fresh visited set, so one check never affects
        // another.
        return shouldFilterOutNoisyException(this, LinkedHashSet())
    }

    private fun shouldFilterOutNoisyException(
        exception: Throwable,
        dejaVu: MutableSet<Throwable>
    ): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shouldFilterOutNoisyExceptionPostN(exception, dejaVu) ||
                shouldFilterOutNoisyExceptionPreN(exception, dejaVu)
        } else {
            shouldFilterOutNoisyExceptionPreN(exception, dejaVu)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @SuppressLint("ObsoleteSdkInt")
    private tailrec fun shouldFilterOutNoisyExceptionPostN(
        e: Throwable?,
        dejaVu: MutableSet<Throwable>
    ): Boolean {
        if (e == null) {
            return false
        }

        if (e is DeadSystemException) {
            return true
        }

        // stop on cyclic cause / suppressed chains
        if (!dejaVu.add(e)) {
            return false
        }

        // Suppressed throwables go back through the dispatcher with the same set, so their causes
        // are searched too.
        for (suppressed in e.suppressed) {
            if (shouldFilterOutNoisyException(suppressed, dejaVu)) {
                return true
            }
        }

        // A tail call on the cause, where a null cause ends the search with false.
        return shouldFilterOutNoisyExceptionPostN(e.cause, dejaVu)
    }

    private fun shouldFilterOutNoisyExceptionPreN(
        @Suppress("UNUSED_PARAMETER") e: Throwable?,
        @Suppress("UNUSED_PARAMETER") dejaVu: MutableSet<Throwable>
    ): Boolean {
        return false
    }
}
