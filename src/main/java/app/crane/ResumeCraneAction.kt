/*
 * Restarts crane setup by launching initCrane in the view model's scope, which is cancelled when
 * the view model is cleared.
 */
package app.crane

import androidx.lifecycle.viewModelScope
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import kotlinx.coroutines.launch

class ResumeCraneAction(private val activity: CraneActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.initCrane()
        }
    }
}
