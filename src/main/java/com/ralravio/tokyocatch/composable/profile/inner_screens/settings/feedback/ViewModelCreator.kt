package com.ralravio.tokyocatch.composable.profile.inner_screens.settings.feedback

import android.content.ComponentCallbacks
import androidx.activity.q_2
import e10.a_2
import viewmodel.FeedbackViewModel

class ViewModelCreator(
    private val callbacks: ComponentCallbacks,
    private val storeOwnerProvider: () -> a_2,
) : () -> FeedbackViewModel {

    /**
     * Called lazily from the activity, this resolves a FeedbackViewModel of that class from the
     * owner built by storeOwnerProvider, with no extra parameters.
     */
    override operator fun invoke(): FeedbackViewModel =
        q_2.f0(callbacks, FeedbackViewModel::class, storeOwnerProvider, null)
}
