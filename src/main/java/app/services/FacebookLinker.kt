/*
 * Runs account-linking, sign-in, sign-up and verification GraphQL mutations through the Apollo
 * client held by the injected GraphQLClient, and reports each outcome through caller-supplied
 * callbacks instead of return values. Every method checks results in the same order: the success
 * payload, then a typed error fragment inside the payload, then the first top-level GraphQL error;
 * an ApolloException is turned into an ApiError. Methods that get a session token store it on the
 * shared client with setAuthToken before calling onSuccess. The companion's advertisingID is
 * shared by all instances and is read when each of the three sign-up mutations is built. The two
 * connect methods also send analytics events.
 */
package app.services

import app.crane.state.AnalyticsEvent
import app.fragments.UserFragment
import logging.ErrorLogger
import app.model.ApiError
import app.network.GraphQLClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import transport.GraphQLErrorMapper
import transport.GraphQLErrorTransporter
import unnamed.LinkFacebookAccountMutation
import unnamed.LinkGoogleAccountMutation
import unnamed.ResendVerificationCodeMutation
import unnamed.SignInMutation
import unnamed.SignUpMutation
import unnamed.SignUpWithFacebookMutation
import unnamed.SignUpWithGoogleMutation
import unnamed.VerifyAccountMutation

/**
 * Holds no state of its own besides the injected client, so one instance can serve every flow;
 * session state lives in graphQLClient.
 */
