/*
 * Returns the crane activity's viewModelFactory on each call, reading the property at call time
 * rather than at construction.
 */
package app.crane

import androidx.lifecycle.ViewModelProvider
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class ViewModelFactoryProvider(private val activity: CraneActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.viewModelFactory
    }
}
