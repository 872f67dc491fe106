/*
 * Handles a failed reader-config lookup by logging a warning and emitting null, so collectors get
 * null instead of the exception.
 */
package com.stripe.offlinemode

import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<OfflineConfigPb.ReaderOfflineConfigPb?>.onActiveReaderConfigError(
    exception: Throwable
) {
    DefaultOfflineRepository.LOGGER.w(exception, "Failed to get active reader offline config.")
    emit(null)
}
