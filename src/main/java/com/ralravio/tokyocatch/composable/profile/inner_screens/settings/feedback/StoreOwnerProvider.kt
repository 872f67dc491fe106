package com.ralravio.tokyocatch.composable.profile.inner_screens.settings.feedback

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Builds the view model owner from the component's store and, when present, its saved-state registry.
 */
class StoreOwnerProvider(
    private val callbacks: ComponentCallbacks,
) : () -> ViewModelStoreOwner {

    /**
     * The callbacks must also be a ViewModelStoreOwner or the cast throws ClassCastException; the
     * registry owner is optional and null when absent.
     */
    override operator fun invoke(): ViewModelStoreOwner = callbacks as ViewModelStoreOwner
}
