// Stand-in for WorkManager's Constraints under the name R8 merged it into (work-runtime is not
// served): its content URI triggers.
package m5

import android.net.Uri

/**
 * The trigger takes the flag first, while WorkManager's takes the uri first.
 */
class WorkConstraints {
    /** A content URI whose changes trigger the work. */
    data class ContentUriTrigger(val isTriggeredForDescendants: Boolean, val uri: Uri)
}
