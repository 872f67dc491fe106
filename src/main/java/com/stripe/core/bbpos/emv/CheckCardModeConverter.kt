/*
 * Translates between the reader's set of entry methods and the device library's CheckCardMode in
 * both directions, using two extension functions on a singleton. Each direction is a fixed table
 * of eight pairs, and any value outside it falls back to swipe-or-insert-or-tap.
 */
package com.stripe.core.bbpos.emv

import com.stripe.bbpos.bbdevice.BBDeviceController.CheckCardMode
import com.stripe.core.hardware.ReaderConfiguration.Companion.INSERT
import com.stripe.core.hardware.ReaderConfiguration.Companion.INSERT_OR_TAP
import com.stripe.core.hardware.ReaderConfiguration.Companion.MANUAL_ENTRY
import com.stripe.core.hardware.ReaderConfiguration.Companion.SWIPE
import com.stripe.core.hardware.ReaderConfiguration.Companion.SWIPE_OR_INSERT
import com.stripe.core.hardware.ReaderConfiguration.Companion.SWIPE_OR_INSERT_OR_TAP
import com.stripe.core.hardware.ReaderConfiguration.Companion.SWIPE_OR_TAP
import com.stripe.core.hardware.ReaderConfiguration.Companion.TAP
import com.stripe.core.hardware.ReaderConfiguration.ReaderType
import java.util.EnumSet

object CheckCardModeConverter {

    /**
     * The when compares the set by equality with each predefined constant, so element order
     * doesn't matter. For example, a set holding swipe and insert matches SWIPE_OR_INSERT, while
     * an empty or unlisted set yields SWIPE_OR_INSERT_OR_TAP.
     */
    fun EnumSet<ReaderType>.toCheckCardMode(): CheckCardMode = when (this) {
        SWIPE -> CheckCardMode.SWIPE
        INSERT -> CheckCardMode.INSERT
        TAP -> CheckCardMode.TAP
        SWIPE_OR_INSERT -> CheckCardMode.SWIPE_OR_INSERT
        SWIPE_OR_TAP -> CheckCardMode.SWIPE_OR_TAP
        INSERT_OR_TAP -> CheckCardMode.INSERT_OR_TAP
        SWIPE_OR_INSERT_OR_TAP -> CheckCardMode.SWIPE_OR_INSERT_OR_TAP
        MANUAL_ENTRY -> CheckCardMode.MANUAL_PAN_ENTRY
        else -> CheckCardMode.SWIPE_OR_INSERT_OR_TAP
    }

    /**
     * This reverses toCheckCardMode: MANUAL_PAN_ENTRY maps back to MANUAL_ENTRY, and any other
     * mode becomes SWIPE_OR_INSERT_OR_TAP.
     */
    fun CheckCardMode.toReaderConfiguration() = when (this) {
        CheckCardMode.SWIPE -> SWIPE
        CheckCardMode.INSERT -> INSERT
        CheckCardMode.TAP -> TAP
        CheckCardMode.SWIPE_OR_INSERT -> SWIPE_OR_INSERT
        CheckCardMode.SWIPE_OR_TAP -> SWIPE_OR_TAP
        CheckCardMode.INSERT_OR_TAP -> INSERT_OR_TAP
        CheckCardMode.SWIPE_OR_INSERT_OR_TAP -> SWIPE_OR_INSERT_OR_TAP
        CheckCardMode.MANUAL_PAN_ENTRY -> MANUAL_ENTRY
        else -> SWIPE_OR_INSERT_OR_TAP
    }
}
