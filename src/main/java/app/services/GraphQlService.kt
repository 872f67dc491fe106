/*
 * Wraps the app's GraphQL queries and mutations in suspend functions that report results through
 * callbacks instead of return values. Each method runs one operation on the client's Apollo
 * instance, awaits it, and then takes one of three paths: usable data goes to the success
 * callback, missing data goes to the error path, and an ApolloException becomes an ApiError built
 * from its cause and localized message. Most methods call no callback when data is missing and no
 * error message is present. fetchBill only logs its failures.
 */
package app.services

import app.bridge.ErrorCallbackAdapter
import app.bridge.FragmentLoadedCallback
import app.bridge.StringCallbackAdapter
import app.bridge.StringForwarder
import app.bridge.SubscriptionErrorForwarder
import app.billing2.LaunchBillingFlowCallback
import app.billing2.LaunchBillingFlowErrorHandler
import app.model.ApiError
import app.network.GraphQLClient
import app.repositories.GemBundlesErrorCallback
import app.repositories.GemBundlesSuccessCallback
import com.ralravio.tokyocatch.models.Bill
import com.apollographql.apollo.api.Input
import timber.log.Timber
import transport.GraphQLErrorMapper
import transport.GraphQLErrorTransporter
import unnamed.AllGemPacksQuery
import unnamed.ConfirmStripePaymentIntentMutation
import unnamed.CreatePaymentIntentMutation
import unnamed.ElraLinBannerUrlQuery
import unnamed.GetStripePaymentSettingsQuery
import unnamed.RemainingSpendingLimitQuery
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.coroutines.await

/**
 * Holds only the injected client and keeps no state of its own, so the methods do not depend on
 * each other's call order.
 */
