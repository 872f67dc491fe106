package com.stripe.core.scheduling

import android.util.Log

import java.io.IOException

import kotlinx.coroutines.delay

class IoExecutor {

    /**
     * The available Retry Schemes. They define a policy that is used when retrying the task to
     * calculate the next delay.
     */
    enum class RetryScheme {
        CONSTANT,
        LINEAR,
        EXPONENTIAL,
    }

    companion object {

        val TAG = "IoExecutor"

        /**
         * Calculates the next delay.
         *
         * @param retryScheme: the policy to use when calculating the next delay
         * @param maxDelay: the maximum allowed delay in milliseconds
         * @param currentDelay: the current delay in milliseconds
         * @param factor: the value used to calculate the next delay in milliseconds
         * @return: the updated delay in milliseconds; the constant scheme keeps the current delay
         */
        fun calculateNextRetryDelay(
            retryScheme: RetryScheme,
            maxDelay: Long,
            currentDelay: Long,
            factor: Long,
        ): Long {
            val nextRetryDelayMs: Long =
                when (retryScheme) {
                    // Returns directly, so maxDelay is never applied to the constant scheme.
                    RetryScheme.CONSTANT -> return currentDelay
                    RetryScheme.LINEAR -> currentDelay + factor
                    // Exponential with factor 2 from 250 gives 250, 500, 1000; the product can
                    // overflow Long before the cap check.
                    RetryScheme.EXPONENTIAL -> currentDelay * factor
                }
            return if (nextRetryDelayMs > maxDelay) {
                maxDelay
            } else {
                nextRetryDelayMs
            }
        }

        /**
         * Executes a code block until it succeeds or the maximum number of retry-attempts has been
         * reached.
         *
         * @param retryScheme: the policy to use when calculating the next delay
         * @param retryAttempts: the maximum number of times the block must be run until it
         * succeeds
         * @param initialDelayMs: the initial delay in milliseconds
         * @param maxDelayMs: the maximum allowed delay in milliseconds
         * @param factor: the value used to calculate the next delay in milliseconds
         * @param retryIf: the predicate used to validate the result of the block
         * @param block: the code to be executed
         * @return: the result of the block that succeeds
         *
         * @throws RuntimeException
         */
        suspend fun <T : Any?> tryWithBackoff(
            retryScheme: RetryScheme = RetryScheme.CONSTANT,
            retryAttempts: Int = 10,
            initialDelayMs: Long = 250,
            maxDelayMs: Long = Long.MAX_VALUE,
            factor: Long =
                when (retryScheme) {
                    RetryScheme.CONSTANT -> 0
                    RetryScheme.LINEAR -> 250
                    RetryScheme.EXPONENTIAL -> 2
                },
            retryIf: (t: T) -> T? = { it },
            block: () -> T,
        ): T {
            var counter = 0
            var previousDelayMs = initialDelayMs
            // Loops retryAttempts - 1 times; with retryAttempts 1 or less, only the final
            // unguarded call runs.
            while (counter < retryAttempts - 1) {
                counter++

                try {
                    // retryIf returning null counts as a failure, so the default identity
                    // predicate retries any null result.
                    val result: T? = retryIf(block()) // retry only when the result is invalid.
                    if (result == null) {
                        throw IOException("Result validation failed")
                    }
                    return result
                } catch (e: Exception) {
                    Log.w(TAG, e)
                }

                // The first retry waits initialDelayMs; growth applies only from the second wait
                // on.
                delay(previousDelayMs)
                previousDelayMs =
                        calculateNextRetryDelay(retryScheme, maxDelayMs, previousDelayMs, factor)
            }
            // The final attempt runs outside the try, so its exception or null-accepting result
            // reaches the caller unfiltered; retryIf is not applied here.
            return block()
        }
    }
}
