/*
 * Checks this build's number against the server's list of disabled builds, and keeps the system
 * services for the maintenance screen.
 */
package app.bridge

import app.services.SystemServices

/**
 * Decides whether the running build is still allowed, and gives the maintenance screen access to
 * the system queries (maintenance windows, app versions) through [systemServices].
 */
class VersionChecker(val systemServices: SystemServices) {

    /**
     * True when any of the server's disabled build numbers is this build or a later one, so the
     * running build counts as disabled and must be updated. Entries that are not numbers are
     * ignored.
     */
    fun anyVersionAbove(disabledBuilds: List<String>): Boolean =
        disabledBuilds.any { build -> build.trim().toIntOrNull()?.let { it >= CURRENT_BUILD } ?: false }

    /**
     * The comparison is >=, so an entry equal to the current build also counts. For example,
     * ["305", " 12 ", "x"] gives true: "305" is at least 304, " 12 " is trimmed to 12, and "x" is
     * ignored.
     */
    companion object {
        /** Build number of this app version (2.12.0). */
        const val CURRENT_BUILD = 304
    }
}
