/*
 * Converts maintenance status codes to names and back through one array, where a code is its
 * name's index plus one.
 */
package com.ralravio.tokyocatch.models

/**
 * Int codes of a crane's maintenance status (the server's MaintenanceStatus enum, kept as an int
 * in [Crane.maintenanceStatus]): 1 ACTIVE, 2 MAINTENANCE, 3 UNKNOWN__. [valueOf] and [nameOf]
 * convert to and from the enum names used in parcels.
 */
object MaintenanceStatus {
    const val ACTIVE = 1
    const val MAINTENANCE = 2
    const val UNKNOWN = 3

    private val NAMES = arrayOf("ACTIVE", "MAINTENANCE", "UNKNOWN__")

    /** Code of the given enum name; throws IllegalArgumentException for an unknown name. */
    fun valueOf(name: String): Int {
        val index = NAMES.indexOf(name)
        require(index >= 0) { "No MaintenanceStatus named $name" }
        // Index 0 becomes code 1, so "MAINTENANCE" at index 1 gives 2.
        return index + 1
    }

    /** Enum name of the given code; throws IllegalArgumentException for an unknown code. */
    fun nameOf(code: Int): String {
        // Code 3 reads NAMES[2], "UNKNOWN__"; 0 or 4 fail the range check.
        require(code in 1..NAMES.size) { "No MaintenanceStatus with code $code" }
        return NAMES[code - 1]
    }
}
