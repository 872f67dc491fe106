package com.stripe.core.hardware.emv

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** A BER-TLV blob read into its tags and hex values. */
object TlvMap {
    /** The tags of [blob] and their values, or null where it is not well-formed. */
    fun toTlvMap(blob: String): Map<String, String>? {
        val map = LinkedHashMap<String, String>()
        var i = 0
        try {
            while (i < blob.length) {
                var tagEnd = i + 2
                if (blob.substring(i, i + 2).toInt(16) and 0x1F == 0x1F) {
                    while (blob.substring(tagEnd, tagEnd + 2).toInt(16) and 0x80 != 0) tagEnd += 2
                    tagEnd += 2
                }
                val tag = blob.substring(i, tagEnd)
                var length = blob.substring(tagEnd, tagEnd + 2).toInt(16)
                var valueStart = tagEnd + 2
                if (length and 0x80 != 0) {
                    val bytes = length and 0x7F
                    length = blob.substring(valueStart, valueStart + 2 * bytes).toInt(16)
                    valueStart += 2 * bytes
                }
                map[tag] = blob.substring(valueStart, valueStart + 2 * length)
                i = valueStart + 2 * length
            }
        } catch (e: RuntimeException) {
            return null
        }
        return map
    }
}