class FacebookLinker(
    val graphQLClient: GraphQLClient
) {
    companion object {
        /**
         * Exposed to Java as a static field and read at call time by signUp,
         * linkFacebookWithSession and linkFacebookWithProfile, so it must be assigned before those
         * calls for the value to be sent; null is passed through as an explicit null input.
         */
        @JvmField
        var advertisingID: String? = null

        /**
         * Prefix for analytics error strings; a server message "Invalid token" is reported as
         * "Error from TC: Invalid token".
         */
        const val TC_ERROR = "Error from TC: "
    }

    /**
     * Links a Facebook account to the current session using the given access token. Unlike
     * connectGoogle, the callbacks come before the token in the parameter list. If the response
     * has no user, no error fragment and no top-level error message, neither callback is called
     * and no event is sent.
     */
    suspend fun connectFacebook(
        onSuccess: (UserFragment) -> Unit,
        onError: (ApiError) -> Unit,
        accessToken: String
    ) {
        try {
            // await suspends until the mutation completes; network and parse failures surface as
            // ApolloException and are handled in the catch block.
            val response = graphQLClient.apolloClient.mutate(
                LinkFacebookAccountMutation(
                    accessToken
                )
            ).await()
            // If data is null, result is null and both payload checks are skipped, leaving only
            // the top-level errors list.
            val result = response.data?.linkFacebookToAccount

            val user = result?.currentUser?.fragments?.userFragment
            if (user != null) {
                onSuccess(user)
                // The analytics event is sent after onSuccess returns, so an exception thrown by
                // the callback skips it. The Google link in connectGoogle reports
                // under this same "linkFacebook" event name.
                AnalyticsEvent("linkFacebook").apply {
                    putParam(true, "success")
                    putParam(user.id, "userId")
                }.send()
                return
            }

            // The error fragment is only examined when no user came back, so a payload carrying
            // both is treated as a success.
            val error = result?.error?.fragments?.errorFragment
            if (error != null) {
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(error)))
                AnalyticsEvent("linkFacebook").apply {
                    putParam(false, "success")
                    putParam(TC_ERROR + error.message, "error")
                }.send()
                return
            }

            // Only the first top-level error is reported; a null or empty list, or a first error
            // with no message, ends the call silently.
            response.errors?.firstOrNull()?.message?.let { message ->
                onError(
                    ApiError(
                        null, null, message
                    )
                )
                AnalyticsEvent("linkFacebook").apply {
                    putParam(false, "success")
                    putParam(TC_ERROR + message, "error")
                }.send()
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught; other exceptions, including coroutine cancellation
            // and anything thrown by the callbacks, propagate to the caller. The cause passed to
            // ApiError may be null.
            onError(
                ApiError(
                    e.cause, null, e.localizedMessage
                )
            )
            AnalyticsEvent("linkFacebook").apply {
                putParam(false, "success")
                putParam(TC_ERROR + e.localizedMessage, "error")
            }.send()
        }
    }

    /**
     * Links a Google account using both the access token and the ID token, following the same
     * result order and analytics reporting as connectFacebook.
     */
    suspend fun connectGoogle(
        accessToken: String,
        idToken: String,
        onSuccess: (UserFragment) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient.mutate(
                LinkGoogleAccountMutation(
                    accessToken,
                    idToken
                )
            ).await()
            val result = response.data?.linkGoogleToAccount

            val user = result?.currentUser?.fragments?.userFragment
            if (user != null) {
                onSuccess(user)
                AnalyticsEvent("linkFacebook").apply {
                    putParam(true, "success")
                    putParam(user.id, "userId")
                }.send()
                return
            }

            val error = result?.error?.fragments?.errorFragment
            if (error != null) {
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(error)))
                AnalyticsEvent("linkFacebook").apply {
                    putParam(false, "success")
                    putParam(TC_ERROR + error.message, "error")
                }.send()
                return
            }

            response.errors?.firstOrNull()?.message?.let { message ->
                onError(
                    ApiError(
                        null, null, message
                    )
                )
                AnalyticsEvent("linkFacebook").apply {
                    putParam(false, "success")
                    putParam(TC_ERROR + message, "error")
                }.send()
            }
        } catch (e: ApolloException) {
            onError(
                ApiError(
                    e.cause, null, e.localizedMessage
                )
            )
            AnalyticsEvent("linkFacebook").apply {
                putParam(false, "success")
                putParam(TC_ERROR + e.localizedMessage, "error")
            }.send()
        }
    }

    /**
     * Asks the server to resend the verification email for the given user token; onSuccess
     * receives nothing because no session is created.
     */
    suspend fun resendVerificationCode(
        userToken: String,
        onSuccess: () -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient.mutate(
                ResendVerificationCodeMutation(userToken)
            ).await()
            // Logs the raw data before it is read; when data is null this logs the text "null".
            ErrorLogger.d(response.data.toString())
            val result = response.data?.resendVerificationEmail

            val success = result?.success
            // A present success flag decides the outcome on its own, so the error fragment is
            // consulted only when the flag is absent.
            if (success != null) {
                // A false flag yields an ApiError with no message, so callers cannot show server
                // text in that case.
                if (success) onSuccess() else onError(ApiError(null, null))
                return
            }

            val error = result?.error?.fragments?.errorFragment
            if (error != null) {
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(error)))
                return
            }

            response.errors?.firstOrNull()?.message?.let { message ->
                onError(
                    ApiError(
                        null, null, message
                    )
                )
            }
        } catch (e: ApolloException) {
            onError(
                ApiError(
                    e.cause, null, e.localizedMessage
                )
            )
        }
    }

    /**
     * Signs in with email and password. The success path needs both a token and a user; a token
     * without a user does not call onSuccess.
     */
    suspend fun linkFacebookWithUserToken(
        email: String,
        password: String,
        onSuccess: (UserFragment, String) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient.mutate(
                SignInMutation(email, password)
            ).await()
            val result = response.data?.signInWithPassword

            val token = result?.token
            if (token != null) {
                val user = result?.currentUser?.fragments?.userFragment
                if (user != null) {
                    // The token is stored on the shared client before the callback runs, so it is
                    // already in place for anything onSuccess does next through that client.
                    graphQLClient.setAuthToken(token)
                    onSuccess(user, token)
                }
            }

            val error = result?.error?.fragments?.errorFragment
            if (error != null) {
                val apiError = GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(error))
                // Hand the session token back with the error so the caller can continue
                val errorToken = result?.token
                // For example, a payload carrying token "abc" and an error fragment produces an
                // ApiError whose extras are {"token": "abc"}.
                if (errorToken != null) {
                    // A new map is built, so any extras the mapper may have set on apiError are
                    // replaced rather than merged.
                    val extras = emptyMap<String, String>().toMutableMap()
                    extras["token"] = errorToken
                    apiError.extras = extras
                }
                onError(apiError)
            }

            response.errors?.firstOrNull()?.message?.let { message ->
                onError(
                    ApiError(
                        null, null, message
                    )
                )
            }
        } catch (e: ApolloException) {
            onError(
                ApiError(
                    e.cause, null, e.localizedMessage
                )
            )
        }
    }

    /**
     * Creates an account with a password and returns a verification token to be passed later to
     * verifyCode or resendVerificationCode.
     */
    suspend fun signUp(
        email: String,
        password: String,
        name: String,
        phone: String,
        onSuccess: (String) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            // Named arguments bind each value to its mutation field; advertisingID is wrapped so
            // that a null still produces a defined input.
            val response = graphQLClient.apolloClient.mutate(
                SignUpMutation(
                    conversionMetadataJson = Input.fromNullable(advertisingID),
                    username = name,
                    email = email,
                    password = password,
                    birthday = phone
                )
            ).await()
            val result = response.data?.signUpWithPassword

            // Sign-up yields only a verification token and no session, so the auth token is not
            // set here. That happens after verification in verifyCode.
            val token = result?.verificationToken
            // A returned verification token ends the call even if the payload also carries an
            // error fragment.
            if (token != null) {
                onSuccess(token)
                return
            }

            val error = result?.error?.fragments?.errorFragment
            if (error != null) {
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(error)))
                return
            }

            response.errors?.firstOrNull()?.message?.let { message ->
                onError(
                    ApiError(
                        null, null, message
                    )
                )
            }
        } catch (e: ApolloException) {
            onError(
                ApiError(
                    e.cause, null, e.localizedMessage
                )
            )
        }
    }

    /**
     * Signs on with a Facebook token and phone, sending advertisingID as conversion metadata.
     * Success requires both an auth token and a user; a token with no user falls through to the
     * error checks.
     */
    suspend fun linkFacebookWithSession(
        token: String,
        phone: String,
        onSuccess: (UserFragment, String) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient.mutate(
                SignUpWithFacebookMutation(
                    token,
                    Input.fromNullable(advertisingID),
                    phone
                )
            ).await()
            val result = response.data?.signOnWithFacebook

            val authToken = result?.token
            if (authToken != null) {
                val userGraphQL = result?.currentUser?.fragments?.userFragment
                if (userGraphQL != null) {
                    // Stored before onSuccess, matching the other token-returning methods.
                    graphQLClient.setAuthToken(authToken)
                    onSuccess(userGraphQL, authToken)
                    return
                }
            }

            val error = result?.error?.fragments?.errorFragment
            if (error != null) {
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(error)))
                return
            }

            response.errors?.firstOrNull()?.message?.let { message ->
                onError(
                    ApiError(
                        null, null, message
                    )
                )
            }
        } catch (e: ApolloException) {
            onError(
                ApiError(
                    e.cause, null, e.localizedMessage
                )
            )
        }
    }

    /**
     * Signs on through SignUpWithGoogleMutation, passing advertisingID first, then the id, token
     * and phone in the order that mutation's constructor takes them.
     */
    suspend fun linkFacebookWithProfile(
        id: String,
        token: String,
        phone: String,
        onSuccess: (UserFragment, String) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient.mutate(
                SignUpWithGoogleMutation(
                    Input.fromNullable(advertisingID),
                    id,
                    token,
                    phone
                )
            ).await()
            // Handled like linkFacebookWithSession: both token and user are needed before the
            // client's auth token is set.
            val result = response.data?.signOnWithGoogle

            val authToken = result?.token
            if (authToken != null) {
                val userGraphQL = result?.currentUser?.fragments?.userFragment
                if (userGraphQL != null) {
                    graphQLClient.setAuthToken(authToken)
                    onSuccess(userGraphQL, authToken)
                    return
                }
            }

            val error = result?.error?.fragments?.errorFragment
            if (error != null) {
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(error)))
                return
            }

            response.errors?.firstOrNull()?.message?.let { message ->
                onError(
                    ApiError(
                        null, null, message
                    )
                )
            }
        } catch (e: ApolloException) {
            onError(
                ApiError(
                    e.cause, null, e.localizedMessage
                )
            )
        }
    }

    /**
     * Exchanges the verification token from signUp and the user's code for a session token and
     * user, which completes sign-up.
     */
    suspend fun verifyCode(
        userToken: String,
        code: String,
        onSuccess: (UserFragment, String) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient.mutate(
                VerifyAccountMutation(
                    userToken,
                    code
                )
            ).await()
            val result = response.data?.verifyAccount

            // If the server returns a token but no user, the token is not stored and the method
            // goes on to the error checks.
            val token = result?.token
            if (token != null) {
                val user = result?.currentUser?.fragments?.userFragment
                if (user != null) {
                    graphQLClient.setAuthToken(token)
                    onSuccess(user, token)
                    return
                }
            }

            val error = result?.error?.fragments?.errorFragment
            if (error != null) {
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(error)))
                return
            }

            // Reached only when neither a complete success nor an error fragment was found.
            response.errors?.firstOrNull()?.message?.let { message ->
                onError(
                    ApiError(
                        null, null, message
                    )
                )
            }
        } catch (e: ApolloException) {
            onError(
                ApiError(
                    e.cause, null, e.localizedMessage
                )
            )
        }
    }
}
