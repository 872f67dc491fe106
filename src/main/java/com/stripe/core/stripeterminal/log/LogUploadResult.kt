package com.stripe.core.stripeterminal.log

/**
 * Failed tells the caller whether the same upload is worth trying again.
 */
sealed class LogUploadResult {
    /**
     * The log upload succeeded.
     */
    object Succeeded : LogUploadResult()

    /**
     * The log upload failed.
     * @param shouldRetry Whether the log upload should be retried.
     */
    data class Failed(val shouldRetry: Boolean) : LogUploadResult()
}
