/*
 * Closes a LoadingDialogFragment when its animation ends, but only when autoDismiss is set,
 * notifying dismissCallback first; start, cancel and repeat events are ignored.
 */
package alerts

import android.animation.Animator

class LoadingAnimationListener(
    private val autoDismiss: Boolean,
    private val fragment: LoadingDialogFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (autoDismiss) {
            fragment.dismissCallback?.onDismiss()
            fragment.dismiss()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
