package com.ralravio.tokyocatch.composable.profile.inner_screens.settings.feedback

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import e10.a_2
import w4.c_2

/**
 * Builds the view model owner from the component's store and, when present, its saved-state registry.
 */
class StoreOwnerProvider(
    private val callbacks: ComponentCallbacks,
) : () -> a_2 {

    /**
     * The callbacks must also be a ViewModelStoreOwner or the cast throws ClassCastException; the
     * registry owner is optional and null when absent.
     */
    override operator fun invoke(): a_2 {
        return (callbacks as ViewModelStoreOwner).let { storeOwner ->
            val registryOwner = callbacks as? c_2
            a_2(storeOwner.viewModelStore, registryOwner)
        }
    }
}