class GraphQlService(private val graphQLClient: GraphQLClient) {
    /**
     * Runs AllGemPacksQuery and hands onSuccess the list of gem pack fragments, one per returned
     * wrapper, in response order.
     */
    suspend fun fetchItemList(
        onSuccess: GemBundlesSuccessCallback,
        onError: GemBundlesErrorCallback,
    ) {
        try {
            val response = graphQLClient.client.query(AllGemPacksQuery()).await()
            if (response.data?.gemPacks != null) {
                // Each list entry is force-unwrapped, so a single null gem pack in the response
                // throws a null-pointer exception, which the ApolloException handler below does not catch.
                onSuccess.invoke(response.data!!.gemPacks!!.map { wrapperFragment ->
                    wrapperFragment!!.fragments.gemPackFragment
                })
            } else {
                // The guard tests the first error, but the message reported is the last one. For
                // example, errors [A, B] yield an ApiError carrying B. When data is missing and
                // the first error has no message, neither callback runs.
                if (response.errors?.firstOrNull()?.message != null) {
                    onError.invoke(
                        ApiError(
                            errorMessage = response.errors?.lastOrNull()?.message ?: ""
                        )
                    )
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught; any other exception thrown by the client propagates to the
            // caller's coroutine.
            onError.invoke(
                ApiError(
                    throwable = e.cause,
                    errorMessage = e.localizedMessage
                )
            )
        }
    }

    /**
     * Unlike the other methods, this one reports every missing value through onError, using a
     * default ApiError when there is no message. It also reports the first error message, not the
     * last.
     */
    suspend fun loadBannerUrl(
        onString: StringForwarder,
        onError: SubscriptionErrorForwarder,
    ) {
        try {
            val response = graphQLClient.client.query(ElraLinBannerUrlQuery()).await()
            // Any non-null value is forwarded as it is, including an empty string.
            when (val sessionToken = response.data?.elraLinBannerUrl) {
                null -> {
                    val message = response.errors?.firstOrNull()?.message
                    if (message == null) {
                        onError.invoke(ApiError())
                    } else {
                        onError.invoke(ApiError(errorMessage = message))
                    }
                }
                else -> {
                    onString.invoke(sessionToken)
                }
            }
        } catch (e: ApolloException) {
            // The cause of an ApolloException may be null, so the ApiError can carry only the
            // localized message.
            onError.invoke(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

    /**
     * Failure can show up at two levels: top-level GraphQL errors when the payload is missing, or
     * an error fragment inside a payload that is present.
     */
    suspend fun fetchPaymentIntent(
        productId: String,
        onSuccess: LaunchBillingFlowCallback,
        onError: LaunchBillingFlowErrorHandler,
    ) {
        try {
            // The second input is sent as absent
            val response =
                graphQLClient.client.mutate(CreatePaymentIntentMutation(productId, Input.absent())).await()
            when (response.data?.createStripePaymentIntent) {
                null -> {
                    if (response.errors?.firstOrNull()?.message != null) {
                        onError.invoke(
                            ApiError(
                                errorMessage = response.errors?.lastOrNull()?.message ?: ""
                            )
                        )
                    }
                }
                else -> {
                    when {
                        // An error fragment inside the payload takes precedence over any secret or
                        // payment that also came back, and GraphQLErrorMapper converts it into the
                        // error model.
                        response.data?.createStripePaymentIntent?.error?.fragments?.errorFragment != null -> {
                            onError.invoke(
                                GraphQLErrorMapper.toErrorModel(
                                    GraphQLErrorTransporter(
                                        response.data?.createStripePaymentIntent?.error?.fragments?.errorFragment!!
                                    )
                                )
                            )
                        }
                        else -> {
                            // Missing fields fall back to empty strings, so onSuccess can receive
                            // "" for either value. For example, a payload with a secret but no
                            // payment fragment calls onSuccess(secret, "").
                            val paymentIntentSecret = response.data?.createStripePaymentIntent?.paymentIntentSecret ?: ""
                            val paymentId = response.data?.createStripePaymentIntent?.payment?.fragments?.paymentFragment?.id ?: ""
                            onSuccess.invoke(paymentIntentSecret, paymentId)
                        }
                    }
                }
            }
        } catch (e: ApolloException) {
            onError.invoke(
                ApiError(
                    throwable = e.cause,
                    errorMessage = e.localizedMessage
                )
            )
        }
    }

    /**
     * Fetches the publishable key from the payment settings and passes it on as a plain string.
     */
    suspend fun fetchPublishableKey(
        onString: StringCallbackAdapter,
        onError: ErrorCallbackAdapter
    ) {
        try {
            val response = graphQLClient.client.query(GetStripePaymentSettingsQuery()).await()
            when (val publishableKey = response.data?.paymentSetting?.stripePublishableKey) {
                // An empty key is handled like a missing one, so onString only ever receives a
                // non-empty key.
                null, "" -> {
                    if (response.errors?.firstOrNull()?.message != null) {
                        onError.invoke(
                            ApiError(
                                errorMessage = response.errors?.lastOrNull()?.message ?: ""
                            )
                        )
                    }
                }
                else -> {
                    onString.invoke(publishableKey)
                }
            }
        } catch (e: ApolloException) {
            onError.invoke(
                ApiError(
                    throwable = e.cause,
                    errorMessage = e.localizedMessage
                )
            )
        }
    }

    /**
     * Reports through a single callback a Triple of a found flag, the remaining balance as a Bill,
     * and the monthly limit's formatted value.
     */
    suspend fun fetchBill(
        result: (Triple<Boolean, Bill, String>) -> Unit
    ) {
        try {
            val response =
                graphQLClient.client.query(RemainingSpendingLimitQuery()).await()
            when (val remainingValue =
                response.data?.currentUser?.remainingSpendingLimit?.fragments?.moneyFragment) {
                null -> {
                    // When a message is present it is only logged and result is not invoked. When
                    // there is no message, the caller gets false with Bill("0", "0") and an empty
                    // limit string.
                    if (response.errors?.firstOrNull()?.message != null) {
                        Timber.e(response.errors?.firstOrNull()?.message)
                    } else {
                        result.invoke(Triple(false, Bill("0", "0"), ""))
                    }
                }
                else -> {
                    // Removes the "JPY" text and trims the result. For example, "JPY 1,000"
                    // becomes "1,000". If this step throws, the untouched formatted text is used
                    // instead.
                    val formattedAmount = try {
                        remainingValue.formatted.replace("JPY", "").trim()
                    } catch (e: Exception) {
                        Timber.e(e)
                        remainingValue.formatted
                    }
                    // The first Bill argument is the stripped display text and the second is the
                    // fragment's formattedValue.
                    val limitBalance = Bill(formattedAmount, remainingValue.formattedValue)
                    // The monthly limit is read separately from the remaining limit, so a missing
                    // monthly value still reports true, with "" as the limit.
                    val monthlyLimit =
                        response.data?.currentUser?.monthlySpendingLimit?.formattedValue ?: ""
                    result.invoke(Triple(true, limitBalance, monthlyLimit))
                }
            }
        } catch (e: ApolloException) {
            // An ApolloException is only logged here, so result is never invoked in that case.
            Timber.e(e)
        }
    }

    /**
     * Confirms a payment intent with both ids and hands back the resulting user's fragment.
     */
    suspend fun fetchUserDetails(
        paymentId: String,
        paymentIntentId: String,
        onSuccess: FragmentLoadedCallback,
        onError: (ApiError) -> Unit,
    ) {
        try {
            // Both ids are wrapped with the true flag, unlike the absent input in fetchPaymentIntent.
            val response = graphQLClient.client.mutate(
                ConfirmStripePaymentIntentMutation(
                    paymentId = Input.optional(paymentId),
                    paymentIntentId = Input.optional(paymentIntentId)
                )
            ).await()
            // A non-null user counts as success, and nothing else in the confirmation payload is
            // examined.
            when (val user = response.data?.confirmStripePaymentIntent?.user) {
                null -> {
                    if (response.errors?.firstOrNull()?.message != null) {
                        onError.invoke(
                            ApiError(
                                errorMessage = response.errors?.lastOrNull()?.message ?: ""
                            )
                        )
                    }
                }
                else -> {
                    // Only the user fragment is passed to onSuccess; the other fields on user are
                    // not read.
                    onSuccess.invoke(user.fragments?.userFragment)
                }
            }
        } catch (e: ApolloException) {
            onError.invoke(
                ApiError(
                    throwable = e.cause,
                    errorMessage = e.localizedMessage
                )
            )
        }
    }
}
