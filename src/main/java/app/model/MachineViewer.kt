/*
 * Viewer count and viewing users, stored independently of each other.
 */
package app.model

data class MachineViewer(
    val viewerCount: Int,
    val viewingUsers: List<ViewingUser>
)
