/*
 * Supplies the activity's lazy FeedbackViewModel by casting the callbacks to ComponentActivity and
 * letting Koin resolve the model in that activity's ViewModelStore. Any other ComponentCallbacks
 * throws ClassCastException.
 */
package com.ralravio.tokyocatch.composable.profile.inner_screens.settings.feedback

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.FeedbackViewModel

class ViewModelCreator(
    private val callbacks: ComponentCallbacks,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
) : () -> FeedbackViewModel {

    override operator fun invoke(): FeedbackViewModel =
        (callbacks as ComponentActivity).getViewModel()
}
