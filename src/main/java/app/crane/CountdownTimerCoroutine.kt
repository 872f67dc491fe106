/*
 * Wraps the activity's view model so that a suspend call reruns crane setup through initCrane.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

public class CountdownTimerCoroutine(private val activity: CraneActivity) {

    public suspend operator fun invoke() {
        activity.viewModel.initCrane()
    }
}
