package app.crane

import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity

/**
 * Handles crane selection changes by binding the view model's current
 * crane to the action controller.
 */
class CraneSelectHandler(
    private val activity: CraneActivity,
    private val craneHandler: CraneViewModel,
) : (Crane) -> Unit {
    /**
     * The crane argument is ignored; the view model's current crane is bound instead.
     */
    override fun invoke(crane: Crane) {
        activity.actionController?.bindCrane(craneHandler.crane)
    }
}
