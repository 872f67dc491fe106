/*
 * A viewing user's id and profile image URL, listed by MachineViewer.
 */
package app.model

data class ViewingUser(
    val id: String,
    val profileImageUrl: String
)
