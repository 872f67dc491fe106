/*
 * sendFeedback starts one coroutine per call in viewModelScope, so a request still running ends
 * when the view model is cleared.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crane.state.Resource
import app.services.FeedbackServices
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.launch
import rating.Reaction
import timber.log.Timber
import type.FeedbackReaction
import unnamed.FeedbackMutation

/**
 * Sends the feedback screen's text and reaction (FeedbackMutation); [feedbackSent] fires once the
 * server accepted it. Failures (a request error, or the payload's error, such as a blank text) are
 * logged and the screen stays open.
 */
class FeedbackViewModel(private val feedbackServices: FeedbackServices) : ViewModel() {

    /**
     * Each success sets a new Resource, so an observer handles it once even when the last value is
     * delivered again.
     */
    val feedbackSent = MutableLiveData<Resource<Unit>>()

    /**
     * The reaction is matched to FeedbackReaction by its constant name.
     */
    fun sendFeedback(feedback: String, reaction: Reaction) {
        viewModelScope.launch {
            try {
                val response = feedbackServices.graphQLClient.apolloClient
                    .mutate(FeedbackMutation(feedback, FeedbackReaction.safeValueOf(reaction.name)))
                    .await()
                // A top-level GraphQL error's message wins over the payload error. When neither is
                // present, including a null giveFeedback, the call counts as sent.
                val error = response.errors?.firstOrNull()?.message ?: response.data?.giveFeedback?.error
                if (error == null) {
                    // viewModelScope runs on the main thread, so value can be set directly.
                    feedbackSent.value = Resource(Unit)
                } else {
                    Timber.e("Feedback not sent: %s", error)
                }
            } catch (e: ApolloException) {
                Timber.e(e)
            }
        }
    }
}
